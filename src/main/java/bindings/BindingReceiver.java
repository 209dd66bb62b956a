package bindings;

import injection.DirectInjector;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * A singleton creator's receiver, under the name some creators use.
 */
public final class BindingReceiver extends NoArgBindingScope {
    public BindingReceiver(NoArgSimpleBindingKodein<?> kodein) {
        super(kodein);
    }

    /**
     * Null stays null; anything but Kodein's receiver throws ClassCastException, as a cast would.
     */
    public static BindingReceiver of(Object receiver) {
        return receiver == null ? null : new BindingReceiver((NoArgSimpleBindingKodein<?>) receiver);
    }

    public DirectInjector getDirectInjector() {
        return new DirectInjector(kodein.getDkodein());
    }
}
