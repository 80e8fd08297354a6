/*
 * Builds the navigation requests the portfolio screen can issue. Each nested data class pairs a
 * fixed action id with its arguments, and each companion factory just constructs one and returns
 * it as NavDirections. Arguments are packed into a new Bundle on every read of arguments, under
 * string keys the destination must read back exactly. AddPortfolioFragmentArgs reads the same four
 * keys the add-portfolio action writes. Optional parameters carry the same defaults in the data
 * classes and in the factories.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductOption
import java.io.Serializable

/**
 * The private constructor leaves only the nested classes and companion factories usable, and the
 * outer class is never instantiated.
 */
class ActionPortfolioFragmentDirections private constructor() {
    data class ActionPortfolioFragmentToSearchSelectionFragment(
        val referrer: String,
        val categoryFilter: String,
        val showResultGrid: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.actionPortfolioFragmentToSearchSelectionFragment
        /**
         * These keys are camelCase while the other actions use snake_case, so whatever reads this
         * destination's arguments must use these exact spellings.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("referrer", this.referrer)
                result.putString("categoryFilter", this.categoryFilter)
                result.putBoolean("showResultGrid", this.showResultGrid)
                return result
            }
    }

    data class ActionPortfolioFragmentToAddPortfolioFragment(
        val productId: Int,
        val productSelectedOption: String? = null,
        val productBuyPrice: Long = 0L,
        val portfolioId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.actionPortfolioFragmentToAddPortfolioFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("product_id", this.productId)
                // A null option is still written, so the key is present and a reader's getString
                // yields null, the same as when the key is absent.
                result.putString("product_selected_option", this.productSelectedOption)
                result.putLong("product_buy_price", this.productBuyPrice)
                // portfolio_id is written even at its default of -1. AddPortfolioFragmentArgs
                // falls back to that same -1 only when the key is missing, so both sides agree
                // either way.
                result.putInt("portfolio_id", this.portfolioId)
                return result
            }
    }

    data class ActionPortfolioFragmentToPortfolioEditDialog(
        val portfolioId: Int,
        val productId: Int,
        val productBrandName: String?,
        val productName: String,
        val productOption: ProductOption,
        val productImage: String?,
        val productColor: String,
        val productBuyPrice: Long = 0L,
        val productProfitRate: Float = -1f,
        val productLatestSalePrice: Long = 0L,
        val productProfit: Long = -1L
    ) : NavDirections {
        override val actionId: Int = R.id.actionPortfolioFragmentToPortfolioEditDialog
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("portfolio_id", this.portfolioId)
                result.putInt("product_id", this.productId)
                result.putString("product_brand_name", this.productBrandName)
                result.putString("product_name", this.productName)
                // The type is checked at run time. Parcelable wins if ProductOption implements
                // both interfaces, and Serializable is the fallback. A type with neither makes
                // every read of arguments throw rather than silently drop the option.
                if (Parcelable::class.java.isAssignableFrom(ProductOption::class.java)) {
                    result.putParcelable("product_option", this.productOption as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductOption::class.java)) {
                    result.putSerializable("product_option", this.productOption as Serializable)
                } else {
                    throw UnsupportedOperationException("${ProductOption::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("product_image", this.productImage)
                result.putString("product_color", this.productColor)
                result.putLong("product_buy_price", this.productBuyPrice)
                result.putFloat("product_profit_rate", this.productProfitRate)
                result.putLong("product_latest_sale_price", this.productLatestSalePrice)
                result.putLong("product_profit", this.productProfit)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies an empty argument bundle, so the target of this action
         * receives no values.
         */
        fun actionWithoutArguments(): NavDirections =
            ActionOnlyNavDirections(R.id.actionWithoutArguments)

        fun actionPortfolioFragmentToSearchSelectionFragment(
            referrer: String,
            categoryFilter: String,
            showResultGrid: Boolean
        ): NavDirections = ActionPortfolioFragmentToSearchSelectionFragment(referrer, categoryFilter, showResultGrid)

        /**
         * Calling with only productId gives a null option, a 0L price and a portfolio id of -1.
         * These are the same values fromBundle restores when those keys are missing.
         */
        fun actionPortfolioFragmentToAddPortfolioFragment(
            productId: Int,
            productSelectedOption: String? = null,
            productBuyPrice: Long = 0L,
            portfolioId: Int = -1
        ): NavDirections =
            ActionPortfolioFragmentToAddPortfolioFragment(productId, productSelectedOption, productBuyPrice, portfolioId)

        fun actionPortfolioFragmentToPortfolioEditDialog(
            portfolioId: Int,
            productId: Int,
            productBrandName: String?,
            productName: String,
            productOption: ProductOption,
            productImage: String?,
            productColor: String,
            productBuyPrice: Long = 0L,
            productProfitRate: Float = -1f,
            productLatestSalePrice: Long = 0L,
            productProfit: Long = -1L
        ): NavDirections = ActionPortfolioFragmentToPortfolioEditDialog(portfolioId, productId, productBrandName, productName,
                productOption, productImage, productColor, productBuyPrice, productProfitRate, productLatestSalePrice,
                productProfit)
    }
}
