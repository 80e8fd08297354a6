/*
 * Backend stand-in (Backend.kt): the signed-in user's calls of app.params.UserApi.
 */
package backend

import app.params.UserApi
import com.dorrivan.kream.models.user.User

class UserApiStandIn(private val b: Backend) : UserApi by notServed() {
    override suspend fun getCurrentUser(): User = b.me()
}
