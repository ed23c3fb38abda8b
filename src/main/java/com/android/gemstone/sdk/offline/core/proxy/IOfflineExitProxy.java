/*
 * Declares no methods; the base proxy returns it from getExitProxy.
 */
package com.android.gemstone.sdk.offline.core.proxy;

public interface IOfflineExitProxy {
}
