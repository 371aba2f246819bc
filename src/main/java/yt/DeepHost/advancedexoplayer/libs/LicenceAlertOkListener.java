/*
 * Keeps the LicenceAlert it belongs to only to reach the activity stored in its activity field;
 * the dialog passed to onClick is dismissed before that activity is finished.
 */
package yt.deephost.advancedexoplayer.libs;

import android.content.DialogInterface;

import yt.deephost.advancedexoplayer.tools.LicenceAlert;

/** The licence alert's OK button: closes the alert and ends the screen that showed it. */
public class LicenceAlertOkListener implements DialogInterface.OnClickListener {
    private final LicenceAlert alert;

    public LicenceAlertOkListener(LicenceAlert alert) {
        this.alert = alert;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        alert.activity.finish();
    }
}
