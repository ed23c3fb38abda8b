/*
 * Turns cents into a yuan string: BigDecimal.valueOf(1999, 2) is 19.99, which the DecimalFormat
 * pattern then shapes.
 */
package com.android.gemstone.sdk.offline.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class GemAmountPattern {

    public static String getAmountByYuan(int amountByCent, String pattern) {
        return new DecimalFormat(pattern).format(BigDecimal.valueOf(amountByCent, 2));
    }
}
