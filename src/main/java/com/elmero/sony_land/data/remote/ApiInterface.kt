/*
 * Declares the Retrofit endpoints as suspend functions that return ApiResult, so a failed call
 * comes back as a value instead of an exception. The GET calls read splash, catalogue, guide,
 * product and search data; the account is read with GET and changed with a form POST. Callers
 * branch on Success, Error or ApiFailure.
 */
package com.elmero.sony_land.data.remote

import com.elmero.sony_land.data.remote.model.ApplicationResponse
import com.elmero.sony_land.data.remote.model.ApplicationsResponse
import com.elmero.sony_land.data.remote.model.GuideResponse
import com.elmero.sony_land.data.remote.model.GuidesResponse
import com.elmero.sony_land.data.remote.model.ProductResponse
import com.elmero.sony_land.data.remote.model.SplashResponse
import com.elmero.sony_land.data.remote.model.UserAccountInformation
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The API calls made with the user's access token (see network.TokenInterceptor).
 */
interface ApiInterface {
    @GET("splash")
    suspend fun getSplashData(): ApiResult<SplashResponse>

    /**
     * A null categoryId leaves category_id out of the query string entirely.
     */
    @GET("applications")
    suspend fun getApplications(@Query("category_id") categoryId: String?): ApiResult<ApplicationsResponse>

    @GET("guides")
    suspend fun getGuides(@Query("category_id") categoryId: String?): ApiResult<GuidesResponse>

    @GET("account")
    suspend fun getAccountInformation(): ApiResult<UserAccountInformation>

    /** A null argument is left out of the form, so the server keeps that value. */
    @FormUrlEncoded
    @POST("account")
    suspend fun updateAccount(
        @Field("name") name: String?,
        @Field("family") family: String?,
        @Field("device_name") deviceName: String?,
        @Field("device_serial") serial: String?
    ): ApiResult<UserAccountInformation>

    /**
     * id is non-null here, so this request always carries a category filter.
     */
    @GET("products/category")
    suspend fun getProductsByCategory(@Query("id") categoryId: String): ApiResult<ProductResponse>

    /**
     * The term is sent as given; Retrofit URL-encodes the query value.
     */
    @GET("applications/search")
    suspend fun searchApplications(@Query("q") term: String): ApiResult<ApplicationsResponse>

    /**
     * This answer is read as ApplicationResponse, a single list under "data", unlike the search
     * above, which also carries categories.
     */
    @GET("applications/category")
    suspend fun searchApplicationsByCategory(@Query("id") categoryId: String): ApiResult<ApplicationResponse>

    /**
     * Returns GuideResponse, whose list sits under "guides", not the "guide" key of getGuides.
     */
    @GET("guides/category")
    suspend fun getGuideBySearchCategory(@Query("id") categoryId: String): ApiResult<GuideResponse>
}
