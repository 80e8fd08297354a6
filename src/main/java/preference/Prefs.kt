package preference

import com.dorrivan.kream.prefs.AuthPreference

/** The sign-in state under the name the shop search's result view model reads it by (`loggedInFlow`, `isLoggedIn`). */
typealias Prefs = AuthPreference
