/*
 * Shows a paged list of the user's raffle entries as one tab of a parent interest screen. Paging
 * data from RaffleViewModel goes into a delegate adapter with two row kinds: raffle rows and a
 * loading row. After each finished refresh, the paging source's nextCursor is copied into the view
 * model and used as the count. That count is written to the parent-scoped InterestViewModel and
 * decides whether the list or the empty view is shown. Tapping a row opens the raffle detail
 * screen, and the subscribed button unsubscribes through the view model.
 */
package com.dorrivan.kream.ui.interest

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.bumptech.glide.Glide
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import com.dorrivan.kream.ui.social.post.write.ItemSpacingDecoration
import com.dorrivan.kream.databinding.InterestRaffleFragmentBinding
import com.dorrivan.kream.databinding.LoadingDefaultNotificationViewBinding
import com.dorrivan.kream.databinding.MyRaffleItemViewBinding
import java.lang.ref.WeakReference

class RaffleFragment : Hilt_RaffleFragment<InterestRaffleFragmentBinding>(
    InterestRaffleFragmentBinding::inflate
), TabScreen {

    override val pageName = "Raffle"

    val title: String
        get() = "Raffle"

    private val raffleViewModel: RaffleViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so raffleCount written here is read through the same
     * InterestViewModel instance the parent uses.
     */
    private val interestViewModel by viewModels<InterestViewModel>({ requireParentFragment() })

    /**
     * Assigned only in onViewCreated; the refresh listener, observers and load-state collector all
     * read it, so touching it earlier throws.
     */
    private lateinit var adapter: PagingDataAdapterDelegate<RaffleListItem>

    /**
     * A size of 0 makes the list invisible (it still keeps its layout space) and shows the empty
     * view. For example, 3 shows the list, hides the empty view and publishes 3.
     */
    fun updateEmptyState(size: Long) {
        interestViewModel.raffleCount.value = size
        binding.recyclerView.isInvisible = size == 0L
        binding.emptyView.root.setVisible(size == 0L)
    }

    override fun onStart() {
        super.onStart()
        val fragment = parentFragment

        if (fragment is InterestFragment) {
            // A weak reference, so the parent's field does not stop this fragment from being
            // garbage collected.
            fragment.callbackRef = WeakReference(this)
        }
    }

    override fun canScrollUp(): Boolean {
        // Direction -1 checks upward, so this is true whenever the list is not at its top.
        return binding.recyclerView.canScrollVertically(-1)
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val delegates = arrayOf(
            raffleViewHolder(
                { item ->
                    val product = item.raffle.productRaffle?.product
                    // Raffles without a product ignore taps.
                    if (product != null) {
                        val intent = Intent(context, ProductRaffleDetailActivity::class.java)
                        intent.putExtra("productIdKey", product.id)
                        startActivity(intent)
                    }
                },
                { item ->
                    item.raffle.productRaffle?.product?.let { raffleViewModel.unsubscribe(it.id) }
                }
            ),
            loadingViewHolder()
        )

        val diffCallback = ItemComparatorDiffCallback<RaffleListItem>(
            { oldItem, newItem ->
                oldItem == newItem
            }
        )

        adapter = PagingDataAdapterDelegate(diffCallback, delegates)

        binding.recyclerView.apply {
            itemAnimator = null
            this.adapter = this@RaffleFragment.adapter
            addItemDecoration(ItemSpacingDecoration())
        }

        // Submitting against the view lifecycle stops collection of this page data when the view
        // is destroyed.
        raffleViewModel.pagingData.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // Each pageNumber emission reports nextCursor minus one. For example, a cursor of 5
        // reports 4, while the refresh collector below reports the cursor unchanged. A null cursor
        // skips the update.
        raffleViewModel.pageNumber.observe(viewLifecycleOwner) { raffleViewModel.nextCursor?.let { count -> updateEmptyState(count - 1) } }

        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        binding.emptyView.description.setText(R.string.empty_raffle_description)
        binding.emptyView.actionButton.setText(R.string.go_to_raffle)
        binding.emptyView.actionButton.setOnClickListener { requireActivity().onBackPressed() }

        // Update the count and stop refreshing once a refresh load has finished
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Emits only when the refresh state changes, and drops Loading. So the body runs once
            // per finished refresh, whether it ends in NotLoading or Error.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh !is LoadState.Loading }
                .collectLatest {
                    // If the source's nextCursor is null, the count and empty view stay as they
                    // were. The spinner is still stopped either way.
                    raffleViewModel.nextCursor = raffleViewModel.pagingSource?.nextCursor
                    raffleViewModel.nextCursor?.let { updateEmptyState(it) }
                    binding.swipeRefresh.isRefreshing = false
                }
        }
    }

    private fun raffleViewHolder(
        onRaffleClick: (RaffleListItem.Raffle) -> Unit,
        onSubscribeClick: (RaffleListItem.Raffle) -> Unit
    ) = adapterDelegateViewBinding<RaffleListItem.Raffle, RaffleListItem, MyRaffleItemViewBinding>(
        { layoutInflater, parent ->
            MyRaffleItemViewBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The listeners are attached once per created holder but read item at click time, so they
        // act on whatever row is currently bound.
        binding.root.setOnClickListener(
            { onRaffleClick(item) }
        )
        binding.subscribed.setOnClickListener(
            { onSubscribeClick(item) }
        )
        onBind {
            // Without a product the bind returns early, so a recycled view keeps the previous
            // row's content.
            val product = item.raffle.productRaffle?.product ?: return@onBind

            binding.image.setBackgroundColor(parseColorOrDefault(product.backgroundColor))

            val productImage = product.imageUrls.firstOrNull()

            binding.image.load(
                productImage,
                R.drawable.product_no_image_m,
                scale = ProductImageScale.Medium
            )

            val brandLogoUrl = product.brand?.logo

            // A null or empty logo URL falls back to showing the brand name as text.
            if (brandLogoUrl.isNullOrEmpty()) {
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

            binding.userName.text = product.name

            binding.subscribed.setVisible(true)

            // A missing raffleCount is shown as 0.
            val size = item.raffle.productRaffle?.raffleCount ?: 0
            binding.progress.text = itemView.resources.getString(R.string.raffles_count, size)
        }
    }

    /**
     * The loading row only inflates its layout and binds no data.
     */
    private fun loadingViewHolder() =
        adapterDelegateViewBinding<RaffleListItem.Loading, RaffleListItem, LoadingDefaultNotificationViewBinding>(
            { layoutInflater, parent ->
                LoadingDefaultNotificationViewBinding.inflate(layoutInflater, parent, false)
            }
        ) {}

}
