package com.dorrivan.kream.ui.social.popular.list

import androidx.lifecycle.LiveData
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.PopularListFooterBinding
import com.dorrivan.kream.databinding.PopularListRowBinding
import com.dorrivan.kream.databinding.PopularListSpacerBinding
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.util.adapterDelegateViewBinding

// PopularListFragment's and PopularListViewModel's calls in the forms they make them (written from
// those callers and the folder's pieces: the row inflaters and the row checks), each
// handing on to the member it stands for.

/** The signed-in user's session (the app's AuthPreference). */
fun PopularListFragment.accountManager(): AuthPreference = KreamApp.instance.authPreference

/** The login state as the view model collects it. */
fun AuthPreference.loginStatus() = isLoggedInFlow

/** The list reloads when the sign-in changes. */
val PopularListViewModel.refreshEvent: LiveData<Event<Unit>> get() = authChangedEvent

/** The app's settings (their share link of a post). */
val KreamApp.config: Config? get() = configRepository.config

val Config.shareUrl: String? get() = socialShareUrl

/** A post's author and a user's name as the share message reads them. */
val SocialPost.user: SocialUser? get() = socialUser

val SocialUser.name: String get() = username

/** A tagged product's release (its id). */
val Product.info: ProductRelease get() = release

// The list's other rows, each drawn by its binding as the folder's pieces build them.

/** A pinned post's row (IsFlaggedFeedItem). */
fun PopularListFragmentAdapterDelegate(): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem.FeedItem, SocialItem, PopularListRowBinding>(FeedItemInflater(), IsFlaggedFeedItem()) {}

/** The list's header (IsHeaderItem). */
fun PopularListFragmentAdapterDelegate2(): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem, SocialItem, PopularListRowBinding>(HeaderItemInflater(), IsHeaderItem()) {}

/** The list's notice (IsNoticeItem). */
fun PopularListFragmentAdapterDelegate3(): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem, SocialItem, PopularListRowBinding>(NoticeItemInflater(), IsNoticeItem()) {}

/** A placeholder's space (IsPlaceholderItem). */
fun PopularListFragmentAdapterDelegate4(): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem, SocialItem, PopularListSpacerBinding>(PlaceholderItemInflater(), IsPlaceholderItem()) {}

/** The list's end (IsFooterItem). */
fun PopularListFragmentAdapterDelegate5(): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem, SocialItem, PopularListFooterBinding>(FooterItemInflater(), IsFooterItem()) {}
