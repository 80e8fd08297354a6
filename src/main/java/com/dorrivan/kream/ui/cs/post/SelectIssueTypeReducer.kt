/*
 * Reducer that rebuilds the whole form for the issue type currently keyed on the view model, with
 * three section titles, two type selectors, two text inputs and an image field.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.common.cs.FormItem
import com.dorrivan.kream.util.getString2
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.dorrivan.kream.ui.cs.*

/** 이슈 타입 선택 reduce — [SimpleContext<PostState>] */
internal fun SimpleContext<PostState>.selectIssueTypeReducer(
    model: CsIssuePostViewModel,
): PostState {
    val state = this.state
    val typeMap = model.issueTypeMapOf
    // If the map is not loaded yet or the key has no entry, type is null and the issue type
    // selector shows only its placeholder.
    val type = typeMap?.get(model.issueTypeKeyOf)
    // The list order is the screen order, and the detail selector is built with no value, so
    // picking an issue type drops any earlier detail choice.
    val items = listOf(
        FormItem.SectionTitleItem(title = getString2(R.string.issueTypeSectionTitle)),
        FormItem.TypeSelectorViewItem(
            placeHolder = getString2(R.string.selectPlaceholder),
            value = type?.titleText,
            key = "issueType",
        ),
        FormItem.TypeSelectorViewItem(
            placeHolder = getString2(R.string.selectPlaceholder),
            key = "issueDetailType",
        ),
        FormItem.SectionTitleItem(title = getString2(R.string.contentSectionTitle)),
        FormItem.DefaultTextFieldItem(placeHolder = getString2(R.string.textFieldPlaceholder)),
        FormItem.DefaultTextViewItem(placeHolder = getString2(R.string.textViewPlaceholder)),
        FormItem.SectionTitleItem(title = getString2(R.string.imageSectionTitle)),
        FormItem.DefaultImageFieldItem(placeHolder = getString2(R.string.imageFieldPlaceholder)),
    )
    return state.copy(csFieldItems = items)
}
