/*
 * Case-sensitive provider checks in which a null receiver or a differing provider string gives
 * false.
 */
package social.auth

import com.dorrivan.kream.models.user.social.SocialLoginAuthInfo

inline val SocialLoginAuthInfo?.isApple: Boolean
    get() = this?.provider == "apple"

inline val SocialLoginAuthInfo?.isNaver: Boolean
    get() = this?.provider == "naver"
