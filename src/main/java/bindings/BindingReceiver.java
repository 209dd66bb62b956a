/*
 * Wraps Kodein's singleton receiver so creators written against this type can reach a Container.
 * The static creator adapts such a creator to the function type Kodein calls.
 */
package bindings;

import injection.Container;

import kotlin.jvm.functions.Function1;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;

/**
 * A singleton creator's receiver, as the creators that cast their argument to this type see it.
 */
public final class BindingReceiver extends NoArgBindingScope {
    public BindingReceiver(NoArgSimpleBindingKodein<?> kodein) {
        super(kodein);
    }

    /**
     * The creator as Kodein calls it: with Kodein's receiver, handed on as a BindingReceiver.
     */
    public static Function1<NoArgSimpleBindingKodein<?>, Object> creator(Function1<Object, Object> creator) {
        // A new wrapper is made on every invocation; it holds only the receiver.
        return receiver -> creator.invoke(new BindingReceiver(receiver));
    }

    public Container getDirectInjector() {
        // Each call builds a new Container over the receiver's DKodein, just as container() does.
        return new Container(kodein.getDkodein());
    }
}
