/*
 * Central singleton the game talks to. A fluent setup registers one SdkListener per pay type plus
 * an exit route, and each lifecycle call is passed to every registered route. pay picks the route
 * for a pay type and remembers the calling activity and result listener; the route later reports
 * back through paySuccess, payFailed or payCancel. Those three show an optional toast and forward
 * a result string. exit decides whether the registered exit route or the game handles leaving.
 */
package com.dalvorio.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalvorio.Utils.PrintLog;
import com.dalvorio.listener.SdkListener;
import com.dalvorio.listener.ZQSDKListener;

import java.util.LinkedHashSet;
import java.util.Set;

public class ZQSDK {

    private static final String TAG = "ZQSDK";

    /**
     * Created on the first getInstance call; the accessor is synchronized, so two threads cannot
     * each build an instance.
     */
    private static ZQSDK mInstance;

    private boolean showZQSplash;
    private boolean backgroundInitEnable;
    private boolean useSDKExit;
    private SdkListener miguPay;
    private SdkListener miguCrackedPay;
    private SdkListener uniPay;
    private SdkListener uniCrackedPay;
    private SdkListener egamePay;
    private SdkListener egameCrackedPay;
    private SdkListener otherPay;
    private SdkListener exit;
    private ZQSDKListener.gamePauseListener gamePauseListener;
    private ZQSDKListener.moreGameListener moreGameListener;
    private ZQSDKListener.payListener payListener;
    /**
     * Overwritten by each pay call, so a result is toasted on, and delivered to, whatever the most
     * recent pay call supplied.
     */
    private Activity payActivity;
    private DeviceInfo deviceInfo;

    public static synchronized ZQSDK getInstance() {
        if (mInstance == null) {
            mInstance = new ZQSDK();
        }
        return mInstance;
    }

    public ZQSDK setLogEnable(boolean enable) {
        PrintLog.setEnable(enable);
        return this;
    }

    public ZQSDK setShowZQSplash(boolean show) {
        showZQSplash = show;
        return this;
    }

    public ZQSDK setBackgroundInitEnable(boolean enable) {
        backgroundInitEnable = enable;
        return this;
    }

    /**
     * Only ever sets true; once set, exit hands control to the exit route whenever one is
     * registered.
     */
    public ZQSDK setUseSDKExit() {
        useSDKExit = true;
        return this;
    }

    public ZQSDK setMiguPay(SdkListener listener) {
        miguPay = listener;
        return this;
    }

    public ZQSDK setMiguCrackedPay(SdkListener listener) {
        miguCrackedPay = listener;
        return this;
    }

    public ZQSDK setUniPay(SdkListener listener) {
        uniPay = listener;
        return this;
    }

    public ZQSDK setUniCrackedPay(SdkListener listener) {
        uniCrackedPay = listener;
        return this;
    }

    public ZQSDK setEgamePay(SdkListener listener) {
        egamePay = listener;
        return this;
    }

    public ZQSDK setEgameCrackedPay(SdkListener listener) {
        egameCrackedPay = listener;
        return this;
    }

    public ZQSDK setOtherPay(SdkListener listener) {
        otherPay = listener;
        return this;
    }

    public ZQSDK setExit(SdkListener listener) {
        exit = listener;
        return this;
    }

    public void setGamePauseListener(ZQSDKListener.gamePauseListener listener) {
        gamePauseListener = listener;
    }

    public void setMoreGameListener(ZQSDKListener.moreGameListener listener) {
        moreGameListener = listener;
    }

    public DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            // Built on first use from GameApplication.instance(), so this depends on that
            // application object already existing.
            deviceInfo = new DeviceInfo(GameApplication.instance());
        }
        return deviceInfo;
    }

    private Set<SdkListener> getRoutes() {
        // A LinkedHashSet keeps the field order listed below and drops duplicates. One object
        // registered as both miguCrackedPay and uniCrackedPay therefore gets each lifecycle call
        // once, in the miguCrackedPay position.
        Set<SdkListener> routes = new LinkedHashSet<SdkListener>();
        for (SdkListener route : new SdkListener[]{miguPay, miguCrackedPay, uniPay, uniCrackedPay,
                egamePay, egameCrackedPay, otherPay, exit}) {
            // Unset routes are skipped, so with none registered the lifecycle fan-out does
            // nothing.
            if (route != null) {
                routes.add(route);
            }
        }
        return routes;
    }

    /**
     * Maps a Constants pay type to its route field. A type with no case, or one whose field is
     * unset, yields null, which pay reports as DALVORIO_NO_EXIST.
     */
    private SdkListener getPayRoute(int payType) {
        switch (payType) {
            case Constants.PAY_TYPE_MIGU:
                return miguPay;
            case Constants.PAY_TYPE_MIGU_CRACKED:
                return miguCrackedPay;
            case Constants.PAY_TYPE_UNIPAY:
                return uniPay;
            case Constants.PAY_TYPE_UNIPAY_CRACKED:
                return uniCrackedPay;
            case Constants.PAY_TYPE_EGAME:
                return egamePay;
            case Constants.PAY_TYPE_EGAME_CRACKED:
                return egameCrackedPay;
            case Constants.PAY_TYPE_OTHER:
                return otherPay;
            default:
                return null;
        }
    }

    /**
     * Reads backgroundInitEnable and the route fields when called, so the setters must run before
     * this.
     */
    public void init(final Application application) {
        Runnable work = new Runnable() {
            @Override
            public void run() {
                for (SdkListener route : getRoutes()) {
                    route.onApplicationCreate(application);
                }
            }
        };
        // With background init on, each onApplicationCreate runs on a new thread and init returns
        // at once. Routes may still be initialising when the activity's onCreate arrives.
        if (backgroundInitEnable) {
            new Thread(work).start();
        } else {
            work.run();
        }
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        PrintLog.i(TAG, "onCreate");
        // showZQSplash is read here, so setShowZQSplash must come before the activity's onCreate;
        // the splash opens before any route's onCreate runs.
        if (showZQSplash) {
            showSplash(activity);
        }
        for (SdkListener route : getRoutes()) {
            route.onCreate(activity, savedInstanceState);
        }
    }

    public void onDestroy(Activity activity) {
        for (SdkListener route : getRoutes()) {
            route.onDestroy(activity);
        }
    }

    public void pay(Activity activity, int payType, String paycodeId, String unipay, String egame, String mm,
                    String name, String price, ZQSDKListener.payListener listener) {
        PrintLog.i(TAG, "pay payType:" + payType);
        // Stored before routing so that a route answering synchronously, and the missing-route
        // branch below, already find this call's activity and listener.
        payActivity = activity;
        payListener = listener;
        SdkListener route = getPayRoute(payType);
        if (route == null) {
            // A missing route shows no toast: the listener gets DALVORIO_NO_EXIST directly, with a
            // null text.
            onPayResult(Constants.DALVORIO_NO_EXIST, false, null);
            return;
        }
        route.onCallSdk(activity, paycodeId, unipay, egame, mm, name, price);
    }

    public void paySuccess(boolean showToast) {
        onPayResult(Constants.DALVORIO_SUCCESS, showToast, "支付成功");
    }

    public void payFailed(boolean showToast) {
        onPayResult(Constants.DALVORIO_FAILED, showToast, "支付失败");
    }

    public void payCancel(boolean showToast) {
        onPayResult(Constants.DALVORIO_CANCEL, showToast, "支付取消");
    }

    private void onPayResult(String result, boolean showToast, String text) {
        PrintLog.i(TAG, "pay result:" + result);
        // Before any pay call payActivity is null, so the toast is skipped but the listener is
        // still told.
        if (showToast && payActivity != null) {
            Toast.makeText(payActivity, text, Toast.LENGTH_SHORT).show();
        }
        // With no listener set, the result is only logged.
        if (payListener != null) {
            payListener.onPayResult(result);
        }
    }

    public String exit(Activity activity) {
        // Both conditions must hold; otherwise the caller gets EXIT_CODE_BY_GAME and is expected
        // to close itself, as GameActivity does by calling finish.
        if (useSDKExit && exit != null) {
            exit.onExitGame(activity);
            return Constants.EXIT_CODE_BY_SDK;
        }
        return Constants.EXIT_CODE_BY_GAME;
    }

    public void gamePause(Activity activity) {
        // Without a registered listener, gamePause does nothing.
        if (gamePauseListener != null) {
            gamePauseListener.onGamePause(activity);
        }
    }

    public void moreGame(Activity activity) {
        // Without a registered listener, moreGame does nothing.
        if (moreGameListener != null) {
            moreGameListener.onMoreGame(activity);
        }
    }

    /**
     * Shows the splash image in a fullscreen dialog and posts its dismissal to the main looper
     * 2000 ms later. The isShowing check skips dialogs that something else has already closed.
     */
    private void showSplash(Activity activity) {
        ImageView image = new ImageView(activity);
        image.setImageResource(R.drawable.zq_splash);
        final Dialog splash = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        splash.setContentView(image);
        splash.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (splash.isShowing()) {
                    splash.dismiss();
                }
            }
        }, 2000);
    }
}
