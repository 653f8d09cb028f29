/*
 * Contract that each payment route implements so ZQSDK can pass application and activity lifecycle
 * events to it, start a purchase through onCallSdk and hand it the exit request.
 */
package com.dalvorio.listener;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

public interface SdkListener {

    void onApplicationCreate(Application application);

    void onGameInited(Activity activity);

    void onCreate(Activity activity, Bundle savedInstanceState);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onRestart(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onNewIntent(Activity activity, Intent intent);

    /**
     * Receives every carrier's code for the item at once, and each route picks the argument it
     * pays with: Migu sends paycodeId, Egame sends egame. The route then reports the outcome back
     * through ZQSDK's paySuccess, payFailed or payCancel.
     */
    void onCallSdk(Activity activity, String paycodeId, String unipay, String egame, String mm,
                   String name, String price);

    void onExitGame(Activity activity);

    void onZqLogined(Activity activity);
}
