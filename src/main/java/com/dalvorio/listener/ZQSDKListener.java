/*
 * Callback types the game registers with ZQSDK: the pay result string, plus the pause and
 * more-game requests.
 */
package com.dalvorio.listener;

import android.app.Activity;

public interface ZQSDKListener {

    interface payListener {
        void onPayResult(String result);
    }

    interface gamePauseListener {
        void onGamePause(Activity activity);
    }

    interface moreGameListener {
        void onMoreGame(Activity activity);
    }
}
