package lc

import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.KodeinContainer
import org.kodein.di.KodeinContext
import org.kodein.di.TT
import org.kodein.di.TypeToken

abstract class b_2(
        container: KodeinContainer,
        context: KodeinContext<*>,
        tag: Any?
) : DKodein {
    val a: KodeinContainer = container
    val b: KodeinContext<*> = context
    val c: Any? = tag

    /**
     * Key pairs the context's type token b.type with the requested type and arg; a.provider's result is
     * invoked per call.
     */
    override fun <T : Any> Instance(type: TypeToken<T>, arg: Any?): T {
        @Suppress("UNCHECKED_CAST")
        val key = Kodein.Key(b.type as TypeToken<in Any?>, TT(Unit::class.java), type, arg)
        return a.provider(key, b.value).invoke()
    }

    override val dkodein: DKodein get() = this
}
