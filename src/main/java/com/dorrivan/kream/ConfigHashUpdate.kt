/*
 * Refreshes the config hash, then reloads filters and re-fetches banners, logistics companies and
 * main tab info wherever the config flags a change or the cached value is null.
 */
package com.dorrivan.kream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun updateConfigHash(app: KreamApp, coroutineScope: CoroutineScope) {
    // Runs before the checks below, which read configRepository's change flags and filterConfig.
    app.configRepository.refreshConfigHash(coroutineScope)
    app.onUserLoaded()
    app.filterRepository.get().refreshFilters(app.configRepository.filterConfig)
    if (app.configRepository.isBannersChanged || app.bannersFlow.value == null) {
        // Each fetch runs in its own launched coroutine, so this function returns without waiting
        // for it.
        coroutineScope.launch {
            app.bannersUseCase.get().execute(Unit).collect(BannersCollector(app))
        }
    }
    if (app.configRepository.isLogisticsCompanyChanged || app.logisticsCompanies == null) {
        coroutineScope.launch {
            app.logisticsCompanyUseCase.get().execute(Unit)
                .collect(LogisticsCompanyCollector(app))
        }
    }
    if (app.configRepository.isMainTabInfoChanged || app.mainTabValue.value == null) {
        coroutineScope.launch {
            app.mainTabInfoUseCase.get().execute(Unit).collect(MainTabInfoCollector(app))
        }
    }
}
