package strategy

import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import com.dorrivan.kream.ui.social.search.Tab
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The style search's tab labels (written from its caller): each tab named by its Tab, in text of
 * [textSizeSp].
 */
class TabStrategy(private val textSizeSp: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.customView = TextView(tab.parent!!.context).apply {
            setText(Tab.values()[position].titleResId)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
            gravity = Gravity.CENTER
        }
    }
}
