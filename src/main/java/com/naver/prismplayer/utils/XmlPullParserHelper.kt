/*
 * Static helpers for hand-written XmlPullParser loops: tests on the current event, attribute
 * lookup, text reading and subtree skipping. Attribute and local-name lookups ignore namespace
 * prefixes. readText and skipSubtree move the parser forward, so the caller must already be
 * positioned on the right event.
 */
package com.naver.prismplayer.utils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

object XmlPullParserHelper {

    /**
     * Compares local names, so "id" also matches "xlink:id"; returns the first match or null.
     */
    fun findAttributeValue(xpp: XmlPullParser, attributeName: String): String? {
        val count = xpp.attributeCount
        for (i in 0 until count) {
            val name = xpp.getAttributeName(i)
            if (stripNamespacePrefix(name) == attributeName) {
                return xpp.getAttributeValue(i)
            }
        }
        return null
    }

    @Throws(XmlPullParserException::class)
    fun isEndTag(xpp: XmlPullParser): Boolean {
        return xpp.eventType == XmlPullParser.END_TAG
    }

    @Throws(XmlPullParserException::class)
    fun isEndTagNamed(xpp: XmlPullParser, name: String): Boolean {
        return isEndTag(xpp) && xpp.name == name
    }

    @Throws(XmlPullParserException::class)
    fun isStartTag(xpp: XmlPullParser): Boolean {
        return xpp.eventType == XmlPullParser.START_TAG
    }

    @Throws(XmlPullParserException::class)
    fun isStartTagNamed(xpp: XmlPullParser, name: String): Boolean {
        return isStartTag(xpp) && xpp.name == name
    }

    @Throws(XmlPullParserException::class)
    fun isStartTagWithLocalName(xpp: XmlPullParser, name: String): Boolean {
        return isStartTag(xpp) && stripNamespacePrefix(xpp.name) == name
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun readText(xpp: XmlPullParser, label: String): String? {
        // Reads until the end tag named label, keeping the last TEXT event seen and skipping
        // nested elements; an element with no text returns an empty string.
        var result: String? = ""
        do {
            xpp.next()
            if (xpp.eventType == XmlPullParser.TEXT) {
                result = xpp.text
            } else {
                skipSubtree(xpp)
            }
        } while (!isEndTagNamed(xpp, label))
        return result
    }

    @Throws(XmlPullParserException::class, IOException::class)
    fun skipSubtree(parser: XmlPullParser) {
        // Does nothing unless the parser is on a START_TAG; otherwise it tracks depth until the
        // matching END_TAG and leaves the parser there. For example, <a><b/></a> goes 1, 2, 1, 0.
        if (parser.eventType == XmlPullParser.START_TAG) {
            var depth = 1
            skipTag@ while (depth != 0) {
                when (parser.next()) {
                    XmlPullParser.START_TAG -> depth++
                    XmlPullParser.END_TAG -> depth--
                    else -> continue@skipTag
                }
            }
        }
    }

    // private methods
    private fun stripNamespacePrefix(name: String): String {
        // Keeps the text after the first colon, so "ns:tag" becomes "tag".
        var result = name
        val index = result.indexOf(':')
        if (index != -1) {
            result = result.substring(index + 1)
        }
        return result
    }
}
