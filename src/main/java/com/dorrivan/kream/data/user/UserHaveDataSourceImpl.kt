/*
 * Wraps the owned-item calls on UserApi. The list call unpacks sort and cursor from the param and
 * lets failures propagate. The add and remove calls return a Result instead of throwing.
 */
package com.dorrivan.kream.data.user

import app.params.HaveWishParam
import app.params.UserApi
import com.dorrivan.kream.models.user.PaginatedHave
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.services.user.UserHaveParam
import javax.inject.Inject
import network.ApiResponses
import retrofit2.Response

class UserHaveDataSourceImpl @Inject constructor(private val userApi: UserApi) : UserHaveDataSource {

   override suspend fun getHaves(haveWishParam: HaveWishParam): PaginatedHave =
      userApi.getHaves(sort = haveWishParam.sort, cursor = haveWishParam.cursor)

   override suspend fun addHave(haveWishParam: UserHaveParam): Result<UserHave> = try {
      val item = userApi.addHave(haveWishParam)
      Result.success(item)
   } catch (e: Exception) {
      Result.failure(e)
   }

   override suspend fun removeHave(productId: Int): Result<Response<Unit>> = try {
      val result = userApi.deleteHave(tagId = productId)
      // The Response goes to ApiResponses.toResult and its Result is returned as is. The catch
      // only handles exceptions thrown by deleteHave or toResult.
      ApiResponses.toResult(result)
   } catch (e: Exception) {
      Result.failure(e)
   }
}
