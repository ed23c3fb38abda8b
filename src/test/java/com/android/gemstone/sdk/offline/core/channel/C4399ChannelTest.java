/*
 * Robolectric tests for the 4399 channel proxy, run against the stubbed 4399 SDK. The payment
 * tests call initializeGameProxy, drive the SDK listener it registers, and compare the result
 * codes recorded in a list.
 */
package com.android.gemstone.sdk.offline.core.channel;

import static com.android.gemstone.sdk.offline.GemOfflineResultCode.*;
import static org.junit.Assert.*;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.operate.SingleOperateCenter.SingleRechargeListener;

import com.android.gemstone.sdk.offline.GemOfflinePayment;
import com.android.gemstone.sdk.offline.core.proxy.IOfflineBaseProxy;
import com.android.gemstone.sdk.offline.utils.ConfigReader;
import com.android.gemstone.sdk.offline.utils.GemAmountPattern;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class C4399ChannelTest {

    private final IOfflineBaseProxy channel = ProxyChannel.C4399.getProxyChannel();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<Integer> results = new ArrayList<>();

    /**
     * Pays 600 cents for order "1" with no role info; a null callback records nothing.
     */
    private void pay(boolean withCallback) {
        channel.getPurchaseProxy().pay(activity, new GemOfflinePayment("1", 600, "gem", ""), null,
                withCallback ? (payment, code) -> results.add(code) : null);
    }

    @Test
    public void looksUpTheChannel() {
        assertEquals("4399", channel.getChannelProxyInfo());
        assertSame(channel, channel.getPurchaseProxy());
        // Five nulls: every sub-proxy getter except purchase must return null.
        assertArrayEquals(new Object[5], new Object[] {channel.getAuthenticateProxy(), channel.getReportProxy(),
                channel.getExitProxy(), channel.getApplicationProxy(), channel.getUserProxy()});
    }

    @Test
    public void paysAndReportsOnlyToASetCallback() throws Exception {
        channel.initializeGameProxy(activity);
        // The stub keeps its listener private, so reflection reads the one initializeGameProxy
        // registered; the field name must match the stub.
        var field = SingleOperateCenter.class.getDeclaredField("listener");
        field.setAccessible(true);
        SingleRechargeListener sdk = (SingleRechargeListener) field.get(SingleOperateCenter.getInstance());
        // With no callback, the stub's unpaid report is dropped and a later delivery notice
        // returns false.
        pay(false);
        assertFalse(sdk.notifyDeliverGoods(true, null));
        // The stub's recharge reports an unpaid delivery, giving the first PAY_FAILED; the manual
        // true and false notices then add PAY_SUCCESS and PAY_FAILED.
        pay(true);
        assertTrue(sdk.notifyDeliverGoods(true, null));
        assertFalse(sdk.notifyDeliverGoods(false, null));
        assertEquals(List.of(PAY_FAILED, PAY_SUCCESS, PAY_FAILED), results);
    }

    @Test
    public void destroyEndsTheSession() {
        channel.initializeGameProxy(activity);
        // After destroy, pay(true) must record nothing, which holds once the SDK listener is
        // cleared, as the stub's destroy does.
        channel.onActivityDestroy(activity);
        pay(true);
        assertTrue(results.isEmpty());
    }

    @Test
    public void readsConfigAndConvertsCentsToYuan() {
        assertEquals("false", ConfigReader.getString(activity, "CHANNEL_DEBUG"));
        assertNull(ConfigReader.getString(activity, "MISSING"));
        // 600 cents is 6.00; pattern "0" drops the decimals, while "0.00" keeps 19.99.
        assertEquals("6", GemAmountPattern.getAmountByYuan(600, "0"));
        assertEquals("19.99", GemAmountPattern.getAmountByYuan(1999, "0.00"));
    }
}
