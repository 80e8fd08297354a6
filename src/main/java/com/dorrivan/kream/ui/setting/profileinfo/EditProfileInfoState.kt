/*
 * Immutable screen state with one optional user, null by default.
 */
package com.dorrivan.kream.ui.setting.profileinfo

import com.dorrivan.kream.models.user.User

data class EditProfileInfoState(
    val user: User? = null
)
