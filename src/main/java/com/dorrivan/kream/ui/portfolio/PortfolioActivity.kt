/*
 * Hosts the portfolio navigation graph and picks its start screen from the launch_fragment extra.
 * The start is either the portfolio list or the add-portfolio screen, which gets the product id,
 * selected option and buy price as arguments. The graph is inflated in code so its start
 * destination can be changed before it is set.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 기본진입 시 나의 포트폴리오를 표시
 */

@AndroidEntryPoint
class PortfolioActivity : Hilt_PortfolioActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate){

    /**
     * The value travels in the launch_fragment extra, which works because Kotlin enums are
     * Serializable.
     */
    enum class Launch {
        Portfolio,
        AddPortfolio
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or one that is not a Launch, falls back to Portfolio.
        val launchFragment =
            intent.getSerializableExtra("launch_fragment") as? Launch ?: Launch.Portfolio
        val startId: Int
        val args: Bundle?
        when (launchFragment) {
            Launch.Portfolio -> {
                startId = R.id.portfolioFragment
                args = null
            }
            Launch.AddPortfolio -> {
                startId = R.id.addPortfolioFragment
                // A missing product id reads as -1.
                val productId = intent.getIntExtra("productIdKey", -1)
                val selectedSize = intent.getStringExtra("product_selected_option_key")
                // The price arrives as a Double and is truncated toward zero, so 129000.9 becomes
                // 129000.
                val price = intent.getDoubleExtra("product_buy_price_key", 0.0).toLong()
                args = bundleOf(
                    "product_id" to productId,
                    "product_selected_option" to selectedSize,
                    "product_buy_price" to price,
                    "portfolio_id" to -1
                )
            }
        }
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_portfolio)
        // Must come before setGraph, which navigates to the start destination at once and hands it
        // args.
        graph.setStartDestination(startId)
        navController.setGraph(graph, args)
    }
}
