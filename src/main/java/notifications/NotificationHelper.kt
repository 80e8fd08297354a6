package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** The app's shown notifications (written from its caller, the shopping notification page's first load). */
object NotificationHelper {
    /** Takes the app's notifications off the status bar: the user is reading them in the app. */
    fun cancelAll(context: Context) = NotificationManagerCompat.from(context).cancelAll()
}
