package notificationusecase

import api.CategoryService
import com.dorrivan.kream.models.notification.PaginatedNotificationSocial
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 * One page of the social notifications (ui/notification/social; written from its callers), on the
 * notification API; a null cursor asks for the first.
 */
class GetNotificationSocialUseCase @Inject constructor(
    private val notificationApi: CategoryService
) : UseCase<String?, PaginatedNotificationSocial>() {
    override suspend fun doExecute(p: String?): PaginatedNotificationSocial = notificationApi.getNotificationSocial(p)
}
