/*
 * Fetches the summary from MyApi and wraps it in a Result, so any thrown Exception becomes a
 * failure instead of propagating to the caller.
 */
package com.dorrivan.kream.data.mysummary

import app.my.api.MyApi
import com.dorrivan.kream.models.my.MySummary
import javax.inject.Inject
import kotlin.Result

class MySummaryDataSourceImpl @Inject constructor(
    private val myApi: MyApi
) : MySummaryApi {
    override suspend fun getMySummary(): Result<MySummary> {
        return try {
            Result.success(myApi.getSummary())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
