// Stand-in for the jy SDK's ad manager: an ad service, not rebuilt; it only takes the context.
package com.jy.sdk;

import android.content.Context;

public class VadManager {
    public static void initManager(Context context) {
    }
}
