/*
 * Passes user-have requests to UserApi: paging is a direct call whose errors reach the caller,
 * while posting and deleting wrap the result in Resource.
 */
package com.dorrivan.kream.data.userhave

import com.dorrivan.kream.models.user.PaginatedHave
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.services.user.UserHaveParam
import retrofit2.Response
import com.dorrivan.kream.data.user.UserHaveDataSource
import resource.Resource
import userapi.PaginationParam
import app.params.UserApi

class UserHaveDataSourceImpl(private val api: UserApi) : UserHaveDataSource {

    /**
     * Page and size come straight from the param, and exceptions are not caught here.
     */
    override suspend fun getPaginatedHaves(param: PaginationParam): PaginatedHave {
        return api.getPaginatedHaves(param.page, param.size)
    }

    override suspend fun postUserHave(param: UserHaveParam): Resource<UserHave> {
        // Any exception from the API call becomes Resource.Error instead of being thrown.
        return try {
            Resource.Success(
                api.postUserHave(param)
            )
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }

    override suspend fun deleteUserHave(id: Int): Resource<Response<Unit>> {
        return try {
            convert.toResource(
                api.deleteUserHave(id)
            )
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
