/*
 * The provider-binding version of NoArgBindingScope. providerCreator wraps Kodein's
 * NoArgBindingKodein receiver before invoking the app's creator.
 */
package bindings;

import kotlin.jvm.functions.Function1;

import org.kodein.di.bindings.NoArgBindingKodein;

/**
 * The receiver Kodein hands a provider's creator (NoArgBindingKodein), as the creators that cast
 * their argument to this type see it.
 */
public final class BindingScope extends NoArgBindingScope {
    /**
     * This compiles because NoArgBindingKodein is a NoArgSimpleBindingKodein, so the inherited
     * container() works unchanged.
     */
    public BindingScope(NoArgBindingKodein<?> kodein) {
        super(kodein);
    }

    /**
     * The creator as Kodein calls it: with Kodein's receiver, handed on as a BindingScope.
     */
    public static Function1<NoArgBindingKodein<?>, Object> providerCreator(Function1<Object, Object> creator) {
        return receiver -> creator.invoke(new BindingScope(receiver));
    }
}
