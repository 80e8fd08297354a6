/*
 * Gathers small extension helpers for strings, byte arrays, files, views, URIs, compressed text,
 * JSON and XML, and exposes them to Java as the Extensions class through @file:JvmName. Most
 * helpers are stateless, taking only their receiver and arguments. The exception is the
 * view-offset group: getOffsetTo, getOffsetInWindow and getOffsetViaCommonParent share the
 * mainThreadOffset buffer through locationBuffer when called on the main thread, so each copies
 * numbers out before reusing it. Offsets come either from summing left and top up the parent chain
 * or from window locations. The service helpers resolve the intent before starting anything.
 */
@file:JvmName("Extensions")

package com.naver.prismplayer.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.util.UriUtil
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import org.json.JSONArray
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Holds the visible ASCII characters from '!' to '~', so the space character counts as not
 * printable in isPrintableChar.
 */
const val PRINTABLE_CHARS =
        "!\"#\$%&'()*+,-./" +
                "0123456789:;<=>?@" +
                "ABCDEFGHIJKLMNOPQ" +
                "RSTUVWXYZ[\\]^_`" +
                "abcdefghijklmnopq" +
                "rstuvwxyz{|}~"

/**
 * Shared two-slot x/y buffer handed out by locationBuffer on the main thread to avoid allocating;
 * its contents are overwritten by every offset call, so callers must copy values out rather than
 * keep the array.
 */
val mainThreadOffset = intArrayOf(0, 0)

private val BASE64_CHARS: Set<Char> by lazy {
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/=".toCharArray().toSet()
}

/**
 * The result can be up to three characters longer than length, for example "abcdef".truncate(3)
 * gives "abc...".
 */
fun String.truncate(length: Int = 20): String {
    return if (this.length <= length) {
        this
    } else {
        this.take(length) + "..."
    }
}

/**
 * Each missing delimiter widens the result instead of failing, for example "x[b]y" with "[" and
 * "]" gives "b", while "x[b" gives "b" and "xyz" comes back whole.
 */
fun String.substringBetween(
        begin: String,
        end: String,
        excludeBegin: Boolean = true,
        excludeEnd: Boolean = true
): String {
    var result = this
    val beginIndex = result.indexOf(begin)
    if (beginIndex >= 0) {
        result = result.substring(if (excludeBegin) beginIndex + begin.length else beginIndex)
    }

    // The end marker is searched only after the begin cut, so an end that appears before begin is
    // ignored.
    val endIndex = result.indexOf(end)
    return if (endIndex >= 0) {
        result.substring(0, if (excludeEnd) endIndex else endIndex + end.length)
    } else {
        result
    }
}

fun String.emptyToNull(): String? = if (length <= 0) {
    null
} else {
    this
}

fun String.startsAndEndsWith(prefix: String, suffix: String): Boolean =
        startsWith(prefix) && endsWith(suffix)

/**
 * Big-endian order, so 256 becomes [0, 0, 1, 0]; toInt reverses it.
 */
fun Int.toBytes() = byteArrayOf(
        (this shr 24).toByte(),
        (this shr 16).toByte(),
        (this shr 8).toByte(),
        (this).toByte()
)

inline fun <reified T : Enum<*>> String?.parseEnum(): T? =
        this?.let {
            T::class.java.enumConstants?.find { it.name == this }
        }

/**
 * Needs at least four bytes or get throws; the first byte is left unmasked because its
 * sign-extended high bits are shifted out by shl 24.
 */
fun ByteArray.toInt(): Int {
    return (get(0).toInt() shl 24) or
            (get(1).toInt() and 0xff shl 16) or
            (get(2).toInt() and 0xff shl 8) or
            (get(3).toInt() and 0xff)
}

/**
 * Directories themselves are never tested or returned; the predicate is applied only to
 * non-directory entries, and a directory whose listFiles returns null contributes nothing.
 */
fun File.listFilesRecursively(predicate: (File) -> Boolean): List<File> {
    return if (isDirectory) {
        // Stays null until something is found, so empty subtrees allocate no list.
        var result: MutableList<File>? = null
        listFiles()?.forEach { file ->
            val found = file.listFilesRecursively(predicate)
            if (found.isNotEmpty()) {
                if (result == null) {
                    result = ArrayList()
                }
                result?.addAll(found)
            }
        }
        result ?: emptyList()
    } else if (predicate(this)) {
        listOf(this)
    } else {
        emptyList()
    }
}

/**
 * Both a null receiver and any exception thrown while parsing give Uri.EMPTY.
 */
fun String?.parseUriOrEmpty(): Uri = try {
    this?.toUri() ?: Uri.EMPTY
} catch (ex: Throwable) {
    Uri.EMPTY
}

@Suppress("UNCHECKED_CAST")
fun <T : ViewGroup> View.findParent(clazz: Class<T>): T? {
    // The search starts at the direct parent, never at this view.
    return findParent(clazz::isInstance) as? T
}

val File.uri: Uri
    get() = Uri.fromFile(this)

/**
 * The walk ends at the first parent that is not a ViewGroup, such as the top of an attached
 * hierarchy, returning null there.
 */
fun View.findParent(predicate: (ViewGroup) -> Boolean): ViewGroup? {
    var v = this
    while (true) {
        val p = v.parent
        if (p is ViewGroup) {
            if (predicate(p)) {
                return p
            }
            v = p
        } else {
            return null
        }
    }
}

fun String.toUri(): Uri = Uri.parse(this.trim())

@Suppress("UNCHECKED_CAST")
fun <T : View> View.findView(clazz: Class<T>): T? {
    return findChild { clazz.isInstance(it) } as? T
}

/**
 * Blank lines are dropped and the rest trimmed, so "  a \n\n b " gives "a\nb".
 */
fun String.trimLines(separator: String = "\n"): String =
        lines()
                .filter { !it.isBlank() }
                .joinToString(separator, transform = String::trim)

/**
 * Depth-first pre-order search that tests this view before its children and returns the first
 * match.
 */
fun View.findChild(predicate: (View) -> Boolean): View? {
    if (predicate(this)) {
        return this
    }

    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val found = getChildAt(i)?.findChild(predicate)
            if (found != null) {
                return found
            }
        }
    }

    return null
}

fun View.forEachViewInHierarchy(action: (view: View) -> Unit) {
    action(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i)?.forEachViewInHierarchy(action)
        }
    }
}

fun String.toUpperUs(): String = this.uppercase(Locale.US)

fun ViewGroup.forEach(action: (view: View) -> Unit) {
    for (i in 0 until childCount) {
        getChildAt(i)?.let(action)
    }
}

/**
 * Copies into a list first so the neighbours can be looked up; for [a, b, c] the call for index 0
 * gets prev null and next b.
 */
fun <T> Iterable<T>.forEachIndexed(action: (index: Int, item: T, prev: T?, next: T?) -> Unit) {
    val list = toList()
    var index = 0
    for (item in list) {
        action(index, item, list.getOrNull(index - 1), list.getOrNull(index + 1))
        index++
    }
}

fun <T> Sequence<T>.forEachIndexed(action: (index: Int, item: T, prev: T?, next: T?) -> Unit) {
    var index = 0
    for (item in this) {
        // elementAtOrNull walks the sequence again from the start, so the sequence must allow
        // repeated iteration.
        action(index, item, elementAtOrNull(index - 1), elementAtOrNull(index + 1))
        index++
    }
}

fun View.forEachViewGroup(action: (view: ViewGroup) -> Unit) {
    this.forEachViewInHierarchy {
        if (it is ViewGroup) {
            action(it)
        }
    }
}

/**
 * Builds a fresh snapshot list each time; non-groups and empty groups give an empty list.
 */
val View.children: List<View>
    get() = (this as? ViewGroup)?.takeIf { it.childCount > 0 }?.let { group ->
        ArrayList<View>().also { list ->
            group.forEach {
                list.add(it)
            }
        }
    } ?: emptyList()

/**
 * Joins with an underscore, so Locale("en", "US") gives "en_US" and a locale with no country gives
 * just "en".
 */
fun Locale.toLocaleTag(): String {
    val country = this.country
    return buildString {
        append(language)
        if (country.isNotEmpty()) {
            append('_').append(country)
        }
    }
}

/**
 * Counts this view plus every descendant, so a group with two leaf children gives 3.
 */
fun View.countViews(): Int =
        if (this is ViewGroup) {
            var count = 1
            for (i in 0 until childCount) {
                count += getChildAt(i).countViews()
            }
            count
        } else 1

/**
 * Returns this control only when hasFlag(value) is true, allowing chains such as
 * takeIfSupports(x)?.let.
 */
fun AdPlayerControl.takeIfSupports(value: Int): AdPlayerControl? =
        if (hasFlag(value)) this else null

val View.parentViewGroup: ViewGroup?
    get() = parent as? ViewGroup

fun View.getSiblings(): List<View> {
    // Excludes this view by equality; a view without a ViewGroup parent has no siblings.
    return parentViewGroup?.children?.filter { it != this@getSiblings } ?: emptyList()
}

/**
 * Checks characters only, not length or padding position, so an empty string is accepted and
 * URL-safe '-' and '_' are rejected.
 */
fun String.isBase64(): Boolean {
    for (i in indices) {
        val charAt = this[i]
        if (!BASE64_CHARS.contains(charAt)) {
            return false
        }
    }

    return true
}

fun String?.isNullOrEqual(str: String): Boolean = this == null || this == str

fun String?.isNullOrNullString(): Boolean = this.isNullOrEqual("null")

fun Char.isPrintableChar() = PRINTABLE_CHARS.contains(this)

/**
 * The range check comes first so values above 0xFFFF are not narrowed by toChar into an unrelated
 * character.
 */
fun Int.isPrintableCodePoint(): Boolean = if (this > 0xFFFF || this < 0) {
    false
} else {
    toChar().isPrintableChar()
}

/**
 * Returns fractional seconds, for example 1500 gives 1.5.
 */
fun millisToSeconds(ms: Int) = ms / 1000.0

/**
 * Null values are skipped and others are added through toString, so ("a" to 1, "b" to null) adds
 * only a=1.
 */
fun Uri.Builder.appendQueryParameters(
        vararg queries: Pair<String, Any?>
): Uri.Builder = apply {
    queries.forEach {
        appendIfNotNull(it.first, it.second?.toString())
    }
}

/**
 * Plain Int multiplication, so large inputs wrap around.
 */
fun Int.kbToBytes(): Int {
    return this * 1024
}

fun Uri.Builder.appendIfNotNull(
        key: String,
        value: String?
): Uri.Builder = if (value != null) {
    appendQueryParameter(key, value)
} else this

/**
 * Substring after last slash(/).
 * If no slash found, return this
 */
fun String.substringAfterLastSlash(): String {
    val slashIndex = this.lastIndexOf('/')
    if (slashIndex < 0) return this
    // A trailing slash yields an empty string, for example "a/b/" gives "".
    return this.substring(slashIndex + 1)
}

fun Uri.Builder.appendQueryParameter(
        query: Pair<String, Any?>
): Uri.Builder = appendIfNotNull(query.first, query.second?.toString())

/**
 * Tries each ancestor of this view, starting with itself, and keeps the first that is also this
 * view or an ancestor of the other view, which is the nearest shared one; if that match is not a
 * ViewGroup, such as when both views are the same leaf, the cast gives null.
 */
fun View.leastCommonParentWith(view: View): ViewGroup? =
        findAncestor { parent1 ->
            view.findAncestor { parent2 -> parent1 == parent2 } != null
        } as? ViewGroup

/**
 * Only a JSON object is reformatted with two-space indent; arrays and invalid input come back
 * unchanged.
 */
fun prettyPrintJson(json: String): String = try {
    JSONObject(json).toString(2)
} catch (e: Exception) {
    json
}

private fun View.findAncestor(predicate: (View) -> Boolean): View? {
    // The walk tests this view itself first, then each parent that is a View, up to the root.
    // If none matches it returns null, so getOffsetTo then falls back to window coordinates.
    var view: View? = this
    while (view != null) {
        if (predicate(view)) {
            return view
        }
        view = view.parent as? View
    }
    return null
}

fun prettyPrintXml(xml: String, indent: String = "  "): String {
    val xmlInput = StringReader(xml)

    // The pull parser emits one event per next call; the loop checks eventType before advancing so
    // the END_DOCUMENT event ends it.
    val parser = XmlPullParserFactory.newInstance().newPullParser()

    parser.setInput(xmlInput)

    val output = buildString {
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> {
                    // Indentation follows the parser depth, so a root element is already indented
                    // once.
                    append(indent.repeat(parser.depth))
                    append("<${parser.name}")

                    when (parser.attributeCount) {
                        0 -> {
                            append(">")
                            appendLine()
                        }
                        1 -> {
                            append(" ${parser.getAttributeName(0)}=\"${parser.getAttributeValue(0)}\">")
                            appendLine()
                        }
                        else -> {
                            // Each attribute counts its name and value plus two; for a="1" b="22"
                            // the sum is 4 + 5 = 9, under 80, so both stay on the tag line.
                            val attrLengthSum = (0 until parser.attributeCount).sumBy {
                                parser.getAttributeName(it).length + parser.getAttributeValue(it).length + 2
                            }

                            if (attrLengthSum < 80) {
                                (0 until parser.attributeCount).forEach {
                                    append(" ${parser.getAttributeName(it)}=\"${parser.getAttributeValue(it)}\"")
                                }
                                append(">")
                            } else {
                                // Long attribute lists go one per line, indented one level deeper
                                // than the tag, with the closing bracket on its own line.
                                appendLine()
                                (0 until parser.attributeCount).forEach {
                                    append(indent.repeat(parser.depth + 1))
                                    append("${parser.getAttributeName(it)}=\"${parser.getAttributeValue(it)}\"")
                                    appendLine()
                                }
                                append(indent.repeat(parser.depth))
                                append(">")
                            }

                            appendLine()
                        }
                    }
                }
                XmlPullParser.END_TAG -> {
                    append(indent.repeat(parser.depth))
                    append("</${parser.name}>")
                    appendLine()
                }
                // Text events, including whitespace between tags, are printed on their own line
                // one level deeper than the current depth.
                XmlPullParser.TEXT -> {
                    append(indent.repeat(parser.depth + 1))
                    append(parser.text)
                    appendLine()
                }
            }
        }
    }

    return output
}

fun String.toLowerUs(): String = this.lowercase(Locale.US)

/**
 * 2048.mbToBytes() already exceeds Int range and wraps to a negative number.
 */
fun Int.mbToBytes(): Int {
    return this * 1024 * 1024
}

/**
 * Truncates toward zero, so 1.2345 seconds gives 1234.
 */
fun secondsToMillis(seconds: Double) = (seconds * 1000).toInt()

/**
 * Returns null for an empty input; the strict comparison keeps the first element on ties, and the
 * selected value is returned alongside it.
 */
fun <T, R : Comparable<R>> Iterable<T>.minByPair(selector: (T) -> R): Pair<T, R>? {
    val iterator = iterator()
    if (!iterator.hasNext()) return null
    var minElem = iterator.next()
    var minValue = selector(minElem)
    while (iterator.hasNext()) {
        val e = iterator.next()
        val v = selector(e)
        if (minValue > v) {
            minElem = e
            minValue = v
        }
    }
    return if (minElem != null) minElem to minValue else null
}

/**
 * Int multiplication, so inputs above about 2147483 seconds wrap around.
 */
fun intSecondsToMillis(seconds: Int) = seconds * 1000

inline fun AtomicBoolean.isFalse() = !get()

/**
 * Edits a builder copy made by buildUpon; the receiver Uri is immutable and stays unchanged.
 */
inline fun Uri.buildUri(block: Uri.Builder.() -> Unit): Uri {
    val uriBuilder = this.buildUpon()
    block(uriBuilder)
    return uriBuilder.build()
}

// The shared array is reused only on the main thread.
private fun locationBuffer(): IntArray =
        if (Looper.myLooper() == Looper.getMainLooper()) mainThreadOffset else intArrayOf(0, 0)

/**
 * A fresh decoder reports malformed input by throwing, which maps to false; only the first length
 * bytes are checked, so a multi-byte character cut at length fails.
 */
fun ByteArray.isValidUtf8(length: Int = this.size): Boolean {
    val charset = Charset.forName("UTF-8")
    val decoder = charset.newDecoder()
    return try {
        decoder.decode(ByteBuffer.wrap(this, 0, length))
        true
    } catch (ex: Exception) {
        false
    }
}

/**
 * Sums left and top up to parent, so scroll and translation are not included.
 */
fun View.getRelativeOffset(parent: View): Point = Point().also {
    getOffsetTo(parent, it)
}

fun View.getOffsetTo(parent: View, offset: Point) {
    val location = locationBuffer()
    // Resetting is needed because the main-thread buffer still holds the last caller's values.
    location[0] = 0
    location[1] = 0
    accumulateOffset(parent, location)
    offset.set(location[0], location[1])
}

fun Closeable.closeQuietly() {
    runCatching { close() }
}

/**
 * Recurses to the top first and then adds its own left and top, stopping without adding
 * commonParent's position; a child at left 10 in a group at left 20 inside commonParent gives x
 * 30. If commonParent is not an ancestor, every view up to the root is summed.
 */
private fun View.accumulateOffset(commonParent: View, result: IntArray) {
    if (this == commonParent) return
    (parent as? ViewGroup)?.accumulateOffset(commonParent, result)
    result[0] += left
    result[1] += top
}

/**
 * Compresses the UTF-8 bytes with gzip and then Base64-encodes them; an empty string returns
 * itself instead of an encoded gzip header.
 */
fun String.gzipBase64(flags: Int = Base64.NO_WRAP): String {
    if (isEmpty()) return this

    val stream = ByteArrayOutputStream()
    val gzip: OutputStream = GZIPOutputStream(stream)
    gzip.write(toByteArray(Charsets.UTF_8))
    // Closing the gzip stream writes the trailer, so it must come before reading the buffered
    // bytes.
    gzip.close()
    return Base64.encodeToString(stream.toByteArray(), flags)
}

@Throws(IOException::class)
fun InputStream.readFully(): ByteArray {
    val buffer = ByteArray(4096)
    val output = ByteArrayOutputStream()
    var read = read(buffer)
    while (read != -1) {
        output.write(buffer, 0, read)
        read = read(buffer)
    }
    return output.toByteArray()
}

@Throws(IOException::class)
fun InputStream.readString(): String {
    return String(readFully(), Charsets.UTF_8)
}

/**
 * Depth-first search that counts this view itself as contained.
 */
fun View.containsView(view: View): Boolean {
    if (this == view) return true
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            if (getChildAt(i).containsView(view)) return true
        }
    }
    return false
}

/**
 * Euclid's algorithm finds the greatest common divisor, so (1920, 1080) reaches 120 and gives (16,
 * 9); (0, 0) leaves the divisor at zero and the division throws ArithmeticException.
 */
fun Pair<Int, Int>.reduceAspectRatio(): Pair<Int, Int> {
    var n1 = first
    var n2 = second
    while (n2 != 0) {
        val t = n1 % n2
        n1 = n2
        n2 = t
    }
    return Pair(first / n1, second / n1)
}

/**
 * Unless isNotBase64 is true, any character outside the Base64 set throws IllegalArgumentException
 * before decoding. GZIPInputStream reads its header on construction, so an empty string ends in
 * EOFException rather than an empty result.
 */
fun String.gunzipBase64(isNotBase64: Boolean = false, flags: Int = Base64.NO_WRAP): String {
    if (!isNotBase64 && !isBase64()) {
        throw IllegalArgumentException("Base64 only")
    }
    val bytes = Base64.decode(this, flags)
    val input = ByteArrayInputStream(bytes)
    val gzip = GZIPInputStream(input)
    val result = gzip.readString()
    gzip.close()
    return result
}

/**
 * Forwards flags unchanged to the three-argument registerReceiver and returns its result, which is
 * a matching sticky broadcast or null.
 */
fun Context.registerReceiverWithFlags(
        receiver: BroadcastReceiver,
        filter: IntentFilter,
        flags: Int = 2
): Intent? = registerReceiver(receiver, filter, flags)

/**
 * Both paths give the position of view minus the position of this view; the common-parent path
 * falls back to window coordinates when the views share no ViewGroup ancestor.
 */
fun View.getOffsetTo(view: View, findCommonParent: Boolean = false): Point =
        if (findCommonParent) {
            getOffsetViaCommonParent(view) ?: getOffsetInWindow(view)
        } else getOffsetInWindow(view)

/**
 * The bracket check uses the trimmed text while parsing uses the receiver, which the JSON parsers
 * accept; text that looks like JSON but is malformed throws JSONException, and anything else comes
 * back trimmed.
 */
fun String.minifyJson(): String {
    var result = trim()
    if (result.startsWith('{') && result.endsWith('}')) {
        result = JSONObject(this).toString()
    } else if (result.startsWith('[') && result.endsWith(']')) {
        result = JSONArray(this).toString()
    }
    return result
}

private fun View.getOffsetViaCommonParent(view: View): Point? {
    val commonParent = leastCommonParentWith(view) ?: return null
    val point = Point()
    getOffsetTo(commonParent, point)
    // Copied out because the same Point is reused for the other view on the next line.
    val x = point.x
    val y = point.y
    view.getOffsetTo(commonParent, point)
    point.set(point.x - x, point.y - y)
    return point
}

/**
 * Each name is compared raw, URL-decoded and URL-encoded, so "a%20b" or "a b" removes either
 * spelling; query "a=1&b=2&c" without "b" becomes "a=1&c". A malformed percent escape in a name
 * makes URLDecoder throw.
 */
fun Uri.removeQueryParameters(vararg names: String): Uri {
    val query = encodedQuery
    if (query == null || query.isEmpty()) return this
    val items = ArrayList<String>()
    query
            .split('&')
            .forEach { param ->
                val name = param.substringBefore('=')
                val nameAsDecoded = URLDecoder.decode(name, "UTF-8")
                val nameAsEncoded = URLEncoder.encode(name, "UTF-8")
                if (name !in names &&
                        nameAsDecoded !in names &&
                        nameAsEncoded !in names
                ) {
                    items.add(param)
                }
            }
    return buildUpon()
            .clearQuery()
            .encodedQuery(items.joinToString(separator = "&"))
            .build()
}

private fun View.getOffsetInWindow(view: View): Point {
    val location = locationBuffer()
    view.getLocationInWindow(location)
    // Read out before the next call overwrites the shared buffer.
    val left = location[0]
    val top = location[1]

    this.getLocationInWindow(location)
    val offsetX = left - location[0]
    val offsetY = top - location[1]

    return Point(offsetX, offsetY)
}

fun Uri.resolveUri(referenceUri: Uri): Uri =
        UriUtil.resolveToUri(toString(), referenceUri.toString())

fun String.resolveUri(referenceUri: String): String =
        UriUtil.resolveToUri(this, referenceUri).toString()

fun ByteArray.dump(length: Int = this.size, bpl: Int = 16): String = buildString {
    hexDumpLines(length, bpl) { appendLine(it) }
}

/**
 * Both branches are evaluated before the call, unlike an if expression.
 */
inline fun <T> ifElse(condition: Boolean, ifTrue: T, ifFalse: T): T =
        if (condition) ifTrue else ifFalse

/**
 * Each line shows an eight-digit hex offset, bpl hex bytes and their ASCII form; 20 bytes with bpl
 * 16 give two lines, the second with 4 bytes and 12 blank slots. A length above size throws.
 */
fun ByteArray.hexDumpLines(length: Int = this.size, bpl: Int = 16, printLine: (String) -> Unit) {
    val builder = StringBuilder()
    for (i in 0 until length step bpl) {
        builder.clear()
        // Get bytes for current line
        var bytesLine = length - i
        if (bytesLine > bpl) bytesLine = bpl
        // Start address
        builder.append(String.format("%08x ", i))
        // Bytes block
        for (j in 0 until bpl) {
            if (j < bytesLine) {
                // Formatting a Byte with %02x gives its unsigned value, so -1 prints as ff.
                builder.append(String.format(" %02x", this[i + j]))
            } else {
                builder.append("   ")
            }
        }
        // Ascii representation
        builder.append(' ')
        for (j in 0 until bytesLine) {
            val char = this[i + j]
            // Negative bytes fall outside 32..126 and print as '.'.
            builder.append(if (char in 32..126) char.toInt().toChar() else '.')
        }
        printLine(builder.toString())
    }
}

fun Context.startForegroundServiceSafely(intent: Intent): Boolean {
    // Returns false without trying to start anything when no service resolves the intent; any
    // exception from starting also gives false.
    if (packageManager.queryIntentServices(intent, 0).size == 0) return false
    return try {
        ContextCompat.startForegroundService(this, intent)
        true
    } catch (e: Exception) {
        false
    }
}

fun Context.startServiceSafely(intent: Intent): Boolean {
    if (packageManager.queryIntentServices(intent, 0).size == 0) return false
    return try {
        startService(intent)
        true
    } catch (e: Exception) {
        false
    }
}
