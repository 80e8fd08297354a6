package com.dorrivan.kream.ui.setting.web

/** The web screen's side effect under the name InAppWebFragment handles it by. */
typealias InAppWebViewSideEffect = InAppWebAction

/** The URL a side effect loads (InAppWebAction.LoadUrl's; null for none). */
val InAppWebAction.url: String? get() = (this as? InAppWebAction.LoadUrl)?.url
