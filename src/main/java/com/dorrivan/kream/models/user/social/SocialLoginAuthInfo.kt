/*
 * Carries a social login's email, uid and provider plus optional Apple tokens, nickname and
 * profile image; constants name two provider values.
 */
package com.dorrivan.kream.models.user.social

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SocialLoginAuthInfo(
  val email: String,
  val uid: String,
  val provider: String,
  val appleIdToken: String? = null,
  val appleAuthCode: String? = null,
  val nickname: String? = null,
  val profileImage: String? = null
) : Parcelable {
  companion object {
    const val PROVIDER_APPLE = "apple"
    const val PROVIDER_NAVER = "naver"
  }
}
