/*
 * Turns a no-argument callback into a call to owner.onDismiss with Unit.
 */
package com.dorrivan.kream.ui.shop.search

internal class SearchDropDownPopupWindowSetup4(private val owner: SearchCollector) : () -> Unit {
	override fun invoke() = owner.onDismiss(Unit)
}
