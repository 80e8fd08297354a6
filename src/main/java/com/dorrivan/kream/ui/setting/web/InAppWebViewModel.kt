/*
 * Drives the in-app web screen from its navigation arguments. At creation it looks up a
 * SettingWebType by ordinal, sets the title from it, and posts a LoadUrl effect that prefers the
 * explicit loadUrl argument over the type's URL. State changes and effects run as Orbit intents.
 */
package com.dorrivan.kream.ui.setting.web

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.util.getString2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class InAppWebViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<InAppWebViewState, InAppWebAction>() {

    /**
     * Must stay above init, since property initializers and init blocks run in source order.
     */
    val navArgs = InAppWebFragmentArgs.fromSavedStateHandle(savedStateHandle)

    init {
        val webType = SettingWebType.entries.find { it.ordinal == navArgs.settingWebTypeOrdinal }
        updateTitle(webType?.title?.getString2())
        loadUrl(navArgs.loadUrl ?: webType?.url)
    }

    override fun initialState(): InAppWebViewState {
        // The toolbar is also hidden when the URL's last path segment is "webview"
        return InAppWebViewState(
            forceHideToolBar = navArgs.forceHideToolBar
                    || runCatching { navArgs.loadUrl?.let { Uri.parse(it) } }.getOrNull()?.pathSegments?.lastOrNull() == "webview"
        )
    }

    fun loadUrl(url: String?) = intent {
        postSideEffect(InAppWebAction.LoadUrl(url))
    }

    fun showErrorView(show: Boolean) = intent {
        reduce { state.copy(showErrorView = show) }
    }

    /**
     * Only fills an empty or blank title, so a later call cannot replace the title set at init.
     */
    fun updateTitle(title: String?) = intent {
        if (state.title.isNullOrBlank()) {
            reduce { state.copy(title = title) }
        }
    }
}
