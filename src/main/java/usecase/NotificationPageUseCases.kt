package usecase

import api.CategoryService
import com.dorrivan.kream.models.notification.PaginatedNotificationMarket
import com.dorrivan.kream.usecase.FlowUseCase
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.toResult
import resource.Resource
import retrofit2.Response

/*
 * The older per-tab inbox pages' calls (ui/notification/shopping and social; written from their
 * callers), on the notification API as the built inbox's use cases call it. The market and social
 * pages' paths are guesses; a delete goes through the inbox's delete with the page's item type.
 */

/** One page of the shopping notifications; a null cursor asks for the first. */
class GetNotificationMarketUseCase @Inject constructor(
    private val notificationApi: CategoryService
) : UseCase<String?, PaginatedNotificationMarket>() {
    override suspend fun doExecute(p: String?): PaginatedNotificationMarket = notificationApi.getNotificationMarket(p)
}

/** Deletes one shopping notification (the shopping edit dialog), answering the server's response. */
class DeleteMarketNotificationUseCase @Inject constructor(private val notificationApi: CategoryService) {
    operator fun invoke(id: Long): Flow<Resource<Response<Unit>>> = flow {
        emit(try { Resource.Success(notificationApi.deleteNotification("market", id)) } catch (e: Exception) { Resource.Error(e) })
    }
}

/** Deletes one social notification (the social edit dialog), answering the server's response. */
class DeleteSocialNotificationUseCase @Inject constructor(
    private val notificationApi: CategoryService
) : FlowUseCase<Long, Response<Unit>>() {
    override fun buildFlow(p: Long): Flow<Result<Response<Unit>>> = flow {
        emit(notificationApi.deleteNotification("social", p).toResult())
    }
}
