/*
 * Shows a paged social feed in a RecyclerView, where each post row can open login, post detail,
 * likes, profile, product, share and report screens, or ask the view model to follow or like. The
 * adapter is built in onCreate from three delegates: real posts, placeholder posts and headers.
 * The feed path and starting position come from the fragment arguments and go into the view model
 * before any view exists. onViewCreated then submits each paged list the view model emits and
 * reacts to its one-shot events. Refresh, load-complete and refresh events all clear selectedIndex
 * and then invalidate the data.
 */
package com.dorrivan.kream.ui.social.feed.homecard

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.HomecardListFragmentBinding
import com.dorrivan.kream.databinding.ItemSocialHeaderBinding
import com.dorrivan.kream.databinding.SocialFeedPlaceholderBinding
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragment
import com.dorrivan.kream.ui.social.following.MyPostDialog
import com.dorrivan.kream.ui.social.likes.FeedLikesFragment
import com.dorrivan.kream.ui.social.profile.SocialProfileFragment
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.forEachViewHolder
import com.dorrivan.kream.util.showError
import com.dorrivan.kream.util.showToast
import common.formatUserName
import errors.handleApiError
import errors.parseError
import com.dorrivan.kream.util.EventObserver
import extensions.onError
import feed.SocialFeedAdapter
import feeddelegate.socialFeedDelegate

/**
 * Hosts the feed list. The binding comes from the generated base class, and the same adapter
 * instance outlives each view that is created for it.
 */
class HomeCardListFragment :
    Hilt_HomeCardListFragment<HomecardListFragmentBinding>(HomecardListFragmentBinding::inflate) {
    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Scoped to this fragment, so the paged data and selectedIndex survive view recreation as long
     * as the fragment does.
     */
    private val viewModel: HomeCardListViewModel by viewModels()
    /**
     * Assigned in onCreate. The scroll listener and the removeCell callback both read it later, so
     * any use before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SocialFeedAdapter

    /**
     * Fixed name this fragment reports as its screen.
     */
    override fun getScreenName(): String {
        return "SocialHomeCardList"
    }

    /**
     * Created lazily so that the single instance built here is the one added to the RecyclerView.
     * Each scroll step passes every view holder and its isFull flag to the adapter; the position
     * argument is ignored.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                recyclerView.forEachViewHolder { viewHolder, position, isFull ->
                    adapter.updateViewHolder(viewHolder, isFull)
                }
            }
        }
    }

    /**
     * The back callback is tied to this fragment's lifecycle, so it is removed when the fragment
     * is destroyed and stays enabled until then.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Calls D() on the parent manager, then finishes the host activity whenever
                    // W() returns false.
                    parentFragmentManager.D()
                    if (!parentFragmentManager.W()) activity?.finish()
                }
            }
        )
    }

    /**
     * Builds the adapter here rather than in onViewCreated so that it is reused across view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = SocialFeedAdapter(
            socialFeedDelegate(
                likeClick = { item, isMine, anchorView ->
                    if (!accountManager.isLoggedIn()) {
                        // Every action that needs an account sends a logged-out user to
                        // LoginSignupActivity instead. The product, profile, share and removeCell
                        // callbacks skip this check.
                        startActivity(
                            Intent(
                                context,
                                LoginSignupActivity::class.java
                            )
                        )
                    } else {
                        // For the user's own post, a dialog with the post opens, and nothing
                        // happens if the post is null. For anyone else's post, a report dialog
                        // opens.
                        if (isMine) {
                            item.socialPost?.let {
                                MyPostDialog.newInstance(
                                    socialPost = it
                                ).show(childFragmentManager, null)
                            }
                        } else {
                            // reportedUserId receives the post's id as text, or null when the item
                            // has no post.
                            SendToCustomerIssueDialog.newInstance(
                                title = getString(R.string.feed),
                                description = getString(R.string.report),
                                type = "general",
                                style = "general_report_style",
                                reportedUserId = item.socialPost?.id?.toString()
                            ).show(
                                childFragmentManager,
                                null
                            )
                        }
                    }
                },
                commentClick = { item ->
                    if (!accountManager.isLoggedIn()) {
                        startActivity(
                            Intent(
                                context,
                                LoginSignupActivity::class.java
                            )
                        )
                    } else {
                        // Opens SocialActivity with FeedDetailFragment's class and the post as
                        // extras; userNameClick builds the same intent.
                        val intent = Intent(context, SocialActivity::class.java)
                        intent.putExtra(
                            "social_fragment_class_key",
                            FeedDetailFragment::class.java
                        )
                        intent.putExtra("social_feed_item_key", item.socialPost)
                        startActivity(intent)
                    }
                },
                sendCommentClick = { item ->
                    if (!accountManager.isLoggedIn()) {
                        startActivity(
                            Intent(
                                context,
                                LoginSignupActivity::class.java
                            )
                        )
                    } else {
                        val intent = Intent(context, SocialActivity::class.java)
                        intent.putExtra(
                            "social_fragment_class_key",
                            FeedDetailFragment::class.java
                        )
                        intent.putExtra("social_feed_item_key", item.socialPost)
                        // The only difference from commentClick is this extra flag set to true.
                        intent.putExtra("show_ime_key", true)
                        startActivity(intent)
                    }
                },
                userNameClick = { item ->
                    if (!accountManager.isLoggedIn()) {
                        startActivity(
                            Intent(
                                context,
                                LoginSignupActivity::class.java
                            )
                        )
                    } else {
                        val intent = Intent(context, SocialActivity::class.java)
                        intent.putExtra(
                            "social_fragment_class_key",
                            FeedDetailFragment::class.java
                        )
                        intent.putExtra("social_feed_item_key", item.socialPost)
                        startActivity(intent)
                    }
                },
                linkedProductClick = { product ->
                    val intent = Intent(context, ProductDetailActivity::class.java)
                    intent.putExtra(
                        "product_detail_args_key",
                        ProductDetailArgs.DefaultArgs(productId = product.info.id, source = "home")
                    )
                    startActivity(intent)
                },
                likeCountClick = { item ->
                    if (!accountManager.isLoggedIn()) {
                        startActivity(
                            Intent(
                                context,
                                LoginSignupActivity::class.java
                            )
                        )
                    } else {
                        // A null post makes this a no-op; otherwise only the post id goes into the
                        // extras, under post_id_key.
                        item.socialPost?.let {
                            val postId = it.id
                            val intent = Intent(context, SocialActivity::class.java)
                            intent.putExtra(
                                "social_fragment_class_key",
                                FeedLikesFragment::class.java
                            )
                            intent.putExtra("post_id_key", postId)
                            startActivity(intent)
                        }
                    }
                },
                userProfileClick = {
                    val intent = Intent(context, SocialActivity::class.java)
                    intent.putExtra(
                        "social_fragment_class_key",
                        SocialProfileFragment::class.java
                    )
                    intent.putExtra("social_user_key", it)
                    startActivity(intent)
                },
                followClick = {
                    if (!accountManager.isLoggedIn()) {
                        startActivity(
                            Intent(
                                context,
                                LoginSignupActivity::class.java
                            )
                        )
                    } else {
                        // Follow and like changes go through the view model. Their outcome comes
                        // back later as followStateEvent and likeStateEvent.
                        viewModel.updateFollow(it)
                    }
                },
                postLikeClick = {
                    if (!accountManager.isLoggedIn()) {
                        startActivity(
                            Intent(
                                context,
                                LoginSignupActivity::class.java
                            )
                        )
                    } else {
                        viewModel.updateLike(it)
                    }
                },
                shareClick = { post ->
                    val sendIntent: Intent = Intent().apply {
                        // The share text adds the post id directly after the configured share URL
                        // prefix, with no separator in between, and passes the formatted author
                        // name as the other format argument.
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            resources.getString(
                                R.string.social_share_message,
                                post.user?.name?.formatUserName(),
                                "${KreamApp.getInstance().config?.socialShareUrl}${post.id}"
                            )
                        )
                        type = "text/plain"
                    }

                    val shareIntent = Intent.createChooser(sendIntent, null)

                    startActivity(shareIntent)
                },
                removeCell = { position, count ->
                    adapter.removeCell(
                        position,
                        count
                    )
                },
                isHomeCardListFragment = true
            ),
            adapterDelegateViewBinding<SocialItem.FeedItem, SocialItem, SocialFeedPlaceholderBinding>(
                { inflater, parent ->
                    SocialFeedPlaceholderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                },
                { item, _, _ ->
                    item is SocialItem.FeedItem && item.isPlaceholder
                }
            ) {
            },
            adapterDelegateViewBinding<SocialItem.Header, SocialItem, ItemSocialHeaderBinding>(
                { inflater, parent ->
                    ItemSocialHeaderBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                }
            ) {
            }
        )

        // requireArguments throws if no arguments are set, and the !! throws if feed_path_key is
        // missing. position_key falls back to 0.
        val bundle = requireArguments()
        val feedPath = bundle.getString("feed_path_key")!!
        val position = bundle.getInt("position_key", 0)

        // Both values are set before onViewCreated starts observing the paged data.
        viewModel.selectedIndex = position
        viewModel.dataSourceFactory.path = feedPath
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation icon goes through the dispatcher, so it runs the same callback registered
        // in onAttach.
        binding.toolbar.apply {
            title = requireArguments().getString("app_bar_title_key")
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.recyclerView.apply {
            // With no item animator, list updates are applied without item animations.
            itemAnimator = null
            adapter = this@HomeCardListFragment.adapter
            addOnScrollListener(scrollListener)
            addItemDecoration(ItemSpacingDecoration())
        }

        // Every new list stops the pull-to-refresh spinner, whether or not a refresh was in
        // progress.
        viewModel.pagedLiveData.observe(viewLifecycleOwner, Observer {
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(it)
        })

        viewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Keeps the V0() result only when it falls within 0 up to the current list size
                // minus one; otherwise the result is null.
                val itemPosition =
                    (binding.recyclerView.layoutManager as LinearLayoutManager).V0()
                        .takeIf { it < adapter.currentList?.size ?: 0 && it > -1 }
                if (itemPosition != null) {
                    (adapter.currentList?.get(itemPosition) as? SocialItem.FeedItem)?.post?.id
                }
                // selectedIndex is cleared before invalidate, so the reload does not start from
                // the position given in the arguments again.
                viewModel.selectedIndex = null
                viewModel.invalidate()
            }
        )

        viewModel.followStateEvent.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                result.onError {
                    // Returns true only for an error body with code 404, after showing the
                    // user-not-found toast. Any other code, or a null body, returns false to
                    // handleApiError.
                    handleApiError(parseError(it)) { errorBody ->
                        if (errorBody?.code == 404) {
                            showToast(R.string.user_not_found)
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        )

        // Only failures are shown; a successful like change produces no UI here.
        viewModel.likeStateEvent.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                result.onError { it.showError() }
            }
        )

        // The as? cast makes this a no-op unless the layout manager is a LinearLayoutManager. It
        // passes V0() and H() to the adapter's k.
        viewModel.scrollToEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                    adapter.k(layoutManager.V0(), layoutManager.H())
                }
            }
        )

        // Does the same reset as the refresh event: selectedIndex is cleared, then the data is
        // invalidated.
        viewModel.loadCompleteEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.selectedIndex = null
                viewModel.invalidate()
            }
        )

        // The spinner started here is cleared in the pagedLiveData observer when the next list
        // arrives.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it from keeping a
        // reference to the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Adds spacing above and below each item, except for placeholder feed items.
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        /**
         * Two neighbouring non-placeholder items end up 28 dp apart: 20 dp below the first plus 8
         * dp above the second.
         */
        private val topSpacing = 8.dpToPx()
        private val bottomSpacing = 20.dpToPx()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The super call sets the default offsets, and the branches below then overwrite them
            // when a position is available.
            super.getItemOffsets(outRect, view, parent, state)

            val layoutPosition = parent.J(view)

            // Without a position, the offsets stay as the super call left them.
            if (layoutPosition != RecyclerView.NO_POSITION) {
                // This assumes the RecyclerView's adapter is a PagedListAdapter of SocialItem, as
                // assigned in onViewCreated. It also assumes the current list and the item at this
                // position are both non-null; otherwise !! throws.
                @Suppress("UNCHECKED_CAST")
                val socialItem = (parent.adapter as PagedListAdapter<SocialItem, RecyclerView.ViewHolder>)
                    .currentList!![layoutPosition]!!

                // Placeholders get zero offsets on all sides, so they sit flush with their
                // neighbours.
                if (socialItem is SocialItem.FeedItem && socialItem.isPlaceholder)
                    outRect.set(0, 0, 0, 0)
                else
                    outRect.set(0, topSpacing, 0, bottomSpacing)
            }
        }
    }
}
