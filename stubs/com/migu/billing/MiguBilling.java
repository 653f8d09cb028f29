// Stand-in for the Migu billing SDK that Migu calls (outside SDK, not served by any registry).
// A pay fails unless a test's own call sets paid; before init, or without a code, it fails too.
package com.migu.billing;

import android.app.Activity;

public class MiguBilling {
    public static final int BILLING_SUCCESS = 1;
    public static final int BILLING_FAILED = 2;
    public static final int BILLING_CANCELLED = 3;
    public static boolean paid;
    public static Activity activity;

    public interface BillingCallback {
        void onResult(int resultCode, String paycode);
    }

    public static void init(Activity gameActivity) {
        activity = gameActivity;
    }

    public static void pay(Activity payActivity, String paycode, BillingCallback callback) {
        boolean success = paid && activity != null && paycode != null;
        callback.onResult(success ? BILLING_SUCCESS : BILLING_FAILED, paycode);
    }
}
