/*
 * Backend stand-in (Backend.kt): the signed-in user's calls of app.params.UserApi.
 */
package backend

import app.params.UserApi
import com.dorrivan.kream.models.user.PaginatedRaffle
import com.dorrivan.kream.models.user.User

class UserApiStandIn(private val b: Backend) : UserApi by notServed() {
    override suspend fun getCurrentUser(): User = b.me()

    /** The product raffles whose alerts the user turned on (issue 20), closing soonest first. */
    override suspend fun getRaffles(sort: String?, cursor: String?): PaginatedRaffle {
        val user = b.me()
        val subscribed = b.state.raffleSubscriptions[user.id].orEmpty()
        val records = b.state.productRaffles.filter { it.productId in subscribed }.sortedBy { it.dateEnd }
        return page(records, cursor, 20) { PaginatedRaffle(it.mapNotNull { record -> b.productRaffle(record, user) }, null) }
    }
}
