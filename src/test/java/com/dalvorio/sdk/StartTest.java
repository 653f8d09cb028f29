/*
 * A single Robolectric test follows start-up. The application object has already loaded the jy SDK
 * and given GameAssist its app key. Building GameActivity then shows the splash and initialises
 * every billing SDK with that activity, and destroying it clears SingleOperateCenter's activity.
 */
package com.dalvorio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import com.egame.billing.EgameBilling;
import com.jy.sdk.SDkManager;
import com.meloncat.game.GameAssist;
import com.migu.billing.MiguBilling;
import com.tjsh.hdlwl.m4399.GameActivity;
import com.unicom.dcLoader.Utils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void androidStartsTheAppAndTheGame() {
        // These assertions run before any activity exists, so they check only the
        // application-level start-up.
        assertTrue(GameApplication.instance() != null);
        assertTrue(SDkManager.getInstance().isSDKLoaded());
        assertEquals("YOUR_ZQ_APK_KEY", GameAssist.appKey);

        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class).setup();
        GameActivity activity = controller.get();
        // The latest dialog is the splash, because ZQSDK.onCreate shows it during setup when
        // showZQSplash is on.
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        // Advancing the main looper two seconds runs the dismissal that showSplash posts with its
        // 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(splash.isShowing());

        assertEquals("单机游戏", OperateCenterConfig.current.gameName);
        // The same activity must reach SingleOperateCenter, the Utils pay context, MiguBilling and
        // EgameBilling, which shows that each route's onCreate received it.
        assertSame(activity, SingleOperateCenter.getInstance().activity);
        assertTrue(SingleOperateCenter.getInstance().listener != null);
        assertSame(activity, Utils.getInstances().payContext);
        assertSame(activity, MiguBilling.activity);
        assertSame(activity, EgameBilling.activity);

        controller.destroy();
        // Destroying the controller runs ZQSDK.onDestroy through GameActivity, after which
        // SingleOperateCenter no longer holds the activity.
        assertNull(SingleOperateCenter.getInstance().activity);
        // Start-up and destroy must leave no log lines under the GameApplication and ZQSDK tags.
        assertTrue(ShadowLog.getLogsForTag("GameApplication").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("ZQSDK").isEmpty());
    }
}
