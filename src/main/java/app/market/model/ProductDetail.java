package app.market.model;

import com.dorrivan.kream.models.common.GenericDisplaySection;
import com.dorrivan.kream.models.common.TextLookup;
import com.dorrivan.kream.models.market.PaymentMethodSection;
import com.dorrivan.kream.models.market.PriceItem;
import com.dorrivan.kream.models.product.ProductTransactionInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

/**
 * Fuller product view. The instant sell price is non-null here and rating is a Double, unlike
 * ProductSummary.
 */
public interface ProductDetail {
    @NotNull
    PriceItem getInstantBuyPrice();
    /**
     * Primitive values, never null. Their scale is not fixed here.
     */
    double getFeeRate();
    /**
     * Null is distinct from false.
     */
    @Nullable
    Boolean getSelected();
    @NotNull
    PriceItem getRetailPrice();
    /**
     * Never null here, unlike ProductSummary.
     */
    @NotNull
    PriceItem getInstantSellPrice();
    @Nullable
    String getImageUrl();
    double getDiscountRate();
    /**
     * Boxed numbers may be null. Treat null as "no value", not zero.
     */
    @Nullable
    Double getAveragePrice();
    @Nullable
    Double getRating();
    @Nullable
    String getProductName();
    @Nullable
    String getProductId();
    @Nullable
    String getBrandName();
    @Nullable
    Double getMinPrice();
    @Nullable
    Double getMaxPrice();
    @Nullable
    List<GenericDisplaySection> getTopSections();
    @Nullable
    List<GenericDisplaySection> getBottomSections();
    @Nullable
    ProductTransactionInfo getTransactionInfo();
    @Nullable
    List<PaymentMethodSection> getPaymentMethods();
    /**
     * Null means no quantity was given. It is separate from zero.
     */
    @Nullable
    Integer getQuantity();
    /**
     * Lists may be null as well as empty.
     */
    @Nullable
    List<TextLookup> getTextLookups();
}
