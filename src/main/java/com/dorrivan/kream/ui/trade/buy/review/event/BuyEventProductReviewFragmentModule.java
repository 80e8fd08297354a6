/*
 * Empty class: declares no fields, methods or bindings at all.
 */
package com.dorrivan.kream.ui.trade.buy.review.event;

public final class BuyEventProductReviewFragmentModule {
}
