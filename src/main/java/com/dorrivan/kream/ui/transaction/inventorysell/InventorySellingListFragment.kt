package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.InventorySellingListFragmentBinding
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The stored inventory (InventorySellingActivity's start): a tab a stage (requested, in stock,
 * finished), each an InventorySellingTabListFragment page sharing this view model's status and
 * edit mode; the edit button selects items to ship where the status allows it. Opened with an
 * ask's id, it goes on to that ask's detail.
 */
@AndroidEntryPoint
class InventorySellingListFragment :
    Hilt_InventorySellingListFragment<InventorySellingListFragmentBinding>(InventorySellingListFragmentBinding::inflate) {

    private val viewModel: InventorySellingListViewModel by viewModels()
    private var currentTabFragment: InventorySellingTabListFragment? = null

    /** Whether the start arguments (the tab, an ask's detail) have been acted on. */
    private var started = false

    override val isUsingBinding = true
    override val pageName = "InventorySellingList"

    fun setCurrentTabFragment(fragment: InventorySellingTabListFragment) {
        currentTabFragment = fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = InventorySellingListFragmentArgs.fromBundle(requireArguments())
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.navigation_icon)
        toolbarBinding.toolbar.setTitle(R.string.inventory_selling_title)

        binding.viewPager.adapter = InventorySellingPagerAdapter(this, args.status)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(InventorySellingTab.entries[position].tabName)
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position != viewModel.getSelectedTab()) viewModel.changeCurrentTab(position)
            }
        })
        binding.editButton.setOnClickListener { viewModel.changeEditMode(!viewModel.state.isEditMode) }

        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)

        if (savedInstanceState == null && !started) {
            // Once a fragment: coming back from the detail recreates the view, which must not open the detail again
            started = true
            val tab = InventorySellingTab.entries.indexOfFirst { args.status in it.statuses }.coerceAtLeast(0)
            viewModel.changeCurrentTab(tab, false)
            if (args.inventoryAskId != -1) {
                findNavController().navigateIfPossible(
                    InventorySellingListFragmentDirections.toInventorySellingDetail(args.inventoryAskId, args.popUpToList)
                )
            }
        }
    }

    private fun renderState(state: InventorySellingListState) {
        binding.editButton.setVisibleOrGone(state.canShip || state.isEditMode)
        binding.editButton.setText(if (state.isEditMode) R.string.inventory_selling_edit_done else R.string.inventory_selling_edit)
    }

    private fun handleSideEffect(action: TabAction) {
        when (action) {
            is TabAction.ChangeTab -> {
                if (binding.viewPager.currentItem != action.newTab) binding.viewPager.setCurrentItem(action.newTab, action.smoothScroll)
                viewModel.postSelectedTab()
            }
        }
    }
}
