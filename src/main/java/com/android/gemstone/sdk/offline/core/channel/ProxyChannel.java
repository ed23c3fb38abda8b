/*
 * Enum registry that maps each channel constant to one proxy instance, created once when the enum
 * initializes and shared afterwards.
 */
package com.android.gemstone.sdk.offline.core.channel;

import com.android.gemstone.sdk.offline.core.proxy.IOfflineBaseProxy;

public enum ProxyChannel {

    C4399(new C4399Channel());

    private IOfflineBaseProxy proxyChannel;

    ProxyChannel(IOfflineBaseProxy proxyChannel) {
        this.proxyChannel = proxyChannel;
    }

    public IOfflineBaseProxy getProxyChannel() {
        return this.proxyChannel;
    }
}
