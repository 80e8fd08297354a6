/*
 * Models the outcomes a screen reacts to: either a Toast carrying a string resource id, or the
 * single NavigateFindPasswordResult value. Toast has value equality over messageId, with copy,
 * component1 and copy$default in the style of a Kotlin data class. NavigateFindPasswordResult is
 * meant to be used through its shared INSTANCE.
 */
package com.dorrivan.kream.ui.account.find;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

public interface State {
    @StabilityInferred(parameters = 1)
    final class Toast implements State {
        public static final int stable = 0;

        public final int messageId;

        public Toast(@StringRes int messageId) {
            this.messageId = messageId;
        }

        // Bit 0 of mask set: keep this toast's messageId.
        public static Toast copy$default(Toast toast, int messageId, int mask, Object object) {
            if ((mask & 1) != 0)
                messageId = toast.messageId;
            // Example: copy$default(t, 0, 1, null) ignores the passed 0 and returns a new Toast
            // with t.messageId; with mask 0 the passed value is used.
            return toast.copy(messageId);
        }

        public final int getMessageId() {
            return this.messageId;
        }

        @NotNull
        public final Toast copy(@StringRes int messageId) {
            return new Toast(messageId);
        }

        public final int component1() {
            return this.messageId;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object)
                return true;
            if (!(object instanceof Toast))
                return false;
            Toast toast = (Toast) object;
            // Equality uses only messageId, so new Toast(5).equals(new Toast(5)) is true even
            // though they are different objects.
            return this.messageId == toast.messageId;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.messageId);
        }

        @Override
        @NotNull
        public String toString() {
            return "Toast(messageId=" + this.messageId + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NavigateFindPasswordResult implements State {
        public static final int stable = 0;

        @NotNull
        public static final State.NavigateFindPasswordResult INSTANCE = new State.NavigateFindPasswordResult();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object)
                return true;
            if (!(object instanceof State.NavigateFindPasswordResult))
                return false;
            State.NavigateFindPasswordResult navigateFindPasswordResult = (State.NavigateFindPasswordResult) object;
            // Every NavigateFindPasswordResult equals every other, so an instance created with the
            // default constructor still compares equal to INSTANCE.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, which treats all instances as
            // one value.
            return -1977796009;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateFindPasswordResult";
        }
    }
}
