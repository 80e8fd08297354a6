package com.naver.prismplayer.utils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.Stack

/**
 * An class for simple XML parsing.
 *
 * Creates [XmlPathParser] via [parseXml].
 *
 * ex. `parseXml { }`
 */
class XmlPathParser(xpp: XmlPullParser) {
    val parser: XmlPullParser = xpp
    private val callbacks: MutableList<PathCallback> = mutableListOf()

    @Throws(IOException::class, XmlPullParserException::class)
    fun findMissingPath(): Throwable? {
        val path = Stack<String>()
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            parser.next()
            when (parser.eventType) {
                XmlPullParser.START_TAG -> {
                    path.push(parser.name)
                }

                XmlPullParser.END_TAG -> {
                    path.pop()
                }

                XmlPullParser.TEXT -> {
                    val text = parser.text
                    // Text that is blank or whitespace only is ignored.
                    if (!text.isNullOrBlank()) {
                        // Built from raw tag names, including any namespace prefix. For example,
                        // the stack [MPATH, VIDEO] gives "/MPATH/VIDEO".
                        val currentPath = path.joinToString(prefix = "/", separator = "/")
                        // Every callback for this path receives the text. Repeated elements call
                        // the consumer once per occurrence.
                        callbacks.filter { it.path == currentPath }
                            .forEach { it.deliver(text) }
                    }
                }
            }
        }

        // Only the first required path with no match is reported.
        val callback = callbacks.firstOrNull { !it.optional && it.matchCount == 0 }
        return if (null != callback) {
            IllegalStateException("Failed to find path `${callback.path}`")
        } else {
            null
        }
    }


    /**
     * An method for registering path and callback.
     *
     * If [optional] parameter is true, it is ignored if path does not exist
     *
     * If [optional] parameter is false, [findMissingPath] returns an error if path does not exist.
     */
    fun registerPath(path: String, optional: Boolean = false, consumer: (String) -> Unit) {
        callbacks.add(PathCallback(path, optional, consumer))
    }

    class PathCallback(val path: String, val optional: Boolean, val consumer: (String) -> Unit) {
        var matchCount: Int = 0

        fun deliver(value: String) {
            ++matchCount
            consumer(value)
        }
    }
}
