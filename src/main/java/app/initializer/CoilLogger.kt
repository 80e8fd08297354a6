/*
 * Routes Coil's image-loader log messages into Timber under the "Coil" tag, keeping Coil's
 * priority and adding the throwable's stack trace as a second message.
 */
package app.initializer

import android.util.Log
import coil.request.NullRequestDataException
import coil.util.Logger
import java.io.PrintWriter
import java.io.StringWriter
import timber.log.Timber

class CoilLogger : Logger {

    override var level = Log.DEBUG

    override fun log(tag: String, priority: Int, message: String?, throwable: Throwable?) {
        // The tag Coil passes is ignored; every message uses TAG.
        Timber.tag(TAG).log(priority, message)
        // A request without data gets no stack trace.
        val t = if (throwable is NullRequestDataException) {
            null
        } else {
            throwable
        }
        if (t != null) {
            val writer = StringWriter()
            t.printStackTrace(PrintWriter(writer))
            Timber.tag(TAG).log(priority, writer.toString())
        }
    }

    companion object {
        const val TAG = "Coil"
    }
}
