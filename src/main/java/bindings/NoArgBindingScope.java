package bindings;

import injection.Container;
import injection.ContainerAware;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * The receiver Kodein hands a singleton's creator (NoArgSimpleBindingKodein).
 */
public class NoArgBindingScope implements ContainerAware {
    public final NoArgSimpleBindingKodein<?> kodein;

    public NoArgBindingScope(NoArgSimpleBindingKodein<?> kodein) {
        this.kodein = kodein;
    }

    /**
     * Null stays null; anything but Kodein's receiver throws ClassCastException, as a cast would.
     */
    public static NoArgBindingScope of(Object receiver) {
        return receiver == null ? null : new NoArgBindingScope((NoArgSimpleBindingKodein<?>) receiver);
    }

    @Override
    public Container container() {
        return new Container(kodein.getDkodein());
    }
}
