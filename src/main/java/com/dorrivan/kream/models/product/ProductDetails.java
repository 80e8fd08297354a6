package com.dorrivan.kream.models.product;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import pv.k_2;

public interface ProductDetails {
    int getId();

    @NotNull
    String getName();

    boolean isOnSale();

    @k_2
    String getSubtitle();

    @k_2
    String getSummary();

    @k_2
    String getVideoUrl();

    @k_2
    String getReleaseDate();

    int getPickCount();

    @k_2
    Integer getDiscountRate();

    @k_2
    ProductExtraBrand getExtraBrand();

    @k_2
    ProductNotice getNotice();

    @k_2
    ProductReleaseWarning getReleaseWarning();

    @k_2
    ProductOption getOption();

    @NotNull
    String getModelNumber();

    @k_2
    String getColor();

    @k_2
    Integer getPrice();

    @NotNull
    String getSalesType();

    boolean getIsBookmarked();

    boolean getIsLimited();

    @k_2
    String getImageUrl();

    @k_2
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

        @k_2
        public static String getOptionColor(@NotNull ProductDetails productDetails) {
            ProductOption productOption = productDetails.getOption();
            // The color comes from the option's key, not its display name. Returns null when the
            // product has no option.
            return productOption != null ? productOption.getKeyOrNull() : null;
        }

        @k_2
        public static String getOptionSize(@NotNull ProductDetails productDetails) {
            ProductOption productOption = productDetails.getOption();
            // The size comes from the option's display name. Returns null when the product has no
            // option.
            return productOption != null ? productOption.getDisplayName() : null;
        }

        @k_2
        public static String getExtraBrandName(@NotNull ProductDetails productDetails) {
            ProductExtraBrand productExtraBrand = productDetails.getExtraBrand();
            // Returns null when the product has no extra brand.
            return productExtraBrand != null ? productExtraBrand.getName2() : null;
        }
    }
}
