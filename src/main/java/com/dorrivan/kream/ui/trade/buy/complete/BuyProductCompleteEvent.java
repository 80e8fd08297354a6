/*
 * Events from the buy-complete screen, of which LaunchInAppReview is a stateless singleton. Its
 * equals treats every LaunchInAppReview as equal and its hashCode is constant. As a result, a
 * separately created instance still compares equal to INSTANCE.
 */
package com.dorrivan.kream.ui.trade.buy.complete;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface BuyProductCompleteEvent {
    @StabilityInferred(
            parameters = 1
    )
    public static final class LaunchInAppReview implements BuyProductCompleteEvent {
        public static final int STABLE = 0;

        @NotNull
        public static final LaunchInAppReview INSTANCE = new LaunchInAppReview();

        @Override
        public boolean equals(@Nullable Object other) {
            // Any other LaunchInAppReview is equal, because the class has no fields to compare.
            if (this == other) {
                return true;
            } else if (!(other instanceof LaunchInAppReview)) {
                return false;
            } else {
                LaunchInAppReview event = (LaunchInAppReview)other;
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Constant, as it must be: every instance is equal, so all must hash alike.
            return 2058042697;
        }

        @Override
        @NotNull
        public String toString() {
            return "LaunchInAppReview";
        }
    }
}
