/*
 * Navigation targets for the inventory sell request flow. The only one shown,
 * NavigateRequestInventorySellEntry, carries a product id. It acts as a value object whose copy,
 * component1, equals, hashCode and toString all depend on that id alone.
 */
package com.dorrivan.kream.ui.trade.inventory;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface RequestInventorySellNavigation {

    @StabilityInferred(parameters = 1)
    final class NavigateRequestInventorySellEntry implements RequestInventorySellNavigation {
        public static final int stable = 0;

        public NavigateRequestInventorySellEntry(int productId) {
            this.productId = productId;
        }

        public final int productId;

        public final int getProductId() {
            return productId;
        }

        /**
         * Default-argument helper for copy: when bit 0 of mask is set, the caller left productId
         * out, so the current value is kept. Example: on an entry with id 4, mask 1 with productId
         * 9 gives id 4, and mask 0 gives id 9.
         */
        public static RequestInventorySellNavigation.NavigateRequestInventorySellEntry copyDefault(RequestInventorySellNavigation.NavigateRequestInventorySellEntry navigateRequestInventorySellEntry, int productId, int mask, Object marker) {
            return navigateRequestInventorySellEntry.copy((mask & 1) != 0 ? navigateRequestInventorySellEntry.productId : productId);
        }

        @NotNull
        public final NavigateRequestInventorySellEntry copy(int productId) {
            return new NavigateRequestInventorySellEntry(productId);
        }

        public final int component1() {
            return productId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NavigateRequestInventorySellEntry))
                return false;
            NavigateRequestInventorySellEntry entry = (NavigateRequestInventorySellEntry) other;
            // Equality is by productId only, so two entries for product 7 are equal even as
            // separate objects.
            return this.productId == entry.productId;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: entries with the same id have the same hash.
            return Integer.hashCode(productId);
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateRequestInventorySellEntry(productId=" + productId + ")";
        }
    }
}
