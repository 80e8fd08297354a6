package util

import com.dorrivan.kream.util.RegexPatterns
import java.util.regex.Pattern

/**
 * The sign-up's input patterns under the name its reducers read them by (SignupViewModel's
 * onEmailTextChanged and onPasswordTextChanged): the app's own email and password patterns of
 * RegexPatterns.
 */
object InventoryStockReviewArgs {
    val emailPattern: Pattern get() = RegexPatterns.email

    val passwordPattern: Pattern get() = RegexPatterns.password
}
