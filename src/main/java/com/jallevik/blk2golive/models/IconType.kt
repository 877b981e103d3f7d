/*
 * Five icon kinds; reordering the constants changes their ordinal values.
 */
package com.jallevik.blk2golive.models

enum class IconType {
    BLK_REPORT,
    APP_REPORT,
    LICENSES,
    RESET_BLK2GO,
    NONE
}
