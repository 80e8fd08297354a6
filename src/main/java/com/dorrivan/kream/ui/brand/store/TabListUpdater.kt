/*
 * Loads tabs for the view model's id, passing each result to it.
 */
package com.dorrivan.kream.ui.brand.store

internal suspend fun BrandStoreViewModel.collectBrandStoreTabs() =
    getBrandStoreTabsUseCase()
        .execute(id)
        .collect(TabListCollector(this))
