/*
 * Transforms text starting with #EXTINF by deleting, for each configured tag in order, its first
 * occurrence through the next line break; any other text passes through unchanged.
 */
package com.naver.exoplayer.upstream

class TagStrippingFilter(private val exclusiveTags: Array<String>) : Transformer<String> {
    companion object {
        private const val EXTINF_TAG = "#EXTINF"
    }

    override fun transform(data: String): String {
        if (!data.startsWith(EXTINF_TAG)) {
            return data
        }

        var transformedData = data
        // Each tag is removed from the result of the previous removal, so earlier removals shift
        // later indices.
        for (tag in exclusiveTags) {
            transformedData = removeTag(transformedData, tag)
        }

        return transformedData
    }

    /**
     * Removes the first occurrence of [tag] up to and including the following line break.
     */
    private fun removeTag(data: String, tag: String): String {
        var transformedData = data

        val tagIndex = data.indexOf(tag)
        if (tagIndex != -1) {
            val lineEndIndex = transformedData.indexOf("\n", tagIndex, true)
            // A tag with no line break after it, such as on the last line, is left in place.
            if (lineEndIndex != -1) {
                transformedData = transformedData.removeRange(tagIndex, lineEndIndex + 1)
            }
        }

        return transformedData
    }
}
