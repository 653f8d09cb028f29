// Stand-in for the game engine's activity: it forwards its lifecycle to ZQSDK and sends Back to ZQSDK.exit.
package com.tjsh.hdlwl.m4399;

import android.app.Activity;
import android.os.Bundle;

import com.dalvorio.sdk.Constants;
import com.dalvorio.sdk.ZQSDK;

public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZQSDK.getInstance().onCreate(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        ZQSDK.getInstance().onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (Constants.EXIT_CODE_BY_GAME.equals(ZQSDK.getInstance().exit(this))) {
            finish();
        }
    }
}
