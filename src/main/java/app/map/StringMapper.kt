package app.map

import android.net.Uri
import coil.request.k_2

class StringMapper : ChangePasswordAction<String, Uri> {
    /**
     * Uri.parse does not validate, so malformed input still yields a Uri.
     */
    override fun map(value: String, options: k_2): Uri = Uri.parse(value)
}
