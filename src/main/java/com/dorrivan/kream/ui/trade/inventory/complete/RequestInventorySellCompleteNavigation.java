/*
 * Navigation events for the sell-complete screen. NavigateInventorySelling has no fields, so a
 * single shared instance stands for it.
 */
package com.dorrivan.kream.ui.trade.inventory.complete;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface RequestInventorySellCompleteNavigation {

    @StabilityInferred(parameters = 1)
    final class NavigateInventorySelling implements RequestInventorySellCompleteNavigation {
        @NotNull
        public static final NavigateInventorySelling instance = new NavigateInventorySelling();

        @Override
        public boolean equals(@Nullable Object o) {
            // With no fields to compare, any NavigateInventorySelling equals any other, even a
            // separately constructed one.
            if (this == o) return true;
            if (!(o instanceof NavigateInventorySelling)) return false;
            NavigateInventorySelling that = (NavigateInventorySelling) o;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value, so every instance hashes alike, matching equals.
            return -1272370031;
        }

        @NotNull
        @Override
        public String toString() {
            return "NavigateInventorySelling";
        }
    }
}
