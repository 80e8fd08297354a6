/*
 * Shows product filters as a bottom sheet with a tab pager of filter pages, a horizontal list of
 * selected filters, and close, clear and confirm buttons. Orbit's observe sends
 * ProductFilterViewModel state to renderState and one-off actions to handleSideEffect, while
 * button and badge clicks call back into the view model. renderState replaces the pager's tabs,
 * keeps the current page by itemId, and rebuilds the TabLayoutMediator so tab titles show the new
 * counts. When the dialog is shown, and again after a configuration change, applyBottomSheetHeight
 * sizes the sheet and locks it expanded. A DismissDialog action posts its bundle as a fragment
 * result under TAG and then closes the dialog.
 */
package com.dorrivan.kream.ui.shop.filter

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isGone
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import app.ui.binding.CircleFrameBinding
import com.dorrivan.kream.databinding.ProductFilterBottomSheetDialogBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.getScreenHeight
import com.dorrivan.kream.util.setOnThrottledClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import org.orbitmvi.orbit.viewmodel.observe

/**
 * 商品筛选底部弹窗.
 * 包含标签页 ViewPager 和已选筛选项列表.
 */
@AndroidEntryPoint
internal class ProductFilterBottomSheetDialog :
  Hilt_ProductFilterBottomSheetDialog<ProductFilterBottomSheetDialogBinding>(ProductFilterBottomSheetDialogBinding::inflate) {
  private val viewModel by viewModels<ProductFilterViewModel>()

  private lateinit var pagerAdapter: ProductFilterPagerAdapter

  private lateinit var selectedAdapter: ListAdapterDelegate<FilterItem>

  private var tabMediator: TabLayoutMediator? = null

  /**
   * A tab whose count is 0 shows only its title; otherwise the count follows the title after a
   * space. If there is no item for the position, the tab text is left unset.
   */
  private val tabConfigurator = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
    val item = pagerAdapter.getItem(position)
    item?.let {
      tab.text = if (it.count == 0) {
        it.title
      } else {
        "${it.title} ${it.count}"
      }
    }
  }

  /**
   * 根据屏幕高度动态调整 BottomSheet 高度.
   */
  private fun applyBottomSheetHeight(bottomSheet: View) {
    // Without a context the screen height is 0, so the min() term becomes 0 and the 70% term
    // decides the height.
    val sh = context?.getScreenHeight() ?: 0
    // Worked example: if 560dp is 1540px and both heights are 2400px, min gives 1540 and 70% gives
    // 1680, so the sheet is 1680px tall.
    val maxHeight = max(
      min(560.dpIntToPx(), sh),
      (resources.displayMetrics.heightPixels * 0.7f).roundToInt(),
    )
    val lp = bottomSheet.layoutParams
    lp.height = maxHeight
    bottomSheet.layoutParams = lp
    // The behavior is configured after the next layout, when the new height is in effect. The
    // listener removes itself so that later layouts do not reset the sheet state again.
    bottomSheet.addOnLayoutChangeListener(
      object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          v: View?,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          v?.removeOnLayoutChangeListener(this)
          // The peek height equals the full height, collapsing is skipped and hiding is off, so
          // the sheet cannot be dragged into a collapsed or hidden state.
          val behavior = BottomSheetBehavior.from(bottomSheet)
          behavior.peekHeight = maxHeight
          behavior.state = BottomSheetBehavior.STATE_EXPANDED
          behavior.skipCollapsed = true
          behavior.isHideable = false
        }
      },
    )
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // The sheet container is looked up when the dialog is shown, and its background and height are
    // set then.
    dialog.setOnShowListener {
      val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
      bottomSheet?.let {
        it.setBackgroundResource(R.drawable.bg_bottom_sheet)
        applyBottomSheetHeight(it)
      }
    }
    return dialog
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // The listener runs once on the next layout pass, resizes the sheet for the new configuration
    // and removes itself.
    binding.root.viewTreeObserver.addOnGlobalLayoutListener(
      object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
          val bottomSheet = dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
          bottomSheet?.let { applyBottomSheetHeight(it) }
        }
      },
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.firstButton.setOnClickListener { dismiss() }
    binding.thirdButton.setOnClickListener { viewModel.clearSelections() }
    // Throttling keeps rapid repeated taps from sending several confirm calls.
    binding.secondButton.setOnThrottledClickListener {
      viewModel.confirm()
    }
    pagerAdapter = ProductFilterPagerAdapter(this)
    binding.pager.adapter = pagerAdapter

    val listView = binding.listView
    // Old and new items are compared with equals. Tapping a badge removes its filter through the
    // view model, and each bind gives the badge a new outlined drawable.
    selectedAdapter = ListAdapterDelegate(
      ItemComparatorDiffCallback { o, n ->
        o == n
      },
      adapterDelegateViewBinding<FilterItem, FilterItem, CircleFrameBinding>(
        { inflater, parent -> CircleFrameBinding.inflate(inflater, parent, false) },
      ) {
        binding.badgeImage.setOnClickListener {
          viewModel.removeFilter(item)
        }
        onBind {
          binding.badgeImage.background = ShortcutOvalDrawable(item.shortcut, OvalShape())
        }
      },
    )
    selectedAdapter.registerAdapterDataObserver(
      object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(
          positionStart: Int,
          itemCount: Int,
        ) {
          // Scrolls to the last inserted row so new filters come into view. For example, 2 items
          // inserted at position 3 scroll to position 4.
          listView.scrollToPosition(positionStart + itemCount - 1)
        }
      },
    )
    listView.adapter = selectedAdapter
    // Observation follows viewLifecycleOwner, so state and actions stop arriving once the view is
    // destroyed.
    viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
  }

  private fun handleSideEffect(sideEffect: ProductFilterAction) {
    when (sideEffect) {
      is ProductFilterAction.ShowProgressBar -> binding.contentFrame.isGone = !sideEffect.visible
      is ProductFilterAction.DismissDialog -> {
        setFragmentResult(
          TAG,
          sideEffect.bundle,
        )
        dismiss()
      }
      is ProductFilterAction.NavigateTab -> {
        // Jumps directly to the page without a scroll animation.
        binding.pager.setCurrentItem(sideEffect.position, false)
      }
    }
  }

  private fun renderState(state: ProductFilterState) {
    binding.secondButton.text = getString(
      state.resultButtonTitleRes,
      state.resultCount.formatThousands(),
    )
    val tabs = state.tabList
    // A null tabList leaves the pager and tabs unchanged. The selected list below is still
    // submitted.
    if (tabs != null) {
      // The current page's itemId is looked up in the new tabs, so the same filter page stays
      // selected if it moves. If it is missing the index is -1. On first load the adapter is
      // empty, the value is null, and no page is restored.
      val selectedItem = if (pagerAdapter.itemCount > 0) {
        val position = pagerAdapter.getItem(binding.pager.currentItem)?.itemId
        val currentItem = position?.let {
          tabs.indexOfFirst { data ->
            data.itemId == position
          }
        } ?: -1
        currentItem
      } else {
        null
      }
      // ViewPager2's first child is its internal RecyclerView. A cache of size minus one keeps
      // views for every other page.
      val view = binding.pager.getChildAt(0)
      if (view is RecyclerView) {
        view.setItemViewCacheSize(tabs.size - 1)
      }
      pagerAdapter.setItems(tabs)
      selectedItem?.let { binding.pager.setCurrentItem(it, false) }
      // The old mediator is detached before a new one is attached, so the tabs are rebuilt from
      // the new adapter items.
      tabMediator?.detach()
      tabMediator = TabLayoutMediator(binding.tabLayout, binding.pager, tabConfigurator).also { it.attach() }
    }
    selectedAdapter.submitList(state.selectedList)
  }

  companion object {
    /**
     * Also used as the fragment result request key.
     */
    const val TAG = "ProductFilterBottomSheetDialog"
  }
}
