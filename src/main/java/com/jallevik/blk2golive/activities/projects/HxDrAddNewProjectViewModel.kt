package com.jallevik.blk2golive.activities.projects

import android.app.Application

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.rocketreserver.Mutation
import com.jallevik.blk2golive.fmupdates.FirmwareRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the create-project state for the screen and checks for firmware updates as soon as it is
 * constructed.
 */
class HxDrAddNewProjectViewModel(application: Application) : AndroidViewModel(application) {

    // DATA

    /** A check on the create project's progress. */
    private val mLoaderStatus = MutableLiveData<Boolean>()

    /** The newly created project. */
    private val mProject = MutableLiveData<HxDrProjectContentDo>()

    /** The error notifier LiveData object. */
    private val mError = MutableLiveData<HxDrProjectsRepository.HxDrProjectsStatus>()

    /** The firmware update availability */
    private val mFirmwareStatus = MutableLiveData<Boolean>()

    /**
     * The firmware check starts with the view model, so observers get a value without calling
     * anything.
     */
    init {
        checkFirmwareUpdate()
    }

    /** loader status getter */
    val loaderStatus: LiveData<Boolean>
        get() = mLoaderStatus

    /** project getter */
    val project: LiveData<HxDrProjectContentDo>
        get() = mProject

    /** error getter */
    val error: LiveData<HxDrProjectsRepository.HxDrProjectsStatus>
        get() = mError

    /** firmware update status getter */
    val firmwareStatus: LiveData<Boolean>
        get() = mFirmwareStatus

    // FUNCTIONS

    /** To add new project to %Server name%
     * @param name project name
     */
    fun addNewProject(name: String) {

        // An empty name is rejected before any request and the loader is never shown; a blank name
        // of spaces still passes.
        if (name.isEmpty()) {
            mError.postValue(HxDrProjectsRepository.HxDrProjectsStatus.STATUS_PROJECT_NAME_EMPTY)
            return
        }

        // Start loader
        mLoaderStatus.postValue(true)

        // postValue is used throughout because the callbacks run on the IO dispatcher, off the
        // main thread.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val projectsRepository = HxDrProjectsRepository()
                projectsRepository.createProject(name, { newProjectResponse ->
                    mLoaderStatus.postValue(false) // Stop loader
                    // Convert response data object to required data object -> HxDrProjectContentDo
                    val value = getHxDRProjectContentFromResponse(newProjectResponse)
                    // A null result posts nothing, so the loader stops with neither a project nor
                    // an error emitted.
                    value?.let {
                        mProject.postValue(it)
                    }
                }, { status ->
                    mLoaderStatus.postValue(false) // Stop loader
                    // Both callbacks clear the loader first, so it never stays on after a reply.
                    mError.postValue(status)
                })
            }
        }
    }

    // HELPER FUNCTIONS

    /**
     * Convert new project response Do object to required Do object
     * @param response project response Do object value
     */
    @VisibleForTesting
    internal fun getHxDRProjectContentFromResponse(response: Mutation.OnProjectOutput): HxDrProjectContentDo{

        // Only the root folder id is carried over from the response.
        val rootFolder = RootFolder(response.rootFolder.id)

        // The casts throw if the timestamps are not strings; a missing description becomes an
        // empty string and the last flag always starts false.
        return HxDrProjectContentDo (
            rootFolder,
            response.createdAt as String,
            response.id,
            response.modifiedAt as String,
            response.name,
            response.description ?: "",
            false
        )
    }

    /**
     * Initiate check on whether there's any firmware update
     */
    private fun checkFirmwareUpdate() {
        viewModelScope.launch {
            val firmwareRepository = FirmwareRepository()
            firmwareRepository.isFirmwareUpdateAvailable({
                // Assigned with value rather than postValue, which needs the main thread.
                mFirmwareStatus.value = it
            })
        }
    }
}
