/*
 * Robolectric checks of ZQSDK.pay for every pay type. Each test sets the billing SDKs' paid flags,
 * calls pay on a started GameActivity and asserts the result string the pay listener receives,
 * plus the toasts or dialogs where a route shows them. The After method clears every flag, so each
 * test starts unpaid.
 */
package com.dalvorio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import cn.m4399.operate.SingleOperateCenter;
import com.egame.billing.EgameBilling;
import com.jy.sdk.SDkManager;
import com.migu.billing.MiguBilling;
import com.tjsh.hdlwl.m4399.GameActivity;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

    private String result;

    @After
    public void setUnpaid() {
        MiguBilling.paid = false;
        EgameBilling.paid = false;
        SDkManager.paid = false;
        SingleOperateCenter.paid = false;
        // Utils.flag is reset to 2, which the unpaid test expects to fail; the tests set 1 to get
        // a success and 3 to get a cancel from the unipay route.
        Utils.flag = 2;
    }

    private String pay(int payType, String paycodeId, String unipay, String egame, String price) {
        result = null;
        // The lambda stores the listener's result; mm is always null and the item name is fixed
        // here.
        ZQSDK.getInstance().pay(activity, payType, paycodeId, unipay, egame, null, "金币", price, r -> result = r);
        // A result may arrive later, on the main looper or on another thread. The loop idles the
        // looper and sleeps 20 ms per round for up to 100 rounds, roughly two seconds, and returns
        // null if nothing arrived.
        for (int i = 0; i < 100 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return result;
    }

    @Test
    public void miguPaysTheMiguCode() {
        MiguBilling.paid = true;
        assertEquals(Constants.DALVORIO_SUCCESS, pay(Constants.PAY_TYPE_MIGU, "M1", null, null, "600"));
        // paySuccess(true) shows a toast on the paying activity, so its text is the success
        // message from ZQSDK.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void miguCrackedPaysThroughJy() {
        SDkManager.paid = true;
        assertEquals(Constants.DALVORIO_SUCCESS, pay(Constants.PAY_TYPE_MIGU_CRACKED, "M1", null, null, "600"));
    }

    @Test
    public void unipayPaysTheUnicomCode() {
        Utils.flag = 1;
        assertEquals(Constants.DALVORIO_SUCCESS, pay(Constants.PAY_TYPE_UNIPAY, null, "U1", null, "600"));
    }

    @Test
    public void unipayCrackedPaysThroughJy() {
        SDkManager.paid = true;
        assertEquals(Constants.DALVORIO_SUCCESS, pay(Constants.PAY_TYPE_UNIPAY_CRACKED, null, "U1", null, "600"));
    }

    @Test
    public void egamePaysTheEgameCode() {
        EgameBilling.paid = true;
        assertEquals(Constants.DALVORIO_SUCCESS, pay(Constants.PAY_TYPE_EGAME, null, null, "E1", "600"));
    }

    @Test
    public void egameCrackedPaysThroughJy() {
        SDkManager.paid = true;
        assertEquals(Constants.DALVORIO_SUCCESS, pay(Constants.PAY_TYPE_EGAME_CRACKED, null, null, "E1", "600"));
    }

    @Test
    public void otherPaysWholeYuan() {
        SingleOperateCenter.paid = true;
        assertEquals(Constants.DALVORIO_SUCCESS, pay(Constants.PAY_TYPE_OTHER, "001", null, null, "600"));
        // The price 600 reaches SingleOperateCenter as "6", so the other route divides the price
        // by 100 before recharging.
        assertEquals("6", SingleOperateCenter.getInstance().money);
    }

    @Test
    public void unpaidFailsAndUnicomCancelCancels() {
        // Covers every pay-type value from PAY_TYPE_MIGU to PAY_TYPE_EGAME_CRACKED, using the type
        // as the assertion message so a failure names it. With nothing paid, each route must
        // report failure.
        for (int payType = Constants.PAY_TYPE_MIGU; payType <= Constants.PAY_TYPE_EGAME_CRACKED; payType++) {
            assertEquals("" + payType, Constants.DALVORIO_FAILED, pay(payType, "M1", "U1", "E1", "600"));
        }
        assertEquals(Constants.DALVORIO_FAILED, pay(Constants.PAY_TYPE_OTHER, "001", null, null, "600"));
        Utils.flag = 3;
        assertEquals(Constants.DALVORIO_CANCEL, pay(Constants.PAY_TYPE_UNIPAY, null, "U1", null, "600"));
    }

    @Test
    public void emptyPriceShowsToastAndDoesNotPay() {
        SDkManager.paid = true;
        // An empty price makes the jy route show the server-error toast without calling the
        // listener, so pay returns null once its wait runs out.
        assertNull(pay(Constants.PAY_TYPE_MIGU_CRACKED, "M1", null, null, ""));
        assertEquals("服务器异常，请重启游戏再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCode006ShowsDialogThatCancels() {
        // Code 006 on the other route opens a dialog instead of paying. The listener stays silent
        // until the positive button is clicked, which yields a cancel.
        assertNull(pay(Constants.PAY_TYPE_OTHER, "006", null, null, "600"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Constants.DALVORIO_CANCEL, result);
    }

    @Test
    public void typeWithoutRouteIsNoExist() {
        // PAY_TYPE_MM and PAY_TYPE_OTHER_TWO have no case in getPayRoute, so the listener gets
        // DALVORIO_NO_EXIST at once.
        assertEquals(Constants.DALVORIO_NO_EXIST, pay(Constants.PAY_TYPE_MM, "M1", "U1", "E1", "600"));
        assertEquals(Constants.DALVORIO_NO_EXIST, pay(Constants.PAY_TYPE_OTHER_TWO, "M1", "U1", "E1", "600"));
    }
}
