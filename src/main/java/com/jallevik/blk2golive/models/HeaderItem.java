/*
 * Carries one section title, reported as the header row type.
 */
package com.jallevik.blk2golive.models;

/**
 * A section header of the scan search list.
 */
public class HeaderItem extends ListItem {

    private String header;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
