/*
 * Wraps a display scan as a list row of the general type, and takes its id from the scan's path.
 */
package com.jallevik.blk2golive.models;

/**
 * A scan row of the scan search list. Rows are identified by the path of their scan.
 */
public class GeneralItem extends ListItem {

    private ALDisplayScanInfo alScanInfo;
    private int index;

    public ALDisplayScanInfo getAlScanInfo() {
        return alScanInfo;
    }

    public void setAlScanInfo(ALDisplayScanInfo alScanInfo) {
        this.alScanInfo = alScanInfo;
    }

    public int getIndex() {
        return index;
    }

    public String getId() {
        // Null when no scan is set, so callers comparing ids must handle null.
        return alScanInfo != null ? alScanInfo.getScanInfo().getPath() : null;
    }

    @Override
    public int getType() {
        return TYPE_GENERAL;
    }
}
