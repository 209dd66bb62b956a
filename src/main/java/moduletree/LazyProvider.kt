/*
 * Builds a lazy Kodein property whose getter resolves a provider from the container on each access
 * and invokes it.
 */
package moduletree

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinProperty
import org.kodein.di.TT
import org.kodein.di.TypeToken

fun <T : Any> KodeinAware.createProvider(type: TypeToken<out T>, tag: Any?): KodeinProperty<T> {
    kodeinTrigger
    return KodeinProperty(kodeinTrigger, kodeinContext) { receiver: KodeinContext<*>, _: String ->
        @Suppress("UNCHECKED_CAST")
        kodein.container.provider(Kodein.Key(kodeinContext.type as TypeToken<in Any?>, TT(Unit::class.java), type, tag), kodeinContext.value).invoke()
    }
}
