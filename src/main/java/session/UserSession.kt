package session

import com.dorrivan.kream.KreamApp

/** The signed-in session (written from its caller, the older sell entry's view model): the app, with its user. */
object UserSession {
    fun current(): KreamApp = KreamApp.instance
}
