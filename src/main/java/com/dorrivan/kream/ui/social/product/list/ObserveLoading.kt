/*
 * Sends LoginChanged on every login status emission and suspends for as long as it collects.
 */
package com.dorrivan.kream.ui.social.product.list

internal suspend fun observeLoading(model: ProductFeedListViewModel) {
    model.authPreference.loginStatus()
        .collect(LoadingCollector(model))
}
