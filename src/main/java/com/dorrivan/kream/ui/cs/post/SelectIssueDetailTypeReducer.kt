/*
 * Reducer that replaces the form items with the list the view model builds for the chosen detail
 * type, keeping the rest of the state.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.models.cs.CustomerIssueDetailType
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** 이슈 상세 타입 선택 reduce — [SimpleContext<PostState>] */
internal fun SimpleContext<PostState>.selectIssueDetailTypeReducer(
    model: CsIssuePostViewModel,
    type: CustomerIssueDetailType,
): PostState {
    val state = this.state
    return state.copy(csFieldItems = model.buildDetailItemsOf(type))
}
