package searchresult

import android.os.Bundle
import com.dorrivan.kream.models.product.SortingChoice

/**
 * The shop search result's side effects (written from their callers, `ui/shop/search`'s result view model and the
 * fragment that answers them).
 */
sealed interface LoginCheck {
    data object LoggedIn : LoginCheck
    data object LoggedOut : LoginCheck
}

data class NavigateProductDetail(val productId: Int)

/** Opens the filter sheet with [bundle] as its arguments. */
data class NavigateProductFilter(val bundle: Bundle)

data class NavigateSocial(val productId: Int)

/** Opens the wish sheet with [bundle] as its arguments. */
data class OpenWish(val bundle: Bundle)

/** Opens the sort dialog on [current] of [choices]. */
data class SortChanged(val current: SortingChoice, val choices: List<SortingChoice>)
