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

/**
 * Full-span header item; its info icon opens the link through onAction.
 */
fun socialUpdateInfoViewHolder(onAction: (String) -> Unit) = adapterDelegateViewBinding<SocialItem.UpdateInfoItem, SocialItem, TextImageTextBinding>(
    { layoutInflater, root -> TextImageTextBinding.inflate(layoutInflater, root, false) },
    isForViewType = { item, _, _ -> item is SocialItem.UpdateInfoItem }
) {
    (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    // The listener is set once but reads the item bound at click time; a null link does nothing.
    binding.icon.setOnClickListener {
        item.updateInfo.link?.let {
            onAction(it)
        }
    }
    onBind {
        val social = item.updateInfo
        binding.secondText.text = social.text
        binding.secondText.isVisible = social.text.isNullOrEmpty().not()
        // Null date leaves the text null, and the next line hides it.
        binding.firstText.text = social.date?.formatMonthDayTime()?.plus(
            " ${getString2(R.string.dateSuffix)}"
        )
        binding.firstText.setVisibleOrGone(social.date != null)
        binding.icon.isVisible = social.link.isNullOrEmpty().not()
    }
}
