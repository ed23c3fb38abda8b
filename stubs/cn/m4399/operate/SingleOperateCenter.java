/* Stand-in for the 4399 SDK, a billing service that no registry serves: every recharge is unpaid. */
package cn.m4399.operate;

import android.app.Activity;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {

    private static final SingleOperateCenter INSTANCE = new SingleOperateCenter();

    private SingleRechargeListener listener;

    public static SingleOperateCenter getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, SingleRechargeListener listener) {
        this.listener = listener;
    }

    public void recharge(Activity activity, String amount, String productName, String extraData) {
        if (listener != null) {
            listener.onRechargeFinished(false, "unpaid");
            listener.notifyDeliverGoods(false, new RechargeOrder());
        }
    }

    public void destroy() {
        listener = null;
    }

    public interface SingleRechargeListener {
        boolean notifyDeliverGoods(boolean success, RechargeOrder order);

        void onRechargeFinished(boolean success, String code);
    }
}
