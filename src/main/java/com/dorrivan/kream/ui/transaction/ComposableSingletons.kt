/*
 * Holds a single composable lambda, created once inside an object, that draws a generic section
 * separator.
 */
package com.dorrivan.kream.ui.transaction

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.widget.compose.generic.GenericSectionSeparator

object ComposableSingletons {

    val separatorContent: @Composable (() -> Unit) = {
        // Separator lambda
        GenericSectionSeparator()
    }
}
