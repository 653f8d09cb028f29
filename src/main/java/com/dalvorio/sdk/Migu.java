/*
 * Payment route for the Migu billing SDK that also supplies an exit confirmation. onCreate
 * initialises billing, a purchase pays paycodeId, and the SDK's result code maps to ZQSDK's
 * success, cancel or failure result. When this object is ZQSDK's exit route and useSDKExit is set,
 * onExitGame asks the player before ending the process.
 */
package com.dalvorio.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.dalvorio.Utils.PrintLog;
import com.dalvorio.listener.SdkListener;
import com.migu.billing.MiguBilling;

public class Migu implements SdkListener {

    private final String TAG = "Migu";

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onGameInited(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PrintLog.i(TAG, "init");
        MiguBilling.init(activity);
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

        // Migu is sent paycodeId; the unipay, egame and mm codes and the name and price are only
        // logged above.
        MiguBilling.pay(activity, paycodeId, new MiguBilling.BillingCallback() {
            @Override
            public void onResult(int resultCode, String paycode) {
                PrintLog.d(TAG, "paycode:" + paycode + ",resultCode:" + resultCode);
                // Any code other than success or cancelled, including BILLING_FAILED or an unknown
                // value, is reported to the game as a failure.
                switch (resultCode) {
                    case MiguBilling.BILLING_SUCCESS:
                        ZQSDK.getInstance().paySuccess(true);
                        break;
                    case MiguBilling.BILLING_CANCELLED:
                        ZQSDK.getInstance().payCancel(true);
                        break;
                    default:
                        ZQSDK.getInstance().payFailed(true);
                        break;
                }
            }
        });
    }

    @Override
    public void onExitGame(final Activity activity) {
        // The dialog is built on the activity passed in, so that activity must still be live. Both
        // buttons dismiss the dialog, and only the positive one ends the game.
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(activity);
        exitDialog.setTitle("退出游戏");
        exitDialog.setMessage("确定要退出游戏吗？");
        exitDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // finish closes the activity, then killProcess ends this app's whole process, so
                // the game gets no further callbacks after this click.
                activity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        });
        exitDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The negative button only dismisses the dialog and leaves the activity running;
                // ExitTest checks this through isFinishing.
                dialog.dismiss();
            }
        });
        exitDialog.show();
    }

    @Override
    public void onZqLogined(Activity activity) {

    }
}
