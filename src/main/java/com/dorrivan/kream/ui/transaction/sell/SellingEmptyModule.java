/*
 * Declares an empty final class with no members and no annotations, so it adds nothing to
 * injection.
 */
package com.dorrivan.kream.ui.transaction.sell;

public final class SellingEmptyModule {
}
