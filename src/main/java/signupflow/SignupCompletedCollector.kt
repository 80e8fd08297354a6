package signupflow

import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.account.signup.SignupEvent
import com.dorrivan.kream.ui.account.signup.SignupState
import com.dorrivan.kream.ui.account.signup.SignupViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * The sign-in that follows a sign-up (doNormalLogin: mode 0, an email credential; doSocialLogin:
 * mode 1, a social one): written from those callers. Each result goes to the view model, which
 * signs the new user in on success and completes the sign-up either way.
 */
class SignupCompletedCollector(
    private val viewModel: SignupViewModel,
    private val syntax: SimpleSyntax<SignupState, SignupEvent>,
    private val user: User,
    private val mode: Int,
) : FlowCollector<Result<Any>> {
    override suspend fun emit(value: Result<Any>) {
        viewModel.completeSignup(syntax, value.getOrNull(), user)
    }
}
