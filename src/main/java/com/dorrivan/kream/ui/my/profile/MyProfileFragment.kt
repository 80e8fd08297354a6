/*
 * Shows the user's own style feed in a staggered grid under a header of post, tagged-product and
 * saved counts, as a child of a fragment that owns MyViewModel. Paging data and the header counts
 * both come from MyViewModel state. Like toggles and profile navigation go through
 * MyProfileViewModel, whose side effects patch single posts in the adapter or start activities.
 * The adapter is built in onCreate and attached in onViewCreated, so it outlives a recreated view,
 * while the layout manager is rebuilt with each view. Scroll position is saved in onPause and put
 * back in onResume.
 */
package com.dorrivan.kream.ui.my.profile

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.R
import app.ui.binding.ButtonTextBinding2
import com.dorrivan.kream.databinding.ItemLoadingBinding
import com.dorrivan.kream.databinding.MyProfileFragmentBinding
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.tracker.util.trackClickStyleUserSection
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.my.MyState
import com.dorrivan.kream.ui.my.MyViewModel
import com.dorrivan.kream.ui.saved.SavedSubGroup
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedViewHolder
import com.dorrivan.kream.ui.social.profile.ProfileItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.orZero as intOrZero
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.orbitmvi.orbit.viewmodel.observe

/**
 * 내 프로필 영역에서 스타일 피드를 보여주는 하위 Fragment.
 *
 * 상단 프로필 요약 수치를 표시하고,
 * 피드 리스트는 상위 Fragment의 MyViewModel 상태와 연동되어 표시되며,
 * 사용자 상호작용(좋아요/프로필 등)은 MyProfileViewModel에서 처리한다.
 *
 * @see MyViewModel
 * @see MyProfileViewModel
 */
@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment<MyProfileFragmentBinding>(
    MyProfileFragmentInflater
), HomeStateHolder {

    /**
     * Returns the constant feedKey, so the adapter, the impression logger and the empty-state post
     * button all report the same page name.
     */
    override val pageName: String
        get() = feedKey

    /**
     * Scoped to the parent fragment, so this fragment shares the parent's MyViewModel instance;
     * requireParentFragment throws if this fragment is not hosted as a child.
     */
    private val myViewModel: MyViewModel by viewModels({ requireParentFragment() })
    /**
     * Scoped to this fragment alone; its side effects are handled in handleSideEffect.
     */
    private val profileViewModel: MyProfileViewModel by viewModels()

    private lateinit var layoutManager: StaggeredGridLayoutManager
    private lateinit var adapter: SocialFeedGridAdapter
    /**
     * Holds the layout manager state between onPause and onResume; it is still null on the first
     * resume.
     */
    private var listState: Parcelable? = null
    private val impressionLogger = StyleFeedImpressionLogger()

    override fun isReady(): Boolean =
        binding.list.scrollWithDecreasingSpeed()

    /**
     * 백스택이 비어 있을 때만 피드 노출 로깅이 동작하도록 가시성 변화를 반영한다.
     */
    fun onVisibilityChanged(backStackEntryCount: Int) {
        // Only a back stack count of exactly zero counts as visible; any pushed entry, such as 1,
        // turns logging off.
        impressionLogger.onVisibilityChanged(backStackEntryCount == 0)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The layout manager is assigned in onViewCreated, so this step relies on the view already
        // existing when the configuration changes.
        layoutManager.spanCount = (
            LargeScreenUtils.calculateColumnCount(newConfig, 2, 4)
        )
        val currentList = adapter.snapshot()
        // Only a leading empty-message item is re-bound, so its full-span row is laid out again
        // under the new span count.
        if (currentList.getOrNull(0) is SocialItem.EmptyMessageItem) {
            adapter.notifyItemChanged(0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate rather than onViewCreated, so the same adapter and its loaded pages
        // are reused when the view is recreated.
        adapter = SocialFeedGridAdapter(
            eventTracker,
            pageName,
            *arrayOf(
                socialGridFeedViewHolder(
                    onPostClick = { item, _ ->
                        if (item.post?.postType == PostType.Video) {
                            // Video posts open through navigateKicks; every other post type opens
                            // the profile list with the feed title.
                            myViewModel.navigateKicks(item.post)
                        } else {
                            myViewModel.navigateMyProfileList(
                                item,
                                getString(R.string.my_profile_feed_title)
                            )
                        }
                    },
                    onUserClick = { user ->
                        profileViewModel.navigateToSocial(
                            SocialArgs.Profile(user)
                        )
                    },
                    onPostButtonClick = { post ->
                        profileViewModel.toggleLike(post)
                    }
                ),
                adapterDelegateViewBinding<SocialItem.EmptyMessageItem, SocialItem, ButtonTextBinding2>(
                    { layoutInflater, parent -> ButtonTextBinding2.inflateInto(layoutInflater, parent, false) }
                ) {
                    // Set once when the empty-message holder is created, so that row spans every
                    // column; onBind below only refreshes the button text.
                    val lp = binding.root.layoutParams as? androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams
                    lp?.isFullSpan = true
                    binding.actionButton.setOnClickListener {
                        myViewModel.navigatePost(pageName, "text_button")
                    }
                    onBind {
                        binding.actionButton.text = item.emptyDescription
                    }
                },
                adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ItemLoadingBinding>(
                    { layoutInflater, parent -> ItemLoadingBinding.inflate(layoutInflater, parent, false) }
                ) {}
            ),
            spanSizeModifier = { item, _ -> if (item !is SocialItem.FeedItem) 1 else 0 }
        )
    }

    /**
     * Reads from the list's current layout manager; a null manager leaves listState as null.
     */
    override fun onPause() {
        super.onPause()
        listState = binding.list.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Clears any refresh spinner left running from before the pause.
        binding.refreshLayout.isRefreshing = false
        binding.list.layoutManager?.onRestoreInstanceState(listState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshListener {
            // The spinner started here is stopped once the adapter reports updated pages.
            myViewModel.refreshUserInfo()
        }

        layoutManager = StaggeredGridLayoutManager(
            LargeScreenUtils.calculateColumnCount(
                resources.configuration,
                2,
                4
            ),
            androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
        )

        impressionLogger.attach(this, binding.list, adapter, pageName)

        // With no item animator, in-place changes from replacePost and updatePostFlags redraw
        // without change animations.
        binding.list.itemAnimator = null
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.list.addItemDecoration(ProfileItemDecoration())

        /**
         * MyViewModel의 피드 페이징 데이터를 구독하여 RecyclerView에 전달.
         */
        myViewModel.observe(viewLifecycleOwner, state = {
            adapter.submitData(viewLifecycleOwner.lifecycle, it.pagingData)
        })

        // distinctUntilChangedBy on refresh reacts only when the refresh state changes, and the
        // filter keeps just the NotLoading transitions, so the list scrolls to the top once each
        // time a refresh settles.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                scrollFeedToTop()
            }

        adapter.onPagesUpdatedFlow
            .distinctUntilChanged()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.refreshLayout.isRefreshing = false
            }

        /**
         * MyProfileViewModel의 SideEffect 구독.
         */
        profileViewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)

        // A second observer on the same MyViewModel state, and each state it receives also
        // rebuilds the header counts.
        myViewModel.observe(viewLifecycleOwner, state = ::bindUserSummary)

        binding.postsLayout.setOnClickListener {
            // Each header area both triggers its action and logs the click with feedKey and the
            // label text shown in that area.
            myViewModel.clickFeedCountContainer()
            scrollFeedToTop()
            myViewModel.trackClickStyleUserSection(
                feedKey, binding.countText.text.toString()
            )
        }
        binding.footerLayout.setOnClickListener {
            myViewModel.navigateTaggedProducts()
            myViewModel.trackClickStyleUserSection(
                feedKey, binding.hintText.text.toString()
            )
        }
        binding.savedLayout.setOnClickListener {
            myViewModel.navigateSavedTab(SavedSubGroup.Style.tabLoggingKey)
            myViewModel.trackClickStyleUserSection(
                feedKey, binding.statusText.text.toString()
            )
        }
    }

    fun scrollFeedToTop() {
        binding.list.scrollWithDecreasingSpeed()
    }

    private fun bindUserSummary(state: MyState) {
        with(state.socialUserSummary) {
            // A null summary or a null count is shown as zero, for example a missing
            // savedPostCount becomes 0L before formatting.
            binding.titleText.text = this?.postCount.intOrZero().toLong()
                .formatKoreanAmount(true)
            binding.actionText.text = (this?.taggedProductCount ?: 0).toLong()
                .formatKoreanAmount(true)
            binding.emptyText.text = (this?.savedPostCount ?: 0).toLong()
                .formatKoreanAmount(true)
        }
    }

    private fun handleSideEffect(sideEffect: ProfileEvent) {
        when (sideEffect) {
            is ProfileEvent.SocialPostUpdated -> {
                // Swaps the whole post that has the matching id, leaving the other items as they
                // are.
                adapter.replacePost(
                    postId = sideEffect.updatedPost.id,
                    post = sideEffect.updatedPost
                )
            }

            is ProfileEvent.LikeChanged -> {
                // Changes only the like state and count of the matching post, without replacing
                // the post.
                adapter.updatePostFlags(
                    postId = sideEffect.postId,
                    isLiked = sideEffect.isLiked,
                    likeCount = sideEffect.likeCount
                )
            }

            is ProfileEvent.ShowToast -> {
                showToastMessage(sideEffect.message)
            }

            ProfileEvent.NavigateLogin -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }

            is ProfileEvent.NavigateSocialFeed -> {
                val args = sideEffect.socialArgs

                // requireContext throws if the fragment is no longer attached when this side
                // effect arrives.
                val intent = SocialActivity.createIntent(
                    context = requireContext(),
                    args = args
                )
                startActivity(intent)
            }
        }
    }

    companion object {

        /**
         * Used both as the page name and as the key for click tracking.
         */
        const val feedKey = "my_profile_feed"

        fun newInstance(): MyProfileFragment = MyProfileFragment()
    }
}
