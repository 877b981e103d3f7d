/*
 * Supplies the project screen with paged project lists and with loader, error and firmware flags,
 * all through LiveData. Each call to getUserProjectsFromNetwork requests page currentPage on the
 * IO dispatcher and converts the response. It then appends the results to totalProjects, flags the
 * stored selected project and moves to the next page only when the page had contents.
 * isNextPageAvailable compares the accumulated count with the total from the last response. A
 * firmware check starts as soon as the view model is created.
 */
package com.jallevik.blk2golive.activities.projects

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.rocketreserver.Query
import com.jallevik.blk2golive.fmupdates.FirmwareRepository
import com.jallevik.blk2golive.utils.ALConnectionPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HxDrProjectsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * internal variables
     */
    var currentPage: Int = 0
    private val mLoaderStatus = MutableLiveData<Boolean>()
    private val mLoaderPagination = MutableLiveData<Boolean>()
    internal val mUserProjects = MutableLiveData<MutableList<HxDrProjectContentDo>>()
    /**
     * Holds every page fetched so far, and the same list instance is posted each time; nothing
     * here ever clears it.
     */
    var totalProjects: MutableList<HxDrProjectContentDo>
    internal val mError = MutableLiveData<HxDrProjectsRepository.HxDrProjectsStatus>()
    internal val mFirmwareStatus = MutableLiveData<Boolean>()
    /**
     * Stays null until the first successful response, and while it is null isNextPageAvailable
     * returns false.
     */
    internal var projectsResponse: HxDrProjectDo? = null

    /**
     * observer block
     */
    val loaderStatus : LiveData<Boolean>
        get() = mLoaderStatus

    val paginationLoaderStatus: LiveData<Boolean>
        get() = mLoaderPagination

    val userProjects : LiveData<MutableList<HxDrProjectContentDo>>
        get() = mUserProjects

    val error : LiveData<HxDrProjectsRepository.HxDrProjectsStatus>
        get() = mError

    val firmwareStatus : LiveData<Boolean>
        get() = mFirmwareStatus

    init {
        checkFirmwareUpdate()
        totalProjects = mutableListOf()
    }

    /**
     * internal functions
     */

    /**
     * This function gets us logged in projects from server
     */
    fun getUserProjectsFromNetwork() {
        // Page 0 shows the full loader and later pages show the pagination loader; hideLoader
        // clears both on success and on failure.
        if (currentPage == 0) {
            mLoaderStatus.postValue(true)
        } else {
            mLoaderPagination.postValue(true)
        }

        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val projectsRepository = HxDrProjectsRepository()

                projectsRepository.getHxDrProjects(currentPage, { response ->
                    projectsResponse = getHxDRProjectDoFromResponse(response)
                    hideLoader()

                    // An empty page leaves currentPage unchanged, so the next call asks for the
                    // same page again.
                    if (projectsResponse?.contents?.isNotEmpty() == true) {
                        projectsResponse?.let { totalProjects.addAll(it.contents) }
                        for (content in totalProjects) {
                            // Items matching the stored selection are flagged, but flags set on
                            // earlier calls are never cleared.
                            if (content.id == ALConnectionPreference.getUserSelectedHxDrProject()?.id) {
                                content.isSelected = true
                            }
                        }
                        mUserProjects.postValue(totalProjects);
                        currentPage++
                    }

                }, {
                    hideLoader()
                    mError.postValue(it)
                })
            }
        }
    }

    internal fun getHxDRProjectDoFromResponse(onProjectResultOutput: Query.OnProjectResultOutput) : HxDrProjectDo {
        val dataList= mutableListOf<HxDrProjectContentDo>()
        for (content in onProjectResultOutput.contents) {
            // Null entries in the response are skipped.
            content?.let {
                val rootFolder = RootFolder(it.rootFolder.id)
                // A null description becomes an empty string.
                val list = HxDrProjectContentDo(rootFolder, it.createdAt as String, it.id, it.modifiedAt as String, it.name, it.description ?: "")
                dataList.add(list)
            }
        }

        val data = HxDrProjectDo(dataList, total = onProjectResultOutput.total)

        return data
    }

    internal fun hideLoader() {
        mLoaderStatus.postValue(false)
        mLoaderPagination.postValue(false)
    }

    fun isNextPageAvailable(): Boolean {
        projectsResponse?.let {
            // With 20 projects accumulated and a total of 45 this gives true; at 45 it gives
            // false.
            return totalProjects.size < it.total
        }
        return false
    }


    private fun checkFirmwareUpdate() {
        viewModelScope.launch {
            val firmwareRepository = FirmwareRepository()
            firmwareRepository.isFirmwareUpdateAvailable({
                // Sets the value directly, which relies on viewModelScope running on the main
                // dispatcher by default.
                mFirmwareStatus.value = it
            })
        }
    }

}
