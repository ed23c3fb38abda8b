/*
 * Immutable value for one purchase order, holding an order ID, a price in cents, a product name
 * and an extra-parameters string. The constructor sets all four once and the getters read them
 * back; no value is checked, so nulls or negative amounts pass through.
 */
package com.android.gemstone.sdk.offline;

public class GemOfflinePayment {

    private final String orderID;
    private final int amountByCent;
    private final String productName;
    private final String extraParams;

    public GemOfflinePayment(String orderID, int amountByCent, String productName, String extraParams) {
        this.orderID = orderID;
        this.amountByCent = amountByCent;
        this.productName = productName;
        this.extraParams = extraParams;
    }

    public String getOrderID() {
        return orderID;
    }

    public int getAmountByCent() {
        return amountByCent;
    }

    public String getProductName() {
        return productName;
    }

    public String getExtraParams() {
        return extraParams;
    }
}
