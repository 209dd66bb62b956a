/*
 * Fetches the application list from the API. On success, it replaces the stored applications and
 * categories with those from the response. Every other result is only logged and leaves the stored
 * data as it was.
 */
package app.profile

import android.util.Log
import com.elmero.sony_land.data.remote.ApiResult

class GetAndSaveApplicationsTask constructor(private val repository: MainDataRepository)  {
   suspend operator  fun invoke(){
       when(val  getApplicationsResponse=repository.apiInterface.getApplications(null)){
           is ApiResult.Success->{
               // Both tables are cleared before the inserts, so rows that are missing from the new
               // response do not remain.
               repository.applicationDao.deleteAll()
               repository.applicationCategoryDao.deleteAll()
               Log.d("APPLICATION_","success ${getApplicationsResponse.value}")
               val applications=getApplicationsResponse.value.applications
               repository.applicationDao.insertAll(applications)
               val applicationCategories=getApplicationsResponse.value.categories
               repository.applicationCategoryDao.insertAll(applicationCategories)
           }
           is ApiResult.ApiFailure ->{
               Log.d("APPLICATION_","error!! ${getApplicationsResponse.value}")

           }
           is ApiResult.Error->{
               Log.d("APPLICATION_","error! ${getApplicationsResponse.value}")
           }
           else->{
               Log.d("APPLICATION_","error")
           }
       }

   }
}
