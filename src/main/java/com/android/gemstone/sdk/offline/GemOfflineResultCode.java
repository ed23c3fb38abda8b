/*
 * Result codes a purchase callback receives: 0 for success, 1 for failure.
 */
package com.android.gemstone.sdk.offline;

public final class GemOfflineResultCode {

    public static final int PAY_SUCCESS = 0;
    public static final int PAY_FAILED = 1;
}
