package com.dorrivan.kream.ui.my.point

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.ui.base.BaseFragment

/**
 * The base of the older View screens that name their screen by [getScreenName] and retry a failed load
 * (PointFragment, whose Hilt base extends it).
 */
abstract class BaseScreenFragment<T : ViewBinding>(
    bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> T
) : BaseFragment<T>(bindingInflater) {

    /** The screen's name for the logs. */
    abstract fun getScreenName(): String

    override val pageName: String get() = getScreenName()

    /** A failed load's retry; nothing by default. */
    open fun onRetry() {}

    /** Builds the screen's view again, so it loads again. */
    fun retry() {
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }
}
