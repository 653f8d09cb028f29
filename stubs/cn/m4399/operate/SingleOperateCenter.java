// Stand-in for the 4399 single-player operate centre (outside billing SDK, not served by any registry).
// A recharge is unpaid unless a test's own call sets paid; before init, or after destroy, it fails.
package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
    public static boolean paid;
    private static SingleOperateCenter instance;
    public Activity activity;
    public SingleRechargeListener listener;
    public String money;

    public interface SingleRechargeListener {
        void onRechargeFinished(boolean isSuccessful, String msg);

        boolean notifyDeliverGoods(boolean shouldDeliverGoods, RechargeOrder order);
    }

    public static synchronized SingleOperateCenter getInstance() {
        if (instance == null) {
            instance = new SingleOperateCenter();
        }
        return instance;
    }

    public void init(Activity activity, SingleRechargeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void recharge(Activity activity, String money, String name) {
        this.money = money;
        boolean success = paid && this.activity != null && OperateCenterConfig.current != null;
        listener.onRechargeFinished(success, money);
    }

    public void destroy() {
        activity = null;
    }
}
