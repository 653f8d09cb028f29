package com.dalvorio.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import com.jy.sdk.OnInitListener;
import com.jy.sdk.SDkManager;
import com.jy.sdk.VadManager;
import com.meloncat.game.GameAssist;
import com.unicom.shield.UnicomApplicationWrapper;
import com.dalvorio.Utils.PrintLog;
import com.dalvorio.listener.ZQSDKListener;

import java.util.List;

public class GameApplication extends UnicomApplicationWrapper {
    private final String TAG = "GameApplication";
    private static final String xiaomiPushAppId = "YOUR_XIAOMI_PUSH_APP_ID";
    private static final String xiaomiPushAppKey = "YOUR_XIAOMI_PUSH_APP_KEY";

    private static GameApplication mApplication;
    private Migu migu;

    public static GameApplication instance() {
        return mApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PrintLog.i(TAG, "onCreate");

        System.loadLibrary("megjb");
        mApplication = this;

        initXiequ();

        initPlugin();
        migu = new Migu();
        Other other = new Other();

        ZQSDK.getInstance().setLogEnable(false)
                .setShowZQSplash(true)
                .setBackgroundInitEnable(true)
                .setUseSDKExit()
                .setMiguPay(migu)
                .setUniPay(new UniPay())
                .setEgamePay(new Egame())
                .setOtherPay(other)
                .setEgameCrackedPay(new EgamePlugin())
                .setUniCrackedPay(new UniPayFeike())
                .setMiguCrackedPay(new MiguFeike())
                .setExit(other);

        if (other instanceof ZQSDKListener.gamePauseListener) {
            ZQSDK.getInstance().setGamePauseListener((ZQSDKListener.gamePauseListener) other);
        }

        if (other instanceof ZQSDKListener.moreGameListener) {
            ZQSDK.getInstance().setMoreGameListener((ZQSDKListener.moreGameListener) other);
        }

        ZQSDK.getInstance().init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public void onMiguExit(Activity activity) {
        migu.onExitGame(activity);
    }

    private void initXiaomiPush() {
        PrintLog.i(TAG, "xiaomi push appId:" + xiaomiPushAppId + ", appkey:" + xiaomiPushAppKey);

        if (shouldInit()) {
        }
    }

    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    private void initXiequ() {
        VadManager.initManager(this);
        SDkManager.getInstance().initSDK(this, new OnInitListener() {
            @Override
            public void onInit(boolean success, Exception e) {
                if (success) {
                    PrintLog.i(TAG, "init success");
                } else {
                    PrintLog.i(TAG, "init failed");
                }
            }
        });
    }

    private void initPlugin() {
        GameAssist.initAppKey(this, ZQSDK.getInstance().getDeviceInfo().getApkKey());
    }
}
