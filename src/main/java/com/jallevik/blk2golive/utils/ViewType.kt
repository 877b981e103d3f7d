/*
 * Enum of the scan screen's display modes, with NONE as the neutral first value.
 */
package com.jallevik.blk2golive.utils

/**
 * What a scan screen currently shows: a detail image, the scan info, the 2D or 3D point cloud, or
 * nothing yet.
 */
enum class ViewType {
    NONE,
    DETAIL_IMAGE,
    INFO,
    POINTCLOUD_2D,
    POINTCLOUD_3D
}
