/*
 * Declares the events the sell-complete screen can emit. The only one shown, LaunchInAppReview, is
 * a stateless singleton.
 */
package com.dorrivan.kream.ui.trade.sell.complete;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface SellProductCompleteEvent {
    /**
     * Event with no data: every instance compares equal, so it can be matched by equality or by
     * type against INSTANCE.
     */
    @StabilityInferred(
        parameters = 1
    )
    public static final class LaunchInAppReview implements SellProductCompleteEvent {
        public static final int stableParameters = 0;
        @NotNull
        public static final LaunchInAppReview INSTANCE = new LaunchInAppReview();

        @Override
        @NotNull
        public String toString() {
            return "LaunchInAppReview";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof LaunchInAppReview)) {
                return false;
            } else {
                LaunchInAppReview event = (LaunchInAppReview)other;
                return true;
            }
        }

        @Override
        public int hashCode() {
            // The fixed hash keeps hashCode consistent with equals, which treats all instances of
            // this type as equal.
            return -724409481;
        }
    }
}
