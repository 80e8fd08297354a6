/*
 * Holds the form's current field items and whether the bottom button is enabled.
 */
package com.dorrivan.kream.ui.cs.post

import com.dorrivan.kream.ui.common.cs.FormItem

data class State(
        val csFieldItems: List<FormItem>,
        val bottomButtonEnabled: Boolean
)
