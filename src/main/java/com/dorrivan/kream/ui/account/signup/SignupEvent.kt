/*
 * Closed set of signup-screen events: navigation targets, dialogs to show, a progress-bar toggle,
 * and a registration request carrying its key. Because the interface is sealed, a `when` over it
 * can cover every case without an else branch.
 */
package com.dorrivan.kream.ui.account.signup

import android.os.Bundle
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.ui.setting.web.SettingWebType

sealed interface SignupEvent {
  data class DoRegistration(val idKey: String) : SignupEvent

  data object NavigateIdentification : SignupEvent

  data object NavigateLogin : SignupEvent

  data class ShowSizeSelectDialog(val bundle: Bundle) : SignupEvent

  data object ShowSuspendedUserDialog : SignupEvent

  data class VisibleProgressBar(val visible: Boolean) : SignupEvent

  data class NavigateComplete(val userPreferences: UserPreferences, val isLogin: Boolean) :
    SignupEvent

  data class ShowIdentifiedPhoneNumberDialog(val email: String) : SignupEvent

  data class ShowIdentifiedUserDialog(val email: String) : SignupEvent

  data class NavigateInAppWeb(val settingWebType: SettingWebType) : SignupEvent
}
