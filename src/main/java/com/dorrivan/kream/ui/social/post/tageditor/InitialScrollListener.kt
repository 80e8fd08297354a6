/*
 * Adds a product tag once, after the first layout of the view it is attached to, reading the
 * product and its ID from the bundle. Image posts tag the item at an index taken from the list's
 * layout manager; video posts add the tag without an index.
 */
package com.dorrivan.kream.ui.social.post.tageditor

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.PostType

private class InitialScrollListener(
    private val bundle: Bundle,
    private val fragment: EditTagFragment
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener first makes this run only once, even though the view lays out
        // again later.
        view.removeOnLayoutChangeListener(this)
        val product: Product? = bundle.getParcelable("product_key")
        // A missing key yields 0.
        val productId = bundle.getInt("productIdKey")
        val viewModel = fragment.viewModel

        when (fragment.postViewModel.postType) {
            PostType.Image -> {
                val manager = fragment.binding.list.layoutManager as LinearLayoutManager
                val index = manager.B2()
                if (index != -1) viewModel.addTag(
                    index,
                    product,
                    productId
                )
            }
            PostType.Video -> viewModel.addTag(
                product = product,
                productId = productId
            )
        }
    }
}
