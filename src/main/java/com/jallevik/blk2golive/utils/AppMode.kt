/*
 * The four application modes: none, demo, offline and online.
 */
package com.jallevik.blk2golive.utils

enum class AppMode{
    NONE,
    APPMODE_DEMO,
    APPMODE_OFFLINE,
    APPMODE_ONLINE
}
