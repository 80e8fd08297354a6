/*
 * Shows the user's wish list as a paged RecyclerView with three row kinds: a sort header, wish
 * product cards and a loading row. Paging data comes from WishViewModel, and each refresh
 * recomputes the empty state, stores the paging source's next token and cursor in the view model,
 * and publishes the count to the InterestViewModel it shares with its parent fragment. Clicks on
 * rows post one-shot Events through view-model LiveData, which the observers set up here turn into
 * a product-detail launch or a sort dialog. A result from that dialog or a swipe gesture
 * invalidates the paging source and starts a reload.
 */
package com.dorrivan.kream.ui.interest

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.LoadingDefaultNotificationViewBinding
import com.dorrivan.kream.databinding.WishFragmentBinding
import com.dorrivan.kream.databinding.WishSortViewBinding
import com.dorrivan.kream.databinding.WishViewBinding
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.ui.widget.SortOption
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisible
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.util.EventObserver
import com.dorrivan.kream.util.formatWon
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.ui.social.post.write.ItemSpacingDecoration
import com.dorrivan.kream.models.product.SortingChoice

@AndroidEntryPoint
class WishFragment : Hilt_WishFragment<WishFragmentBinding>(WishFragmentBinding::inflate), TabScreen {

    private val wishViewModel: WishViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so wishCount written here is the same instance the parent
     * observes.
     */
    private val interestViewModel: InterestViewModel by viewModels({ requireParentFragment() })

    override val pageName = "Wish"

    private lateinit var adapter: PagingDataAdapterDelegate<WishListItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.swipeRefresh.setOnRefreshListener {
            // Only starts a reload; the spinner is turned off later by the load-state collector
            // once the refresh ends in NotLoading or Error.
            wishViewModel.invalidatePagingSource()
        }

        val wishSortAdapterDelegate =
            adapterDelegateViewBinding<WishListItem.Sort, WishListItem, WishSortViewBinding>(
                { layoutInflater, root -> WishSortViewBinding.inflate(layoutInflater, root, false) }
            ) {
                binding.text.setOnClickListener {
                    // The observer at searchKeyword opens the sort dialog only when this keyword
                    // matches a SortOption value, so a null keyword or one that matches no option
                    // does nothing.
                    wishViewModel.searchKeyword.value = Event(wishViewModel.keyword)
                }
                onBind {
                    binding.text.setText(item.sortOption.nameResId)
                }
            }

        val recentAdapterDelegate =
            adapterDelegateViewBinding<WishListItem.Wish, WishListItem, WishViewBinding>(
                { layoutInflater, root -> WishViewBinding.inflate(layoutInflater, root, false) }
            ) {
                binding.root.setOnClickListener {
                    with(wishViewModel) {
                        // Caches the product for the detail screen before the navigation event is posted.
                        productRepository.updateProduct(item.userWish.product)
                        // The observer on bundleResult copies this bundle into the
                        // ProductDetailActivity intent, and "wish" is passed as the third argument
                        // of DefaultArgs.
                        bundleResult.value = Event(
                            bundleOf(
                                "product_detail_args_key" to ProductDetailArgs.DefaultArgs(
                                    item.userWish.product.id,
                                    item.userWish.productOption.key,
                                    "wish"
                                )
                            )
                        )
                    }
                }
                binding.wish.setOnClickListener {
                    wishViewModel.deleteWish(item.userWish)
                }
                // Offset the labels once their size is known
                binding.buying.doOnLayout {
                    // Both offsets are derived from the label's measured size, for example width
                    // 40 and height 16 give translationX 8 + 20 = 28 and translationY 20 - 8 = 12;
                    // doOnLayout waits for these sizes, which would read as zero before the first
                    // layout.
                    binding.buying.translationX = binding.buying.height / 2f + binding.buying.width / 2f
                    binding.buying.translationY = binding.buying.width / 2f - binding.buying.height / 2f
                }
                binding.selling.doOnLayout {
                    binding.selling.translationX = binding.selling.height / 2f + binding.selling.width / 2f
                    binding.selling.translationY = binding.selling.width / 2f - binding.selling.height / 2f
                }
                onBind {
                    val userWish = item.userWish
                    val product = userWish.product

                    binding.image.setBackgroundColor(parseColorOrDefault(product.backgroundColor))
                    binding.image.load(
                        product.imageUrls.firstOrNull(),
                        R.drawable.product_no_image_m,
                        scale = ProductImageScale.Medium
                    )

                    val brandUrl = product.brand?.logo
                    // A null or empty logo URL falls back to the brand name as text, and the two
                    // views are always toggled together so exactly one of them is visible.
                    if (brandUrl.isNullOrEmpty()) {
                        binding.brandLogo.setVisible(false)
                        binding.brandName.setVisible(true)
                        binding.brandName.text = product.brand?.name
                    } else {
                        binding.brandLogo.setVisible(true)
                        binding.brandName.setVisible(false)
                        Glide.with(binding.brandLogo)
                            .load(product.brand?.logo)
                            .into(binding.brandLogo)
                    }

                    binding.name.text = product.name
                    binding.price.text = userWish.productOption.displayName
                    binding.lowestAskPrice.setText(R.string.lowest_ask_price)
                    // With no lowest ask the value shows "-" instead of a formatted amount.
                    binding.lowestAskValue.text = product.lowestAsk?.formatWon() ?: "-"

                    binding.profit.setVisible(false)
                    binding.profitPercentage.setVisible(false)
                    binding.wish.setVisible(true)
                    binding.buying.setVisible(userWish.buying)
                    // Buying takes precedence: a wish with both buying and selling true shows only
                    // the buying label.
                    binding.selling.setVisible(!userWish.buying && userWish.selling)
                }
            }

        val loadingAdapterDelegate =
            adapterDelegateViewBinding<WishListItem.Loading, WishListItem, LoadingDefaultNotificationViewBinding>(
                { layoutInflater, root ->
                    LoadingDefaultNotificationViewBinding.inflate(
                        layoutInflater,
                        root,
                        false
                    )
                }
            ) {
            }

        adapter = PagingDataAdapterDelegate(
            diffCallback = ItemComparatorDiffCallback { oldItem, newItem ->
                oldItem == newItem
            },
            delegates = arrayOf(
                wishSortAdapterDelegate,
                recentAdapterDelegate,
                loadingAdapterDelegate
            )
        )

        // Without an item animator, rows that change or disappear are redrawn at once and no
        // change animation runs.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(ItemSpacingDecoration())

        // Keeps the empty view in sync when rows change or are removed between full refreshes, for
        // example after a wish is deleted; it is unregistered in onDestroyView.
        adapter.registerAdapterDataObserver(dataObserver)

        with(wishViewModel) {
            mergedPagingData.observe(viewLifecycleOwner) {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
            bundleResult.observe(viewLifecycleOwner, EventObserver {
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtras(it)
                startActivity(intent)
            })
            searchKeyword.observe(viewLifecycleOwner, EventObserver {
                if (it != null) {
                    // The keyword is matched against each SortOption's value, and only DateCreated
                    // and LowestAsk are offered as choices in the dialog.
                    val sortOption = SortOption.values().firstOrNull { option -> option.value == it }
                    if (sortOption != null) {
                        val dialog = SortDialog.newInstance(
                            sortOption.toChoice(),
                            listOf(SortOption.DateCreated, SortOption.LowestAsk).map { option -> option.toChoice() }
                        )
                        dialog.show(parentFragmentManager, null)
                    }
                }
            })
            sortSelection.observe(viewLifecycleOwner, EventObserver { state ->
                val current = adapter.snapshot()
                // Looks for a loaded wish row whose product id equals the first element of the
                // pair and whose option is in the second element.
                val found = current.find { it is WishListItem.Wish && it.userWish.productId == state.first && it.userWish.productOption in state.second }
                if ((found != null && current.indexOf(found) != RecyclerView.NO_POSITION)) {
                    // When that row is present and lastId is non-null, the shared wish count and
                    // lastId both go down by one, for example 12 becomes 11; a null lastId returns
                    // early and leaves both unchanged.
                    interestViewModel.wishCount.value = (lastId ?: return@EventObserver) - 1
                    lastId = (lastId ?: return@EventObserver) - 1
                }
            })
        }

        // Any result posted under "SortDialog" reloads the list, and the result bundle itself is
        // ignored.
        parentFragmentManager.setFragmentResultListener("SortDialog", this) { _, _ ->
            wishViewModel.invalidatePagingSource()
        }

        binding.emptyView.description.setText(R.string.empty_wishlist_description)
        binding.emptyView.button.setOnClickListener {
            requireActivity().onBackPressed()
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy reacts only when the refresh state changes, so append or
            // prepend loads do not re-run the empty-state and count updates.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .onEach {
                    // An Error refresh is dropped by the filter below, so the spinner has to be
                    // stopped here.
                    if (it.refresh is LoadState.Error) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    updateEmptyState(adapter.snapshot().filterNotNull())
                    // These are read after the refresh has completed, so the next token and cursor
                    // id come from the page just loaded; a null pagingSource stores null in both.
                    wishViewModel.keyword = wishViewModel.pagingSource?.nextToken
                    wishViewModel.lastId = wishViewModel.pagingSource?.nextCursorId
                    // A null lastId leaves the shared wish count at its previous value.
                    wishViewModel.lastId?.let {
                        interestViewModel.wishCount.value = it
                    }
                    binding.swipeRefresh.isRefreshing = false
                }
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            updateEmptyState(adapter.snapshot().filterNotNull())
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            updateEmptyState(adapter.snapshot().filterNotNull())
        }
    }

    /**
     * Only Wish rows count, so a list that holds just the sort header or a loading row still shows
     * the empty view.
     */
    private fun updateEmptyState(list: List<WishListItem>) {
        val hasItem = list.count { it is WishListItem.Wish } > 0
        // INVISIBLE keeps the list in the layout while the empty view is drawn.
        binding.recyclerView.visibility = if (!hasItem) View.INVISIBLE else View.VISIBLE
        binding.emptyView.root.setVisible(!hasItem)
    }

    override fun onDestroyView() {
        // The observer calls updateEmptyState, which reads binding, so it is detached before the
        // view is torn down.
        adapter.unregisterAdapterDataObserver(dataObserver)
        super.onDestroyView()
    }

    /**
     * A direction of -1 checks upward, so this is false only when the list is already at its top.
     */
    override fun canScrollUp() = binding.recyclerView.canScrollVertically(-1)

    /**
     * Pairs the option's value with its localized name from nameResId.
     */
    private fun SortOption.toChoice() = SortingChoice(value, getString(nameResId))

    override fun onStart() {
        super.onStart()
        // The parent holds this fragment through a WeakReference, so that reference alone does not
        // keep the fragment alive after it is released.
        if (parentFragment is InterestFragment) {
            (parentFragment as InterestFragment).callbackRef = WeakReference(this)
        }
    }

    companion object {
        const val INDEX = 0
    }
}
