package com.dorrivan.kream.ui.viewer

import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

/**
 * The viewer's app bar (written from ImageViewerViewModelFactory, ImageViewerState and the screen):
 * the title from the arguments and the "page/count" subtitle of the page shown.
 */
@HiltViewModel
class ImageViewerViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel<ImageViewerState, Unit>() {

    val args = ImageViewerFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun initialState() = ImageViewerState(args.appBarTitleKey, pageText(args.positionKey))

    fun onPageChanged(page: Int) = intent { reduce { state.copy(subTitle = pageText(page)) } }

    private fun pageText(page: Int) = "${page + 1}/${args.imageUrlsKey.size}"
}
