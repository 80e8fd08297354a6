/*
 * Supplies the item view binding for each hashtag in the nested list, inflating it through the
 * generated binding with the parent given.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SocialHashtagsItemBinding

object HashTagItemBindingFactory :
    (LayoutInflater, ViewGroup) -> SocialHashtagsItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SocialHashtagsItemBinding = SocialHashtagsItemBinding.inflate(inflater, parent)
}
