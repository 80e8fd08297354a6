/*
 * Defines the events the ChangeBio screen can emit. The only event here is NavigateBack, which is
 * a single shared instance whose equality and hash depend only on its type.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ChangeBioEvent {

    @StabilityInferred(parameters = 1)
    final class NavigateBack implements ChangeBioEvent {
        public static final int stabilityFlag = 0;

        @NotNull
        public static final NavigateBack INSTANCE = new NavigateBack();

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateBack)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed constant, so every instance hashes alike, which matches equals accepting any
            // NavigateBack.
            return 1583229656;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateBack";
        }
    }
}
