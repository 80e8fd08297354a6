/*
 * Describes the navigation step from the portfolio edit dialog to the add-portfolio destination.
 * The companion factory builds an ActionPortfolioEditDialogToAddPortfolioFragment and returns it
 * as NavDirections, whose actionId and arguments the navigation library reads.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
class ActionPortfolioEditDialogDirections {
    data class ActionPortfolioEditDialogToAddPortfolioFragment(
        public val productId: Int,
        public val productSelectedOption: String? = null,
        public val productBuyPrice: Long = 0,
        public val portfolioId: Int = -1
    ) : NavDirections {
        public override val actionId: Int = R.id.action_portfolio_edit_dialog_to_add_portfolio_fragment

        /**
         * Builds a new Bundle on every read and puts all four values under snake_case keys,
         * including the defaults. For example, if only productId = 7 is given, it holds product_id
         * 7, a null product_selected_option, product_buy_price 0 and portfolio_id -1.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("product_id", this.productId)
                result.putString("product_selected_option", this.productSelectedOption)
                result.putLong("product_buy_price", this.productBuyPrice)
                result.putInt("portfolio_id", this.portfolioId)
                return result
            }
    }

    companion object {
        public fun actionPortfolioEditDialogToAddPortfolioFragment(
            productId: Int,
            productSelectedOption: String? = null,
            productBuyPrice: Long = 0,
            portfolioId: Int = -1
        ): NavDirections =
            ActionPortfolioEditDialogToAddPortfolioFragment(productId, productSelectedOption, productBuyPrice, portfolioId)
    }
}
