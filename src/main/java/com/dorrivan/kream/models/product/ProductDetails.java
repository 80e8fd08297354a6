package com.dorrivan.kream.models.product;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ProductDetails {
    int getId();

    @NotNull
    String getName();

    boolean isOnSale();

    @Nullable
    String getSubtitle();

    @Nullable
    String getSummary();

    @Nullable
    String getVideoUrl();

    @Nullable
    String getReleaseDate();

    int getPickCount();

    @Nullable
    Integer getDiscountRate();

    @Nullable
    ProductExtraBrand getExtraBrand();

    @Nullable
    ProductNotice getNotice();

    @Nullable
    ProductReleaseWarning getReleaseWarning();

    @Nullable
    ProductOption getOption();

    @NotNull
    String getModelNumber();

    @Nullable
    String getColor();

    @Nullable
    Integer getPrice();

    @NotNull
    String getSalesType();

    boolean getIsBookmarked();

    boolean getIsLimited();

    @Nullable
    String getImageUrl();

    @Nullable
    String getThumbnailUrl();

    @NotNull
    List<String> getImageUrls();

    boolean isActive();

    @NotNull
    SalesCategory getSalesCategory();

    boolean isExclusive();

    void setWishlisted(boolean wishlisted);

    /**
     * Static helpers that read values from a ProductDetails without changing it.
     */
    public final class ProductDetailsUtils {
        public static boolean hasLikes(@NotNull ProductDetails productDetails) {
            // Only a strictly positive pick count returns true; zero or a negative count returns
            // false.
            return productDetails.getPickCount() > 0;
        }

        @NotNull
        public static SalesCategory resolveSalesCategory(@NotNull ProductDetails productDetails) {
            // Matching is exact and case-sensitive, so any unlisted value, such as "Brand", falls
            // to DEFAULT. Both "event" and "sneakers_hana_bc" map to EVENT.
            switch(productDetails.getSalesType()) {
                case "brand":
                    return SalesCategory.BRAND;
                case "exclusive":
                    return SalesCategory.EXCLUSIVE;
                case "event":
                    return SalesCategory.EVENT;
                case "sneakers_hana_bc":
                    return SalesCategory.EVENT;
                default:
                    return SalesCategory.DEFAULT;
            }
        }

        @Nullable
        public static String getOptionColor(@NotNull ProductDetails productDetails) {
            ProductOption productOption = productDetails.getOption();
            // The color comes from the option's key, not its display name. Returns null when the
            // product has no option.
            return productOption != null ? productOption.getKeyOrNull() : null;
        }

        @Nullable
        public static String getOptionSize(@NotNull ProductDetails productDetails) {
            ProductOption productOption = productDetails.getOption();
            // The size comes from the option's display name. Returns null when the product has no
            // option.
            return productOption != null ? productOption.getDisplayName() : null;
        }

        @Nullable
        public static String getExtraBrandName(@NotNull ProductDetails productDetails) {
            ProductExtraBrand productExtraBrand = productDetails.getExtraBrand();
            // Returns null when the product has no extra brand.
            return productExtraBrand != null ? productExtraBrand.getName2() : null;
        }
    }
}
