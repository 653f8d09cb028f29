package com.dalvorio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.unicom.dcLoader.Utils;
import com.dalvorio.Utils.PrintLog;
import com.dalvorio.listener.SdkListener;

public class UniPay implements SdkListener {

    private final String TAG = "UniPay";

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onGameInited(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PrintLog.i(TAG, "init");

        try {
            Utils.getInstances().initPayContext(activity, new Utils.UnipayPayResultListener() {
                @Override
                public void PayResult(String paycode, int flag, int leftday, String error) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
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

        try {
            Utils.getInstances().pay(activity, unipay, new Utils.UnipayPayResultListener() {
                public void PayResult(String paycode, int flag, int leftday, String error) {
                    PrintLog.d(TAG, "paycode:" + paycode + ",flag:" + flag + ",flag2:" + leftday + ",error:" + error);
                    switch (flag) {
                        case 1:
                            ZQSDK.getInstance().paySuccess(true);
                            break;

                        case 2:
                            ZQSDK.getInstance().payFailed(true);
                            break;
                        case 3:
                            ZQSDK.getInstance().payCancel(true);
                            break;
                        default:
                            ZQSDK.getInstance().payFailed(true);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            PrintLog.e(TAG, "" + e.getMessage());
        }
    }

    @Override
    public void onExitGame(Activity activity) {

    }

    @Override
    public void onZqLogined(Activity activity) {

    }
}
