/*
 * Lists the picker's media items through the one supplied delegate, diffing old and new items by
 * equals, and holds a multiSelect flag that starts as false.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate

class MediaAdapter(
    selectedAdapter: AdapterDelegate<List<MediaAdapterItem>>
) : ListAdapterDelegate<MediaAdapterItem>(
    ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
    arrayOf(selectedAdapter)
) {

    var multiSelect: Boolean = false
}
