/*
 * Holds the display-name edit screen's state: the counted length of the name being typed.
 */
package com.dorrivan.kream.ui.setting.profileinfo.displayname

data class ChangeDisplayNameState(
        val charLength: Int = 0
)
