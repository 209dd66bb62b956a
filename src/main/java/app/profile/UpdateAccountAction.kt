/*
 * Sends a new name and family to the server, with null for device name and serial. The values are
 * stored locally only when the call succeeds, and the raw result is returned either way.
 */
package app.profile

import com.elmero.sony_land.data.remote.ApiResult

class UpdateAccountAction(
    private val repository: ProfileRepository,
    private val name: String,
    private val family: String
) {
    suspend fun run(): ApiResult<*> {
        val res = repository.apiInterface.updateAccount(name, family, null, null)
        if (res is ApiResult.Success<*>)
            repository.updateNameAndFamily(
                name,
                family
            )
        return res


    }
}
