/*
 * Forwards debug messages to Android's Log.d under the given tag.
 */
package com.android.gemstone.sdk.offline.utils;

import android.util.Log;

public final class GemLog {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
