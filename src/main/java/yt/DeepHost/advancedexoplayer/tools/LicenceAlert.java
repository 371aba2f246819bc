/*
 * Shows a modal licence warning for a named extension over a given activity, with one OK button
 * whose click handling goes to LicenceAlertOkListener, which is handed this alert object.
 */
package yt.deephost.advancedexoplayer.tools;

import android.app.Activity;
import android.app.AlertDialog;

import yt.deephost.advancedexoplayer.libs.LicenceAlertOkListener;

public class LicenceAlert {

    public Activity activity;
    String extensionName;


    public LicenceAlert(Activity activity, String extensionName) {
    this.activity = activity;this.extensionName=extensionName;}

    public  void showAlert(){
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle("Extension Licence");
        alertDialog.setMessage("You are using a "+extensionName+" extension in your app please use a valid registered email address for the build app.\n\n If you have any issues then you can contact the extension developer.");
        // Not cancelable, so the back key and touches outside do not dismiss it; the user must
        // press OK.
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "OK",
                new LicenceAlertOkListener(this));
        alertDialog.show();

    }
}
