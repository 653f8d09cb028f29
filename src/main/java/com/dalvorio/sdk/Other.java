package com.dalvorio.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.dalvorio.Utils.PrintLog;
import com.dalvorio.listener.SdkListener;

public class Other implements SdkListener {


    private static final String TAG = "Sisan";

    private static final String APP_KEY = "YOUR_4399_GAME_KEY";
    private SingleOperateCenter mOpeCenter;



    public SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {

        @Override
        public void onRechargeFinished(boolean isSuccessful, String msg) {

            if (isSuccessful) {
                ZQSDK.getInstance().paySuccess(true);
            } else {
                ZQSDK.getInstance().payFailed(false);
            }

        }

        @Override
        public synchronized boolean notifyDeliverGoods(boolean shouldDeliverGoods, RechargeOrder request) {

            if (shouldDeliverGoods) {
                Log.d(TAG, "单机充值发放物品, [" + request + "]");
                ZQSDK.getInstance().payCancel(true);
                return true;
            } else {
                Log.d(TAG, "单机充值查询到的订单状态不正常，建议不要发放物品");
                ZQSDK.getInstance().payCancel(false);
                return false;
            }

        }

    };

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onGameInited(Activity activity) {

    }

    @Override
    public void onCreate(final Activity activity, Bundle savedInstanceState) {
        PrintLog.d(TAG, "init m4399SDK Success.");
        init(activity);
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
        mOpeCenter.destroy();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {

    }

    @Override
    public void onCallSdk(final Activity activity, String paycodeId, String unipay, String egame,
                          String mm, String name, String price) {
        final AlertDialog.Builder notifyDialog;

        PrintLog.d(TAG, "onCallSdk：s=>str_code:" + paycodeId + ", s1=>str_billing: " + unipay + " s2=>str_name:" + egame
                + ", s3=>str_price:" + mm + " s4=>propName:" + name + "s5=>propPrice:" + price);

        if (TextUtils.isEmpty(price) || TextUtils.isEmpty(name)) {
            Toast.makeText(activity, "服务器异常，请重启游戏再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        if ("006".equals(paycodeId)) {

            notifyDialog = new AlertDialog.Builder(activity);

            notifyDialog.setTitle("温馨提示");
            notifyDialog.setMessage("由于第三方目前暂时不支持此道具的计费点,为此我们感到非常抱歉！请您检查SIM卡后再进行充值。");
            notifyDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    dialog.cancel();
                    ZQSDK.getInstance().payCancel(false);
                }
            });
            notifyDialog.show();
        } else {
            int productPrice = Integer.parseInt(price) / 100;
            mOpeCenter.recharge(activity, String.valueOf(productPrice),
                    name);
        }
    }

    @Override
    public void onExitGame(Activity activity) {
        GameApplication.instance().onMiguExit(activity);
    }

    @Override
    public void onZqLogined(Activity activity) {

    }

    private void init(Activity activity) {
        mOpeCenter = SingleOperateCenter.getInstance();
        String gameName = ZQSDK.getInstance().getDeviceInfo().getAppName();
        new OperateCenterConfig.Builder(activity)
                .setDebugEnabled(false)
                .setOrientation(1)
                .setSupportExcess(false)
                .setGameKey(APP_KEY)
                .setGameName(gameName)
                .build();
        mOpeCenter.init(activity, singleRechargeListener);

    }

}
