/*
 * Holds shared spacing sizes in dp for use across the UI.
 */
package com.dorrivan.kream.ui.theme

import androidx.compose.ui.unit.dp

object Dimensions {

    val SpaceXs = 4.dp
    val SpaceS = 4.dp
    val SpaceM = 6.dp
}
