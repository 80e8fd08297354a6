/*
 * Models three action values: a toast carrying a string resource id, a progress-bar visibility
 * toggle, and a back request. The two classes with a payload behave as value types, with equals
 * and hashCode on their single field and copy methods that return new instances, so two actions
 * with the same payload compare equal. NavigateBack carries nothing and offers a shared INSTANCE.
 */
package com.dorrivan.kream.ui.setting.logininfo.password;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

public interface ChangePasswordAction {
    @StabilityInferred(parameters = 1)
    final class ShowToast implements ChangePasswordAction {
        public static final int $stable = 0;
        public final int messageId;

        public ShowToast(@StringRes int messageId) {
            this.messageId = messageId;
        }

        // Default-argument bridge for copy(): bit 0 of the mask keeps the current value.
        public static ChangePasswordAction.ShowToast copy$default(ChangePasswordAction.ShowToast toast, int messageId, int mask, Object unused) {
            // For example, with toast.messageId 7, copy$default(toast, 5, 1, null) returns a toast
            // holding 7, while mask 0 returns one holding 5; the last argument is ignored.
            return toast.copy((mask & 1) != 0 ? toast.messageId : messageId);
        }

        public final int component1() {
            return this.messageId;
        }

        @NotNull
        public final ChangePasswordAction.ShowToast copy(@StringRes int messageId) {
            return new ChangePasswordAction.ShowToast(messageId);
        }

        public final int getMessageId() {
            return this.messageId;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangePasswordAction.ShowToast)) {
                return false;
            }
            ChangePasswordAction.ShowToast other = (ChangePasswordAction.ShowToast) o;
            // Only messageId is compared, so new ShowToast(3) equals another new ShowToast(3) even
            // though they are distinct objects.
            return this.messageId == other.messageId;
        }

        @Override
        public int hashCode() {
            // Hashes the same field that equals compares, so equal toasts always share a hash.
            return Integer.hashCode(this.messageId);
        }

        @Override
        @NotNull
        public String toString() {
            return "Toast(messageId=" + this.messageId + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class SetProgressBarVisible implements ChangePasswordAction {
        public static final int $stable = 0;
        public final boolean visible;

        public SetProgressBarVisible(boolean visible) {
            this.visible = visible;
        }

        // Default-argument bridge for copy(): bit 0 of the mask keeps the current value.
        public static ChangePasswordAction.SetProgressBarVisible copy$default(ChangePasswordAction.SetProgressBarVisible action, boolean visible, int mask, Object unused) {
            // With action.visible true, mask 1 keeps true whatever is passed, and mask 0 takes the
            // passed value.
            return action.copy((mask & 1) != 0 ? action.visible : visible);
        }

        public final boolean component1() {
            return this.visible;
        }

        @NotNull
        public final ChangePasswordAction.SetProgressBarVisible copy(boolean visible) {
            return new ChangePasswordAction.SetProgressBarVisible(visible);
        }

        public final boolean getVisible() {
            return this.visible;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangePasswordAction.SetProgressBarVisible)) {
                return false;
            }
            ChangePasswordAction.SetProgressBarVisible other = (ChangePasswordAction.SetProgressBarVisible) o;
            return this.visible == other.visible;
        }

        @Override
        public int hashCode() {
            return Boolean.hashCode(this.visible);
        }

        @Override
        @NotNull
        public String toString() {
            // For example, new SetProgressBarVisible(true) prints as
            // VisibleProgressBar(visible=true).
            return "VisibleProgressBar(visible=" + this.visible + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NavigateBack implements ChangePasswordAction {
        public static final int $stable = 0;
        @NotNull
        public static final ChangePasswordAction.NavigateBack INSTANCE = new ChangePasswordAction.NavigateBack();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangePasswordAction.NavigateBack)) {
                return false;
            }
            ChangePasswordAction.NavigateBack other = (ChangePasswordAction.NavigateBack) o;
            // Any NavigateBack matches, since the class has no fields to compare.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, so every NavigateBack hashes alike, as equals requires.
            return 1234184524;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateBack";
        }
    }
}
