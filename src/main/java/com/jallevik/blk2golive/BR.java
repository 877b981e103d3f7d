/*
 * Gives each data binding variable a distinct integer id, counting up from 0 in alphabetical
 * order, so binding code can refer to a variable by number.
 */
package com.jallevik.blk2golive;

public class BR {
    /**
     * Id 0 stands for all variables at once; the data binding library uses it to signal that every
     * bound property changed.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int clickListener = 2;
    public static final int context = 3;
    public static final int isExpanded = 4;
    public static final int model = 5;
    public static final int pagerSize = 6;
    public static final int report_type = 7;
    public static final int scanAdapter = 8;
    public static final int selected = 9;
    public static final int selectedPage = 10;
    public static final int statusItem = 11;
    public static final int toolbarType = 12;
    public static final int viewModel = 13;
}
