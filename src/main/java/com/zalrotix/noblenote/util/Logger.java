/*
 * Writes error messages to Android's log under the tag given at construction.
 */
package com.zalrotix.noblenote.util;

import android.util.Log;

public final class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
