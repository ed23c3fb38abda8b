/*
 * Interface that one payment channel implements: an initializeGameProxy hook, hooks that mirror
 * Activity lifecycle callbacks, getters for the sub-proxies, and a channel label. The 4399 test
 * shows that a getter may return null and that the purchase proxy can be the channel object
 * itself.
 */
package com.android.gemstone.sdk.offline.core.proxy;

import android.app.Activity;
import android.content.Intent;

public interface IOfflineBaseProxy {

    void initializeGameProxy(Activity activity);

    void onActivityPause(Activity activity);

    void onActivityResume(Activity activity);

    void onActivityStop(Activity activity);

    void onActivityRestart(Activity activity);

    void onActivityDestroy(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onActivityNewIntent(Activity activity, Intent intent);

    IOfflineAuthenticateProxy getAuthenticateProxy();

    IOfflineReportProxy getReportProxy();

    IOfflinePurchaseProxy getPurchaseProxy();

    IOfflineExitProxy getExitProxy();

    IOfflineApplicationProxy getApplicationProxy();

    IOfflineUserProxy getUserProxy();

    String getChannelProxyInfo();
}
