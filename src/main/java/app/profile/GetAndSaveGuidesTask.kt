/*
 * Fetches guides from the API. On success, it clears and refills the guide and ralviDor tables
 * from the response. Any other result is ignored silently.
 */
package app.profile

import com.elmero.sony_land.data.remote.ApiResult

class GetAndSaveGuidesTask constructor(private val repository: MainDataRepository){
    suspend operator fun invoke (){
        when(val getGuideResponse=repository.apiInterface.getGuides(null)){
            is ApiResult.Success ->{
             // Deleting first means the stored rows come only from this response.
             repository.guideDao.deleteAll()
                repository.ralviDorDao.deleteAll()
                val guides=getGuideResponse.value.guide
                repository.guideDao.insert(guides)
                 val ralviDor=getGuideResponse.value.ralviDor
                repository.ralviDorDao.insert(ralviDor)
            }
            else -> {}

        }
    }
}
