// Stand-in for the jy SDK's init callback (outside SDK, not served by any registry).
package com.jy.sdk;

public interface OnInitListener {
    void onInit(boolean success, Exception e);
}
