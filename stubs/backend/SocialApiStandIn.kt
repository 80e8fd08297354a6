/*
 * Backend stand-in (Backend.kt): the style community's calls of api.SocialApi.
 */
package backend

import api.SocialApi
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.models.social.StyleConfig

class SocialApiStandIn(private val b: Backend) : SocialApi by notServed() {
    override suspend fun styleConfig(): StyleConfig = b.state.styleConfig

    /**
     * The products delivered to the user, to tag a post with (the product pick, job 10): those of
     * the user's bids that met an ask (no longer pending), newest first.
     */
    override suspend fun deliveredProducts(cursor: String?): ProductSuggest {
        val me = b.me()
        val products = b.state.bids.filter { it.userId == me.id && it.status != "pending" }
            .reversed().map { it.productId }.distinct().mapNotNull { b.state.product(it) }
        return page(products.map(Catalogue::suggestOf), cursor, 20) { ProductSuggest(null, it, null) }
    }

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
