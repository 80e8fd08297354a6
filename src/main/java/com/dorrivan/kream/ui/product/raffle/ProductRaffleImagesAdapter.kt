/*
 * Binds each pair of image URL and background color text to an image-only row, loading the URL at
 * the large product scale with a placeholder drawable. A successful load opens a non-cancelable
 * image viewer dialog showing the loaded bitmap, with the row's view as its transition source,
 * while a failed load only hides that view's viewer loading state. Rows are diffed by whole-pair
 * equality, so a changed color alone counts as a different item.
 */
package com.dorrivan.kream.ui.product.raffle

import androidx.core.graphics.drawable.toBitmap
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.findActivity
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import app.ui.binding.ImageOnlyBinding
import imageviewer.ImageViewerDialog

// Each item pairs an image URL (first) with its background color (second).
class ProductRaffleImagesAdapter :
    ListAdapterDelegate<Pair<String, String?>>(
        ItemComparatorDiffCallback { testOldItem, testNewItem ->
            testOldItem == testNewItem
        },
        delegates = *arrayOf(

            adapterDelegateViewBinding<Pair<String, String?>, Pair<String, String?>, ImageOnlyBinding>(
                { layoutInflater, parent -> ImageOnlyBinding.inflate(layoutInflater, parent, false) }
            ) {
                onBind {
                    binding.root.load(
                        item.first,
                        R.drawable.image_placeholder,
                        onErrorCallback = { _, _ ->
                            ImageViewerDialog.hideLoading(binding.root)
                        },
                        onSuccessCallback = { _, metaData ->

                            binding.root.context.findActivity()?.let {
                                // The dialog needs an activity found from the view's context; when
                                // none is found, the loaded image stays in the row and no viewer
                                // opens.
                                ImageViewerDialog.Builder(it)
                                    .setBackgroundColor(
                                        item.second.parseColorOrDefault()
                                    )
                                    .setCancelable(false)
                                    .setTransitionView(binding.root)
                                    .setImage(metaData.drawable.toBitmap())
                                    .show()
                            }
                        },
                        scale = ProductImageScale.Large,
                    )
                }
            }
        )
    )
