/*
 * Gates Android logging behind one static switch shared by the whole process: i, d and e forward
 * to android.util.Log only after setEnable(true), so nothing is logged until then.
 */
package com.dalvorio.Utils;

import android.util.Log;

public class PrintLog {

    private static boolean enable = false;

    public static void setEnable(boolean enable) {
        PrintLog.enable = enable;
    }

    public static void i(String tag, String msg) {
        if (enable) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (enable) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enable) {
            Log.e(tag, msg);
        }
    }
}
