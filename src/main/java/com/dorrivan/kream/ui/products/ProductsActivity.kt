package com.dorrivan.kream.ui.products

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.products.related.RelatedProductScreen
import com.dorrivan.kream.ui.product.ProductDetailActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Written from its callers (the search product tab's related-products link, Hilt_ProductsActivity,
 * ProductsActivityComponent): the products related to one product (RelatedProductScreen); a tapped
 * product opens its detail as the app's links do, back closes the screen.
 */
@AndroidEntryPoint
class ProductsActivity : Hilt_ProductsActivity() {
    @Composable
    override fun renderContent() {
        RelatedProductScreen(
            productId = intent.getIntExtra(KEY_PRODUCT_ID, 0).toString(),
            onBackClick = { finish() },
            onItemClick = { action, _, _ ->
                if (action is ProductNavAction.NavigateProductDetail) {
                    startActivity(
                        Intent(this, ProductDetailActivity::class.java)
                            .putExtra("product_detail_args_key", action.productDetailArgs)
                    )
                }
            }
        )
    }

    companion object {
        // The name the products graph's related route reads its argument under
        // (RelatedProductIdArgument), and RelatedProductViewModel its saved state.
        private const val KEY_PRODUCT_ID = "productId"

        fun newIntent(context: Context, productId: Int): Intent =
            Intent(context, ProductsActivity::class.java).putExtra(KEY_PRODUCT_ID, productId)
    }
}
