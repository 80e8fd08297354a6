/*
 * Holds only the bio's character count, as computed by TextUtils.countLength.
 */
package com.dorrivan.kream.ui.setting.profileinfo.bio

data class ChangeBioState(
    val charLength: Int,
)
