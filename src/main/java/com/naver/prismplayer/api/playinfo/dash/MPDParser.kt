/*
 * Turns an MPD text into the [MPD] model in two passes: readTree builds a generic Node tree from
 * the XML, then parse walks it from MPD through Period, AdaptationSet and Representation down to
 * SegmentTemplate. At each level the BaseURL is resolved against the one from the level above, and
 * that result is handed further down. The Period's duration in ms also travels down, because
 * segmentTemplateOf needs it to expand open-ended timeline repeats. The parser keeps no state
 * between calls; only the DURATION regex is shared.
 */
package com.naver.prismplayer.api.playinfo.dash

import android.util.Xml
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.VideoTrack
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.net.URI

/**
 * Parses a DASH MPD (XML text) into [MPD] with android's XmlPullParser, reading only what the model
 * holds: MPD@type/@mediaPresentationDuration, BaseURL, Period (@start, @duration, @xlink:href),
 * AdaptationSet / Representation (@id, @bandwidth, @mimeType, @codecs, @lang, @width, @height,
 * @frameRate, @audioSamplingRate), Role, SegmentTemplate (@media, @initialization, @startNumber,
 * @timescale, SegmentTimeline/S) and SupplementalProperty.
 *
 * The service's extensions (MPD videoId / expireTime, manifestUrl, a Role's loudness normalize and the
 * video meta inside a SupplementalProperty) have no published schema here: they are read by the
 * model's own names, matched case-insensitively on the local name of an attribute or child element.
 * Representations that are neither video nor audio are skipped; ContentProtection is not read.
 */
class MPDParser {

    /**
     * Fails with IllegalArgumentException when the root element is not MPD, or when the body holds
     * no element at all (from readTree).
     */
    fun parse(url: String, body: String): MPD {
        val root = readTree(body)
        require(root.name == "MPD") { "not an MPD: ${root.name}" }
        val mpdBase = resolve(url.ifEmpty { null }, root.child("BaseURL")?.text)
        val totalMs = root.attr("mediaPresentationDuration")?.let { parseDurationMs(it) } ?: 0L
        val periodNodes = root.children("Period")
        // The MPD's total duration stands in for a Period without @duration only when there is
        // exactly one Period; with two or more, such a Period gets 0.
        val periods = periodNodes.map { periodOf(it, mpdBase, if (periodNodes.size == 1) totalMs else 0L) }
        return MPD(
            periods = periods,
            dynamic = root.attr("type") == "dynamic",
            videoId = root.value("videoId"),
            expireTime = root.value("expireTime"),
            body = body
        )
    }

    private fun periodOf(node: Node, parentBase: String?, fallbackDurationMs: Long): Period {
        val base = resolve(parentBase, node.child("BaseURL")?.text)
        // The Period's own @duration wins over the fallback. This value is also the end that a
        // negative S@r runs to in segmentTemplateOf.
        val durationMs = node.attr("duration")?.let { parseDurationMs(it) } ?: fallbackDurationMs
        return Period(
            range = Period.Range(node.attr("start")?.let { parseDurationMs(it) } ?: 0L, durationMs),
            adaptationSets = node.children("AdaptationSet").map { adaptationSetOf(it, base, durationMs) },
            supplementalProperties = node.children("SupplementalProperty").map { descriptorOf(it) }
                .takeIf { it.isNotEmpty() },
            href = node.attr("href")
        )
    }

    private fun adaptationSetOf(node: Node, parentBase: String?, periodMs: Long): AdaptationSet {
        val base = resolve(parentBase, node.child("BaseURL")?.text)
        // mapNotNull drops each Representation whose track is neither video nor audio.
        return AdaptationSet(
            representations = node.children("Representation").mapNotNull { representationOf(it, node, base, periodMs) },
            roles = node.children("Role").map { role ->
                Role(role.attr("schemeIdUri").orEmpty(), role.attr("value"), role.attr("id"), normalizeOf(role))
            }.takeIf { it.isNotEmpty() },
            manifestUrl = node.value("manifestUrl")
        )
    }

    private fun representationOf(node: Node, set: Node, parentBase: String?, periodMs: Long): Representation? {
        val base = resolve(parentBase, node.child("BaseURL")?.text)
        val id = node.attr("id")
        val bandwidth = node.attr("bandwidth")?.toIntOrNull() ?: 0
        val track = trackOf(node, set, id ?: "", bandwidth) ?: return null
        // The Representation's template comes first, so segmentTemplateOf's first-non-null lookup
        // lets its attributes override the AdaptationSet's.
        val templates = listOfNotNull(node.child("SegmentTemplate"), set.child("SegmentTemplate"))
        return Representation(
            id = id,
            bandwidth = bandwidth,
            track = track,
            segmentInfo = if (templates.isEmpty()) null else segmentTemplateOf(templates, base, periodMs),
            baseURL = base?.let { BaseURL(it) },
            manifestUrl = node.value("manifestUrl"),
            contentProtections = null
        )
    }

    private fun trackOf(node: Node, set: Node, id: String, bandwidth: Int): QualityTrack? {
        // Each attribute is taken from the Representation, else from its AdaptationSet.
        fun attr(name: String) = node.attr(name) ?: set.attr(name)
        val mimeType = attr("mimeType")
        val codecs = attr("codecs")
        val language = attr("lang")
        // The set's @contentType wins over the mime type's prefix. For example, "audio/mp4" gives
        // "audio".
        val type = set.attr("contentType") ?: mimeType?.substringBefore('/')
        return when (type) {
            "video" -> VideoTrack(
                id = id,
                width = attr("width")?.toIntOrNull() ?: 0,
                height = attr("height")?.toIntOrNull() ?: 0,
                frameRate = attr("frameRate")?.let { parseFrameRate(it) } ?: 0f,
                mimeType = mimeType,
                codecs = codecs,
                language = language
            )
            "audio" -> AudioTrack(
                id = id,
                bitrate = bandwidth,
                language = language,
                label = (node.child("Label") ?: set.child("Label"))?.text.orEmpty(),
                mimeType = mimeType,
                codecs = codecs,
                sampleRate = attr("audioSamplingRate")?.toIntOrNull() ?: -1
            )
            else -> null
        }
    }

    /** Representation-level attributes override the AdaptationSet-level template's. */
    private fun segmentTemplateOf(templates: List<Node>, base: String?, periodMs: Long): SegmentTemplate {
        fun attr(name: String) = templates.firstNotNullOfOrNull { it.attr(name) }
        // A missing, unparsable or non-positive timescale becomes 1, so the divisions below never
        // divide by zero.
        val timescale = attr("timescale")?.toLongOrNull()?.takeIf { it > 0 } ?: 1L
        val timeline = templates.firstNotNullOfOrNull { it.child("SegmentTimeline") }?.let { node ->
            val elements = mutableListOf<SegmentTimeline.Element>()
            // The running time carries across S entries: an S without @t starts where the previous
            // one ended.
            var time = 0L
            val entries = node.children("S")
            entries.forEachIndexed { index, s ->
                time = s.attr("t")?.toLongOrNull() ?: time
                // An S without @d adds no segment, but its @t has already moved the running time.
                val duration = s.attr("d")?.toLongOrNull() ?: return@forEachIndexed
                var repeat = s.attr("r")?.toLongOrNull() ?: 0L
                if (repeat < 0) {
                    // a negative repeat runs to the next S@t or to the period's end
                    val end = entries.getOrNull(index + 1)?.attr("t")?.toLongOrNull() ?: (periodMs * timescale / 1000)
                    // This is the ceiling of the gap divided by the duration, minus one. For
                    // example, t=0, d=2000 and end=9000 give 10999/2000-1 = 4, so five segments
                    // start at 0..8000 and the last one runs past the end. With no room left, or
                    // d=0, exactly one segment remains.
                    repeat = if (end > time && duration > 0) (end - time + duration - 1) / duration - 1 else 0L
                }
                // The range is inclusive, so r=0 gives one element and r=2 gives three.
                for (i in 0..repeat) {
                    // Times are stored in ms with integer division. For example, t=135000 at
                    // timescale 90000 gives 1500.
                    elements.add(SegmentTimeline.Element(time * 1000 / timescale, duration * 1000 / timescale))
                    time += duration
                }
            }
            SegmentTimeline(elements)
        }
        return SegmentTemplate(
            mediaTemplate = attr("media")?.let { UrlTemplate(it, base) },
            initializationTemplate = attr("initialization")?.let { UrlTemplate(it, base) },
            startNumber = attr("startNumber")?.toLongOrNull() ?: 1L,
            segmentTimeline = timeline
        )
    }

    private fun normalizeOf(role: Node): LoudnessNormalize? =
        role.children.firstOrNull { it.name.endsWith("normalize", true) }?.let {
            LoudnessNormalize(
                enable = it.value("enable")?.toBoolean() ?: true,
                mode = it.value("mode"),
                targetLoudness = it.value("targetLoudness")?.toFloatOrNull(),
                contentEncoding = it.value("contentEncoding"),
                data = it.value("data") ?: it.text
            )
        }

    private fun descriptorOf(node: Node): Descriptor {
        val schemeIdUri = node.attr("schemeIdUri").orEmpty()
        // Only a SupplementalProperty with child elements becomes a VideoMeta. Any child does,
        // even an unknown one, and then all meta fields are null.
        if (node.children.isEmpty()) {
            return Descriptor(schemeIdUri, node.attr("value"), node.attr("id"))
        }
        return VideoMeta(
            schemeIdUri,
            node.attr("value"),
            node.attr("id"),
            endCredits = node.child("endCredits")?.let { EndCredits(it.child("provider")?.let { p -> EndCredits.Provider(p.value("name") ?: p.text) }) },
            summary = node.child("summary")?.let {
                Summary(it.value("title"), it.value("description"), it.child("cover")?.let { c -> Summary.Cover(c.value("link") ?: c.text) })
            },
            thumbnails = node.child("thumbnails")?.let { t ->
                Thumbnails(
                    seekingThumbnail = t.child("seekingThumbnail")?.let {
                        SeekingThumbnail(
                            page = it.child("page")?.let { p ->
                                SeekingThumbnail.Page(p.long("totalPieceSize"), p.int("column"), p.int("row"))
                            },
                            piece = it.child("piece")?.let { p ->
                                SeekingThumbnail.Piece(p.int("width"), p.int("height"), p.long("interval"))
                            },
                            source = sourceOf(it.child("source"))
                        )
                    },
                    thumbnailSet = t.child("thumbnailSet")?.let {
                        ThumbnailSet(it.value("type"), it.children("thumbnail").map { th ->
                            ThumbnailSet.Thumbnail(sourceOf(th.child("source")), th.value("targetTimeMs")?.toLongOrNull())
                        })
                    }
                )
            },
            advertise = node.child("advertise")?.let { Advertise(it.value("info"), sourceOf(it.child("source"))) },
            trackingSet = node.child("trackingSet")?.let {
                // An empty tracking list is stored as null. timeTable splits on commas and spaces
                // and drops non-integers, so "0, 30,x" gives [0, 30].
                TrackingSet(it.value("tid").orEmpty(), it.children("tracking").map { tr ->
                    Tracking(
                        type = tr.value("type").orEmpty(),
                        event = tr.value("event").orEmpty(),
                        url = tr.value("url").orEmpty(),
                        timeTable = tr.value("timeTable")?.split(',', ' ')?.mapNotNull { s -> s.trim().toIntOrNull() },
                        callbackData = tr.child("callbackData")?.let { c ->
                            c.attributes.filterKeys { k -> k.isNotEmpty() } + c.children.associate { d -> d.name to d.text.orEmpty() }
                        }
                    )
                }.takeIf { l -> l.isNotEmpty() })
            },
            subtitleSet = node.child("subtitleSet")?.let {
                SubtitleSet(it.children("subtitle").map { s ->
                    SubtitleSet.Subtitle(s.value("language"), s.value("type"), s.value("format"), s.value("label"), sourceOf(s.child("source")))
                })
            },
            metaPolicySet = node.child("metaPolicySet")?.let {
                MetaPolicySet(it.children("metaPolicy").map { p ->
                    MetaPolicy(p.value("componentType").orEmpty(), p.value("url").orEmpty(), p.children("eventTable").map { e ->
                        MetaPolicy.EventTable(e.long("mediaTime"), e.value("eventId"))
                    })
                })
            }
        )
    }

    /**
     * type and patternType are read by value(), and the element's text is kept as is; an absent
     * element gives null.
     */
    private fun sourceOf(node: Node?) = node?.let { Source(it.value("type"), it.value("patternType"), it.text) }

    /** An element: local name, attributes by local name, text and child elements. */
    private class Node(val name: String, val attributes: Map<String, String>) {
        val children = mutableListOf<Node>()
        var text: String? = null

        fun attr(name: String) = attributes[name]
        /**
         * Names are compared ignoring case, here and in child().
         */
        fun children(name: String) = children.filter { it.name.equals(name, true) }
        fun child(name: String) = children.firstOrNull { it.name.equals(name, true) }

        /** An attribute, else a child element's text, of that name (case-insensitive). */
        fun value(name: String) = attributes.entries.firstOrNull { it.key.equals(name, true) }?.value ?: child(name)?.text
        /**
         * A missing or unparsable value gives 0 here and in long().
         */
        fun int(name: String) = value(name)?.toIntOrNull() ?: 0
        fun long(name: String) = value(name)?.toLongOrNull() ?: 0L
    }

    private fun readTree(body: String): Node {
        val parser = Xml.newPullParser()
        // With namespaces on, element and attribute names are local names, which is why periodOf
        // reads xlink:href as "href".
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(StringReader(body))
        val stack = ArrayDeque<Node>()
        var root: Node? = null
        while (true) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> {
                    // Attributes that share a local name in different namespaces collapse to one
                    // entry, and the last one wins.
                    val attributes = (0 until parser.attributeCount).associate { parser.getAttributeName(it) to parser.getAttributeValue(it) }
                    val node = Node(parser.name, attributes)
                    // The first element, opened while the stack is empty, becomes the root; every
                    // later element is added under the innermost open one.
                    stack.lastOrNull()?.children?.add(node) ?: run { root = node }
                    stack.addLast(node)
                }
                XmlPullParser.TEXT -> stack.lastOrNull()?.let { node ->
                    parser.text.trim().takeIf { it.isNotEmpty() }?.let { node.text = (node.text ?: "") + it }
                }
                // Every END_TAG pops the element its START_TAG pushed, so the stack always ends at
                // the currently open element.
                XmlPullParser.END_TAG -> stack.removeLast()
                // A document with no element fails with IllegalArgumentException ("empty MPD").
                XmlPullParser.END_DOCUMENT -> return requireNotNull(root) { "empty MPD" }
            }
        }
    }

    private fun resolve(base: String?, url: String?): String? = when {
        // With no url at a level, the parent's base is inherited unchanged.
        url.isNullOrEmpty() -> base
        base.isNullOrEmpty() -> url
        else -> try {
            URI(base).resolve(url).toString()
        } catch (e: Exception) {
            // If either string is not a valid URI, the url is kept as it stands.
            url
        }
    }

    /** "30", "30000/1001" */
    private fun parseFrameRate(value: String): Float? {
        val parts = value.split('/')
        val n = parts[0].toFloatOrNull() ?: return null
        // A missing or unparsable denominator counts as 1, so "30000/1001" gives about 29.97 and
        // "25" gives 25. A zero denominator gives null, which trackOf turns into 0.
        val d = parts.getOrNull(1)?.toFloatOrNull() ?: 1f
        return if (d > 0) n / d else null
    }

    /** An xs:duration (PnYnMnDTnHnMnS) in ms; years count 365 days and months 30. */
    private fun parseDurationMs(value: String): Long? {
        // A string that does not fit the pattern gives null, and callers then fall back to their
        // defaults.
        val match = DURATION.matchEntire(value.trim()) ?: return null
        fun part(i: Int) = match.groupValues[i].toDoubleOrNull() ?: 0.0
        // Groups 2 to 7 are years, months, days, hours, minutes and seconds; absent groups count
        // 0. For example, "PT1M30.5S" gives 90.5 s.
        val seconds = part(2) * 31536000 + part(3) * 2592000 + part(4) * 86400 + part(5) * 3600 + part(6) * 60 + part(7)
        // Seconds become whole ms, truncated, and a leading "-" negates them. For example, "-PT5S"
        // gives -5000.
        return (seconds * 1000).toLong() * (if (match.groupValues[1] == "-") -1 else 1)
    }

    private companion object {
        /**
         * "P" alone also matches and gives 0 ms. The minute M is only reached after the T, so
         * "P1M" means one month.
         */
        val DURATION = Regex("""(-)?P(?:([\d.]+)Y)?(?:([\d.]+)M)?(?:([\d.]+)D)?(?:T(?:([\d.]+)H)?(?:([\d.]+)M)?(?:([\d.]+)S)?)?""")
    }
}
