package com.dalvorio.sdk;

import android.app.Activity;

/**
 * Egame code through the jy SDK: UniPayFeike's pay, given the Egame code in place of the Unicom one.
 */
public class EgamePlugin extends UniPayFeike {

    @Override
    public void onCallSdk(Activity activity,
                          String paycodeId,
                          String unipay,
                          String egame,
                          String mm,
                          String name,
                          String price) {
        super.onCallSdk(activity, paycodeId, egame, egame, mm, name, price);
    }
}
