/*
 * Payment route for the Egame billing SDK. Billing is initialised when the game activity is
 * created, and a purchase pays the egame code. The SDK's three callbacks become ZQSDK's success,
 * failure or cancel result. The other lifecycle hooks are empty, so the route keeps no state of
 * its own.
 */
package com.dalvorio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.dalvorio.Utils.PrintLog;
import com.dalvorio.listener.SdkListener;
import com.egame.billing.EgameBilling;

public class Egame implements SdkListener {

    private final String TAG = "Egame";

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onGameInited(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PrintLog.i(TAG, "init");
        // ZQSDK calls this from its own onCreate, so billing is tied to the game activity and a
        // pay needs that call to have run first.
        EgameBilling.init(activity);
    }

    @Override
    public void onSaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onRestart(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onCallSdk(Activity activity,
                          String paycodeId,
                          String unipay,
                          String egame,
                          String mm,
                          String name,
                          String price) {
        PrintLog.i(TAG, "onCallSdk (activity:" + activity + ", paycodeId: " + paycodeId + " unipay:" + unipay + ", egame:" + egame + " mm:" + mm + " name:" + name + " price:" + price);

        // Only the egame argument goes to the SDK; paycodeId, unipay, mm, name and price are
        // logged above and otherwise unused, so a null egame code is passed on as it is.
        EgameBilling.pay(activity, egame, new EgameBilling.PayListener() {
            @Override
            public void paySuccess(String code) {
                // Passing true makes ZQSDK show a toast on the activity that was given to pay,
                // before it calls the game's pay listener.
                ZQSDK.getInstance().paySuccess(true);
            }

            @Override
            public void payFailed(String code, int error) {
                // The SDK's error number is only logged; the game receives the same failed result
                // whatever the error is.
                PrintLog.d(TAG, "code:" + code + ",error:" + error);
                ZQSDK.getInstance().payFailed(true);
            }

            @Override
            public void payCancel(String code) {
                ZQSDK.getInstance().payCancel(true);
            }
        });
    }

    @Override
    public void onExitGame(Activity activity) {

    }

    @Override
    public void onZqLogined(Activity activity) {

    }
}
