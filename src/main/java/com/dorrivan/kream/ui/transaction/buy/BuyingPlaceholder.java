/*
 * Declares an empty final class with no fields or methods, only the implicit constructor.
 */
package com.dorrivan.kream.ui.transaction.buy;

public final class BuyingPlaceholder {
}
