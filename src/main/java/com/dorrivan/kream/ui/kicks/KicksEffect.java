/*
 * Declares the effects a kicks screen sends back to its UI, each a stateless singleton. Both
 * effects compare equal by class, return a fixed hash and print a short name, so an effect can be
 * matched by equals against INSTANCE or by type.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface KicksEffect {
    @StabilityInferred(parameters = 1)
    final class OnBackPressedEffect implements KicksEffect {
        @NotNull
        public static final KicksEffect.OnBackPressedEffect INSTANCE = new KicksEffect.OnBackPressedEffect();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnBackPressedEffect)) {
                return false;
            }
            OnBackPressedEffect other = (KicksEffect.OnBackPressedEffect) o;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with class-based equality.
            return -1170787622;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnBackPressed";
        }
    }
    @StabilityInferred(parameters = 1)
    final class NavigateProfileEffect implements KicksEffect {
        @NotNull
        public static final KicksEffect.NavigateProfileEffect INSTANCE = new KicksEffect.NavigateProfileEffect();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NavigateProfileEffect)) {
                return false;
            }
            NavigateProfileEffect other = (KicksEffect.NavigateProfileEffect) o;
            return true;
        }

        @Override
        public int hashCode() {
            return -363401098;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateProfile";
        }
    }
}
