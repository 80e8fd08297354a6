/*
 * Shows a list of popular social feed posts inside a parent fragment. The list comes from the
 * paged list held in the parent-scoped SocialViewModel, and PopularListViewModel keeps it up to
 * date. onCreate builds the delegating adapter, whose callbacks put most actions behind login and
 * otherwise open other screens through SocialActivity or ProductDetailActivity. It then hands the
 * starting feed item and the shared paged list to PopularListViewModel.initialize. onViewCreated
 * attaches that adapter and observes the paged list and the view model's events, so it relies on
 * onCreate having run first. Every refresh, whether by swipe, refresh event or empty-list event,
 * goes through socialViewModel.refresh, and the next paged list emission clears the swipe spinner.
 */
package com.dorrivan.kream.ui.social.popular.list

import adapter.DelegatingPagedListAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialViewModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragment
import com.dorrivan.kream.ui.social.post.MyPostDialog
import com.dorrivan.kream.ui.social.likes.FeedLikesFragment
import com.dorrivan.kream.ui.social.profile.SocialProfileFragment
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.util.scrollToTopIfNeeded
import common.toDisplayName
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentPopularListBinding
import com.dorrivan.kream.util.EventObserver
import feed.feedAdapterDelegate
import handler.BackPressedHandler

/**
 * socialViewModel is scoped to the parent fragment, so its pagedList is shared with the parent and
 * its other children, while popularListViewModel belongs to this fragment alone. Through
 * BackPressedHandler a host can also ask this fragment to consume back presses.
 */
@AndroidEntryPoint
class PopularListFragment :
    Hilt_PopularListFragment<FragmentPopularListBinding>(FragmentPopularListBinding::inflate),
    BackPressedHandler {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * 공유 ViewModel([SocialViewModel])입니다.
     */
    val socialViewModel: SocialViewModel by viewModels({ requireParentFragment() })

    /**
     * [PopularListViewModel]입니다.
     */
    val popularListViewModel: PopularListViewModel by viewModels()

    /**
     * Delegates to screenName, so both report the same fixed string.
     */
    override val pageName: String
        get() = screenName()

    /**
     * Assigned in onCreate. onViewCreated and the position-update callback read it, so any access
     * before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: DelegatingPagedListAdapter

    /**
     * Built on first access in onViewCreated. The Lazy keeps its value, so a recreated view is
     * given the same listener object again.
     */
    val scrollListenerLazy = lazy {
        object : RecyclerView.OnScrollListener() {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only runs while the
        // fragment is started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // popBackStackImmediate returns false when the parent manager has nothing to pop,
                // and in that case the whole activity is finished.
                if (!parentFragmentManager.popBackStackImmediate())
                    activity?.finish()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // RecyclerView에 부착할 [DelegatingPagedListAdapter]를 생성합니다.
        adapter = DelegatingPagedListAdapter(
            feedAdapterDelegate(
                { feedItem, isMine, _ ->
                    if (!accountManager().isLoggedIn()) {
                        // Each login-gated callback opens LoginSignupActivity for a signed-out
                        // user instead of doing the action.
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        // isMine picks between the owner's post menu and the report dialog.
                        if (isMine) {
                            // No menu is shown when the item carries no post.
                            feedItem.post?.let {
                                MyPostDialog.newInstance(it).show(childFragmentManager, null)
                            }
                        } else {
                            // Opens the report dialog. feedItem.user must be non-null, because the
                            // !! throws NullPointerException otherwise. postId becomes null when
                            // the item has no post.
                            SendToCustomerIssueDialog.newInstance(
                                getString(R.string.feed),
                                customerIssueDetailTypeTitle = getString(R.string.report),
                                customerIssueType = "general",
                                customerIssueDetailType = "general_report_style",
                                postId = feedItem.post?.id?.toString(), user = feedItem.user!!
                            ).show(childFragmentManager, null)
                        }
                    }
                },
                { feedItem ->
                    if (!accountManager().isLoggedIn()) {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        // This callback and the one further down both open the same detail screen
                        // for a signed-in user.
                        navigateToFeedDetailFragment(feedItem)
                    }
                },
                { feedItem ->
                    if (!accountManager().isLoggedIn()) {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        // Same destination as the plain detail callback, but it asks the detail
                        // screen to show the keyboard on first load.
                        navigateToFeedDetailFragmentWithIme(feedItem)
                    }
                },
                { feedItem ->
                    if (!accountManager().isLoggedIn()) {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        navigateToFeedDetailFragment(feedItem)
                    }
                },
                { product ->
                    navigateToProductDetailActivity(product)
                },
                { feedItem ->
                    if (!accountManager().isLoggedIn()) {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        // 좋아요한 사람 목록 화면으로 이동합니다.
                        feedItem.post?.let {
                            // The likes screen needs the post id, so nothing happens when the item
                            // has no post.
                            navigateToFeedLikesFragment(it.id)
                        }
                    }
                },
                { user ->
                    navigateToSocialProfileFragment(user)
                },
                { user ->
                    if (!accountManager().isLoggedIn()) {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        // 해당 사용자의 팔로잉 상태를 업데이트합니다.
                        popularListViewModel.updateFollow(user)
                    }
                },
                { post ->
                    if (!accountManager().isLoggedIn()) {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        // Like and follow changes go to popularListViewModel rather than the
                        // shared SocialViewModel.
                        popularListViewModel.updateLike(post)
                    }
                },
                { post ->
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // Builds the text from the poster's display name and the post URL. config may
                    // be null, and then null is passed to buildUrl as the base.
                    val message = resources.getString(
                        R.string.social_share_message,
                        post.user?.name?.toDisplayName(),
                        post.buildUrl(KreamApp.instance.config?.shareUrl)
                    )
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        message
                    )
                    intent.type = "text/plain"
                    // A chooser with a null title lets the user pick the target app each time
                    // instead of using a default.
                    val chooserIntent = Intent.createChooser(intent, null)
                    startActivity(chooserIntent)
                },
                { position, value ->
                    adapter.updateItem(position, value)
                },
                true
            ),
            PopularListFragmentAdapterDelegate(),
            PopularListFragmentAdapterDelegate2(),
            PopularListFragmentAdapterDelegate3(),
            PopularListFragmentAdapterDelegate4(),
            PopularListFragmentAdapterDelegate5()
        )

        // Requires the "social_feed_item_key" argument, and the !! throws if it is missing. The
        // view model receives the same pagedList LiveData that this fragment observes.
        popularListViewModel.initialize(
            requireArguments().getParcelable<SocialItem.FeedItem>("social_feed_item_key")!!,
            this.socialViewModel.pagedList
        )
    }

    override fun handleBackPressed(): Boolean {
        // Always returns true, so the host treats every press as handled. When scrollToTopIfNeeded
        // returns false, the press is passed on to the activity's own back handling.
        return if (!binding.recyclerView.scrollToTopIfNeeded()) {
            activity?.onBackPressed()
            true
        } else true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Settings for AppBar
        binding.toolbar.apply {
            // Comes from the "app_bar_title_key" argument, so the title stays empty when the
            // argument is absent.
            title = requireArguments()
                .getString("app_bar_title_key")
            setNavigationOnClickListener {
                // The toolbar arrow follows the same route as a system back press.
                activity?.onBackPressed()
            }
        }

        // Settings for RecyclerView
        binding.recyclerView.apply {
            // Remove ItemAnimator.
            itemAnimator = null

            // Set adapter instance.
            adapter = this@PopularListFragment.adapter

            addOnScrollListener(scrollListenerLazy.value)
            // Added on every view creation, after the adapter is set.
            addItemDecoration(PopularListFragmentSpacingItemDecoration())
        }

        socialViewModel.pagedList.observe(
            viewLifecycleOwner,
            Observer {
                // Every emission replaces the displayed list and clears the spinner, including
                // emissions that were not started by a swipe.
                adapter.submitList(it)
                binding.swipeRefreshLayout.isRefreshing = false
            })
        popularListViewModel.apply {
            refreshEvent.observe(viewLifecycleOwner, EventObserver {
                val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                // findFirstVisibleItemPosition returns -1 when no row is laid out. takeIf keeps
                // only indices inside the current list: with 5 items, 0 to 4 pass, while -1 or 5
                // become null.
                val position = layoutManager.findFirstVisibleItemPosition().takeIf {
                    it < (adapter.currentList?.size ?: 0) && it > -1
                }
                if (position != null) {
                    // The safe cast yields null for rows that are not FeedItem, so the lookup
                    // stops there.
                    val feedItem = adapter.currentList?.get(position) as? SocialItem.FeedItem
                    feedItem?.post?.id
                }
                // Clears initialPostId on the view model before asking the shared view model to
                // reload.
                initialPostId = null
                socialViewModel.refresh()
            })
            errorEvent.observe(viewLifecycleOwner, EventObserver { })
            messageEvent.observe(viewLifecycleOwner, EventObserver { })
            // Redraws only the visible window, starting at the first visible position and covering
            // childCount rows. For example, with first 3 and 4 children, rows 3 to 6 are redrawn.
            itemChangedEvent.observe(viewLifecycleOwner, EventObserver {
                // 화면에 보이는 아이템들을 다시 그립니다.
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { manager ->
                    adapter.notifyItemRangeChanged(manager.findFirstVisibleItemPosition(), manager.childCount)
                }
            })
            // An empty list triggers the same reset and reload as a refresh event.
            emptyListEvent.observe(viewLifecycleOwner, EventObserver {
                initialPostId = null
                socialViewModel.refresh()
            })
        }

        // SwipeRefreshLayout 구성
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Only starts the reload. The spinner is turned off later, in the pagedList observer.
            socialViewModel.refresh()
        }
    }

    /**
     * [SocialPost]에 대한 세부 피드를 보여주는 Fragment로 이동합니다.
     */
    private fun PopularListFragment.navigateToFeedDetailFragment(
        feedItem: SocialItem.FeedItem
    ) {
        // Each navigation helper starts SocialActivity, names the fragment to show under
        // "social_fragment_class_key" and adds that fragment's own argument.
        Intent(context, SocialActivity::class.java).apply {
            putExtra("social_fragment_class_key", FeedDetailFragment::class.java)
            putExtra(
                "social_feed_item_key",
                feedItem.post
            )
        }.also {
            startActivity(it)
        }
    }

    /**
     * [SocialPost]에 대한 세부 피드를 보여주는 Fragment로 이동합니다. 단, 해당 Fragment의
     * 최초 로딩 시 IME를 보여줍니다.
     */
    private fun PopularListFragment.navigateToFeedDetailFragmentWithIme(
        feedItem: SocialItem.FeedItem
    ) {
        Intent(context, SocialActivity::class.java).apply {
            putExtra("social_fragment_class_key", FeedDetailFragment::class.java)
            putExtra(
                "social_feed_item_key",
                feedItem.post
            )
            // The only difference from navigateToFeedDetailFragment is this flag.
            putExtra("show_ime_key", true)
        }.also {
            startActivity(it)
        }
    }

    /**
     * [Product]에 대한 상세 상품 정보를 제공하는 화면([Activity])으로 이동합니다.
     */
    private fun PopularListFragment.navigateToProductDetailActivity(
        product: Product
    ) {
        Intent(context, ProductDetailActivity::class.java).apply {
            // Only the product id and the source "social" are passed, not the whole Product.
            putExtra(
                "product_detail_args_key",
                ProductDetailArgs.DefaultArgs(
                    product.info.id,
                    source = "social"
                )
            )
        }.also {
            startActivity(it)
        }
    }

    /**
     * [SocialUser]의 프로필 화면으로 이동합니다.
     */
    private fun PopularListFragment.navigateToSocialProfileFragment(
        user: SocialUser
    ) {
        Intent(context, SocialActivity::class.java).apply {
            putExtra(
                "social_fragment_class_key",
                SocialProfileFragment::class.java
            )
            putExtra(
                "social_user_key",
                user
            )
        }.also {
            startActivity(it)
        }
    }

    /**
     * [FeedItem]으로부터 받아온 게시물을 좋아요한 유저의 목록을 보여주는 Fragment로 이동합니다.
     */
    private fun PopularListFragment.navigateToFeedLikesFragment(postId: Int) {
        Intent(context, SocialActivity::class.java).apply {
            putExtra("social_fragment_class_key", FeedLikesFragment::class.java)
            // Only the id is passed, so the likes screen receives an Int rather than the post
            // object.
            putExtra("post_id_key", postId)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Fixed name that pageName reports for this screen.
     */
    fun screenName(): String {
        return "SocialPopularList"
    }

    class PopularListFragmentSpacingItemDecoration : RecyclerView.ItemDecoration()
}
