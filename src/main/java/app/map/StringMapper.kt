/*
 * Lets string image sources reach coil as parsed Uris.
 */
package app.map

import android.net.Uri
import coil.map.Mapper
import coil.request.Options

class StringMapper : Mapper<String, Uri> {
    override fun map(value: String, options: Options): Uri = Uri.parse(value)
}
