/*
 * Wraps every API outcome in one sealed type so callers can handle all cases with an exhaustive
 * when.
 */
package com.elmero.sony_land.data.remote

import com.elmero.sony_land.data.remote.model.ErrorResponse
import java.io.IOException

/**
 * What an API call gives, made by the call adapter network.ApiResultCallAdapterFactory: Success
 * for a 2xx answer (its body and HTTP code), Error for any other answer (its code and body read as
 * ErrorResponse), ApiFailure when no answer came.
 */
sealed class ApiResult<out T> {
    /**
     * data is only a second name for value.
     */
    data class Success<T>(val value: T, val code: Int) : ApiResult<T>() {
        val data: T get() = value
    }

    data class Error<T>(val code: Int, val body: ErrorResponse?) : ApiResult<T>() {
        /**
         * value is only a second name for body.
         */
        val value: ErrorResponse? get() = body
    }

    /**
     * Because T is declared out, ApiResult<Nothing> fits any ApiResult<T>.
     */
    data class ApiFailure(val value: IOException) : ApiResult<Nothing>()
}
