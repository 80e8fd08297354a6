/*
 * Shows paged saved items through the given delegates, with viewTypeProvider choosing each row's
 * type, and acts as a SocialItemSource by mapping a position to the id of the post there.
 */
package com.dorrivan.kream.ui.saved

import androidx.recyclerview.widget.DiffUtil
import com.dorrivan.kream.ui.social.SocialItemSource
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.PagingDataAdapterDelegate

class SavedFragmentAdapter(
    diff: DiffUtil.ItemCallback<SavedItem>,
    vararg delegates: AdapterDelegate<List<SavedItem>>,
    viewTypeProvider: (SavedItem?, Int) -> Int,
) : PagingDataAdapterDelegate<SavedItem>(diff, delegates, viewTypeProvider = viewTypeProvider), SocialItemSource {

    companion object {
        const val MAX_POSITION = Int.MAX_VALUE
    }

    override fun findItemIdAt(position: Int): Int? {
        // Items that are not post items, and null ones, give null.
        val socialPost = (getItem(position) as? SavedItem.PostItem)?.post
        return socialPost?.id
    }

    // Position of the first post item, or -1 if there is none
    fun findFirstPostPosition(): Int {
        // The return inside the loop exits the whole function at the first post item.
        snapshot().forEachIndexed { index, item ->
            when (item) {
                is SavedItem.PostItem -> return index
                else -> {

                }
            }
        }
        return -1
    }
}
