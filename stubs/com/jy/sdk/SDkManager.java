// Stand-in for the jy pay SDK (outside billing SDK, not served by any registry). It answers unpaid
// (status "1") unless a test's own call sets paid; a pay with no code ("code" or "billingIndex") fails.
package com.jy.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SDkManager {
    public static boolean paid;
    private static SDkManager instance;
    private boolean loaded;

    public static synchronized SDkManager getInstance() {
        if (instance == null) {
            instance = new SDkManager();
        }
        return instance;
    }

    public void initSDK(Context context, OnInitListener listener) {
        loaded = true;
        listener.onInit(true, null);
    }

    public boolean isSDKLoaded() {
        return loaded;
    }

    public Map<String, String> payBlackWhite(Map<String, Object> payMap) {
        Object code = payMap.containsKey("code") ? payMap.get("code") : payMap.get("billingIndex");
        Map<String, String> result = new HashMap<String, String>();
        result.put("status", paid && code != null ? "0" : "1");
        return result;
    }
}
