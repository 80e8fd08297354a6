package com.naver.prismplayer.utils

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

/**
 * Create XML path parser.
 *
 * @see [com.naver.prismplayer.utils.XmlPathParser]
 *
 * The following is a usage example.
 * ```
 *      var id: String? = null
 *      var busiKey: String? = null
 *      var webUniqueKey: String? = null
 *      val error = parser.parseXml {
 *          registerPath("/MPATH/VIDEO/CONTENT/KEYS/KEY/ID") {
 *              id = it
 *          }
 *          registerPath("/MPATH/VIDEO/CONTENT/KEYS/KEY/BUSINESSKEY") {
 *              busiKey = it
 *          }
 *          registerPath("/MPATH/VIDEO/CONTENT/WEBUNIQUEKEY") {
 *              webUniqueKey = it
 *          }
 *          registerPath("/MPATH/VIDEO/CONTENT/KEYS/KEY/TYPE") {
 *              assertEquals(it, "MDUNIQUEKEY")
 *          }
 *      }
 *      error?.let {
 *          fail(it.message)
 *          return
 *      }
 * ```
 */
@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.parseXml(build: XmlPathParser.() -> Unit): Throwable? {
    // All paths must be registered inside build, because findMissingPath consumes the whole
    // document in one pass. A missing required path is returned, not thrown. Parser errors are
    // still thrown.
    val parser = XmlPathParser(this)
    parser.build()
    return parser.findMissingPath()
}
