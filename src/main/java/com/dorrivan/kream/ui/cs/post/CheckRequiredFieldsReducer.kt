/*
 * Reducer that turns the required-field check into the bottom button's enabled flag.
 */
package com.dorrivan.kream.ui.cs.post

import org.orbitmvi.orbit.syntax.simple.SimpleContext
import com.dorrivan.kream.ui.cs.*

/** 필수 필드 확인 reduce — [SimpleContext<PostState>] receiver. */
internal fun SimpleContext<PostState>.checkRequiredFieldsReducer(
    model: CsIssuePostViewModel,
): PostState {
    val state = this.state
    // A requiredFlag of false or null is ignored; with no required fields, all() returns true.
    val allValid = model.sectionFieldsOf.values
        .filter { it.requiredFlag == true }
        .all { !it.valueText.isNullOrEmpty() }
    return state.copy(bottomButtonEnabled = allValid)
}
