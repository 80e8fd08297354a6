/*
 * State for editing login info, holding one user that is null by default, meaning none is set.
 */
package com.dorrivan.kream.ui.setting.logininfo

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.user.User

@StabilityInferred(parameters = 0)
data class EditLoginInfoState(val user: User? = null)
