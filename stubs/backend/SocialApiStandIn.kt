/*
 * Backend stand-in (Backend.kt): the style community's calls of api.SocialApi.
 */
package backend

import api.SocialApi
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.models.social.StyleConfig

class SocialApiStandIn(private val b: Backend) : SocialApi by notServed() {
    override suspend fun styleConfig(): StyleConfig = b.state.styleConfig

    /**
     * A user's style profile by their social id (the My tab's profile summary): their post count;
     * the stand-in holds no follows, haves or saved posts, so those count none.
     */
    override suspend fun getSocialUser(userId: String): SocialUserSummary {
        val user = b.state.users.firstOrNull { it.socialId == userId } ?: throw ApiError(404, 404, "존재하지 않는 사용자입니다.")
        val socialUser = SocialUser(
            user.socialId!!, false.takeIf { b.user() != null && b.user()?.id != user.id }, user.displayName, user.username.orEmpty(),
            user.profileImageUrl, user.bio, null, null, null, null, null, 0
        )
        return SocialUserSummary(socialUser, 0, 0, 0, user.socialPostCount ?: 0, 0, 0, null, null)
    }
}
