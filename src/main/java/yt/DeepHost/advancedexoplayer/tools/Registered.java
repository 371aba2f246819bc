/*
 * Runs the licence check in the constructor: unless isRegistered is true, it matches the
 * activity's package name against each email and shows the licence alert if none matches.
 */
package yt.deephost.advancedexoplayer.tools;

import android.app.Activity;

import java.util.List;
import java.util.Objects;

public class Registered {
    String packageName;boolean status=false;  LicenceAlert licenceAlert;
    public Registered(String extensionName,Activity activity, List<String> emails, boolean isRegistered) {
   // Throws NullPointerException if the activity class has no Package.
   packageName= Objects.requireNonNull(activity.getClass().getPackage()).getName();
   licenceAlert = new LicenceAlert(activity,extensionName);
       if (!isRegistered){
        // the app's package name must contain the local part of a registered email, dots as underscores
        for (String email:emails
             ) {
            String[] array = email.toLowerCase().split("@");
            if (array.length>0){
                String username = array[0];
                // Example: local part a.b becomes a_b, which package com.a_b.app contains; the
                // package name itself is not lowercased.
                String emailParse = username.replace(".","_");
                if (packageName.contains(emailParse)) status=true;
            }

        }
        if (!status) licenceAlert.showAlert();}
    }
}
