/*
 * Builds the feed row for a SocialItem.UpdateInfoItem, which shows the formatted update date with
 * a suffix, an optional title and an icon that passes the item's url to onAction. Each bind shows
 * or hides every part from the item's fields.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.binding.TextImageTextBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatMonthDayTime
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.setVisibleOrGone

fun socialUpdateInfoViewHolder(onAction: (String) -> Unit) = adapterDelegateViewBinding<SocialItem.UpdateInfoItem, SocialItem, TextImageTextBinding>(
    { layoutInflater, root -> TextImageTextBinding.inflate(layoutInflater, root, false) },
    isForViewType = { item, _, _ -> item is SocialItem.UpdateInfoItem }
) {
    (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    // The listener is set once but reads the item bound at click time; a null url does nothing.
    binding.icon.setOnClickListener {
        item.updateInfo.url?.let {
            onAction(it)
        }
    }
    onBind {
        val social = item.updateInfo
        binding.secondText.text = social.title
        binding.secondText.isVisible = social.title.isNullOrEmpty().not()
        // A null dateUpdated gives null text, and the next line hides the view, so the suffix
        // never shows on its own.
        binding.firstText.text = social.dateUpdated?.let { formatMonthDayTime(it) }?.plus(
            " ${getString2(R.string.dateSuffix)}"
        )
        binding.firstText.setVisibleOrGone(social.dateUpdated != null)
        // The icon is shown only for a non-empty url, which is the only case where the click
        // handler has something useful to pass.
        binding.icon.isVisible = social.url.isNullOrEmpty().not()
    }
}
