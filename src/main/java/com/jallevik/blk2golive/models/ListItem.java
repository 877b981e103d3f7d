/*
 * getType returns one of the two constants, so callers can branch on the entry kind.
 */
package com.jallevik.blk2golive.models;

/**
 * An entry of the scan search list: a section header or a scan row.
 */
public abstract class ListItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_GENERAL = 1;

    public abstract int getType();
}
