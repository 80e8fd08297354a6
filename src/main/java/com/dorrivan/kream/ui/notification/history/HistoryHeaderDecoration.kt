package com.dorrivan.kream.ui.notification.history

import android.graphics.Canvas
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R

/**
 * NotificationHistoryFragment's header decoration (written from the fragment, which only adds it to
 * its history list): the divider under the screen's header (the category list) shows once the list
 * has scrolled away from its top, so the list's rows pass under a marked edge.
 * Guess: the fragment's layout has a header_divider nothing else sets; this is what it is taken for.
 */
class HistoryHeaderDecoration(private val fragment: NotificationHistoryFragment) : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val divider = fragment.view?.findViewById<View>(R.id.header_divider) ?: return
        val scrolled = parent.canScrollVertically(-1)
        if (divider.isVisible != scrolled) {
            divider.isVisible = scrolled
        }
    }
}
