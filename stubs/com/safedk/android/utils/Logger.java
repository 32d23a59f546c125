// Stand-in for SafeDK's Logger (com.safedk.android.utils), which no registry serves: only the
// member the app calls, writing to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
