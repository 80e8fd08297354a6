/*
 * Hosts a two-page pager of wish and raffle screens under a toolbar, with tabs whose label styling
 * follows selection. The starting page comes from the "tab" argument on first creation only, and
 * onViewCreated uses it to set the pager position without animation. Back presses pop the parent's
 * child back stack or finish the activity. The view model's summary, wish count and raffle count
 * are each observed through an InterestObserver given 0, 1 and 2.
 */
package com.dorrivan.kream.ui.interest

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.TabItemBinding
import app.ui.binding.TabbedPagerBinding
import com.dorrivan.kream.ui.my.MyFragment
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.lang.ref.WeakReference

@AndroidEntryPoint
class InterestFragment :
    Hilt_InterestFragment<TabbedPagerBinding>(TabbedPagerBinding::inflate), TabScreen {

    private val viewModel by viewModels<InterestViewModel>()

    lateinit var adapter: FragmentStateAdapter

    /**
     * After recreation from saved state this keeps its Wish default, because onCreate skips
     * reading the arguments.
     */
    private var selectedTab = Tab.Wish

    /**
     * Held weakly so this fragment does not keep the other screen alive; canScrollUp asks it
     * first.
     */
    var callbackRef: WeakReference<TabScreen> = WeakReference(null)

    override val pageName = ""

    fun onNavigationBack() {
        if (parentFragment is MyFragment) {
            goBack()
        } else {
            activity?.finish()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback only runs while the
        // fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Finish the activity when the parent has nothing left to pop
                    if (parentFragment?.childFragmentManager?.popBackStackImmediate() != true) {
                        activity?.finish()
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val bundle = requireArguments()
            val tab: Tab =
                if (bundle.containsKey("tab")) {
                    // Tab must be Parcelable or Serializable before the untyped bundle lookup; a
                    // missing key falls back to Wish, while a present null value throws.
                    if (!Parcelable::class.java.isAssignableFrom(Tab::class.java) &&
                        !Serializable::class.java.isAssignableFrom(Tab::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            Tab::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    bundle.get("tab") as Tab?
                        ?: throw IllegalArgumentException(
                            "Argument \"tab\" is marked as non-null but was passed a null value."
                        )
                } else {
                    Tab.Wish
                }
            selectedTab = InterestFragmentArgs(tab).tab
        }
    }

    /**
     * Always returns true. A back press happens only when the referenced screen answers false; a
     * cleared reference gives null and triggers nothing.
     */
    override fun canScrollUp(): Boolean {
        val canScrollUp = callbackRef.get()?.canScrollUp()
        if (canScrollUp == false) {
            activity?.onBackPressed()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            setTitle(R.string.interest_fragment_title)
            setNavigationIcon(R.drawable.common_appbar_back)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
        }
        adapter =
            object : FragmentStateAdapter(this) {
                override fun createFragment(position: Int): Fragment {
                    return if (position == DEFAULT_TAB_INDEX) {
                        WishFragment()
                    } else {
                        RaffleFragment()
                    }
                }

                override fun getItemCount() = 2
            }
        binding.viewPager.also {
            it.adapter = adapter
            // Swiping is disabled, so pages change only through the tabs or setCurrentItem; the
            // null transformer and the false smoothScroll make the jump immediate.
            it.isUserInputEnabled = false
            it.setPageTransformer(null)
            // The page index is selectedTab's position in Tab.values(), so that order has to match
            // createFragment, where index 0 builds WishFragment and any other index builds
            // RaffleFragment.
            it.setCurrentItem(Tab.values().indexOf(selectedTab), false)
        }
        // autoRefresh and smoothScroll are both false; InterestTabConfigurator sets up each tab
        // with this fragment.
        TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                false,
                false,
                InterestTabConfigurator(this)
            )
            .attach()
        // Selected tabs get the full colorOnBackground label and a bold name, unselected ones the
        // _a50 colour and normal weight; reselection changes nothing.
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        with(TabItemBinding.bind(it.view)) {
                            label.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground))
                            name.setTypeface(null, Typeface.BOLD)
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        with(TabItemBinding.bind(it.view)) {
                            label.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorOnBackground_a50))
                            name.setTypeface(null, Typeface.NORMAL)
                        }
                    }
                }
            }
        )
        viewModel.summary.observe(viewLifecycleOwner, InterestObserver(this, 0))
        viewModel.wishCount.observe(viewLifecycleOwner, InterestObserver(this, 1))
        viewModel.raffleCount.observe(viewLifecycleOwner, InterestObserver(this, 2))
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }
}
