/*
 * Creates Handlers for a looper, asynchronous ones when asked, reaching the platform's factory or
 * constructor through reflection. The init block tries this for the main looper the first time the
 * object is used.
 */
package app.ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

internal object HandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-looper dispatcher; any failure leaves it null.
        val mainDispatcher: HandlerDispatcher? = runCatching<HandlerDispatcher> {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher(null)
        }.getOrNull()
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28 the static createAsync factory is invoked with a null receiver.
            // Reflection errors here are not caught and propagate to the caller.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val asyncHandlerConstructor: Constructor<Handler> = try {
                Handler::class.java
                    .getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.java
                    )
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to looper-only constructor.
                return Handler(looper)
            }
            // Arguments follow the looked-up signature: the looper, no callback, and async set to
            // true.
            return asyncHandlerConstructor.newInstance(looper, null, true)
        }
        return Handler(looper)
    }
}
