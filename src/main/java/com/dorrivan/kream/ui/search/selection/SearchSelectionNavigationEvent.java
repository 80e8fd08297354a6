/*
 * Closed set of one-off navigation events for the search selection screen: going to login or
 * sign-up, and going to the CS issues post screen. Each event is a stateless singleton exposed as
 * INSTANCE. Equality holds between any two objects of the same event type, hashCode is a fixed
 * constant per type, and toString returns the bare type name. Consumers can therefore compare or
 * switch on these events by type, or match them against INSTANCE.
 */
package com.dorrivan.kream.ui.search.selection;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface SearchSelectionNavigationEvent {
    @StabilityInferred(
            parameters = 1
    )
    public static final class NavigateLoginSignup implements SearchSelectionNavigationEvent {
        /**
         * Stability marker read by Compose; nothing in this file uses it.
         */
        public static final int stabilityFlag = 0;
        @NotNull
        public static final SearchSelectionNavigationEvent.NavigateLoginSignup INSTANCE = new SearchSelectionNavigationEvent.NavigateLoginSignup();

        @Override
        public boolean equals(@Nullable Object p0) {
            // Identity short-circuit; otherwise any object of this exact type counts as equal,
            // since the class has no state.
            if (this == p0) {
                return true;
            } else {
                return !(p0 instanceof SearchSelectionNavigationEvent.NavigateLoginSignup) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Fixed value that stays consistent with equals, because every NavigateLoginSignup is
            // equal to every other.
            return 1509804701;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateLoginSignup";
        }
    }

    @StabilityInferred(
            parameters = 1
    )
    public static final class NavigateCsIssuesPost implements SearchSelectionNavigationEvent {
        public static final int stabilityFlag = 0;
        @NotNull
        public static final SearchSelectionNavigationEvent.NavigateCsIssuesPost INSTANCE = new SearchSelectionNavigationEvent.NavigateCsIssuesPost();

        @Override
        public boolean equals(@Nullable Object p0) {
            // Same type-only equality as NavigateLoginSignup: any NavigateCsIssuesPost equals any
            // other.
            if (this == p0) {
                return true;
            } else {
                return !(p0 instanceof SearchSelectionNavigationEvent.NavigateCsIssuesPost) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with the type-only equals above.
            return 635590094;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateCsIssuesPost";
        }
    }
}
