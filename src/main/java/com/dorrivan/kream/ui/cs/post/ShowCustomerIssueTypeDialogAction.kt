/*
 * Offers the user a choice list for the form field named by key by posting a ShowTypeSelector side
 * effect. The "issueType" key lists the top-level issue types. Any other key lists the detail
 * types of the issue type currently chosen in the model. Nothing is posted when the list it needs
 * is null.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.cs.post.PostEffect.ShowTypeSelector
import com.dorrivan.kream.util.getString
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class ShowCustomerIssueTypeDialogAction(
    private val key: String,
    private val model: CsIssuePostViewModel,
) {
    suspend operator fun invoke(postCtx: SimpleSyntax<PostState, PostEffect>) {
        // Only this literal key selects the top-level list, and every other key is treated as a
        // detail-type field.
        if (key == "issueType") {
            val issueTypes = model.issueTypes
            if (issueTypes != null) {
                postCtx.postSideEffect(
                    ShowTypeSelector(
                        key = key,
                        title = getString(R.string.type_selector_title),
                        types = issueTypes.map { it.keyText!! to it.titleText!! },
                    )
                )
            }
        } else {
            // This is null when the map is absent or has no entry for issueTypeKey, so no selector
            // appears before a top-level type exists.
            val types = model.issueTypeMap?.get(model.issueTypeKey)

            if (types != null) {
                // Title example: a chosen type titled "Delivery" gives "Delivery " followed by the
                // selector title, and a missing title gives just the selector title.
                postCtx.postSideEffect(
                    ShowTypeSelector(
                        key = key,
                        title = "${
                            model.issueTypeMap?.get(model.issueTypeKey)?.titleText?.let { "$it " } ?: ""
                        }${
                            getString(R.string.type_selector_title)
                        }",
                        // detail types explicitly marked as not selectable are left out
                        types = types.detailTypesList!!
                            .filter { it.listSelectable != false }
                            .map { it.keyText!! to it.titleText!! }
                    )
                )
            }
        }
    }
}
