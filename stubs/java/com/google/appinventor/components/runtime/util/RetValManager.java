// Stand-in for App Inventor's runtime: RetValManager, the REPL's error channel (logged here).
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
