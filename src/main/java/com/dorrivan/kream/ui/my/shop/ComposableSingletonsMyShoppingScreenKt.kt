/*
 * Holds two fixed composable lambdas for Box content. Each draws a string resource as a
 * title-styled Text at the Box's start edge, centered vertically.
 */
package com.dorrivan.kream.ui.my.shop

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamTypography

object ComposableSingletonsMyShoppingScreenKt {

    /**
     * The BoxScope receiver supplies align, so this lambda can only be invoked as Box content.
     */
    val myShoppingTitle: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.my_shopping_title),
            modifier = Modifier.align(Alignment.CenterStart),
            style = KreamTypography.title
        )
    }

    /**
     * Uses the same layout and style as myShoppingTitle, but with the section title string.
     */
    val myShoppingSectionTitle: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.my_shopping_section_title),
            modifier = Modifier.align(Alignment.CenterStart),
            style = KreamTypography.title
        )
    }
}
