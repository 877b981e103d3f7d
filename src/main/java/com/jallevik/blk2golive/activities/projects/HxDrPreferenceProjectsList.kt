package com.jallevik.blk2golive.activities.projects

/**
 * Defaults to an empty mutable list that callers add entries to.
 */
data class HxDrPreferenceProjectsList (

    /** The list of projects and their associated users */
    val list: MutableList<HxDrPreferenceProject> = mutableListOf()

)
