/*
 * Defines the closed set of one-shot events the raffle screen emits. They cover navigation to
 * product detail, raffle detail or sign-up, a toast given by string resource, a list-item refresh
 * carrying a subscription state, and a prompt to open notification settings. Events with a payload
 * are immutable value classes: equality, hash and string form depend only on their fields, so two
 * events with the same id compare equal. Events without a payload are singletons reached through
 * INSTANCE. copy and copy$default derive a new event with some fields replaced.
 */
package com.dorrivan.kream.ui.home.raffle;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.StringRes;

import org.jetbrains.annotations.NotNull;

public interface RaffleUiEvent{
    /**
     * The annotation and the stable field are Compose stability markers; no method here reads
     * them.
     */
    @StabilityInferred(parameters = 1)
    final class NavigateProductDetail implements RaffleUiEvent{

        public static final int stable = 0;
        public final int productId;

        public NavigateProductDetail(int productId) {
            this.productId = productId;
        }

        public final int component1() {
            return productId;
        }

        public final int getProductId() {
            return productId;
        }

        @NotNull
        public final NavigateProductDetail copy(int productId) {
            return new NavigateProductDetail(productId);
        }

        /**
         * Mask bit 0 set means the caller left productId out, so the source's value is kept. For
         * example, mask 1 and productId 0 on an event with id 42 gives NavigateProductDetail(42).
         * marker is never read.
         */
        public static NavigateProductDetail copy$default(NavigateProductDetail source, int productId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                productId = source.productId;
            }

            return source.copy(productId);
        }

        public int hashCode() {
            // The hash is just the id, consistent with equals, which compares productId alone.
            return Integer.hashCode(this.productId);
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            // Identity short-cut first; otherwise the event equals only another
            // NavigateProductDetail carrying the same id.
            if (this != other) {
                if (other instanceof NavigateProductDetail) {
                    NavigateProductDetail that = (NavigateProductDetail)other;
                    if (this.productId == that.productId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public String toString() {
            return "NavigateProductDetail(productId=" + this.productId + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NavigateRaffleDetail implements RaffleUiEvent{

        public static final int stable = 0;
        public final int productId;

        public NavigateRaffleDetail(int productId) {
            this.productId = productId;
        }

        public final int component1() {
            return productId;
        }

        public final int getProductId() {
            return productId;
        }

        @NotNull
        public final NavigateRaffleDetail copy(int productId) {
            return new NavigateRaffleDetail(productId);
        }

        /**
         * Same mask rule as NavigateProductDetail: bit 0 keeps the source's productId.
         */
        public static NavigateRaffleDetail copy$default(NavigateRaffleDetail source, int productId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                productId = source.productId;
            }

            return source.copy(productId);
        }

        public int hashCode() {
            return Integer.hashCode(this.productId);
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this != other) {
                if (other instanceof NavigateRaffleDetail) {
                    NavigateRaffleDetail that = (NavigateRaffleDetail)other;
                    if (this.productId == that.productId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public String toString() {
            return "NavigateRaffleDetail(productId=" + this.productId + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowToast implements RaffleUiEvent{

        public static final int stable = 0;
        /**
         * Holds a string resource id, not text; the receiver has to resolve it to a message.
         */
        public final int messageId;

        public ShowToast(@StringRes int messageId) {
            this.messageId = messageId;
        }

        public final int component1() {
            return messageId;
        }

        public final int getMessageId() {
            return messageId;
        }

        @NotNull
        public final ShowToast copy(@StringRes int messageId) {
            return new ShowToast(messageId);
        }

        /**
         * Bit 0 of mask keeps the source's messageId; with mask 0 the given id is used as passed.
         */
        public static ShowToast copy$default(ShowToast source, int messageId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                messageId = source.messageId;
            }

            return source.copy(messageId);
        }

        public int hashCode() {
            return Integer.hashCode(this.messageId);
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this != other) {
                if (other instanceof ShowToast) {
                    ShowToast that = (ShowToast)other;
                    if (this.messageId == that.messageId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public String toString() {
            return "ShowToast(messageId=" + this.messageId + ")";
        }
    }

    /**
     * Carries no data, so the single INSTANCE stands for every sign-up event.
     */
    @StabilityInferred(parameters = 1)
    final class NavigateSignUp  implements RaffleUiEvent{
        public static final int stable = 0;
        @NotNull
        public static final NavigateSignUp INSTANCE = new NavigateSignUp();

        public int hashCode() {
            // A fixed hash agrees with equals, which treats every NavigateSignUp as equal.
            return 1146037657;
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this != other) {
                if (other instanceof NavigateSignUp) {
                    return true;
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public String toString() {
            return "NavigateSignUp";
        }

    }

    @StabilityInferred(parameters = 1)
    final class NotifyItemChanged  implements RaffleUiEvent{
        public static final int stable = 0;
        public final int productId;
        public final boolean isSubscribed;

        public NotifyItemChanged(int productId, boolean isSubscribed) {
            this.productId = productId;
            this.isSubscribed = isSubscribed;
        }

        public final int component1() {
            return productId;
        }

        public final boolean component2() {
            return isSubscribed;
        }

        public final int getProductId() {
            return productId;
        }

        public final boolean isSubscribed() {
            return isSubscribed;
        }

        @NotNull
        public final NotifyItemChanged copy(int productId, boolean isSubscribed) {
            return new NotifyItemChanged(productId, isSubscribed);
        }

        /**
         * Two-bit mask: bit 0 (value 1) keeps productId and bit 1 (value 2) keeps isSubscribed.
         * Mask 3 returns an equal copy; mask 2 with productId 5 gives NotifyItemChanged(5,
         * source.isSubscribed).
         */
        public static NotifyItemChanged copy$default(NotifyItemChanged source, int productId, boolean isSubscribed, int mask, Object marker) {
            if ((mask & 1) != 0) {
                productId = source.productId;
            }

            if ((mask & 2) != 0) {
                isSubscribed = source.isSubscribed;
            }

            return source.copy(productId, isSubscribed);
        }

        public int hashCode() {
            // Combines the fields as id times 31 plus Boolean.hashCode, which is 1231 for true and
            // 1237 for false. For example, id 10 and subscribed gives 310 + 1231 = 1541.
            return Integer.hashCode(this.productId) * 31 + Boolean.hashCode(this.isSubscribed);
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this != other) {
                if (other instanceof NotifyItemChanged) {
                    NotifyItemChanged that = (NotifyItemChanged)other;
                    // Both the id and the subscription flag must match; the same id with the
                    // opposite state is a different event.
                    if (this.productId == that.productId && this.isSubscribed == that.isSubscribed) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public String toString() {
            return "NotifyItemChanged(productId=" + this.productId + ", isSubscribed=" + this.isSubscribed + ")";
        }

    }

    @StabilityInferred(parameters = 1)
    final class OpenNotificationSettingAlertDialog implements RaffleUiEvent{
        public static final int stable = 0;
        @NotNull
        public static final RaffleUiEvent.OpenNotificationSettingAlertDialog INSTANCE = new RaffleUiEvent.OpenNotificationSettingAlertDialog();

        public int hashCode() {
            return -1362488807;
        }

        public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
            if (this != other) {
                if (other instanceof RaffleUiEvent.OpenNotificationSettingAlertDialog) {
                    return true;
                }

                return false;
            } else {
                return true;
            }
        }

        @NotNull
        public String toString() {
            return "OpenNotificationSettingAlertDialog";
        }

    }
}
