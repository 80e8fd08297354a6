package com.dorrivan.kream.ui.social.post.imagepicker

import diff.DiffItemCallback
import adapter.AdapterDelegate
import adapter.ItemListAdapter
import picker.ImageItem

class ImageAdapter(delegate: AdapterDelegate<List<ImageItem>>) :
    ItemListAdapter<ImageItem>(
        DiffItemCallback(areItemsTheSame = { oldItem: ImageItem, newItem: ImageItem -> oldItem == newItem }),
        arrayOf(delegate)
    ) {
    var multiSelect = false
}
