/*
 * Final class with no members; it carries no state or behaviour.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

public final class PurchasePaymentPlaceholder {
}
