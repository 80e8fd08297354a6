/*
 * Navigation events for the payment screens. Two stateless singletons signal going back, with or
 * without a result. Two carry a URL together with either an optional header map or a byte array
 * body. The singleton classes define equals and hashCode so that any two of their instances
 * compare equal. The event classes carrying data do not, so those compare by identity.
 * StabilityInferred annotations and stabilityFlag fields feed Compose's stability checks.
 */
package com.dorrivan.kream.ui.setting.payment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

public interface PaymentNavigationEvent {
    @StabilityInferred(
        parameters = 1
    )
    public final static class NavigateBackWithResultEvent implements PaymentNavigationEvent {
        public final static int stabilityFlag = 0;

        /**
         * Shared instance to emit. Because of equals, it also matches any other instance of this
         * class.
         */
        @NotNull
        public final static NavigateBackWithResultEvent instance = new NavigateBackWithResultEvent();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // The class has no state, so any other instance of this class counts as equal, and
            // objects of any other type do not.
            if (!(o instanceof NavigateBackWithResultEvent)) {
                return false;
            }
            NavigateBackWithResultEvent that = (NavigateBackWithResultEvent) o;
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, so every instance hashes alike, in line with equals treating them all
            // as equal.
            return 1545535774;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateBackWithResult";
        }
    }

    @StabilityInferred(
        parameters = 1
    )
    public final static class NavigateBackEvent implements PaymentNavigationEvent {
        public final static int stabilityFlag = 0;

        @NotNull
        public final static NavigateBackEvent instance = new NavigateBackEvent();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Only the type is compared, since the class carries no fields.
            if (!(o instanceof NavigateBackEvent)) {
                return false;
            }
            NavigateBackEvent that = (NavigateBackEvent) o;
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed hash shared by every instance, in line with equals.
            return -1935656389;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateBack";
        }
    }

    @StabilityInferred(
        parameters = 0
    )
    public final static class NavigateWithHeaders implements PaymentNavigationEvent {
        public final static int stabilityFlag = 8;

        @NotNull
        public final String url;

        @Nullable
        public final Map<String, String> headers;

        /**
         * No equals or hashCode override. Two events with the same url and headers are distinct
         * unless they are the same object.
         */
        public NavigateWithHeaders(@NotNull String url, @Nullable Map<String, String> headers) {
            this.url = url;
            this.headers = headers;
        }

        @Nullable
        public final Map<String, String> getHeaders() {
            return headers;
        }

        @NotNull
        public final String getUrl() {
            return url;
        }
    }

    @StabilityInferred(
        parameters = 0
    )
    public final static class NavigateWithBytesEvent implements PaymentNavigationEvent {
        public final static int stabilityFlag = 8;

        @NotNull
        public final String url;

        /**
         * The constructor stores the caller's array as given, without copying it, so later writes
         * to that array show through getData.
         */
        @NotNull
        public final byte[] data;

        public NavigateWithBytesEvent(@NotNull String url, @NotNull byte[] data) {
            this.url = url;
            this.data = data;
        }

        /**
         * Hands out the stored array itself, so anyone holding it can change the event's payload.
         */
        @NotNull
        public final byte[] getData() {
            return data;
        }

        @NotNull
        public final String getUrl() {
            return url;
        }
    }
}
