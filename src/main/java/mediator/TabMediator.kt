package mediator

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/** A tab row tied to its pager (the style search's tabs; written from its caller): TabLayoutMediator's. */
class TabMediator(
    private val tabLayout: TabLayout,
    private val viewPager: ViewPager2,
    private val autoRefresh: Boolean,
    private val strategy: TabLayoutMediator.TabConfigurationStrategy
) {
    fun attach() = TabLayoutMediator(tabLayout, viewPager, autoRefresh, strategy).attach()
}
