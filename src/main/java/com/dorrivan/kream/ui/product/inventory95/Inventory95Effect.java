/*
 * Declares the one-off effects that an inventory screen's view model hands to its UI, each as a
 * class implementing this marker interface. Effects with data keep it in public final fields, and
 * the ones declared first also offer same-named accessor methods. The stateless ones with equals
 * overrides are singletons equal to any instance of their class, and six interface constants
 * expose ready-made instances. ShareProduct, ShowCouponBottomSheet and ScrollToTop override
 * nothing, so they compare by identity.
 */
package com.dorrivan.kream.ui.product.inventory95;

import com.dorrivan.kream.models.market.PreviewBid;
import com.dorrivan.kream.models.product.ProductReleaseWarning;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import androidx.annotation.StringRes;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 단발성 이벤트
 */
public interface Inventory95Effect {

    /**
     * Carries ready text, whereas ShowStringMessage carries a string resource id.
     */
    @StabilityInferred(parameters = 1)
    final class ShowToast implements Inventory95Effect {
        @NotNull
        public final String message;

        public ShowToast(@NotNull String message) {
            this.message = message;
        }

        @NotNull
        public final String message() {
            return message;
        }
    }

    /**
     * Same shape as ShowToast; only the class tells the UI which surface to use.
     */
    @StabilityInferred(parameters = 1)
    final class ShowSnackbar implements Inventory95Effect {
        @NotNull
        public final String message;

        public ShowSnackbar(@NotNull String message) {
            this.message = message;
        }

        @NotNull
        public final String message() {
            return message;
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowStringMessage implements Inventory95Effect {
        public final int messageRes;

        public ShowStringMessage(@StringRes int messageRes) {
            this.messageRes = messageRes;
        }

        /**
         * Returns the raw resource id; no lookup happens here.
         */
        public final int messageRes() {
            return messageRes;
        }
    }

    /**
     * The list and the nullable message are stored as given, with no copy of the list and no
     * bounds check on index.
     */
    @StabilityInferred(parameters = 0)
    final class ShowProductWarnings implements Inventory95Effect {
        @NotNull
        public final List<String> warnings;
        public final int index;
        @Nullable
        public final String message;

        public ShowProductWarnings(@NotNull List<String> warnings, int index, @Nullable String message) {
            this.warnings = warnings;
            this.index = index;
            this.message = message;
        }

        @NotNull
        public final List<String> warnings() {
            return warnings;
        }

        public final int index() {
            return index;
        }

        @Nullable
        public final String message() {
            return message;
        }
    }

    @StabilityInferred(parameters = 0)
    final class ShowReleaseWarning implements Inventory95Effect {
        @NotNull
        public final ProductReleaseWarning warning;

        public ShowReleaseWarning(@NotNull ProductReleaseWarning warning) {
            this.warning = warning;
        }

        @NotNull
        public final ProductReleaseWarning warning() {
            return warning;
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowItemSelected implements Inventory95Effect {
        public final int itemId;

        public ShowItemSelected(int itemId) {
            this.itemId = itemId;
        }

        public final int itemId() {
            return itemId;
        }
    }

    /**
     * Bundles a position, a label, a quantity and a double price with the PreviewBid; the
     * accessors are listed in a different order from the constructor, which takes position, label,
     * quantity, price, then bid.
     */
    @StabilityInferred(parameters = 0)
    final class ShowPreviewBid implements Inventory95Effect {
        public final int position;
        @NotNull
        public final String label;
        public final int quantity;
        public final double price;
        @NotNull
        public final PreviewBid bid;

        public ShowPreviewBid(int position, @NotNull String label, int quantity, double price,
                              @NotNull PreviewBid bid) {
            this.position = position;
            this.label = label;
            this.quantity = quantity;
            this.price = price;
            this.bid = bid;
        }

        public final int position() {
            return position;
        }

        @NotNull
        public final String label() {
            return label;
        }

        @NotNull
        public final PreviewBid bid() {
            return bid;
        }

        public final double price() {
            return price;
        }

        public final int quantity() {
            return quantity;
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowConfirmDialog implements Inventory95Effect {
        @NotNull
        public final String title;
        @NotNull
        public final String body;

        /**
         * Both strings are required, and empty strings are accepted as they are.
         */
        public ShowConfirmDialog(@NotNull String title, @NotNull String body) {
            this.title = title;
            this.body = body;
        }

        @NotNull
        public final String title() {
            return title;
        }

        @NotNull
        public final String body() {
            return body;
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowAlert implements Inventory95Effect {
        @NotNull
        public final String message;
        public final boolean cancelable;

        /**
         * The flag is stored alongside the message and returned by cancelable(); this class
         * attaches no behavior to it.
         */
        public ShowAlert(@NotNull String message, boolean cancelable) {
            this.message = message;
            this.cancelable = cancelable;
        }

        @NotNull
        public final String message() {
            return message;
        }

        public final boolean cancelable() {
            return cancelable;
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowLinkDialog implements Inventory95Effect {
        @NotNull
        public final String title;
        @NotNull
        public final String url;

        /**
         * The url is kept as text; nothing here validates or opens it.
         */
        public ShowLinkDialog(@NotNull String title, @NotNull String url) {
            this.title = title;
            this.url = url;
        }

        @NotNull
        public final String title() {
            return title;
        }

        @NotNull
        public final String url() {
            return url;
        }
    }

    /**
     * Stateless. INSTANCE and the interface constant of the same name are two distinct objects,
     * but equals is type-based, so each matches the other and hashCode returns one fixed value for
     * both.
     */
    @StabilityInferred(parameters = 1)
    final class ShowIdentificationDialog implements Inventory95Effect {
        @NotNull
        public static final ShowIdentificationDialog INSTANCE = new ShowIdentificationDialog();

        /**
         * The identity check is a fast path; the instanceof test then makes every instance equal,
         * and null fails it.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ShowIdentificationDialog;
        }

        @Override
        public int hashCode() {
            return 1868998044;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowIdentificationDialog";
        }
    }

    /**
     * Same singleton pattern. Note the capital U, which makes it a different name from the coupon
     * screen's NavigateLoginSignup event.
     */
    @StabilityInferred(parameters = 1)
    final class NavigateLoginSignUp implements Inventory95Effect {
        @NotNull
        public static final NavigateLoginSignUp INSTANCE = new NavigateLoginSignUp();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof NavigateLoginSignUp;
        }

        @Override
        public int hashCode() {
            // A fixed hash that agrees with the type-only equals.
            return -1323049849;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateLoginSignUp";
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowSuspendedUserDialog implements Inventory95Effect {
        @NotNull
        public static final ShowSuspendedUserDialog INSTANCE = new ShowSuspendedUserDialog();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ShowSuspendedUserDialog;
        }

        @Override
        public int hashCode() {
            return 1819246632;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowSuspendedUserDialog";
        }
    }

    /**
     * Singleton pattern again; the interface also exposes a constant of this type, which is a
     * distinct object from INSTANCE but equal to it.
     */
    @StabilityInferred(parameters = 1)
    final class NavigateIdentification implements Inventory95Effect {
        @NotNull
        public static final NavigateIdentification INSTANCE = new NavigateIdentification();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof NavigateIdentification;
        }

        @Override
        public int hashCode() {
            return -2017466840;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateIdentification";
        }
    }

    @StabilityInferred(parameters = 1)
    final class ScrollToPosition implements Inventory95Effect {
        public final int position;

        /**
         * The position is passed on as given; no range is enforced here.
         */
        public ScrollToPosition(int position) {
            this.position = position;
        }

        public final int position() {
            return position;
        }
    }

    @StabilityInferred(parameters = 1)
    final class LoadingComplete implements Inventory95Effect {
        @NotNull
        public static final LoadingComplete INSTANCE = new LoadingComplete();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof LoadingComplete;
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with an equals that matches any LoadingComplete.
            return 1800794828;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoadingComplete";
        }
    }

    // The cases the page's view model posts that the effect did not declare, written from its calls
    // (Inventory95DetailViewModel), and the one-instance cases under their own names, the form in which
    // the view model posts them (Inventory95Effect.NavigateLoginSignUp as a value).

    ShowIdentificationDialog ShowIdentificationDialog = new ShowIdentificationDialog();

    /**
     * Interface fields are implicitly public static final, so each constant is created once, when
     * the interface initializes. Because each field shares its type's name,
     * Inventory95Effect.NavigateLoginSignUp in an expression means the field, while in a type
     * position it means the class.
     */
    NavigateLoginSignUp NavigateLoginSignUp = new NavigateLoginSignUp();

    NavigateIdentification NavigateIdentification = new NavigateIdentification();

    /**
     * ShareProduct, ShowCouponBottomSheet and ScrollToTop declare no equals, so each constant
     * equals only itself, and a freshly constructed instance never matches it.
     */
    ShareProduct ShareProduct = new ShareProduct();

    ShowCouponBottomSheet ShowCouponBottomSheet = new ShowCouponBottomSheet();

    ScrollToTop ScrollToTop = new ScrollToTop();

    /** The identification check's result: the item's buyer is verified, the purchase may be confirmed. */
    final class TransactionConfirmation implements Inventory95Effect {
        @NotNull
        public final com.dorrivan.kream.models.auth.IdentificationOk identification;

        public TransactionConfirmation(@NotNull com.dorrivan.kream.models.auth.IdentificationOk identification) {
            this.identification = identification;
        }
    }

    /** The bid preview of a purchase came back: the purchase starts with these values and the preview. */
    final class TransactionStart implements Inventory95Effect {
        @NotNull
        public final String imageUrl;
        public final String tradingId;
        public final int discountRate;
        public final double price;
        public final boolean signingRequired;
        /**
         * The map is stored by reference, so later changes made by its owner show through this
         * effect.
         */
        @NotNull
        public final java.util.Map<String, String> mapParam;
        @NotNull
        public final PreviewBid previewBid;

        /**
         * Takes the seven values in declaration order and stores each as given.
         */
        public TransactionStart(@NotNull String imageUrl, String tradingId, int discountRate, double price,
                boolean signingRequired, @NotNull java.util.Map<String, String> mapParam, @NotNull PreviewBid previewBid) {
            this.imageUrl = imageUrl;
            this.tradingId = tradingId;
            this.discountRate = discountRate;
            this.price = price;
            this.signingRequired = signingRequired;
            this.mapParam = mapParam;
            this.previewBid = previewBid;
        }
    }

    final class NavigateImageViewer implements Inventory95Effect {
        @NotNull
        public final List<String> imageUrls;
        public final int position;
        @Nullable
        public final String title;

        /**
         * Stores the URL list, the starting position and the optional title as given; the position
         * is not checked against the list size.
         */
        public NavigateImageViewer(@NotNull List<String> imageUrls, int position, @Nullable String title) {
            this.imageUrls = imageUrls;
            this.position = position;
            this.title = title;
        }
    }

    final class NavigateInventory95Detail implements Inventory95Effect {
        public final int inventoryId;

        public NavigateInventory95Detail(int inventoryId) {
            this.inventoryId = inventoryId;
        }
    }

    final class NavigateWeb implements Inventory95Effect {
        @NotNull
        public final String url;
        public final boolean isWebScheme;

        /**
         * isWebScheme is passed along with the URL untouched; nothing here parses the URL.
         */
        public NavigateWeb(@NotNull String url, boolean isWebScheme) {
            this.url = url;
            this.isWebScheme = isWebScheme;
        }
    }

    /**
     * Empty, with no singleton field of its own; the interface constant is the shared instance.
     */
    final class ShareProduct implements Inventory95Effect {
    }

    final class ShowCouponBottomSheet implements Inventory95Effect {
    }

    final class ScrollToTop implements Inventory95Effect {
    }
}
