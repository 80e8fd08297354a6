/*
 * Shows a pull-to-refresh list of the user's own feed posts, opened from a post picked in a parent
 * screen, and routes the list's taps and the view models' events to navigation, dialogs and
 * in-place row updates. Paged rows come from the parent-scoped MyViewModel's state, while this
 * screen's own MyProfileListViewModel gets the starting post and emits the side effects handled in
 * handleSideEffect. The adapter is built in onCreate and attached to the view in onViewCreated, so
 * it must exist before any configuration change or event arrives. Many of those events patch one
 * post in the adapter and then rebind the visible rows.
 */
package com.dorrivan.kream.ui.my.profile.list

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.my.MyViewModel
import com.dorrivan.kream.ui.my.profile.list.ProfileListEvent.*
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedListAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.updatePostAndNotify
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.updatePostStatus
import com.dorrivan.kream.ui.social.feed.viewholder.createFullFeedDelegate
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.profile.PagingItemDecoration
import com.dorrivan.kream.ui.widget.snackbar.KreamSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.startActivitySafely
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonTextBinding
import app.ui.binding.ItemAlbumBrandFooterBinding
import app.ui.binding.RefreshableListBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class MyProfileListFragment :
	Hilt_MyProfileListFragment<RefreshableListBinding>({ inflater, parent, attachToParent ->
		RefreshableListBinding.inflate(
			inflater,
			parent,
			attachToParent
		)
	}),
	HomeStateHolder {
	// Scoped to the parent fragment, so this screen shares its state with the parent;
	// requireParentFragment throws if the fragment is not nested.
	private val myViewModel by viewModels<MyViewModel>({ requireParentFragment() })
	private val profileViewModel by viewModels<MyProfileListViewModel>()
	private lateinit var adapter: SocialFeedListAdapter
	// Used as the screen name for click tracking, impression logging, the post button and the
	// snackbar.
	override val pageName: String
		get() = "my_profile_feed_list"
	// When scrollWithDecreasingSpeed on the list returns false, the screen goes back; the result
	// is true either way.
	override fun isReady(): Boolean
		{
			if (!binding.recyclerView.scrollWithDecreasingSpeed()) {
				goBack()
			}
			return true
		}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Only a leading empty-message row is rebound, so it is redrawn under the new
		// configuration while feed rows stay as they are.
		adapter.snapshot().firstOrNull()?.also { item ->
			if (item is SocialItem.EmptyMessageItem) {
				adapter.notifyItemChanged(0)
			}
		}
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Registered with this fragment as lifecycle owner, so the callback is removed once the
		// fragment is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(
			this,
			object : OnBackPressedCallback(true) {
				// Pops this screen first. The host activity is finished only when there was nothing to
				// pop and the fragment manager's state is not yet saved.
				override fun handleOnBackPressed() {
					if (!parentFragmentManager.popBackStackImmediate() && !parentFragmentManager.isStateSaved) {
						activity?.finish()
					}
				}
			})
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Each tap on a post row is forwarded to a dialog or to one of the two view models; follow
		// taps are ignored.
		val pagingDelegate = createFullFeedDelegate(
			onLikeToggle = { isMine, post, _ ->
				if (isMine) {
					profileViewModel.showMyPostDialog(post)
				}
			},
			onPostClick = { post ->
				FeedCommentsListDialog.newInstance(
					post,
					showKeyboard = false
				).show(childFragmentManager, null)
			},
			onDetailClick = { post ->
				FeedCommentsListDialog.newInstance(
					post,
					showKeyboard = true
				).show(childFragmentManager, null)
			},
			onProductClick = { productDetail, parentId, groupId, position ->
				myViewModel.trackClickProduct(
					productDetail.id,
					pageName,
					parentId ?: -1,
					position + 1,
					containerKey = groupId
				)
				profileViewModel.navigateProductDetail(productDetail.id)
			},
			onReplyClick = { postId ->
				profileViewModel.navigateSocialFeed(SocialArgs.FeedLikes(postId))
			},
			onAuthorClick = { uid ->
				profileViewModel.navigateSocialFeed(
					SocialArgs.Profile(uid),
					false
				)
			},
			onFollowClick = {},
			onSaveClick = { profileViewModel.updateLike(it) },
			onMenuClick = { profileViewModel.updateSavedPost(it) },
			onImagePageChanged = { p, postId -> adapter.setPostPosition(p, postId) },
			onItemClick = { post -> myViewModel.navigateKicks(post) },
			onHashtagClick = profileViewModel::shareFeed
		)
		// Row for the empty-message item; its button starts a new post, tracked with this page
		// name and the "text_button" source.
		val headMessageDelegate =
			adapterDelegateViewBinding<SocialItem.EmptyMessageItem, SocialItem, ButtonTextBinding>(
				{ inflater, parent -> ButtonTextBinding.inflate(inflater, parent, false) }
			) {
				binding.actionButton.setOnClickListener {
					myViewModel.navigatePost(pageName, "text_button")
				}
				onBind { }
			}
		// Footer row with no binding logic, only its layout.
		val footerDelegate =
			adapterDelegateViewBinding<SocialItem.Footer, SocialItem, ItemAlbumBrandFooterBinding>(
				{ inflater, parent -> ItemAlbumBrandFooterBinding.inflate(inflater, parent, false) }
			) {}
		// Built in onCreate, before any view exists, so the lateinit field is set by the time
		// onViewCreated and onConfigurationChanged read it.
		adapter = SocialFeedListAdapter(
			eventTracker, pageName,
			pagingDelegate, headMessageDelegate, footerDelegate
		)
		// The feed item is required: newInstance always stores it, and the non-null assertion
		// throws if the fragment was created without it.
		profileViewModel.bindFeedItem(
			requireArguments().getParcelable<SocialItem.FeedItem>("social_feed_item_key")!!
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.toolbar.apply {
			title = requireArguments().getString("app_bar_title_key")
			setNavigationOnClickListener { goBack() }
		}
		// Impression logging reads the same adapter and list that the paging data is fed into
		// below.
		StyleFeedImpressionLogger().attach(this, binding.recyclerView, adapter, pageName)
		binding.recyclerView.run {
			// With no item animator, the frequent range rebinds below change rows in place without
			// animating them.
			itemAnimator = null
			this.adapter = this@MyProfileListFragment.adapter
			addItemDecoration(PagingItemDecoration())
		}
		// Paging data is submitted against the view lifecycle, so loading stops when the view is
		// destroyed and starts again with the next view.
		myViewModel.observe(viewLifecycleOwner, state = {
			adapter.submitData(
				viewLifecycleOwner.lifecycle,
				it.pagingData
			)
		})
		adapter.loadStateFlow
			.distinctUntilChangedBy { it.refresh }
			.filter { it.refresh is LoadState.NotLoading }
			.launchAndCollectIn(
				viewLifecycleOwner, Lifecycle.State.CREATED
			) {
			}
		adapter.onPagesUpdatedFlow.distinctUntilChanged().launchAndCollectIn(
			viewLifecycleOwner, Lifecycle.State.CREATED
		) {
		}
		// Clearing postId before the reload keeps the refresh from being tied to the post this
		// screen opened with.
		binding.refreshLayout.setOnRefreshListener {
			profileViewModel.postId = null
			myViewModel.refreshUserInfo()
		}
		profileViewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
	}

	// Every ProfileListEvent is handled here; the post-update branches patch one post in the
	// adapter and, in the callback, rebind rows from the first visible position onward.
	fun handleSideEffect(sideEffect: ProfileListEvent) {
		when (sideEffect) {
			NavigateLogin -> startActivity(Intent(context, LoginSignupActivity::class.java))
			is NavigateProductDetail -> {
				startActivity(Intent(context, ProductDetailActivity::class.java).apply {
					putExtra("product_detail_args_key", sideEffect.productDetailArgs)
				})
			}
			is NavigateSocialFeed ->
				startActivity(
					SocialActivity.createIntent(
						requireContext(),
						sideEffect.socialArgs
					)
				)
			is ShowMyPostDialog ->
				MyPostDialog.newInstance(sideEffect.post)
					.show(
						childFragmentManager,
						null
					)
			// Keeps the post at the top of the screen: for example, if row 3 is a feed item with
			// id 42, the feed reloads with "42", while a footer or an empty list (position -1)
			// reloads with null.
			LoginChanged -> {
				val lm = binding.recyclerView.layoutManager as LinearLayoutManager
				val pos = lm.findFirstVisibleItemPosition()
				val postId = if (pos < adapter.snapshot().size && pos > -1) {
					(adapter.snapshot()[pos] as? SocialItem.FeedItem)?.post?.id
				} else {
					null
				}
				profileViewModel.postId = null
				myViewModel.refreshFeed(postId?.toString())
			}
			is SocialPostUpdated -> {
				adapter.replacePost(sideEffect.updatedPost.id, sideEffect.updatedPost) {
					(binding.recyclerView.layoutManager as? LinearLayoutManager)?.run {
						adapter.notifyItemRangeChanged(
							findFirstVisibleItemPosition(),
							itemCount
						)
					}
				}
			}
			is CommentCountChanged -> {
				adapter.updatePostAndNotify(sideEffect.postId, sideEffect.commentCount) {
					(binding.recyclerView.layoutManager as? LinearLayoutManager)?.run {
						adapter.notifyItemRangeChanged(
							findFirstVisibleItemPosition(),
							itemCount
						)
					}
				}
			}
			is LikeChanged -> {
				// Passing a payload makes RecyclerView call bind with that payload in its list,
				// which lets the adapter tell a like update apart from a full rebind.
				adapter.updatePostFlags(sideEffect.postId, sideEffect.isLiked, sideEffect.likeCount) {
					(binding.recyclerView.layoutManager as? LinearLayoutManager)?.run {
						adapter.notifyItemRangeChanged(
							findFirstVisibleItemPosition(),
							itemCount,
							Int.MAX_VALUE
						)
					}
				}
			}
			is SavedPostChanged -> {
				// Same rebind as for likes, but with a different payload value for the saved-state
				// change.
				adapter.updatePostStatus(sideEffect.postId, sideEffect.isSaved, sideEffect.savedCount) {
					(binding.recyclerView.layoutManager as? LinearLayoutManager)?.run {
						adapter.notifyItemRangeChanged(
							findFirstVisibleItemPosition(),
							itemCount,
							Int.MAX_VALUE - 3
						)
					}
				}
			}
			is ShowToast -> showToastMessage(sideEffect.message)
			is ShowSnackBar -> {
				// The snackbar's action opens the home URI and logs the tap through myViewModel
				// with this page name.
				val snackBar = KreamSnackBar.createWithText(
					binding.root, sideEffect.imageUrl,
					mainResId = sideEffect.textResId
				)
				snackBar.setTextResource(
					sideEffect.actionResId,
					logger = myViewModel,
					trackingId = pageName,
					trackingScreenName = UriScheme.homeUri.toString(),
					listener = {
						UriScheme.handleUri(requireContext(), UriScheme.homeUri)
					}
				)
				snackBar.show()
			}
			is ShareFeed -> startActivitySafely(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
				putExtra(Intent.EXTRA_TEXT, sideEffect.shareFeedUrl)
				type = "text/plain"
			}, null))
		}
	}

	companion object {
		/**
		 * The two bundle keys must match the ones read in onCreate and onViewCreated, or the
		 * fragment fails on start.
		 */
		fun newInstance(feedItem: SocialItem.FeedItem, appBarTitle: String) =
			MyProfileListFragment().apply {
				arguments = bundleOf("social_feed_item_key" to feedItem, "app_bar_title_key" to appBarTitle)
			}
	}
}
