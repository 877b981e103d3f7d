package com.jallevik.blk2golive.activities.projects

/**
 * Both fields default to null so the object can be built empty.
 */
data class HxDrPreferenceProject(

    /** The name of the logged user */
    val userName: String? = null,

    /** Current selected project for the user */
    var selectedProject: HxDrProjectContentDo? = null

)
