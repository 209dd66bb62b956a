/*
 * An abstract DKodein that fixes one container and context. Instance builds each lookup key from
 * that context's type, asks the container for a provider and invokes it, and dkodein returns the
 * object itself.
 */
package moduletree

import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinContainer
import org.kodein.di.KodeinContext
import org.kodein.di.TT
import org.kodein.di.TypeToken

abstract class DKodeinImpl(
        container: KodeinContainer,
        context: KodeinContext<*>,
        tag: Any?
) : DKodein {
    override val container: KodeinContainer = container
    val context: KodeinContext<*> = context
    val tag: Any? = tag

    /**
     * Key pairs the context's type token context.type with the requested type and arg;
     * container.provider's result is invoked per call.
     */
    override fun <T : Any> Instance(type: TypeToken<T>, arg: Any?): T {
        @Suppress("UNCHECKED_CAST")
        val key = Kodein.Key(context.type as TypeToken<in Any?>, TT(Unit::class.java), type, arg)
        return container.provider(key, context.value).invoke()
    }

    override val dkodein: DKodein get() = this
}
