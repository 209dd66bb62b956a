package bindings;

import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * The receiver Kodein hands a provider's creator (NoArgBindingKodein).
 */
public final class BindingScope extends NoArgBindingScope {
    public BindingScope(NoArgBindingKodein<?> kodein) {
        super(kodein);
    }

    /**
     * Null stays null; anything but Kodein's receiver throws ClassCastException, as a cast would.
     */
    public static BindingScope of(Object receiver) {
        return receiver == null ? null : new BindingScope((NoArgBindingKodein<?>) receiver);
    }
}
