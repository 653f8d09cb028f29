/*
 * Reads the app's display label and its ZQ_APK_KEY meta-data entry once, at construction, and then
 * only returns them; ZQSDK builds one lazily from the application context.
 */
package com.dalvorio.sdk;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dalvorio.Utils.PrintLog;

public class DeviceInfo {

    private static final String TAG = "DeviceInfo";

    private final String appName;
    private String apkKey;

    public DeviceInfo(Context context) {
        PackageManager pm = context.getPackageManager();
        appName = context.getApplicationInfo().loadLabel(pm).toString();
        try {
            // If the package lookup throws, apkKey stays null and the failure leaves only a log
            // line, and only when PrintLog is enabled.
            apkKey = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("ZQ_APK_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            PrintLog.e(TAG, "" + e.getMessage());
        }
    }

    public String getAppName() {
        return appName;
    }

    public String getApkKey() {
        return apkKey;
    }
}
