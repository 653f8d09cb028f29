// Stand-in for the Unicom shield's Application wrapper (outside SDK, not served by any registry): a plain Application.
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
}
