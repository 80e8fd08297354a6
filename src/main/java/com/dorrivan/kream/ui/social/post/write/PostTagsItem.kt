/*
 * Models one tag section of the post write screen and the tags in it. `maxChoiceCount` caps how
 * many tags may be selected, and the helper methods report whether that cap is reached and whether
 * the section is single-choice.
 */
package com.dorrivan.kream.ui.social.post.write

import com.dorrivan.kream.models.social.SocialPostTag
import com.squareup.moshi.JsonClass

sealed interface PostTagsItem {
    data class DefaultItem(
        val title: String?,
        val maxChoiceCount: Int?,
        val items: List<TagItem>
    ) : PostTagsItem {
        /**
         * A null cap never fills. For example, a cap of 3 with 3 tags selected returns true.
         */
        fun isSelectionFull(): Boolean = maxChoiceCount != null &&
            items.count { it.isSelected } >= maxChoiceCount

        fun isSingleChoice(): Boolean = maxChoiceCount == 1
    }

    /**
     * `isSelected` is a var, so the adapter toggles selection on these objects in place.
     */
    @JsonClass(generateAdapter = true)
    data class TagItem(
        val sectionType: String?,
        val socialPostTag: SocialPostTag,
        var isSelected: Boolean
    )
}
