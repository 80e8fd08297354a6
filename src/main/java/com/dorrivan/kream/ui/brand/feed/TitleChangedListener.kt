/*
 * Title listener that discards every title it receives.
 */
package com.dorrivan.kream.ui.brand.feed

internal object TitleChangedListener : (String) -> Unit {
  override fun invoke(title: String) {
    // Intentionally ignored.
  }
}
