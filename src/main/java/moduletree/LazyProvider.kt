package moduletree

import moduletree.e0_2
import moduletree.l_2
import moduletree.o_2
import moduletree.v_2
import org.kodein.di.TypeToken

fun <T> o_2.createProvider(type: TypeToken<out T>, tag: Any?): v_2<T> {
    // Runs once when the provider is made; the lambda's lookup runs on every call.
    k()
    return v_2 { receiver: Any? ->
        @Suppress("UNCHECKED_CAST")
        f().i().a(l_2.c_2(m().a as TypeToken<in Any?>, e0_2.a, type, null), m().b, receiver).e()
    }
}
