/*
 * Defines the intents of the category screen as immutable value classes sharing one marker
 * interface. NavigateTab carries a tab position and whether to scroll smoothly; ShowProgressBar
 * carries whether the progress bar shows. Each class has getters, componentN accessors for
 * destructuring, and copy and copy$default. Their equals, hashCode and toString all work field by
 * field.
 */
package com.dorrivan.kream.ui.shop.category;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface ProductCategoryIntent {
    @StabilityInferred(parameters = 1)
    final class NavigateTab implements ProductCategoryIntent {
        public static final int STABILITY = 0;

        public final int position;

        public final boolean smoothScroll;

        public final int getPosition() {
            return position;
        }

        public final boolean getSmoothScroll() {
            return smoothScroll;
        }

        /**
         * Nothing is checked here: any int, negative or past the last tab, is stored as the
         * position.
         */
        public NavigateTab(int position, boolean smoothScroll) {
            this.position = position;
            this.smoothScroll = smoothScroll;
        }

        public final int component1() {
            return position;
        }

        public final boolean component2() {
            return smoothScroll;
        }

        @NotNull
        public final NavigateTab copy(int position, boolean smoothScroll) {
            return new NavigateTab(position, smoothScroll);
        }

        // Each set bit in mask keeps the current value instead of the given one.
        public static NavigateTab copy$default(NavigateTab navigateTab, int position, boolean smoothScroll, int mask, Object marker) {
            // Example: for NavigateTab(2, false), copy$default(tab, 5, true, 1, null) keeps
            // position 2 and takes smoothScroll true, giving NavigateTab(2, true); mask 3 returns
            // an equal copy of the original.
            return navigateTab.copy((mask & 1) != 0 ? navigateTab.position : position,
                    (mask & 2) != 0 ? navigateTab.smoothScroll : smoothScroll);
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object p0) {
            if (this == p0) return true;
            // instanceof is false for null, so equals(null) returns false.
            if (!(p0 instanceof NavigateTab)) return false;
            NavigateTab other = (NavigateTab) p0;
            if (position != other.position) return false;
            if (smoothScroll != other.smoothScroll) return false;
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateTab(position=" + position + ", smoothScroll=" + smoothScroll + ')';
        }

        @Override
        public int hashCode() {
            // Example: position 2 with smoothScroll true hashes to 2 * 31 + 1231 = 1293, because
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            int result = java.lang.Integer.hashCode(position);
            result = result * 31 + java.lang.Boolean.hashCode(smoothScroll);
            return result;
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowProgressBar implements ProductCategoryIntent {
        public static final int STABILITY = 0;

        public final boolean show;

        public final boolean getShow() {
            return show;
        }

        public ShowProgressBar(boolean show) {
            this.show = show;
        }

        public final boolean component1() {
            return show;
        }

        @NotNull
        public final ShowProgressBar copy(boolean show) {
            return new ShowProgressBar(show);
        }

        // A set bit in mask keeps the current value instead of the given one.
        public static ShowProgressBar copy$default(ShowProgressBar showProgressBar, boolean show, int mask, Object marker) {
            // Example: on ShowProgressBar(true), mask 1 yields show true whatever value is passed,
            // while mask 0 uses the passed value.
            return showProgressBar.copy((mask & 1) != 0 ? showProgressBar.show : show);
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object p0) {
            if (this == p0) return true;
            if (!(p0 instanceof ShowProgressBar)) return false;
            ShowProgressBar other = (ShowProgressBar) p0;
            if (show != other.show) return false;
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowProgressBar(show=" + show + ')';
        }

        @Override
        public int hashCode() {
            // Equal objects share a hash: 1231 when shown, 1237 when hidden.
            return java.lang.Boolean.hashCode(show);
        }
    }
}
