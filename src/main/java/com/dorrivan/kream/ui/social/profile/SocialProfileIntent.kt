/*
 * Defines the closed set of one-off actions the social profile screen can be asked to perform:
 * navigating elsewhere, showing dialogs, toasts or the refresh spinner, and reporting post or like
 * changes. Because the interface is sealed, a `when` over it can cover every case without an else
 * branch. Cases without data are single objects. Cases with data are data classes, so two values
 * of the same case with equal fields compare equal. The companion exposes alternate names and
 * argument forms that build these same cases and return them typed as the interface.
 */
package com.dorrivan.kream.ui.social.profile

import android.net.Uri
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.models.social.StyleNotice
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface SocialProfileIntent {
    data object NavigateBack : SocialProfileIntent

    data class NavigateUriScheme(val uri: Uri) : SocialProfileIntent

    data object NavigateEditProfile : SocialProfileIntent

    data object NavigateLoginSignup : SocialProfileIntent

    /**
     * shareProfile may be null and is carried as is; nothing here checks or fills it.
     */
    data class ShowProfileReportDialog(val user: SocialUser, val shareProfile: String?) :
        SocialProfileIntent

    data class NavigateSocialFeed(
        val socialArgs: SocialArgs
    ) : SocialProfileIntent

    /**
     * socialUser may be null. isPopUpTo is only carried here and gets no meaning in this code.
     */
    data class NavigateSocialProfileList(
        val socialUser: SocialUser?,
        val selectedPostId: Int,
        val appBarTitle: String,
        val isPopUpTo: Boolean
    ) : SocialProfileIntent

    data class ShowBlockUserAlertDialog(
        val user: SocialUser
    ) : SocialProfileIntent

    data class ShowSwipeRefresh(
        val show: Boolean
    ) : SocialProfileIntent

    data class ShowToast(
        val message: String
    ) : SocialProfileIntent

    data class ShowToastWithSetResult(
        val message: String
    ) : SocialProfileIntent

    /**
     * Carries no data, so every use shares the one object.
     */
    data object UpdateEmptyFeedIfNeeds : SocialProfileIntent

    data class ShowStyleNoticeDialog(
        val styleNotice: StyleNotice
    ) : SocialProfileIntent

    data class SocialPostUpdated(
        val updatedPost: SocialPost
    ) : SocialProfileIntent

    /**
     * likeCount is nullable apart from isLiked, so a case can carry a like state with no count.
     */
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : SocialProfileIntent

    /**
     * The companion factory below takes postId under the name destination, in the same order as
     * the constructor.
     */
    data class StartDestinationChanged(
        val postId: Int,
        val socialUser: SocialUser?
    ) : SocialProfileIntent {
        companion object {
            /** The form SocialProfileStartDestination names its arguments by. */
            operator fun invoke(destination: Int, newSocialUser: SocialUser?) = StartDestinationChanged(destination, newSocialUser)
        }
    }

    data class NavigateKicks(
        val kicksArgs: SocialVideoOnly,
        val post: SocialPost?
    ) : SocialProfileIntent

    data class NavigateShareProfile(
        val username: String,
        val shareUrl: String
    ) : SocialProfileIntent

    /** The sign-in case under the name the profile's view model posts it (its pieces' "go back"). */
    companion object {
        /**
         * The getter returns the NavigateLoginSignup object on every read, so Back ==
         * NavigateLoginSignup is true.
         */
        val Back: SocialProfileIntent get() = NavigateLoginSignup

        // The names and argument forms the profile's separate steps (NavigateBrandStore, NavigateShareProfile,
        // NavigateSocialFeed, NavigateSocialProfileList, ShowBlockUserAlertDialogAction, ShowSwipeRefreshAction,
        // UpdateLikeFailureNotice) post these by.
        fun OpenUri(uri: Uri): SocialProfileIntent = NavigateUriScheme(uri)

        /**
         * Each factory only forwards its arguments unchanged, so ShareProfile("a", "u") equals
         * NavigateShareProfile("a", "u").
         */
        fun ShareProfile(username: String, shareUrl: String): SocialProfileIntent = NavigateShareProfile(username, shareUrl)

        fun SocialFeed(socialArgs: SocialArgs): SocialProfileIntent = NavigateSocialFeed(socialArgs)

        fun SocialProfileList(socialUser: SocialUser?, selectedPostId: Int, appBarTitle: String, isPopUpTo: Boolean): SocialProfileIntent =
            NavigateSocialProfileList(socialUser, selectedPostId, appBarTitle, isPopUpTo)

        fun ShowBlockUserDialog(user: SocialUser): SocialProfileIntent = ShowBlockUserAlertDialog(user)

        /**
         * For example, SetSwipeRefresh(false) yields ShowSwipeRefresh(show = false).
         */
        fun SetSwipeRefresh(show: Boolean): SocialProfileIntent = ShowSwipeRefresh(show)

        fun ShowMessage(message: String): SocialProfileIntent = ShowToast(message)
    }
}
