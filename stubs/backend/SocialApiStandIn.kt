/*
 * Backend stand-in (Backend.kt): the style community's calls of api.SocialApi.
 */
package backend

import api.SocialApi
import com.dorrivan.kream.models.social.StyleConfig

class SocialApiStandIn(private val b: Backend) : SocialApi by notServed() {
    override suspend fun styleConfig(): StyleConfig = b.state.styleConfig
}
