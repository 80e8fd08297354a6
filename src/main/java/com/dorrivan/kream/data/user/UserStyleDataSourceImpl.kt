/*
 * Implements the style data source over UserApi. Add and delete turn any Exception into a failed
 * Result. getStyles unpacks the param into the API's separate arguments and lets exceptions
 * propagate.
 */
package com.dorrivan.kream.data.user

import app.params.UserApi
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.services.user.HaveStyleParam
import com.dorrivan.kream.services.user.StyleParam
import javax.inject.Inject

class UserStyleDataSourceImpl @Inject constructor(private val userApi: UserApi) :
    UserStyleDataSource {

    override suspend fun postUserStyle(postId: Int): Result<SocialActionCount> = try {
        // The !! turns a null reply into a NullPointerException, which the catch below reports as
        // a failure.
        Result.success(userApi.addStyle(StyleParam(postId))!!)
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun deleteUserStyle(postId: Int): Result<SocialActionCount> = try {
        Result.success(userApi.deleteStyle(postId))
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * The arguments are passed in the order sort, cursor, isVideoOnly, postId.
     */
    override suspend fun getStyles(param: HaveStyleParam): PaginatedStyleTab = userApi.getStyles(param.sort,param.cursor,param.isVideoOnly,param.postId)
}
