/*
 * Where the follow screen can lead: either a raw Uri, or the social feed opened with given
 * SocialArgs, each exposed through a read-only alias.
 */
package com.dorrivan.kream.ui.social.follow

import android.net.Uri
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface FollowDestination {

    data class NavigateUriScheme(
        val uri: Uri,
    ) : FollowDestination {

        val navigationUri: Uri get() = uri
    }

    data class NavigateSocialFeed(
        val socialArgs: SocialArgs,
    ) : FollowDestination {

        val args: SocialArgs get() = socialArgs
    }
}
