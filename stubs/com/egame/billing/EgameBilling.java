// Stand-in for the Egame billing SDK that Egame calls (outside SDK, not served by any registry).
// A pay fails unless a test's own call sets paid; before init, or without a code, it fails too.
package com.egame.billing;

import android.app.Activity;

public class EgameBilling {
    public static boolean paid;
    public static Activity activity;

    public interface PayListener {
        void paySuccess(String code);

        void payFailed(String code, int error);

        void payCancel(String code);
    }

    public static void init(Activity gameActivity) {
        activity = gameActivity;
    }

    public static void pay(Activity payActivity, String code, PayListener listener) {
        if (paid && activity != null && code != null) {
            listener.paySuccess(code);
        } else {
            listener.payFailed(code, -1);
        }
    }
}
