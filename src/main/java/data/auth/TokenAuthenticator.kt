package data.auth

import api.UserInformationApi
import app.profile.AuthTokenRepository
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.locks.LockSupport
import lb.a1_2
import lb.b0_2
import lb.d0_2
import lb.k1_2
import lb.m0_2
import lb.p0_2
import lb.x1_2
import network.ApiResult
import sb.c_2
import sb.c0_2
import sb.g0_2
import sb.i0_2
import sb.v_2

class TokenAuthenticator(
    private val authTokenRepository: AuthTokenRepository,
    private val apiInterface: UserInformationApi
) : c_2 {

    override fun a(route: i0_2?, response: g0_2): c0_2? {
        // Give up once the request has already been retried with a refreshed token
        var responseCount = 1
        // Counts the current response plus each earlier one. The first 401 gives 2 and is retried;
        // a 401 on the retried request gives 3 and stops.
        var priorResponse: g0_2? = response
        while (priorResponse != null) {
            responseCount++
            priorResponse = priorResponse.j
        }
        if (responseCount > 2) return null

        // With no stored token, the refresh call is still made using the "unknown" default.
        val refreshToken = authTokenRepository.preferences.getString("REFRESH_TOKEN", "unknown")!!

        val refreshBlock: suspend d0_2.() -> c0_2? = {
            // Make the API call to get a new token
            val refreshResponse = apiInterface.refreshAccessToken(refreshToken)

            when (refreshResponse) {
                is ApiResult.Success -> {
                    // Only the access token is stored; the refresh token read above stays as it
                    // was.
                    val newToken = refreshResponse.data.accessToken

                    // Save the new access token
                    authTokenRepository.preferences.putString("ACCESS_TOKEN", newToken)

                    // Rebuild the original request with the new token
                    val request = response.a_5
                    val url = request.b
                    val method = request.c
                    val body = request.e
                    val tags: MutableMap<Class<*>, Any> =
                        if (request.f.isEmpty()) LinkedHashMap() else LinkedHashMap(request.f)
                    val headers = request.d.d()
                    val authorization = "Bearer ${refreshResponse.data.accessToken}"
                    v_2.b.a("Authorization")
                    v_2.b.b(authorization, "Authorization")
                    headers.d("Authorization")
                    headers.b("Authorization", authorization)
                    if (url == null) {
                        throw IllegalStateException("url == null")
                    }
                    c0_2(
                        url,
                        method,
                        headers.c(),
                        body,
                        if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
                    )
                }
                else -> {
                    // A failed refresh returns no request, just like the retry limit above.
                    null
                }
            }
        }

        // Run the refresh on the IO dispatcher and block this thread until it completes
        val dispatcher: b0_2 = m0_2.b
        var context: ua.f_2 = dispatcher
        val thread = Thread.currentThread()
        val interceptor = dispatcher.get(ua.e_2.a_2.a)
        val eventLoop: p0_2?
        if (interceptor == null) {
            eventLoop = x1_2.a()
            context = context.plus(eventLoop)
            if (context != m0_2.a && context.get(ua.e_2.a_2.a) == null) {
                context = context.plus(m0_2.a)
            }
        } else {
            eventLoop = x1_2.a.get()
            if (context != m0_2.a && dispatcher.get(ua.e_2.a_2.a) == null) {
                context = context.plus(m0_2.a)
            }
        }
        val blockingCoroutine = lb.d_2<c0_2?>(context, thread, eventLoop)
        blockingCoroutine.p0(1, blockingCoroutine, refreshBlock)
        blockingCoroutine.e?.E0(false)
        try {
            while (true) {
                // Each pass checks for an interrupt, cancels the refresh and rethrows rather than
                // waiting forever.
                if (Thread.interrupted()) {
                    val interrupted = InterruptedException()
                    blockingCoroutine.u(interrupted)
                    throw interrupted
                }
                val parkNanos = blockingCoroutine.e?.G0() ?: Long.MAX_VALUE
                // Parks until the coroutine leaves the a1_2 state; the wait is unbounded when
                // there is no event loop deadline.
                if (blockingCoroutine.M() !is a1_2) {
                    break
                }
                LockSupport.parkNanos(blockingCoroutine, parkNanos)
            }
        } finally {
            // Pairs with the E0 call above, even when the wait throws.
            blockingCoroutine.e?.B0(false)
        }
        val state = k1_2.a(blockingCoroutine.M())
        val failure = state as? lb.w_2
        // An exception thrown inside the refresh is rethrown here on the calling thread rather
        // than returned as null.
        if (failure != null) {
            throw failure.a
        }
        return state as c0_2?
    }
}
