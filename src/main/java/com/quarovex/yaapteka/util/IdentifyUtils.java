/*
 * Builds a device identifier and a readable device name from Build fields and the secure settings
 * store.
 */
package com.quarovex.yaapteka.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class IdentifyUtils {
    private final Context context;

    public IdentifyUtils(Context context) {
        // Keeping the application context means the instance does not hold on to a shorter-lived
        // context passed in.
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
    }

    private final String capitalize(String str) {
        // Null or empty input gives "", and only the first character is uppercased.
        if (!(str == null || str.length() == 0)) {
            StringBuffer phrase = new StringBuffer();
            char first = str.charAt(0);
            if (!Character.isUpperCase(first)) {
                char modifiedFirst = Character.toUpperCase(first);
                phrase.append(modifiedFirst).append(str.substring(1));
                return phrase.toString();
            } else {
                return str;
            }
        } else {
            return "";
        }
    }

    @SuppressLint({"HardwareIds"})
    public final String getDeviceID() {
        String deviceID = "";

        // Each source is read under its own guard, so a failure on one still leaves the other in
        // the result, joined by "**".
        try {
            deviceID = deviceID + Build.SERIAL;
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            deviceID = deviceID + "**" + Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        deviceID = deviceID.replace(" ", "");
        deviceID = deviceID.replace("\\", "");
        deviceID = deviceID.replace("\\\\", "");
        return deviceID;
    }

    public final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        StringBuffer phrase = new StringBuffer();
        // If the model already starts with the manufacturer, only the capitalized model is used;
        // otherwise "samsung" with "SM-G991B" becomes "Samsung SM-G991B".
        return model.startsWith(manufacturer) ? this.capitalize(model) : phrase.append(this.capitalize(manufacturer)).append(" ").append(model).toString();
    }
}
