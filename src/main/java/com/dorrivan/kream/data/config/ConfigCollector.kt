/*
 * Applies a config result from a flow and then resumes a suspended caller. On success, it stores
 * the new hash and sets one updated flag per section by comparing that section's timestamp with
 * the config already held. It then replaces the held config and saves it as JSON through the
 * repository's preference. On failure, it only resumes and leaves the held config and flags
 * unchanged.
 */
package com.dorrivan.kream.data.config

import com.dorrivan.kream.models.app.Config
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ConfigCollector(
    private val repository: ConfigRepository,
    private val continuation: Continuation<Unit>,
) : FlowCollector<Result<Config>> {
    override suspend fun emit(value: Result<Config>) {
        value.onSuccess { c ->
            repository.configHash = c.updateHash
            Timber.d("updateConfig configHash updated - ${repository.configHash}")

            val oldFiltersDate = repository.config?.filtersUpdatedAt
            val newFiltersDate = c.filtersUpdatedAt
            // A section counts as updated when no previous date is held, or when both dates exist
            // and the old one is strictly before the new one. Equal dates give false, and a null
            // new date gives false.
            repository.filtersUpdated = if (oldFiltersDate != null) {
                newFiltersDate != null && oldFiltersDate.before(newFiltersDate)
            } else {
                true
            }

            val oldBannersDate = repository.config?.bannersUpdatedAt
            val newBannersDate = c.bannersUpdatedAt
            repository.bannersUpdated = if (oldBannersDate != null) {
                newBannersDate != null && oldBannersDate.before(newBannersDate)
            } else {
                true
            }

            val oldLogisticsDate = repository.config?.logisticsUpdatedAt
            val newLogisticsDate = c.logisticsUpdatedAt
            repository.logisticsUpdated = if (oldLogisticsDate != null) {
                newLogisticsDate != null && oldLogisticsDate.before(newLogisticsDate)
            } else {
                true
            }

            val oldMainTabInfoDate = repository.config?.mainTabInfoUpdatedAt
            val newMainTabInfoDate = c.mainTabInfoUpdatedAt
            repository.mainTabInfoUpdated = if (oldMainTabInfoDate != null) {
                newMainTabInfoDate != null && oldMainTabInfoDate.before(newMainTabInfoDate)
            } else {
                true
            }

            // This assignment must come after the four comparisons, because they read the previous
            // config through repository.config.
            repository.config = c

            repository.appPreference.setConfigJson(
                repository.moshi.adapter(Config::class.java).toJson(c).toString(),
            )

            continuation.resumeWith(Result.success(Unit))
        }
        value.onFailure {
            // Resumes with success here as well, so updateConfig returns normally and its caller
            // cannot tell a failed request from a successful one.
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
