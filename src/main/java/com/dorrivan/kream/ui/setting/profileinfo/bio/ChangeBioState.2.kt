/*
 * Holds one character count for the bio state, defaulting to zero.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio

data class ChangeBioState(
    val charLength: Int = 0
)
