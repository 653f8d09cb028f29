/*
 * Robolectric checks that Back on GameActivity goes through ZQSDK.exit. With the exit route
 * active, a confirmation dialog appears and only its positive button finishes the activity. With
 * the exit route cleared, the activity finishes directly.
 */
package com.dalvorio.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.tjsh.hdlwl.m4399.GameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

    private void pressBackAndClick(int button) {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        // Idling the main looper lets the click's dismissal run before the dialog state is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAsksBeforeLeavingTheGame() {
        // The negative click comes first, so the same activity can then be asked again and
        // finished by the positive click.
        pressBackAndClick(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        pressBackAndClick(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnExitRouteTheGameExitsItself() {
        // With no exit route, exit returns EXIT_CODE_BY_GAME and GameActivity calls finish itself,
        // without any dialog.
        ZQSDK.getInstance().setExit(null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
