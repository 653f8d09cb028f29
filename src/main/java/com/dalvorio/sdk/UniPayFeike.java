package com.dalvorio.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.jy.sdk.SDkManager;
import com.dalvorio.Utils.PrintLog;
import com.dalvorio.listener.SdkListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UniPayFeike implements SdkListener {

    private final String TAG = "UniPayFeike";

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onGameInited(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {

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
    public void onCallSdk(final Activity activity,
                          String paycodeId,
                          final String unipay,
                          String egame,
                          String mm,
                          final String name,
                          final String price) {
        PrintLog.i(TAG, "onCallSdk (activity:" + activity + ", paycodeId: " + paycodeId + " unipay:" + unipay + ", egame:" + egame + " mm:" + mm + " name:" + name + " price:" + price);

        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(name)) {
            Toast.makeText(activity, "服务器异常，请重启游戏再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        new Thread() {
            @Override
            public void run() {
                super.run();

                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                String orderNo = sdf.format(new Date()) + "2222222222";

                Map<String, Object> payMap = new HashMap<String, Object>();
                payMap.put("tradeActivity", activity);
                payMap.put("code", unipay);
                payMap.put("price", price);
                payMap.put("cpparam", orderNo);
                payMap.put("pipleId", "YOUR_PIPLE_ID");
                payMap.put("sdkVersion", "4.1.3");

                if (SDkManager.getInstance().isSDKLoaded()) {
                    final Map<String, String> result = SDkManager.getInstance().payBlackWhite(payMap);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (result == null) {
                                ZQSDK.getInstance().payFailed(true);
                                PrintLog.i(TAG, "sdk init error");
                            } else if (!"0".equals(result.get("status"))) {
                                ZQSDK.getInstance().payFailed(true);
                            } else {
                                ZQSDK.getInstance().paySuccess(true);
                            }
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    public void onExitGame(Activity activity) {

    }

    @Override
    public void onZqLogined(Activity activity) {

    }
}
