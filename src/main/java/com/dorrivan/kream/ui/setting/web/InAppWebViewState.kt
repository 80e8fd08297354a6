/*
 * Immutable web screen state: an optional title plus toolbar-hide and error-view flags, both off
 * by default.
 */
package com.dorrivan.kream.ui.setting.web

data class InAppWebViewState constructor(
    val title: String? = null,
    val forceHideToolBar: Boolean = false,
    val showErrorView: Boolean = false
)
