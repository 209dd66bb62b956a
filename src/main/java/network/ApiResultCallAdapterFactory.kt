/*
 * Wraps Retrofit calls whose declared result is ApiResult<T> so that every outcome arrives as a
 * value. A 2xx response becomes Success with its body and code, any other status becomes Error
 * with the code and an error body parsed when possible, and an IOException becomes ApiFailure. The
 * factory inspects the return type, the adapter tells Retrofit the real body type to convert, and
 * ResultCall wraps the underlying call and maps results in both enqueue and execute. Any other
 * throwable still reaches the caller as a failure.
 */
package network

import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.data.remote.model.ErrorResponse
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter factory installed by RetrofitProvider: a service method returning ApiResult<T>
 * (a suspend function) gets a call that never fails on an HTTP error or an I/O error, but answers
 * ApiResult.Success, ApiResult.Error (body read as ErrorResponse) or ApiResult.ApiFailure.
 */
class ApiResultCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Returns null for anything that is not Call<ApiResult<X>>, so Retrofit tries other adapter
     * factories; for Call<ApiResult<User>> the body type handed on is User.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != ApiResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)
        // The error converter is looked up once per service method here, not once per response.
        val errorConverter = retrofit.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOf())
        return ResultCallAdapter<Any>(bodyType, errorConverter)
    }

    private class ResultCallAdapter<T>(
        private val bodyType: Type,
        private val errorConverter: Converter<ResponseBody, ErrorResponse>
    ) : CallAdapter<T, Call<ApiResult<T>>> {
        /**
         * Retrofit converts the raw body to this type, not to ApiResult.
         */
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Call<ApiResult<T>> = ResultCall(call, errorConverter)
    }

    private class ResultCall<T>(
        private val delegate: Call<T>,
        private val errorConverter: Converter<ResponseBody, ErrorResponse>
    ) : Call<ApiResult<T>> {

        @Suppress("UNCHECKED_CAST")
        private fun result(response: Response<T>): ApiResult<T> =
            if (response.isSuccessful) {
                ApiResult.Success(response.body() as T, response.code())
            } else {
                // A malformed error body yields null instead of a thrown exception, so a 500 with
                // an unreadable body gives Error(500, null).
                val error = try {
                    response.errorBody()?.let { errorConverter.convert(it) }
                } catch (e: Exception) {
                    null
                }
                ApiResult.Error(response.code(), error)
            }

        override fun enqueue(callback: Callback<ApiResult<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    callback.onResponse(this@ResultCall, Response.success(result(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Only network I/O becomes ApiFailure; other throwables, such as conversion
                    // failures, still reach onFailure.
                    if (t is IOException) {
                        callback.onResponse(this@ResultCall, Response.success(ApiResult.ApiFailure(t)))
                    } else {
                        callback.onFailure(this@ResultCall, t)
                    }
                }
            })
        }

        override fun execute(): Response<ApiResult<T>> = try {
            Response.success(result(delegate.execute()))
        } catch (e: IOException) {
            Response.success(ApiResult.ApiFailure(e))
        }

        /**
         * The copy wraps a clone of the delegate so it can run again with the same error
         * converter.
         */
        override fun clone(): Call<ApiResult<T>> = ResultCall(delegate.clone(), errorConverter)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
