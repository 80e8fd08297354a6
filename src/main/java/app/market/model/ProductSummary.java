package app.market.model;

import com.dorrivan.kream.models.common.GenericDisplaySection;
import com.dorrivan.kream.models.market.PaymentMethodSection;
import com.dorrivan.kream.models.market.PriceItem;
import com.dorrivan.kream.models.product.ProductTransactionInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Nullable;

/**
 * Lighter counterpart of ProductDetail. Here the instant sell price may be null and rating is a
 * Float.
 */
public interface ProductSummary {
    /**
     * Never null, unlike the instant sell price here.
     */
    @NotNull
    PriceItem getInstantBuyPrice();
    /**
     * Primitive value, never null. Its scale is not fixed by this interface.
     */
    double getFeeRate();
    /**
     * Boxed value, so null is a third state that callers must not read as false.
     */
    @Nullable
    Boolean getSelected();
    @NotNull
    PriceItem getRetailPrice();
    /**
     * May be null here, but not in ProductDetail.
     */
    @Nullable
    PriceItem getInstantSellPrice();
    @Nullable
    String getImageUrl();
    double getDiscountRate();
    @Nullable
    Float getRating();
    @Nullable
    String getProductName();
    @Nullable
    String getProductId();
    /**
     * Lists may be null as well as empty. Callers must handle both.
     */
    @Nullable
    List<GenericDisplaySection> getTopSections();
    @Nullable
    List<GenericDisplaySection> getBottomSections();
    @Nullable
    ProductTransactionInfo getTransactionInfo();
    @Nullable
    List<PaymentMethodSection> getPaymentMethods();
}
