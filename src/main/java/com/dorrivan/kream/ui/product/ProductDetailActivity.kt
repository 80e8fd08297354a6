/*
 * Hosts the product detail navigation graph by reading the ProductDetailArgs from the launching
 * intent and passing them to the graph's start destination as its arguments.
 */
package com.dorrivan.kream.ui.product

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductDetailActivity :
    Hilt_ProductDetailActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args =
            intent.getParcelableExtra<ProductDetailArgs>("product_detail_args_key")!!
        val nav = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        nav.navController.setGraph(R.navigation.product_detail_navigation, ProductDetailFragmentArgs(args).toBundle())

    }

}
