// Stand-in for the GameAssist plug-in (outside SDK, not served by any registry): it keeps the app key it is given.
package com.meloncat.game;

import android.content.Context;

public class GameAssist {
    public static String appKey;

    public static void initAppKey(Context context, String key) {
        appKey = key;
    }
}
