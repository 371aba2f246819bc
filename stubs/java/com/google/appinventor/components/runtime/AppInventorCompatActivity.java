// Stand-in for App Inventor's runtime: AppInventorCompatActivity, the Activity a screen is.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Extends plain Activity here; App Inventor's class extends AppCompatActivity.
 */
public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    public static void setClassicModeFromYail(boolean classic) {
        classicMode = classic;
    }

    public static boolean isClassicMode() {
        return classicMode;
    }
}
