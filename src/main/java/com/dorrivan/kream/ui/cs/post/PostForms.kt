package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.models.cs.CustomerIssueSectionField
import com.dorrivan.kream.ui.common.cs.FormItem

// The new-inquiry form's pieces (this folder) name its state, its keyed rows and their members
// under these forms.

/** The form's state (State.kt) under the name its reducers and intents give it. */
typealias PostState = State

/** A text row's value, set in place (UpdateFieldValueIntent). */
fun FormItem.TextViewItem.setValue(newValue: String?) {
    value = newValue
}

fun FormItem.TextFieldItem.setValue(newValue: String?) {
    value = newValue
}

val CustomerIssueSectionField.requiredFlag: Boolean? get() = isRequired
