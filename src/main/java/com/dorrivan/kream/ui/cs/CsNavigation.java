/*
 * Defines two stateless singleton navigation events, one for opening the CS post screen and one
 * for the FAQ. Equality is by type, so any two instances of the same class compare equal and share
 * one fixed hash code.
 */
package com.dorrivan.kream.ui.cs;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface CsNavigation {
    @StabilityInferred(parameters = 1)
    public static final class NavigateCsPost implements CsNavigation {
        public static final int STABLE = 0x0;

        @NotNull
        public static final NavigateCsPost INSTANCE = new NavigateCsPost();

        @Override
        public boolean equals(@Nullable Object o) {
            // The identity check is a fast path; otherwise any object of this same class is equal,
            // and null fails instanceof.
            if (this == o) {
                return true;
            } else return o instanceof NavigateCsPost;
        }

        @Override
        public int hashCode() {
            return -437301696;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateCsPost";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class NavigateFaq implements CsNavigation {
        public static final int STABLE = 0x0;

        @NotNull
        public static final NavigateFaq INSTANCE = new NavigateFaq();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else return o instanceof NavigateFaq;
        }

        @Override
        public int hashCode() {
            return 1629107206;
        }

        @Override
        @NotNull
        public String toString() {
            // This text differs in casing from the class name, and it is what string output shows
            // for this event.
            return "NavigateFAQ";
        }
    }
}
