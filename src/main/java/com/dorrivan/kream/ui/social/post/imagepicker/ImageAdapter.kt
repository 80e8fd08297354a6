/*
 * Shows a list of ImageItem values through one delegate, and the diff callback treats two items as
 * the same only when they are equal.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import diff.DiffItemCallback
import com.dorrivan.kream.util.AdapterDelegate
import adapter.ItemListAdapter
import picker.ImageItem

class ImageAdapter(delegate: AdapterDelegate<List<ImageItem>>) :
    ItemListAdapter<ImageItem>(
        DiffItemCallback(areItemsTheSame = { oldItem: ImageItem, newItem: ImageItem -> oldItem == newItem }),
        arrayOf(delegate)
    ) {
    var multiSelect = false
}
