/*
 * Hosts a nested pager for one feed item and reacts both to its page changes and to effects the
 * feed adapter sends down. Each bind installs a new KicksPagerAdapter built from the item. The
 * page transformer and the page-change callback are created once per holder and reused across
 * binds. When the pager settles, the window bars turn black on the first page and take a profile
 * color on later pages.
 */
package com.dorrivan.kream.ui.kicks

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.util.getColorInt
import app.ui.binding.PagerScreenBinding

class StyleFeedViewHolder(
    val binding: PagerScreenBinding,
    private val activity: FragmentActivity,
    private val lifecycle: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {

    private val pageTransformer = KicksPageTransformer()

    init {
        binding.pager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Colors change only after scrolling stops, not mid-swipe. Page 0 gets black bars
                // with light appearance off; any other page gets transparent status and profile
                // navigation colors with light appearance on.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    if (binding.pager.currentItem == 0) {
                        applyWindowColors(
                            activity.window, Color.BLACK,
                            Color.BLACK, false, true
                        )
                    } else {
                        applyWindowColors(
                            activity.window, Color.TRANSPARENT,
                            R.color.profileNavigationBar.getColorInt(), true, true
                        )
                    }
                }
            }
        })
    }

    fun bind(
        item: StyleFeedItem,
    ) {
        val pagerAdapter = KicksPagerAdapter(activity, lifecycle, item)
        binding.pager.adapter = pagerAdapter
        binding.pager.setPageTransformer(pageTransformer)
    }

    fun handleEvent(
        position: Int,
        event: KicksEffect,
        finishCallback: KicksViewerActivity.FinishListener,
    ) {
        when (event) {
            KicksEffect.NavigateProfileEffect.INSTANCE -> {
                // Ignores effects meant for another position; e.g. a holder now bound at 5 skips
                // an effect aimed at 3.
                if (bindingAdapterPosition == position) {
                    binding.pager.currentItem = 1
                }
            }
            KicksEffect.OnBackPressedEffect.INSTANCE -> {
                if (bindingAdapterPosition == position) {
                    // Back first returns to page 0, and only on page 0 does it ask the listener to
                    // finish.
                    if (binding.pager.currentItem != 0) {
                        binding.pager.currentItem = 0
                    } else {
                        finishCallback.onFinishRequested()
                    }
                }
            }
            else -> {}
        }
    }

}
