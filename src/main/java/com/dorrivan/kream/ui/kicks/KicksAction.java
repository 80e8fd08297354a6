/*
 * Defines the actions a kicks screen can dispatch, as small value types under one marker
 * interface. Every action but one is a stateless singleton reached through INSTANCE, equal to any
 * instance of its own class, with a fixed hash and a short name for logging. EnableVerticalScroll
 * alone carries data, a boolean compared by value, and offers copy helpers. Handlers tell actions
 * apart by concrete class or by equals against INSTANCE.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * No methods, so handlers distinguish actions only by their concrete class.
 */
public interface KicksAction {
    @StabilityInferred(parameters = 1)
    final class OnBackPressedAction implements KicksAction {
        @NotNull
        public static final KicksAction.OnBackPressedAction INSTANCE = new KicksAction.OnBackPressedAction();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KicksAction.OnBackPressedAction)) {
                return false;
            }
            KicksAction.OnBackPressedAction other = (KicksAction.OnBackPressedAction) o;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashing consistent with equals: all instances are equal, so all
            // must hash alike.
            return 2146159076;
        }

        @Override
        @NotNull
        public String toString() {
            // Prints the action's name without the Action suffix.
            return "OnBackPressed";
        }
    }
    @StabilityInferred(parameters = 1)
    final class OnFinishedAction implements KicksAction {
        @NotNull
        public static final KicksAction.OnFinishedAction INSTANCE = new KicksAction.OnFinishedAction();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KicksAction.OnFinishedAction)) {
                return false;
            }
            KicksAction.OnFinishedAction other = (KicksAction.OnFinishedAction) o;
            return true;
        }

        @Override
        public int hashCode() {
            return -4154263;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnFinished";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NavigateLoginSignupAction implements KicksAction {
        @NotNull
        public static final KicksAction.NavigateLoginSignupAction INSTANCE = new KicksAction.NavigateLoginSignupAction();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KicksAction.NavigateLoginSignupAction)) {
                return false;
            }
            KicksAction.NavigateLoginSignupAction other = (KicksAction.NavigateLoginSignupAction) o;
            return true;
        }

        @Override
        public int hashCode() {
            return -606914120;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateLoginSignup";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NavigatePostAction implements KicksAction {
        @NotNull
        public static final KicksAction.NavigatePostAction INSTANCE = new KicksAction.NavigatePostAction();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KicksAction.NavigatePostAction)) {
                return false;
            }
            KicksAction.NavigatePostAction other = (KicksAction.NavigatePostAction) o;
            return true;
        }

        @Override
        public int hashCode() {
            return -878130007;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigatePost";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NavigateProfileAction implements KicksAction {
        @NotNull
        public static final KicksAction.NavigateProfileAction INSTANCE = new KicksAction.NavigateProfileAction();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KicksAction.NavigateProfileAction)) {
                return false;
            }
            KicksAction.NavigateProfileAction other = (KicksAction.NavigateProfileAction) o;
            return true;
        }

        @Override
        public int hashCode() {
            return 356642048;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateProfile";
        }
    }

    @StabilityInferred(parameters = 1)
    final class EnableVerticalScroll implements KicksAction {
        public static final int $stable = 0;
        public final boolean enabled;

        public EnableVerticalScroll(boolean enabled) {
            this.enabled = enabled;
        }

        // Bit 0 of mask set means the current value is kept.
        public static KicksAction.EnableVerticalScroll copy$default(KicksAction.EnableVerticalScroll action, boolean enabled, int mask, Object unused) {
            // Example: with a.enabled true, copy$default(a, false, 1, null) yields a copy holding
            // true because the passed false is ignored, while mask 0 yields false.
            if ((mask & 1) != 0) {
                enabled = action.enabled;
            }

            return action.copy(enabled);
        }

        /**
         * getEnabled and isEnabled read the same field and always agree.
         */
        public final boolean getEnabled() {
            return this.enabled;
        }

        @NotNull
        public final KicksAction.EnableVerticalScroll copy(boolean enabled) {
            // Always returns a new object; this instance is never modified.
            return new KicksAction.EnableVerticalScroll(enabled);
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof KicksAction.EnableVerticalScroll)) {
                return false;
            } else {
                KicksAction.EnableVerticalScroll that = (KicksAction.EnableVerticalScroll) other;
                return this.enabled == that.enabled;
            }
        }

        @Override
        public int hashCode() {
            // Equal flags give equal hashes, matching equals.
            return Boolean.hashCode(this.enabled);
        }

        @Override
        @NotNull
        public String toString() {
            return "EnableVerticalScroll(enable=" + this.enabled + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class LoginChangedAction implements KicksAction {
        @NotNull
        public static final KicksAction.LoginChangedAction INSTANCE = new KicksAction.LoginChangedAction();
        public static final int $stable = 0;

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof KicksAction.LoginChangedAction)) {
                return false;
            }
            KicksAction.LoginChangedAction other = (KicksAction.LoginChangedAction) o;
            return true;
        }

        @Override
        public int hashCode() {
            return 536997379;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoginChanged";
        }
    }
}
