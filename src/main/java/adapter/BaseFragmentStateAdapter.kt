package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a ViewPager2 as fragments of the hosting fragment (InventorySellingPagerAdapter's
 * base): the FragmentStateAdapter of the fragment's child manager and view lifecycle.
 */
abstract class BaseFragmentStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment)
