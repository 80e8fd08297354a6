/*
 * Builds the navigation actions that leave the login screen. Only the signup action carries an
 * argument, and it is packed into a new Bundle each time `arguments` is read.
 */
package com.dorrivan.kream.ui.account.login

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo
import java.io.Serializable

class LoginFragmentDirections {
  public data class ActionLoginFragmentToSignupFragment(
    public val socialLoginAuthInfo: SocialLoginAuthInfo? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.actionLoginFragmentToSignupFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable. If SocialLoginAuthInfo is neither, the Bundle
        // stays empty and no argument is passed.
        if (Parcelable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)) {
          // A null socialLoginAuthInfo is stored as null under the key rather than leaving the key
          // out.
          result.putParcelable("social_login_auth_info", this.socialLoginAuthInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SocialLoginAuthInfo::class.java)) {
          result.putSerializable("social_login_auth_info", this.socialLoginAuthInfo as
              Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * These three actions carry no arguments and only name an action id.
     */
    public fun actionToPrimary(): NavDirections = ActionOnlyNavDirections(R.id.actionToPrimary)

    public fun actionToSecondary(): NavDirections = ActionOnlyNavDirections(R.id.actionToSecondary)

    public fun actionToTertiary(): NavDirections = ActionOnlyNavDirections(R.id.actionToTertiary)

    /**
     * With the default of null, the result equals a signup action built with no auth info.
     */
    public fun actionToSignup(socialLoginAuthInfo: SocialLoginAuthInfo? = null): NavDirections =
        ActionLoginFragmentToSignupFragment(socialLoginAuthInfo)
  }
}
