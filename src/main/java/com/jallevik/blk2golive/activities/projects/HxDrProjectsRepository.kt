package com.jallevik.blk2golive.activities.projects

import com.talrorel.blk2golive.GraphQLManager
import com.example.rocketreserver.Mutation
import com.example.rocketreserver.Query
import com.jallevik.blk2golive.core.ALLoginManager
import com.jallevik.blk2golive.utils.ALAppLogger
import com.jallevik.blk2golive.utils.ALAppUtils
import com.welrirel.adi.LevelEx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HxDrProjectsRepository {

    /**
     * Each outcome reaches a callback rather than a return value. If there is no login token, it
     * reports STATUS_SERVER_ERROR.
     */
    suspend fun getHxDrProjects(pageNumber : Int = 0, onSuccess: (Query.OnProjectResultOutput) -> Unit, onError: (status: HxDrProjectsStatus) -> Unit) {
        if (!ALAppUtils.isInternetAvailable()) {
            onError.invoke(HxDrProjectsStatus.STATUS_NO_INTERNET)
            return
        }

        // The network call runs on the IO dispatcher, so the callbacks are invoked on an IO thread
        // and not on the caller's thread.
        withContext(Dispatchers.IO) {

            try {
                val hxDRResponse = ALLoginManager.getHxDRLoginResponse()

                // Without a logged-in HxDR token there is nothing to fetch
                val strAccessToken = hxDRResponse?.authenticationResult?.idToken ?: run {
                    onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)
                    return@withContext
                }


                val graphQLManager = GraphQLManager()
                val response= graphQLManager.getProjectLists(pageNumber)

                if(response.data!= null)
                {
                    // If data is present but the project result is null, STATUS_SERVER_ERROR is reported.
                    response.data?.projects?.onProjectResultOutput?.let { onSuccess(it) } ?: onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)
                }else{
                    onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)
                }

            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "HxDrProjectsRepository exception while fetching HxDrProjects list  :: ${e.message}")
                onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)

            }
        }

    }

    /**
     * This behaves like getHxDrProjects, but a project error type in the result reports
     * STATUS_SERVER_ERROR. A blank projectName is passed on unchecked here.
     */
    suspend fun createProject(projectName : String, onSuccess: (Mutation.OnProjectOutput) -> Unit, onError: (status: HxDrProjectsStatus) -> Unit) {
        if (!ALAppUtils.isInternetAvailable()) {
            onError.invoke(HxDrProjectsStatus.STATUS_NO_INTERNET)
            return
        }

        withContext(Dispatchers.IO) {

            try {
                val hxDRResponse = ALLoginManager.getHxDRLoginResponse()
                // Without a logged-in HxDR token no project can be created
                val strAccessToken = hxDRResponse?.authenticationResult?.idToken ?: run {
                    onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)
                    return@withContext
                }

                val graphQLManager = GraphQLManager()
                val response= graphQLManager.createProject(projectName)

                if(response.data!= null)
                {
                    response.data?.createProjectV2?.onProjectOutput?.let { onSuccess(it) } ?: onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)
                }else{
                    onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)
                }

            } catch (e: Exception) {
                // The log text names the list fetch even though the call is a project creation.
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "HxDrProjectsRepository exception while fetching HxDrProjects list  :: ${e.message}")
                onError.invoke(HxDrProjectsStatus.STATUS_SERVER_ERROR)

            }
        }

    }

    enum class HxDrProjectsStatus {
        STATUS_NO_INTERNET,
        STATUS_SERVER_ERROR,
        STATUS_PROJECT_NAME_EMPTY
    }
}
