/*
 * Lists, reads and files customer service issues, and reads the orders an issue can name. The
 * issue list, the comments and the orders come a page at a time: the caller passes back the
 * server's cursor, and a null cursor is left out of the query, which asks for the first page.
 */
package api

import com.dorrivan.kream.models.cs.AppCSIssueDetail
import com.dorrivan.kream.models.cs.AppCSIssueDetailParam
import com.dorrivan.kream.models.cs.CustomerIssueInfo
import com.dorrivan.kream.models.cs.CustomerIssueType
import com.dorrivan.kream.models.cs.PaginatedAppCSIssue
import com.dorrivan.kream.models.cs.PaginatedCustomerIssueComment
import com.dorrivan.kream.models.cs.PaginatedCustomerIssueOrder
import com.dorrivan.kream.services.cs.NotifyIssueParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Customer service: issues, their comments and the orders an issue can name.
 */
interface CsApi {
    @GET("cs/issues/")
    suspend fun getAppCsIssues(@Query("cursor") cursor: String? = null): PaginatedAppCSIssue

    @GET("cs/issues/{id}/")
    suspend fun getIssue(@Path("id") id: Long): AppCSIssueDetail

    @GET("cs/issues/{id}/comments/")
    suspend fun getComments(
        @Path("id") id: Long,
        @Query("cursor") cursor: String? = null
    ): PaginatedCustomerIssueComment

    /**
     * Calls the same path with the same parameters as getComments.
     */
    @GET("cs/issues/{id}/comments/")
    suspend fun fetchComments(
        @Path("id") id: Long,
        @Query("cursor") cursor: String? = null
    ): PaginatedCustomerIssueComment

    @GET("cs/info/")
    suspend fun getInfo(): CustomerIssueInfo

    @GET("cs/categories/")
    suspend fun getCategories(): List<CustomerIssueType>

    /**
     * type is the one required parameter and picks which orders are listed; cursor defaults to
     * null for the first page.
     */
    @GET("cs/orders/")
    suspend fun getCustomerIssueOrders(
        @Query("type") type: String,
        @Query("cursor") cursor: String? = null
    ): PaginatedCustomerIssueOrder

    @POST("cs/issues/")
    suspend fun postIssue(@Body param: AppCSIssueDetailParam): AppCSIssueDetail

    /**
     * The answer is typed Any, so no model shapes it and callers get nothing typed back.
     */
    @POST("cs/notify/")
    suspend fun notifyIssue(@Body param: NotifyIssueParam): Any
}
