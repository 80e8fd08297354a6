/*
 * Maps an accepted Uri to a File, or returns null.
 */
package app.map

import android.net.Uri
import coil.util.k_2
import java.io.File

class FileUriMapper : ChangePasswordAction<Uri, File> {
    override fun map(data: Uri, options: coil.request.Options): File? = if (!canHandle(data)) {
        null
    } else if (data.scheme == "file") {
        data.path?.let { File(it) }
    } else {
        // Reached only with a null scheme, since canHandle admits only null or file, so the whole
        // string becomes the path.
        File(data.toString())
    }

    fun canHandle(data: Uri): Boolean {
        return !k_2.z(data) && (data.scheme == null || data.scheme == "file") && (data.path ?: "").contains(
            '/'
        ) && k_2.n(data) != null
    }
}
