/*
 * Adapts Kodein's singleton receiver to the app's ContainerAware interface. creator wraps each
 * receiver Kodein passes before calling the app's creator. container() turns that receiver's
 * DKodein into a Container for lookups. BindingReceiver and BindingScope extend this class.
 */
package bindings;

import injection.Container;
import injection.ContainerAware;

import kotlin.jvm.functions.Function1;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * The receiver Kodein hands a singleton's creator (NoArgSimpleBindingKodein), as the creators that
 * cast their argument to this type see it.
 */
public class NoArgBindingScope implements ContainerAware {
    /**
     * Public so subclasses and creators can reach the DKodein directly.
     */
    public final NoArgSimpleBindingKodein<?> kodein;

    public NoArgBindingScope(NoArgSimpleBindingKodein<?> kodein) {
        this.kodein = kodein;
    }

    /**
     * The creator as Kodein calls it: with Kodein's receiver, handed on as a NoArgBindingScope.
     */
    public static Function1<NoArgSimpleBindingKodein<?>, Object> creator(Function1<Object, Object> creator) {
        return receiver -> creator.invoke(new NoArgBindingScope(receiver));
    }

    @Override
    public Container container() {
        // A fresh Container on each call; nothing is cached between lookups.
        return new Container(kodein.getDkodein());
    }
}
