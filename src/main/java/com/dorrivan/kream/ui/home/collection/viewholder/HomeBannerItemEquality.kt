/*
 * Reports two ProductHomeItem values as equal exactly when their equals method says so.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

object HomeBannerItemEquality : (ProductHomeItem, ProductHomeItem) -> Boolean {
    override fun invoke(old: ProductHomeItem, new: ProductHomeItem): Boolean = old == new
}
