package navigation

import android.content.Context
import android.content.Intent

/**
 * Starts the given activity with no extras.
 */
fun Context.go(activityClass: Class<*>) {
    startActivity(Intent(this, activityClass))
}
