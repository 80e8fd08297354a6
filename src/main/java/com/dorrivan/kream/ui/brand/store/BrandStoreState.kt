/*
 * Holds an immutable snapshot of the brand store screen's data, where each default means nothing
 * has loaded yet.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.BrandStore
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.ProductExhibition

data class BrandStoreState(
    val brandStoreTabs: List<DisplayTab>? = null,
    val brandStore: BrandStore?=null,
    val exhibitions:List<ProductExhibition> = emptyList(),
    val isFollowing:Boolean=false,
    val brandCounter: ProductBrandCounter?=null,
    val savedUserProfiles:List<String>?=null,
){
    /**
     * This is computed when the object is constructed, so copy() recomputes it. An empty tab list
     * still counts as having tabs.
     */
    val hasBrandStoreTabs= brandStoreTabs!=null
}
