package com.zalrotix.noblenote;

/**
 * Ids of the views in res/layout/recycler_item_find_in_files.xml.
 */
public final class ViewIds {

    public static final int text1 = android.R.id.text1;
    public static final int text2 = android.R.id.text2;

    private ViewIds() {
    }
}
