/*
 * Declares three form-encoded POSTs under auth/, resolved against the Retrofit base URL, each
 * suspending until its ApiResult arrives.
 */
package app.api

import com.elmero.sony_land.data.remote.ApiResult
import com.elmero.sony_land.data.remote.model.AccessToken
import com.elmero.sony_land.data.remote.model.SmsVerificationResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sign-in calls, made without an access token.
 */
interface UserInformationApi {
    @FormUrlEncoded
    @POST("auth/register")
    suspend fun registerSms(@Field("phone") phone: String): ApiResult<SmsVerificationResponse>

    @FormUrlEncoded
    @POST("auth/verify")
    suspend fun verifySms(
        @Field("token") token: String?,
        @Field("code") code: String,
        @Field("device_id") deviceId: String
    ): ApiResult<AccessToken>

    @FormUrlEncoded
    @POST("auth/refresh")
    suspend fun refreshAccessToken(@Field("refresh_token") refreshToken: String): ApiResult<AccessToken>
}
