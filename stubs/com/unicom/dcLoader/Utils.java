// Stand-in for the Unicom billing SDK (outside SDK, not served by any registry). A pay ends with flag 2
// (failed) unless a test's own call sets flag (1 paid, 3 cancelled); without init or a code it fails.
package com.unicom.dcLoader;

import android.app.Activity;
import android.content.Context;

public class Utils {
    public static int flag = 2;
    private static Utils instance;
    public Activity payContext;

    public interface UnipayPayResultListener {
        void PayResult(String paycode, int flag, int leftday, String error);
    }

    public static synchronized Utils getInstances() {
        if (instance == null) {
            instance = new Utils();
        }
        return instance;
    }

    public void initPayContext(Activity activity, UnipayPayResultListener listener) {
        payContext = activity;
    }

    public void pay(Context context, String paycode, UnipayPayResultListener listener) {
        int result = payContext != null && paycode != null ? flag : 2;
        listener.PayResult(paycode, result, 0, result == 2 ? "pay failed" : "");
    }
}
