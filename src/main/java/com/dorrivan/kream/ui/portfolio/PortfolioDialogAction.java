/*
 * Defines a closed set of dialog requests for the portfolio screen, each a stateless singleton
 * reached through its INSTANCE field. Neither class has fields, so equality depends on class
 * alone, and each hash code is a fixed constant so equal objects always hash alike.
 */
package com.dorrivan.kream.ui.portfolio;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface PortfolioDialogAction {
    @StabilityInferred(parameters = 1)
    final class ShowPermissionRationalDialog implements PortfolioDialogAction {
        public static final int $stable = 0;
        @NotNull
        public static final ShowPermissionRationalDialog INSTANCE = new ShowPermissionRationalDialog();

        /**
         * Any object of this class counts as equal to INSTANCE, since there is no state to
         * compare; every other type, including null, fails the instanceof test and returns false.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowPermissionRationalDialog)) {
                return false;
            }
            ShowPermissionRationalDialog dialog = (ShowPermissionRationalDialog) other;
            return true;
        }

        /**
         * Returns a constant, which stays consistent with equals because all instances of this
         * class are equal.
         */
        @Override
        public int hashCode() {
            return -1756970238;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowPermissionRationalDialog";
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowPermissionDeniedPermanentlyDialog implements PortfolioDialogAction {
        public static final int $stable = 0;
        @NotNull
        public static final ShowPermissionDeniedPermanentlyDialog INSTANCE = new ShowPermissionDeniedPermanentlyDialog();

        /**
         * Same rule as the rationale action: class identity alone decides equality, and null fails
         * the instanceof test.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowPermissionDeniedPermanentlyDialog)) {
                return false;
            }
            ShowPermissionDeniedPermanentlyDialog dialog = (ShowPermissionDeniedPermanentlyDialog) other;
            return true;
        }

        @Override
        public int hashCode() {
            return -1433428964;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowPermissionDeniedPermanentlyDialog";
        }
    }
}
