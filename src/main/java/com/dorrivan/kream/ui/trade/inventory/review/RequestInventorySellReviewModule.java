/*
 * Empty final class with no members, so it declares no bindings.
 */
package com.dorrivan.kream.ui.trade.inventory.review;

public final class RequestInventorySellReviewModule {
}
