/*
 * Shows the saved tab as a paged grid that mixes saved products, raffles, style posts and brands
 * with sort rows, headers, placeholders and dividers, and each row type has its own view-binding
 * delegate (most of them Compose content). Each state emission carries PagingData for the adapter,
 * and side effects open detail screens, sheets, dialogs and search, or lower a group's sort-label
 * count after a removal. The adapter is built in onCreate and must exist before onViewCreated
 * wraps it with a load-state footer and attaches it to a grid whose span count is the product of
 * the two column counts. Wish changes come back through updateWishOptions, which edits the listed
 * product in place and rebinds its row, and child back stack changes switch style impression
 * logging on or off.
 */
package com.dorrivan.kream.ui.saved

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.compose.material3.CircularProgressIndicator
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.MainTabItem
import com.dorrivan.kream.MainViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.TabLabelProvider
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity
import com.dorrivan.kream.ui.search.SearchFragment
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.setOnThrottledClickListener
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ItemComposeViewBinding
import app.ui.binding.ItemSavedBottomSpaceBinding
import app.ui.binding.ItemSavedDividerBinding
import app.ui.binding.ProductItem2Binding
import com.dorrivan.kream.util.bindItem
import app.ui.binding.ItemSavedProductPlaceholderBinding
import app.ui.binding.ItemSavedStylePlaceholderBinding
import app.ui.binding.ListScreen2Binding
import com.dorrivan.kream.util.EventObserver
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SavedFragment : Hilt_SavedFragment<ListScreen2Binding>(ListScreen2Binding::inflate), TabLabelProvider {
  companion object {
    fun newInstance() = SavedFragment()
  }

  /**
   * Scoped to the parent fragment, so this tab shares that fragment's MainViewModel;
   * requireParentFragment throws if this fragment is not hosted as a child.
   */
  private val mainViewModel: MainViewModel by viewModels(ownerProducer = { requireParentFragment() })
  private val vModel: SavedFragmentViewModel by viewModels()
  /**
   * Assigned in onCreate and used by the view setup, the lazy footer wrapper and every side effect
   * that reads snapshot(), so none of these may run before onCreate.
   */
  private lateinit var adapter: SavedFragmentAdapter
  private lateinit var layoutManager: GridLayoutManager

  /**
   * Lives as long as the fragment, not the view, so it is attached again on each onViewCreated
   * with the current list.
   */
  private val styleFeedImpressionLogger = StyleFeedImpressionLogger()

  /** One listener instance, so a recreated view does not register it a second time. */
  private val backStackListener = FragmentManager.OnBackStackChangedListener {
    updateBackStackState(childFragmentManager.backStackEntryCount)
  }

  /** Built once, so the footer's load state listener is added to the adapter only once. */
  private val listAdapter by lazy {
    // The footer's retry calls adapter.retry(), which reruns the failed paging load.
    adapter.withLoadStateFooter(
      PagingLoadStateAdapter { adapter.retry() }
    )
  }

  /**
   * Base column counts before LargeScreenUtils adjusts them to the configuration; products use the
   * small count and style posts the large one.
   */
  private val smallColumnsSpec = 2
  private val largeColumnsSpec = 3
  /**
   * Recomputed in onViewCreated and onConfigurationChanged; the span-size lambda reads these
   * current values.
   */
  private var smallColumnsCount = smallColumnsSpec
  private var largeColumnsCount = largeColumnsSpec

  private val scrollListener by lazy {
    object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // canScrollVertically(1) is true while more rows lie below, so the view model learns
        // whether the list's end has been reached.
        vModel.setSubGroupDividerVisibility(recyclerView.canScrollVertically(1))
      }
    }
  }

  override val label: String get() = vModel.getScreenName()
  override val pageName: String get() = vModel.getScreenName()
  override fun onBackPressed() {
    // After the default back handling, the user is sent to the home tab.
    super.onBackPressed()
    mainViewModel.navigateTab(MainTabItem.HomeTab)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Each delegate pairs one SavedItem subtype with a view binding; the final lambda maps an item
    // to its span count.
    adapter = SavedFragmentAdapter(
      ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
      adapterDelegateViewBinding<SavedItem.WishItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        // The Compose delegates call setContent on every bind, so the row's composition shows the
        // item currently bound.
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      adapterDelegateViewBinding<SavedItem.RaffleItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      adapterDelegateViewBinding<SavedItem.PostItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      adapterDelegateViewBinding<SavedItem.BrandItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      adapterDelegateViewBinding<SavedItem.SortItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind {
          binding.root.setContent {
            SavedItemContent(item, vModel)
          }
        }
      },
      adapterDelegateViewBinding<SavedItem.HeaderItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      adapterDelegateViewBinding<SavedItem.ProductItems, SavedItem, ProductItem2Binding>(
        { inflater, parent -> ProductItem2Binding.inflate(inflater, parent, false) }
      ) {
        itemView.setOnClickListener {
          // The click opens the product through the view model and also logs the click with this
          // screen's page name.
          vModel.navigateProductDetail(item.id, product = item.product)
          mainViewModel.trackClickProduct(
            item.id,
            pageName,
            index = bindingAdapterPosition + 1,
          )
        }
        // updateWishOptions is passed as the callback, so the result of the wish action updates
        // the listed product in place.
        binding.footerIcon.setOnThrottledClickListener { vModel.onClickWish(item.product, mapOf(), ::updateWishOptions) }
        binding.badgeRow.setOnClickListener {
          vModel.navigateSocialFeed(SocialArgs.ProductFeed(item.product.id, sort = "featured"))
        }
        onBind { binding.bindItem(item.product, item.displayType) }
        // Clearing the image on recycle keeps a reused view from briefly showing the previous
        // product's thumbnail.
        onViewRecycled { binding.thumbnail.setImageDrawable(null) }
      },
      adapterDelegateViewBinding<SavedItem.EmptyItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      // the wish/raffle and brand placeholders the paging source lists while a group loads
      adapterDelegateViewBinding<SavedItem.LoadingItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      adapterDelegateViewBinding<SavedItem.LoadingBrandItem, SavedItem, ItemComposeViewBinding>(
        { inflater, parent -> ItemComposeViewBinding.inflate(inflater, parent, false) }
      ) {
        onBind { binding.root.setContent { SavedItemContent(item, vModel) } }
      },
      adapterDelegateViewBinding<SavedItem.LoadingProductCardItem, SavedItem, ItemSavedProductPlaceholderBinding>(
        { inflater, parent -> ItemSavedProductPlaceholderBinding.inflate(inflater, parent, false) }
      ) {},
      adapterDelegateViewBinding<SavedItem.LoadingPostItem, SavedItem, ItemSavedStylePlaceholderBinding>(
        { inflater, parent -> ItemSavedStylePlaceholderBinding.inflate(inflater, parent, false) }
      ) {},
      adapterDelegateViewBinding<SavedItem.Divider, SavedItem, ItemSavedDividerBinding>(
        { inflater, parent -> ItemSavedDividerBinding.inflate(inflater, parent, false) }
      ) {},
      adapterDelegateViewBinding<SavedItem.BottomSpace, SavedItem, ItemSavedBottomSpaceBinding>(
        { inflater, parent -> ItemSavedBottomSpaceBinding.inflate(inflater, parent, false) }
      ) {},
    ) { item, spanCount ->
      // products fill the small column grid, styles the large one, the rest the full row
      when (item) {
        is SavedItem.ProductItems, is SavedItem.LoadingProductCardItem -> spanCount / smallColumnsCount
        is SavedItem.PostItem, is SavedItem.LoadingPostItem -> spanCount / largeColumnsCount
        else -> spanCount
      }
    }
    // Registered on the child manager because the wish sheet and the sort dialog are shown there.
    // The listener is tied to this fragment's lifecycle, so results are delivered only while it is
    // at least started.
    childFragmentManager.setFragmentResultListener(
      "wish_submit_key",
      this,
      AddWishBottomSheetResultListener(vModel::showAddWishSnackBar, this::updateWishOptions)
    )
    childFragmentManager.setFragmentResultListener(
      "SortDialog",
      this,
    ) { requestKey, data -> onSortResult(requestKey, data) }
  }

  override fun onResume() {
    super.onResume()
    // Clears a spinner that may still be showing when the user comes back to the tab.
    binding.refreshLayout.isRefreshing = false
  }

  /** updateWishOptions in the form the separate wish callbacks call. */
  internal fun wishUpdated(productId: Int, wishOptions: List<ProductOption>) = updateWishOptions(productId, wishOptions)

  private fun updateWishOptions(productId: Int, wishOptions: List<ProductOption>) {
    // Mutates the product object held in the current snapshot rather than reloading. Every listed
    // product with the id is updated, so duplicates of one product all change.
    adapter.snapshot().forEachIndexed { index, item ->
      if (item is SavedItem.ProductItems) {
        if (item.product.id == productId) {
          // notify about change
          item.product.setWishOptions(wishOptions)
          // Passing a payload notifies a change with data attached for that position rather than a
          // plain full-row change.
          adapter.notifyItemChanged(index, Int.MAX_VALUE)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // back stack 감지
    childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    // Removing before adding keeps exactly one registration of the shared listener when the view
    // is recreated.
    childFragmentManager.addOnBackStackChangedListener(backStackListener)

    binding.composeHeader.setContent {
      // Reads the orbit state as Compose state, so the spinner appears and disappears as
      // isProgressVisible changes.
      if (vModel.collectAsState().value.isProgressVisible) {
        CircularProgressIndicator(
          color = KreamColors.paletteColor1
        )
      }
    }

    binding.listFooter.setContent {
      KreamTheme {
        // The sub group switcher reports each change with the old and new group, which
        // handleSubTabChange logs.
        SavedFragmentContent(vModel, onSubGroupChanged = ::handleSubTabChange)
      }
    }

    // Setup impression logging for Style feed grid items
    styleFeedImpressionLogger.attach(
      this,
      binding.list,
      adapter,
      SavedSubGroup.Style.screenName
    )

    // Example: if the counts stay 2 and 3, the grid gets 6 spans. A product then takes 6 / 2 = 3
    // spans (two per row), a post 6 / 3 = 2 spans (three per row), and any other row all 6.
    smallColumnsCount =
      LargeScreenUtils.calculateColumnCount(resources.configuration, smallColumnsSpec)
    largeColumnsCount =
      LargeScreenUtils.calculateColumnCount(resources.configuration, largeColumnsSpec)
    layoutManager = GridLayoutManager(context, smallColumnsCount * largeColumnsCount)
    binding.refreshLayout.setOnRefreshListener {
      vModel.refreshPagingSource()
    }
    // The lookup resolves each position through the adapter, so span sizes follow the lambda given
    // in onCreate.
    layoutManager.spanSizeLookup = SpanSizeProvider(adapter::resolveViewType, layoutManager)
    binding.list.layoutManager = layoutManager
    // The footer-wrapped adapter is attached, while paging calls such as submitData, snapshot and
    // retry go to the inner adapter.
    binding.list.adapter = listAdapter
    binding.list.addOnScrollListener(scrollListener)
    binding.list.addItemDecoration(
      // grid rows get no band under them (the decoration spaces them itself); a line under the sort row
      SavedFragmentDividerItemDecoration<SavedItem>(
        dividerPredicate = { it, _ -> !(it is SavedItem.ProductItems || it is SavedItem.PostItem) },
        fullWidthPredicate = { it, _ -> it is SavedItem.SortItem },
      )
    )
    // Without an animator, in-place rebinds from the count and wish updates happen without change
    // animations.
    binding.list.itemAnimator = null

    // scroll back to the top once a refresh has finished
    adapter.loadStateFlow
      .distinctUntilChangedBy { it.refresh }
      .filter { it.refresh is LoadState.NotLoading }
      .launchAndCollectIn(viewLifecycleOwner) {
        // distinctUntilChangedBy keeps only changes in the refresh state, so append loads never
        // trigger this. The filter lets only a finished refresh scroll the list to the top.
        binding.list.scrollToPosition(0)
      }

    adapter.onPagesUpdatedFlow
      .conflate()
      .launchAndCollectIn(viewLifecycleOwner) {
        // conflate lets a slow collector skip to the latest page update; only the spinner needs to
        // stop.
        binding.refreshLayout.isRefreshing = false
      }

    with(mainViewModel) {
      scrollToTopEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
        val fragment = childFragmentManager.findFragmentById(R.id.fragment_container)
        // a child screen that handles the reselect itself keeps the list where it is
        if ((fragment as? HomeStateHolder)?.isReady() != true) {
          // A null fragment or one that is not a ready HomeStateHolder makes isReady() != true
          // true, so the list itself scrolls up.
          binding.list.scrollWithDecreasingSpeed()
        }
      })
      filterEvent.observe(viewLifecycleOwner, EventObserver { bundle: Bundle? ->
        vModel.handleKreamScheme(bundle)
      })
    }

    // States and side effects are collected with the view's lifecycle, so they stop when the view
    // is destroyed.
    vModel.observe(
      viewLifecycleOwner,
      state = ::handleStateEmission,
      sideEffect = ::handleSideEffect
    )
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // layoutManager is set only in onViewCreated, so this needs a created view.
    val layout = layoutManager
    smallColumnsCount =
      LargeScreenUtils.calculateColumnCount(resources.configuration, smallColumnsSpec)
    largeColumnsCount =
      LargeScreenUtils.calculateColumnCount(resources.configuration, largeColumnsSpec)
    // The span count is rebuilt from the new column counts in the same way as in onViewCreated.
    // Decorations are then invalidated so their offsets are measured again for the new grid.
    layout.spanCount = smallColumnsCount * largeColumnsCount
    binding.list.invalidateItemDecorations()
  }

  /**
   * Impressions are logged only when the child back stack is empty, that is, when no child screen
   * covers the list.
   */
  fun updateBackStackState(backStackEntryCount: Int) {
    // back stack 에 child 가 없을 때만 impression 로깅
    styleFeedImpressionLogger.onVisibilityChanged(backStackEntryCount == 0)
  }

  fun handleSideEffect(event: SavedTabEvent) {
    when (event) {
      is SavedTabEvent.NavigateProductDetail -> {
        val intent = Intent(context, ProductDetailActivity::class.java)
        intent.putExtras(event.bundle)
        startActivity(intent)
      }

      is SavedTabEvent.NavigateRaffleDetail -> {
        val intent = Intent(context, ProductRaffleDetailActivity::class.java)
        // The raffle screen gets only the product id under this extra key.
        intent.putExtra("productIdKey", event.productId)
        startActivity(intent)
      }

      is SavedTabEvent.NavigateSocialFeed -> {
        startActivity(SocialActivity.createIntent(requireContext(), event.socialArgs))
      }

      is SavedTabEvent.NavigateUriScheme -> {
        UriScheme.handleUri(requireContext(), event.uri, true)
      }

      is SavedTabEvent.NavigateLoginSignup -> {
        startActivity(Intent(context, LoginSignupActivity::class.java))
      }

      is SavedTabEvent.ShowAddWishBottomSheet -> {
        val wishBottom = AddWishBottomSheetFragment().apply {
          // The parameters are copied into a HashMap because bundleOf accepts only value types a
          // Bundle can hold, and HashMap is Serializable.
          arguments = bundleOf(
            "product_key" to event.lightweightProduct,
            "amplitudeParamKey" to HashMap(event.ampParam),
          )
        }
        // Shown in the child manager so its result reaches the "wish_submit_key" listener
        // registered in onCreate.
        wishBottom.show(childFragmentManager, null)
      }

      is SavedTabEvent.ShowSortDialog -> {
        val dialogFragment =
          SortDialog.newInstance(event.current, event.sortingChoices)
        // Its result comes back through the "SortDialog" listener registered in onCreate and is
        // handled by onSortResult.
        dialogFragment.show(childFragmentManager, null)
      }

      is SavedTabEvent.ShowAddWishSnackBar -> {
        val bottomMargin =
          resources.getDimensionPixelSize(R.dimen.snack_bar_bottom)
        event.snackBarItem.showSnackBar(
          binding.root,
          bottomMargin,
          vModel,
          null,
          label,
        )
      }

      SavedTabEvent.BackToSavedTab -> {
        // goBack runs only when the container holds a HomeStateHolder; otherwise the event is
        // ignored.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) is HomeStateHolder) {
          goBack()
        }
      }
      is SavedTabEvent.NavigateSearch -> {
        // The search screen replaces the container and goes on the back stack, so back pops it.
        // The back stack listener then pauses style impressions while it is shown.
        childFragmentManager.beginTransaction().apply {
          replace(
            R.id.fragment_container,
            SearchFragment.newInstance(event.uri)
          )
          addToBackStack(null)
          commit()
        }
      }

      // a removed item that is still listed lowers the count of its group's sort label
      is SavedTabEvent.WishRemoved -> {
        // A wish row matches on both product id and option key, so removing one option of a
        // product leaves its other options counted.
        val wishItem = adapter.snapshot().find {
          it is SavedItem.WishItem &&
            it.productId == event.productId &&
            it.option.key == event.option.key
        }
        if (wishItem != null) {
          val wishItemSortLabel = adapter.snapshot().find {
            it is SavedItem.SortItem &&
              it.savedSubGroup == SavedSubGroup.Wish
          } as? SavedItem.SortItem

          wishItemSortLabel?.let {
            // Example: a total of 3 becomes 2, and a total of 0 stays 0 because of the clamp. A
            // null total stays null, but the row is still rebound.
            wishItemSortLabel.total = wishItemSortLabel.total?.minus(1)?.coerceAtLeast(0)

            adapter.notifyItemChanged(
              adapter.snapshot().indexOf(wishItemSortLabel)
            )
          }
        }
      }

      is SavedTabEvent.RaffleRemoved -> {
        // Raffle rows match on product id alone.
        val raffleItem = adapter.snapshot().find {
          it is SavedItem.RaffleItem && it.productId == event.productId
        }
        if (raffleItem != null) {
          val raffleItemSortLabel = adapter.snapshot().find {
            it is SavedItem.SortItem &&
              it.savedSubGroup == SavedSubGroup.Raffle
          } as? SavedItem.SortItem

          raffleItemSortLabel?.let {
            raffleItemSortLabel.total = raffleItemSortLabel.total?.minus(1)?.coerceAtLeast(0)

            adapter.notifyItemChanged(
              adapter.snapshot().indexOf(raffleItemSortLabel)
            )
          }
        }
      }

      is SavedTabEvent.SavePostRemoved -> {
        // Style rows match on the post id; the Style sort label is then lowered in the same way as
        // the wish count.
        val socialItem = adapter.snapshot().find {
          it is SavedItem.PostItem && it.post.id == event.postId
        }
        if (socialItem != null) {
          val socialItemSortLabel = adapter.snapshot().find {
            it is SavedItem.SortItem &&
              it.savedSubGroup == SavedSubGroup.Style
          } as? SavedItem.SortItem

          socialItemSortLabel?.let {
            socialItemSortLabel.total = socialItemSortLabel.total?.minus(1)?.coerceAtLeast(0)

            adapter.notifyItemChanged(
              adapter.snapshot().indexOf(socialItemSortLabel)
            )
          }
        }
      }

      is SavedTabEvent.SaveBrandRemoved -> {
        // Brand rows match on brand name, compared exactly.
        val brandItem = adapter.snapshot().find {
          it is SavedItem.BrandItem && it.brandName == event.brandName
        }
        if (brandItem != null) {
          val brandItemSortLabel = adapter.snapshot().find {
            it is SavedItem.SortItem &&
              it.savedSubGroup == SavedSubGroup.Brand
          } as? SavedItem.SortItem

          brandItemSortLabel?.let {
            brandItemSortLabel.total = brandItemSortLabel.total?.minus(1)?.coerceAtLeast(0)

            adapter.notifyItemChanged(
              adapter.snapshot().indexOf(brandItemSortLabel)
            )
          }
        }
      }

      is SavedTabEvent.NavigateKicks -> {
        // The viewer gets both the kicks arguments and the post from the event.
        startActivity(
          KicksViewerActivity.createIntent(
            requireContext(),
            event.kicksArgs,
            event.post
          )
        )
      }
    }
  }

  // 서브 탭 변경 로깅
  fun handleSubTabChange(
    oldSubTabGroup: SavedSubGroup,
    subTabGroup: SavedSubGroup
  ) {
    // the keys trackSubTabClick logs, here from the saved sub groups (they are no DisplayTab)
    mainViewModel.logAmplitudeEvent(
      "click_sub_tab",
      mapOf(
      "next_tab_key" to subTabGroup.tabLoggingKey,
      "prev_tab_key" to oldSubTabGroup.tabLoggingKey,
      "next_tab_title" to getString(subTabGroup.title),
      "prev_tab_title" to getString(oldSubTabGroup.title),
      "main_tab_type" to MainTabItem.SavedTab.type,
      )
    )
  }

  fun handleStateEmission(savedTabState: SavedTabState) {
    // Bound to the view lifecycle, so paging for a destroyed view stops and the next view's state
    // submits fresh data.
    adapter.submitData(viewLifecycleOwner.lifecycle, savedTabState.pagingData)
  }

  private fun onSortResult(requestKey: String, data: Bundle) {
    // requireNotNull throws if the result bundle has no parcelable under "sort_key". Only the sort
    // value of the choice is passed on.
    val sortingChoice: SortingChoice = requireNotNull(data.getParcelable("sort_key"))
    vModel.changeSort(sortingChoice.sort)
  }
}
