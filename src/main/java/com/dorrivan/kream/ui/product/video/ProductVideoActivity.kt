/*
 * Opens the product video screen. On creation it reads a parcelable video item and a video id from
 * the launching intent and passes both to the nav host as the start arguments of the video graph.
 */
package com.dorrivan.kream.ui.product.video

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 1)
class ProductVideoActivity : Hilt_ProductVideoActivity<BaseContainerLayout2Binding>(
    BaseContainerLayout2Binding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The item is null when the intent has no such extra.
        val productVideoItem = intent.getParcelableExtra<ProductVideoItem?>(
            "productVideoItem"
        )
        // When the intent has no videoId, the id is -1.
        val videoId = intent.getIntExtra("videoId", -1)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.navigation.product_video_graph,
            ProductVideoFragmentArgs(productVideoItem, videoId).toBundle()
        )
    }
}
