/*
 * Supplies the fragment's page name, read again on each call.
 */
package com.dorrivan.kream.ui.brand.feed

internal class PageNameProvider(
  private val fragment: BrandFeedFragment,
) : () -> String {
  override fun invoke(): String = fragment.pageName
}
