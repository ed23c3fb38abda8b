/*
 * Starts a payment for one order and reports the outcome to InnerPurchaseCallback, which gets the
 * payment and a GemOfflineResultCode value.
 */
package com.android.gemstone.sdk.offline.core.proxy;

import android.app.Activity;

import com.android.gemstone.sdk.offline.GemOfflinePayment;
import com.android.gemstone.sdk.offline.GemRoleInfo;

public interface IOfflinePurchaseProxy {

    void pay(Activity activity, GemOfflinePayment order, GemRoleInfo user, InnerPurchaseCallback payListener);

    interface InnerPurchaseCallback {
        void purchaseResult(GemOfflinePayment payment, int resultCode);
    }
}
