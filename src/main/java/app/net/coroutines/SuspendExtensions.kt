package app.net.coroutines

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Suspends first and rethrows the exception when resumed on a dispatcher.
suspend fun suspendAndThrow(exception: Exception): Nothing = suspendCoroutineUninterceptedOrReturn {
    // intercepted() resumes on the continuation's own dispatcher, so the throw happens after a
    // real suspension.
    Dispatchers.Default.dispatch(it.context, Runnable { it.intercepted().resumeWithException(exception) })
    COROUTINE_SUSPENDED
}
