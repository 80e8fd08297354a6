package com.dorrivan.kream.ui.my.point

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.ui.base.BaseFragment

/**
 * The base of the older View screens with the app's toolbar over their page (PointCodeFragment, which
 * names it; its Hilt base extends it): the toolbar as [appBarBinding], its back as [onNavigateUp], the
 * screen's name for the logs as [screenName].
 */
abstract class BaseDefaultFragment<T : ViewBinding>(
    bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> T
) : BaseFragment<T>(bindingInflater) {

    open val screenName: String? get() = null

    /** Whether the screen's views are logged; the logs take [pageName] either way. */
    open val isScreenTracked: Boolean get() = false

    override val pageName: String get() = screenName.orEmpty()

    override val isUsingBinding: Boolean get() = true

    protected val appBarBinding get() = toolbarBinding

    /** The toolbar's back: the screen before. */
    open fun onNavigateUp() = navigateBack()

    fun navigateBack() = goBack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBarBinding.toolbar.setNavigationOnClickListener { onNavigateUp() }
    }
}
