/*
 * Groups four immutable value classes under the PaymentEvent interface: a loaded bid detail, data
 * to post with its content type, a redirect URL with optional headers, and an error with a retry
 * flag. Receivers tell them apart by type, and each getter returns the stored reference.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.models.market.BidDetail;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface PaymentEvent {

    @StabilityInferred(parameters = 0)
    final class BidDetailLoaded implements PaymentEvent {

        public static final int STABLE = 8;
        @NotNull
        public final BidDetail bidDetail;

        /**
         * Wraps the bid detail as given; the field and the getter expose the same reference.
         */
        public BidDetailLoaded(@NotNull BidDetail bidDetail) {
            this.bidDetail = bidDetail;
        }

        @NotNull
        public final BidDetail getBidDetail() {
            return this.bidDetail;
        }
    }

    @StabilityInferred(parameters = 0)
    final class PostDataEvent implements PaymentEvent {

        public static final int STABLE = 8;
        @NotNull
        public final String contentType;
        /**
         * The constructor keeps the given array itself rather than a copy, so later writes to it
         * show through getBody.
         */
        @NotNull
        public final byte[] body;

        public PostDataEvent(@NotNull String contentType, @NotNull byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }

        @NotNull
        public final byte[] getBody() {
            return this.body;
        }

        @NotNull
        public final String getContentType() {
            return this.contentType;
        }
    }

    @StabilityInferred(parameters = 0)
    final class RedirectEvent implements PaymentEvent {

        public static final int STABLE = 8;
        /**
         * May be null, so readers must check before iterating.
         */
        @org.jetbrains.annotations.Nullable
        public final Map<String, String> headers;
        @NotNull
        public final String redirectUrl;

        /**
         * Arguments are the URL first, then the headers; pass null when there are none.
         */
        public RedirectEvent(@NotNull String redirectUrl, @org.jetbrains.annotations.Nullable Map<String, String> headers) {
            this.redirectUrl = redirectUrl;
            this.headers = headers;
        }

        @org.jetbrains.annotations.Nullable
        public final Map<String, String> getHeaders() {
            return this.headers;
        }

        @NotNull
        public final String getRedirectUrl() {
            return this.redirectUrl;
        }
    }

    @StabilityInferred(parameters = 0)
    final class ErrorEvent implements PaymentEvent {

        public static final int STABLE = 8;
        /**
         * Only a flag; deciding whether to retry is left to whoever handles the event.
         */
        public final boolean canRetry;
        @NotNull
        public final Throwable throwable;

        public ErrorEvent(@NotNull Throwable throwable, boolean canRetry) {
            this.throwable = throwable;
            this.canRetry = canRetry;
        }

        public final boolean getCanRetry() {
            return this.canRetry;
        }

        @NotNull
        public final Throwable getThrowable() {
            return this.throwable;
        }
    }
}
