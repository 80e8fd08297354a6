/*
 * Carries the eleven arguments of the portfolio edit dialog and converts them to and from a Bundle
 * and a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each pair uses the same snake_case keys, so a value written by one is
 * found by the other. The readers throw IllegalArgumentException when a required key is missing or
 * when a non-null field holds null. The four trailing numeric fields instead fall back to the
 * constructor's defaults. In all four methods, a runtime check decides whether ProductOption is
 * handled as a Parcelable or as a Serializable, depending on which interface its class implements.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dorrivan.kream.models.product.ProductOption
import java.io.Serializable

/**
 * The first seven fields have no default and must be passed. productBrandName and productImage may
 * be null, but productName, productOption and productColor may not. The last four default to 0,
 * -1f, 0 and -1, and both readers use the same values when a key is absent.
 */
@StabilityInferred(parameters = 1)
data class PortfolioEditDialogArgs(
    val portfolioId: Int,
    val productId: Int,
    val productBrandName: String?,
    val productName: String,
    val productOption: ProductOption,
    val productImage: String?,
    val productColor: String,
    val productBuyPrice: Long = 0,
    val productProfitRate: Float = -1f,
    val productLatestSalePrice: Long = 0,
    val productProfit: Long = -1
) : NavArgs {
    /**
     * Writes every field, nulls included, under the key that fromSavedStateHandle looks up. The
     * suppressed warning concerns the productOption casts below; each cast runs only in the branch
     * whose isAssignableFrom check has confirmed ProductOption implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["portfolio_id"] = this.portfolioId
        result["product_id"] = this.productId
        result["product_brand_name"] = this.productBrandName
        result["product_name"] = this.productName
        // Parcelable is tried first, so a class implementing both interfaces is stored as a
        // Parcelable. If the class implements neither, the method throws and the partly filled
        // handle is never returned.
        if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java)) {
            result["product_option"] = this.productOption as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
            result["product_option"] = this.productOption as Serializable
        } else {
            throw UnsupportedOperationException(ProductOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["product_image"] = this.productImage
        result["product_color"] = this.productColor
        result["product_buy_price"] = this.productBuyPrice
        result["product_profit_rate"] = this.productProfitRate
        result["product_latest_sale_price"] = this.productLatestSalePrice
        result["product_profit"] = this.productProfit
        return result
    }

    /**
     * Builds the Bundle that fromBundle reads, using typed puts that keep each field's primitive
     * type. For example, productBuyPrice 12000 is stored by putLong under product_buy_price and
     * comes back as 12000 from getLong.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("portfolio_id", this.portfolioId)
        result.putInt("product_id", this.productId)
        result.putString("product_brand_name", this.productBrandName)
        result.putString("product_name", this.productName)
        // Uses the same interface choice as toSavedStateHandle: putParcelable is preferred,
        // putSerializable is the fallback, and implementing neither interface causes an exception.
        if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java)) {
            result.putParcelable("product_option", this.productOption as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
            result.putSerializable("product_option", this.productOption as Serializable)
        } else {
            throw UnsupportedOperationException(ProductOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("product_image", this.productImage)
        result.putString("product_color", this.productColor)
        result.putLong("product_buy_price", this.productBuyPrice)
        result.putFloat("product_profit_rate", this.productProfitRate)
        result.putLong("product_latest_sale_price", this.productLatestSalePrice)
        result.putLong("product_profit", this.productProfit)
        return result
    }

    companion object {
        /**
         * Rebuilds the arguments from a Bundle, checking keys in constructor order. As a result,
         * the first missing or invalid key is the one named in the exception.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PortfolioEditDialogArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own ProductOption
            // class when the option was stored as a Parcelable or a Serializable.
            bundle.classLoader = PortfolioEditDialogArgs::class.java.classLoader
            val __portfolioId: Int
            // Presence is checked with containsKey because getInt returns 0 for a missing key,
            // which would otherwise hide an absent required id.
            if (bundle.containsKey("portfolio_id")) {
                __portfolioId = bundle.getInt("portfolio_id")
            } else {
                throw IllegalArgumentException("Required argument \"portfolio_id\" is missing and does not have an android:defaultValue")
            }
            val __productId: Int
            if (bundle.containsKey("product_id")) {
                __productId = bundle.getInt("product_id")
            } else {
                throw IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue")
            }
            // The brand name key must be present, but its value may be null. Like product_image,
            // it has no null check after reading, unlike product_name and product_color.
            val __productBrandName: String?
            if (bundle.containsKey("product_brand_name")) {
                __productBrandName = bundle.getString("product_brand_name")
            } else {
                throw IllegalArgumentException("Required argument \"product_brand_name\" is missing and does not have an android:defaultValue")
            }
            val __productName: String?
            if (bundle.containsKey("product_name")) {
                __productName = bundle.getString("product_name")
                // A present key holding null is rejected separately from a missing key, because
                // productName is non-null in the constructor.
                if (__productName == null) {
                    throw IllegalArgumentException("Argument \"product_name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_name\" is missing and does not have an android:defaultValue")
            }
            val __productOption: ProductOption?
            if (bundle.containsKey("product_option")) {
                // get returns an untyped value that is cast to ProductOption?. The cast lets null
                // through, which the check below then rejects, while a stored value of another
                // type makes the cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
                    __productOption = bundle.get("product_option") as ProductOption?
                } else {
                    throw UnsupportedOperationException(ProductOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__productOption == null) {
                    throw IllegalArgumentException("Argument \"product_option\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_option\" is missing and does not have an android:defaultValue")
            }
            val __productImage: String?
            if (bundle.containsKey("product_image")) {
                __productImage = bundle.getString("product_image")
            } else {
                throw IllegalArgumentException("Required argument \"product_image\" is missing and does not have an android:defaultValue")
            }
            val __productColor: String?
            if (bundle.containsKey("product_color")) {
                __productColor = bundle.getString("product_color")
                if (__productColor == null) {
                    throw IllegalArgumentException("Argument \"product_color\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_color\" is missing and does not have an android:defaultValue")
            }
            // The four numeric fields are optional: a missing key yields the constructor default.
            // For example, a Bundle without product_buy_price gives 0, and one without
            // product_profit gives -1.
            val __productBuyPrice: Long
            if (bundle.containsKey("product_buy_price")) {
                __productBuyPrice = bundle.getLong("product_buy_price")
            } else {
                __productBuyPrice = 0
            }
            val __productProfitRate: Float
            if (bundle.containsKey("product_profit_rate")) {
                __productProfitRate = bundle.getFloat("product_profit_rate")
            } else {
                __productProfitRate = -1f
            }
            val __productLatestSalePrice: Long
            if (bundle.containsKey("product_latest_sale_price")) {
                __productLatestSalePrice = bundle.getLong("product_latest_sale_price")
            } else {
                __productLatestSalePrice = 0
            }
            val __productProfit: Long
            if (bundle.containsKey("product_profit")) {
                __productProfit = bundle.getLong("product_profit")
            } else {
                __productProfit = -1
            }
            // Arguments are passed by position, so their order must match the constructor's
            // parameter list. productName, productOption and productColor are smart-cast to
            // non-null because every path that leaves them null throws above.
            return PortfolioEditDialogArgs(__portfolioId, __productId, __productBrandName,
                __productName, __productOption, __productImage, __productColor, __productBuyPrice,
                __productProfitRate, __productLatestSalePrice, __productProfit)
        }

        /**
         * Mirrors fromBundle for a SavedStateHandle, applying the same required keys, null rules
         * and defaults. Values come through the handle's generic get, so even the Int, Long and
         * Float fields arrive nullable and each needs its own null check.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PortfolioEditDialogArgs {
            val __portfolioId: Int?
            if (savedStateHandle.contains("portfolio_id")) {
                __portfolioId = savedStateHandle["portfolio_id"]
                // A present key holding null is rejected because portfolioId is a non-null Int;
                // without this check the nullable local could not be passed to the constructor.
                if (__portfolioId == null) {
                    throw IllegalArgumentException("Argument \"portfolio_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"portfolio_id\" is missing and does not have an android:defaultValue")
            }
            val __productId: Int?
            if (savedStateHandle.contains("product_id")) {
                __productId = savedStateHandle["product_id"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"product_id\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_id\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, the brand name key is required but may map to null, so no null
            // check follows.
            val __productBrandName : String?
            if (savedStateHandle.contains("product_brand_name")) {
                __productBrandName = savedStateHandle["product_brand_name"]
            } else {
                throw IllegalArgumentException("Required argument \"product_brand_name\" is missing and does not have an android:defaultValue")
            }
            val __productName : String?
            if (savedStateHandle.contains("product_name")) {
                __productName = savedStateHandle["product_name"]
                if (__productName == null) {
                    throw IllegalArgumentException("Argument \"product_name\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_name\" is missing and does not have an android:defaultValue")
            }
            val __productOption : ProductOption?
            if (savedStateHandle.contains("product_option")) {
                // Unlike fromBundle, no class loader is set before reading; the same interface
                // check decides whether the option can be read at all.
                if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
                    __productOption = savedStateHandle["product_option"]
                } else {
                    throw UnsupportedOperationException(ProductOption::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__productOption == null) {
                    throw IllegalArgumentException("Argument \"product_option\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_option\" is missing and does not have an android:defaultValue")
            }
            val __productImage : String?
            if (savedStateHandle.contains("product_image")) {
                __productImage = savedStateHandle["product_image"]
            } else {
                throw IllegalArgumentException("Required argument \"product_image\" is missing and does not have an android:defaultValue")
            }
            val __productColor : String?
            if (savedStateHandle.contains("product_color")) {
                __productColor = savedStateHandle["product_color"]
                if (__productColor == null) {
                    throw IllegalArgumentException("Argument \"product_color\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"product_color\" is missing and does not have an android:defaultValue")
            }
            // An absent key yields the default, here 0L, but a present key holding null is an
            // error. So a key explicitly set to null is treated differently from one never set.
            val __productBuyPrice : Long?
            if (savedStateHandle.contains("product_buy_price")) {
                __productBuyPrice = savedStateHandle["product_buy_price"]
                if (__productBuyPrice == null) {
                    throw IllegalArgumentException("Argument \"product_buy_price\" of type long does not support null values")
                }
            } else {
                __productBuyPrice = 0L
            }
            val __productProfitRate : Float?
            if (savedStateHandle.contains("product_profit_rate")) {
                __productProfitRate = savedStateHandle["product_profit_rate"]
                if (__productProfitRate == null) {
                    throw IllegalArgumentException("Argument \"product_profit_rate\" of type float does not support null values")
                }
            } else {
                // A missing profit rate falls back to -1f, the same value as the constructor
                // default and fromBundle.
                __productProfitRate = -1f
            }
            val __productLatestSalePrice : Long?
            if (savedStateHandle.contains("product_latest_sale_price")) {
                __productLatestSalePrice = savedStateHandle["product_latest_sale_price"]
                if (__productLatestSalePrice == null) {
                    throw IllegalArgumentException("Argument \"product_latest_sale_price\" of type long does not support null values")
                }
            } else {
                __productLatestSalePrice = 0L
            }
            val __productProfit : Long?
            if (savedStateHandle.contains("product_profit")) {
                __productProfit = savedStateHandle["product_profit"]
                if (__productProfit == null) {
                    throw IllegalArgumentException("Argument \"product_profit\" of type long does not support null values")
                }
            } else {
                __productProfit = -1L
            }
            // The constructor call matches fromBundle's positional order; the nullable locals
            // checked above are smart-cast to the non-null parameter types.
            return PortfolioEditDialogArgs(__portfolioId, __productId, __productBrandName,
                __productName, __productOption, __productImage, __productColor, __productBuyPrice,
                __productProfitRate, __productLatestSalePrice, __productProfit)
        }
    }
}
