package lc

import moduletree.e0_2
import moduletree.h_2
import moduletree.l_2
import moduletree.q_2
import moduletree.s_2
import org.kodein.di.TypeToken

class b_2(
        container: q_2,
        context: s_2<*>,
        tag: Any?
) : h_2 {
    val a: q_2 = container
    val b: s_2<*> = context
    val c: Any? = tag

    /**
     * Key pairs the context's type token b.a with the requested type and arg; a.a's result is
     * invoked per call.
     */
    override fun <T : Any> b(type: TypeToken<T>, arg: Any?): T {
        @Suppress("UNCHECKED_CAST")
        val key = l_2.c_2(b.a as TypeToken<in Any?>, e0_2.a, type, arg)
        return a.a(key, b.b, c).invoke()
    }

    override fun d(): h_2 = this
}
