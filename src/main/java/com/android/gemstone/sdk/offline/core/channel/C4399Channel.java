/*
 * Adapts the channel SDK to the offline proxy interfaces and supports only purchases.
 * initializeGameProxy must run first: it gets the SDK singleton, builds the SDK config from the
 * app label and config keys, and registers a recharge listener. pay then stores the order and
 * callback in fields, converts the cent amount and starts a recharge. The SDK later calls
 * notifyDeliverGoods, which reads those fields to report success or failure. Of the lifecycle
 * hooks, only destroy acts: it releases the SDK.
 */
package com.android.gemstone.sdk.offline.core.channel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

import com.android.gemstone.sdk.offline.GemOfflinePayment;
import com.android.gemstone.sdk.offline.GemOfflineResultCode;
import com.android.gemstone.sdk.offline.GemRoleInfo;
import com.android.gemstone.sdk.offline.core.proxy.IOfflineApplicationProxy;
import com.android.gemstone.sdk.offline.core.proxy.IOfflineAuthenticateProxy;
import com.android.gemstone.sdk.offline.core.proxy.IOfflineBaseProxy;
import com.android.gemstone.sdk.offline.core.proxy.IOfflineExitProxy;
import com.android.gemstone.sdk.offline.core.proxy.IOfflinePurchaseProxy;
import com.android.gemstone.sdk.offline.core.proxy.IOfflineReportProxy;
import com.android.gemstone.sdk.offline.core.proxy.IOfflineUserProxy;
import com.android.gemstone.sdk.offline.utils.ConfigReader;
import com.android.gemstone.sdk.offline.utils.GemAmountPattern;
import com.android.gemstone.sdk.offline.utils.GemLog;

public class C4399Channel implements IOfflineBaseProxy, IOfflinePurchaseProxy {

    private static final String TAG = "4399";

    /**
     * Null until initializeGameProxy runs; pay and onActivityDestroy dereference it, so both
     * depend on that call having happened first.
     */
    private SingleOperateCenter api4399;
    /**
     * Order and callback of the most recent pay; a later pay overwrites both, so a delivery is
     * always reported against the latest order.
     */
    private GemOfflinePayment payment;
    private InnerPurchaseCallback mInnerPayListener;

    @Override
    public void initializeGameProxy(Activity activity) {
        GemLog.d(TAG, "init channel api");
        api4399 = SingleOperateCenter.getInstance();
        // Stays empty if the package lookup fails, and the config is then built with an empty game
        // name.
        String gameName = "";
        PackageManager pm = activity.getApplicationContext().getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(activity.getApplicationContext().getPackageName(), 0);
            gameName = activity.getApplicationContext().getResources().getString(packageInfo.applicationInfo.labelRes);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        new OperateCenterConfig.Builder(activity)
                .setDebugEnabled("true".equals(ConfigReader.getString(activity.getApplicationContext(), "CHANNEL_DEBUG")))
                .setOrientation(activity.getApplicationContext().getResources().getConfiguration().orientation)
                .setSupportExcess(true)
                .setGameKey(ConfigReader.getString(activity.getApplicationContext(), "4399_GAME_KEY"))
                .setGameName(gameName)
                .build();
        SingleOperateCenter.SingleRechargeListener payListener
                = new SingleOperateCenter.SingleRechargeListener() {
            @Override
            public boolean notifyDeliverGoods(boolean success, RechargeOrder order) {
                // If no pay has been recorded yet, nothing is reported and the delivery is not
                // acknowledged.
                if (mInnerPayListener != null) {
                    // Returns true to the SDK only for a successful delivery, after reporting
                    // PAY_SUCCESS; a failure reports PAY_FAILED and returns false.
                    if (success) {
                        mInnerPayListener.purchaseResult(payment, GemOfflineResultCode.PAY_SUCCESS);
                        return true;
                    }
                    mInnerPayListener.purchaseResult(payment, GemOfflineResultCode.PAY_FAILED);
                    return false;
                }
                return false;
            }

            @Override
            public void onRechargeFinished(boolean success, String code) {
            }

        };
        api4399.init(activity, payListener);
    }

    @Override
    public void onActivityPause(Activity activity) {

    }

    @Override
    public void onActivityResume(Activity activity) {

    }

    @Override
    public void onActivityStop(Activity activity) {

    }

    @Override
    public void onActivityRestart(Activity activity) {

    }

    @Override
    public void onActivityDestroy(Activity activity) {
        // Releases the SDK; this needs initializeGameProxy to have set api4399.
        api4399.destroy();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onActivityNewIntent(Activity activity, Intent intent) {
    }

    @Override
    public IOfflineAuthenticateProxy getAuthenticateProxy() {
        // This and the other unsupported getters return null, so callers must check the result
        // before using it.
        return null;
    }

    @Override
    public IOfflineReportProxy getReportProxy() {
        return null;
    }

    @Override
    public IOfflinePurchaseProxy getPurchaseProxy() {
        return this;
    }

    @Override
    public IOfflineExitProxy getExitProxy() {
        return null;
    }

    @Override
    public IOfflineApplicationProxy getApplicationProxy() {
        return null;
    }

    @Override
    public IOfflineUserProxy getUserProxy() {
        return null;
    }

    @Override
    public String getChannelProxyInfo() {
        // The log tag also serves as the channel identifier.
        return TAG;
    }

    @Override
    public void pay(Activity activity, GemOfflinePayment order, GemRoleInfo user, InnerPurchaseCallback payListener) {
        GemLog.d(TAG, TAG + " pay " + order.getOrderID());
        GemLog.d(TAG, TAG + " pay " + order.getAmountByCent());
        // Stored before the recharge starts so that the listener registered at init can find them
        // when the SDK reports back.
        payment = order;
        mInnerPayListener = payListener;
        /**
         * @param context       Activity的实例
         * @param amount        金额，单位：元
         * @param productName   商品名称
         * @param extraData     扩展数据
         */
        // recharge takes yuan, so the cent amount is converted before the call.
        api4399.recharge(activity, GemAmountPattern.getAmountByYuan(order.getAmountByCent(), "0"), order.getProductName(), order.getExtraParams());
    }
}
