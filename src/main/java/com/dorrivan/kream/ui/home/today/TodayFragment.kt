/*
 * Shows the home "today" feed as a RecyclerView of paged HomeItem rows from TodayViewModel. Taps
 * on products, videos, links and wish buttons become activity launches, URI handling or a wish
 * dialog, and most of them also log a "today_press" analytics event. Nested list refreshes waiting
 * in the view model's pendingUpdates are replayed when the fragment resumes or is shown again.
 * onViewCreated must run before anything reads adapter. Login prompts and wish dialogs are sent as
 * loadState and bundleState events and handled by observers tied to the view lifecycle.
 */
package com.dorrivan.kream.ui.home.today

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.databinding.RecyclerBinding
import com.dorrivan.kream.databinding.TodayFragmentBinding
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.interest.AddWishDialog
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.product.video.ProductVideoActivity
import com.dorrivan.kream.ui.product.video.ProductVideoItem
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.isRecyclerViewAtTop
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.util.EventObserver
import logging.Logger
import recycler.BindingViewHolder
import adapter.ItemListAdapter
import scroll.TopScrollable
import home.HomeItem
import today.HomeItemDecoration
import today.TodayListener
import today.TodayLoadState
import today.TodayObserver

@AndroidEntryPoint
class TodayFragment : Hilt_TodayFragment<TodayFragmentBinding>(TodayFragmentBinding::inflate), TopScrollable {

    override val pageName: String
        get() = "HomeToday"

    private val viewModel: TodayViewModel by viewModels()

    /**
     * Assigned only in onViewCreated; onConfigurationChanged and notifyNestedItemChanged read it,
     * and any read before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: TodayAdapter

    companion object {

        const val RESERVED_INDEX = 0

        /**
         * Sends the "today_press" event with the numbers stored as strings. For example, type "x",
         * index 2, item type "product" and item index 3 give action "type=x, index=2,
         * item_type=product, item_index=3". A null productName or containerTitle leaves that key
         * out of the bundle.
         */
        private fun trackTodayPress(
            fragment: TodayFragment,
            type: String,
            index: Int,
            itemType: String,
            itemIndex: Int,
            productName: String?,
            containerTitle: String?
        ) {
            KreamApp.getInstance().logEvent("today_press", Bundle().apply {
                val action = "type=$type, index=$index, item_type=$itemType, item_index=$itemIndex"
                putString("action", action)

                putString("type", type)
                putString("index", index.toString())
                putString("item_type", itemType)
                putString("item_index", itemIndex.toString())
                productName?.run {
                    putString("product_name", this)
                }
                containerTitle?.run {
                    putString("container_title", this)
                }
            }, null, null)
        }
    }

    private fun runPendingItemUpdates() {
        if (viewModel.pendingUpdates.isNotEmpty()) {
            // Takes a copy and empties the shared list before the loop, so each queued pair is
            // applied once and the loop does not walk the list it clears.
            val tempPendingUpdates = ArrayList(viewModel.pendingUpdates)
            viewModel.pendingUpdates.clear()
            // Each entry pairs a row position in the outer list with an item position inside that
            // row's nested list.
            for ((position, subPosition) in tempPendingUpdates) {
                notifyNestedItemChanged(position, subPosition)
            }
        }
    }

    // Refreshes one entry of the nested list shown in the row at the given position
    fun notifyNestedItemChanged(position: Int, subPosition: Int) {
        // Throws if the adapter is not set up yet
        adapter
        // Returns null when the row is not laid out; the safe casts then give null and the update
        // is dropped, not queued again.
        val viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(position)
        try {
            // Only rows held by a BindingViewHolder with a RecyclerBinding whose inner adapter is
            // an ItemListAdapter are refreshed. Other rows are skipped, and any exception is
            // logged and swallowed.
            val binding = (viewHolder as? BindingViewHolder<*>)?.binding as? RecyclerBinding
            val adapter = binding?.recyclerView?.adapter as? ItemListAdapter
            adapter?.notifyItemChanged(subPosition)
        } catch (e: Exception) {
            Logger.d(e)
        }
    }

    /**
     * Called when a fragment transaction shows or hides this fragment, which does not trigger
     * onResume, so queued updates are replayed here too.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            runPendingItemUpdates()
        }
    }

    override fun onResume() {
        super.onResume()
        // Stops any refresh spinner still showing when the fragment comes back.
        binding.swipeRefresh.isRefreshing = false
        runPendingItemUpdates()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds only banner rows so they lay out again for the new configuration; for rows
        // [Banner, Card, Banner], positions 0 and 2 are notified. A null currentList notifies
        // nothing.
        adapter.currentList?.snapshot()?.forEachIndexed { index, homeItem ->
            if (homeItem is HomeItem.BannerItem) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun isAtTop(): Boolean = binding.recyclerView.isRecyclerViewAtTop()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener(TodayListener(this, 0))

        // The callbacks are positional: product, video, link, link with extras, wish, plain link,
        // web page type and the last one with no arguments. Their order must match TodayAdapter's
        // constructor.
        adapter = TodayAdapter(
            { position, product, itemIndex, type, containerTitle ->
                viewModel.productRepository.recordRecentlyViewed(product)

                // Records the product as recently viewed before opening its detail screen, with
                // "home" as the source argument.
                Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra(
                        "product_detail_args_key",
                        ProductDetailArgs.DefaultArgs(product.info.id, null, "home")
                    )
                }.run {
                    startActivity(this)
                }
                trackTodayPress(
                    this@TodayFragment,
                    type,
                    position,
                    "product",
                    itemIndex,
                    product.info.name,
                    containerTitle
                )
            },
            { position, video, itemIndex, type, containerTitle ->
                with(video) {
                    Intent(
                        context,
                        ProductVideoActivity::class.java
                    ).apply {
                        // Copies eight fields of the tapped video into the ProductVideoItem extra
                        // that the video screen receives.
                        putExtra(
                            "productVideoItem", ProductVideoItem(
                                id,
                                productId,
                                viewType,
                                description,
                                videoAspectRatio,
                                videoUri,
                                thumbnailUri,
                                thumbnailAspectRatio
                            )
                        )
                    }
                }.run {
                    startActivity(this)
                }
                trackTodayPress(this@TodayFragment, type,
                    position, "video", itemIndex, null, containerTitle)
            },
            { position, url, itemIndex, type, containerTitle ->
                UriScheme.handleUri(requireContext(), url.toUri(), true, null)
                trackTodayPress(this@TodayFragment, type,
                    position, "url", itemIndex, null, containerTitle)
            },
            { position, url, itemIndex, type, containerTitle ->
                val bundle = bundleOf("position_key" to itemIndex,
                    "app_bar_title_key" to containerTitle)
                // Unlike the previous link callback, passes the item index and container title as
                // extras to the handled URI.
                UriScheme.handleUri(requireContext(), url.toUri(), true, bundle)
                trackTodayPress(this@TodayFragment, type,
                    position, "url", itemIndex, null, containerTitle)
            },
            { position, item, itemIndex, type, containerTitle ->
                with(viewModel) {
                    // A logged-out user gets a RequireLogin event, which the loadState observer
                    // below turns into LoginSignupActivity. The press is tracked either way.
                    if (!authPreference.isLoggedIn()) {
                        loadState.value = Event(TodayLoadState.RequireLogin)
                    } else {
                        val bundle = Bundle().apply {
                            putInt("product_id_key", item.width)
                            item.product!!.run {
                                putString("product_style_code_key", info.styleCode)
                                putString("product_name_key", info.name)
                            }
                            putStringArrayList(
                                "options_list_key",
                                item.sizeOptions.value
                            )
                            putStringArrayList(
                                "wish_list_key",
                                (item.product?.status?.wishCountList
                                    ?: ArrayList<String>()) as ArrayList<String>
                            )
                            item.product?.info?.gender?.let {
                                putString("gender_key", it)
                            }
                        }
                        // Handled by the bundleState observer below, which opens AddWishDialog
                        // with this bundle as its arguments.
                        bundleState.value = Event(bundle)
                    }
                    trackTodayPress(this@TodayFragment, type,
                        position, "wish", itemIndex,
                        item.product?.info?.name, containerTitle)
                }
            },
            { url ->
                UriScheme.handleUri(requireContext(), url.toUri())
            },
            { type ->
                Intent(context, InAppWebActivity::class.java).apply {
                    putExtra("settingWebType", type)
                }.run {
                    startActivity(this)
                }
            },
            {
                // Uses the fragment's authPreference rather than the view model's; when logged in,
                // opens UriScheme.csList.
                if (!authPreference.isLoggedIn()) {
                    viewModel.loadState.value = Event(TodayLoadState.RequireLogin)
                } else {
                    UriScheme.handleUri(
                        requireContext(),
                        UriScheme.csList,
                        true
                    )
                }
            }
        )
        binding.recyclerView.also {
            it.adapter = adapter
            // The spacing decoration applies only to card, insight, video and notice rows.
            it.addItemDecoration(HomeItemDecoration({ item: HomeItem ->
                item is HomeItem.CardItem || item is HomeItem.InsightItem ||
                    item is HomeItem.VideoItem || item is HomeItem.NoticeItem
            }, false))
        }

        viewModel.apply {
            pagedList.observe(viewLifecycleOwner,
                TodayObserver(this@TodayFragment, 0))
            scrollTarget.observe(viewLifecycleOwner,
                TodayObserver(this@TodayFragment, 1))
            // Only RequireLogin acts here; other load states are ignored by this observer.
            loadState.observe(viewLifecycleOwner, EventObserver {
                if (it is TodayLoadState.RequireLogin) {
                    startActivity(
                        Intent(
                            requireContext(),
                            LoginSignupActivity::class.java))
                }
            })
            bundleState.observe(viewLifecycleOwner, EventObserver {
                // Shown on the parent fragment manager without a tag.
                AddWishDialog().apply {
                    arguments = it
                }.show(parentFragmentManager, null)
            })
        }

        parentFragmentManager.apply {
            // Listens for results posted to the parent fragment manager under these two keys,
            // bound to this fragment's lifecycle.
            setFragmentResultListener("wish_updated_key", this@TodayFragment,
                TodayListener(this@TodayFragment, 1))
            setFragmentResultListener("wish_deleted_key", this@TodayFragment,
                TodayListener(this@TodayFragment, 2))
        }
    }
}
