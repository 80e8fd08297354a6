/*
 * Keeps the player's A/B test settings. updateConfig reads the "ull" and "traffic" arrays of a
 * JSON config and, for each item, picks the group object whose group_id covers the client's group
 * number, falling back to one with no ids. It then swaps the resulting entry lists under LOCK.
 * applyConfig supplies that number from preferences, drawing and saving a random one first if none
 * exists. Lookups go through findEntry, and resolveGroup and resolveLowLatencyGroup turn the entry
 * found and the media's flags into Group A, B or OFF.
 */
package com.naver.prismplayer.test

import com.naver.prismplayer.Media
import com.naver.prismplayer.constant.ServiceId
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.getInteger
import com.naver.prismplayer.utils.getJsonObjectList
import com.naver.prismplayer.utils.getLong as getLongOrNull
import com.naver.prismplayer.utils.getString as getStringOrNull
import com.naver.prismplayer.utils.getValue
import com.naver.prismplayer.utils.toInteger
import kotlin.jvm.JvmStatic
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

object AbTest {
    /**
     * Guards group and both entry lists; updateConfig writes all three in one block, and every
     * read goes through the same lock.
     */
    private val LOCK = Object()

    enum class Group {
        A, B, OFF
    }

    open class ServiceEntry(val serviceId: Int = 0, val serviceName: String? = null)

    class TrafficEntry(serviceId: Int, serviceName: String?) : ServiceEntry(serviceId, serviceName)

    fun findTrafficEntry(serviceId: Int, serviceName: String? = null): TrafficEntry?
            = synchronized(LOCK) {
        findEntry(trafficEntries, serviceId, serviceName)
    }

    class LowLatencyEntry(
        serviceId: Int,
        serviceName: String?,
        val liveLatencyLow: Boolean,
        val warnInterval: Long = 0L,
        val bufferingCount: Int = 0,
        val bufferingDuration: Long = 0L
    ) : ServiceEntry(serviceId, serviceName)

    /**
     * Stays -1 until updateConfig first runs; after that it holds the group number passed in,
     * which is 0..99 when it comes from applyConfig.
     */
    @JvmStatic
    var group: Int = -1
        get() = synchronized(LOCK) { field }
        private set

    private val lowLatencyEntries: MutableList<LowLatencyEntry> = arrayListOf()
    private val trafficEntries: MutableList<TrafficEntry> = arrayListOf()

    /**
     * Non-live media is always OFF; for live media, A means a traffic entry matches the service
     * and B means none does. The default serviceId needs a PrismPlayer instance.
     */
    fun resolveGroup(media: Media, serviceId: Int = PrismPlayer.requireInstance().sourceType): Group =
        findTrafficEntry(serviceId, media.mediaMeta.serviceName).let {
            when {
                !media.isLive -> Group.OFF
                it == null -> Group.B
                else -> Group.A
            }
        }

    fun findLowLatencyEntry(serviceId: Int, serviceName: String? = null): LowLatencyEntry?
            = synchronized(LOCK) {
        findEntry(lowLatencyEntries, serviceId, serviceName)
    }

    /**
     * OFF when the media has no low-latency stream or no entry matches; otherwise A if the entry's
     * live_latency was "low", else B.
     */
    fun resolveLowLatencyGroup(media: Media, serviceId: Int = PrismPlayer.requireInstance().sourceType): Group =
        findLowLatencyEntry(serviceId, media.mediaMeta.serviceName).let {
            when {
                !media.isLowLatencyEnabled() -> Group.OFF
                it == null -> Group.OFF
                it.liveLatencyLow -> Group.A
                else -> Group.B
            }
        }

    // An entry whose name matches (ignoring case) wins; otherwise the unnamed entry of the service is used.
    fun <T : ServiceEntry> findEntry(entries: Iterable<T>, serviceId: Int, serviceName: String?): T? =
        if (serviceName == null) {
            // Without a name, only entries whose name is null or empty can match.
            entries.find { ServiceId.matchService(it.serviceId, serviceId) && it.serviceName.isNullOrEmpty() }
        } else {
            // For example, "News" first matches an entry named "news"; failing that, it falls back
            // to the service's unnamed entry.
            entries.find { ServiceId.matchService(it.serviceId, serviceId) && serviceName.equals(it.serviceName, true) }
                ?: entries.find { ServiceId.matchService(it.serviceId, serviceId) && it.serviceName.isNullOrEmpty() }
        }

    // "group_id" may be a {start, end} range, an array of ids or a single id.
    fun parseGroupIds(json: JSONObject): Set<Int> {
        val groupIdValue =
            json.getValue("group_id")
                ?: return emptySet()
        return when (groupIdValue) {
            is JSONObject -> {
                val start = groupIdValue.getInteger("start")
                val end = groupIdValue.getInteger("end")
                // For example, {start: 3, end: 5} gives {3, 4, 5}; a reversed or incomplete range
                // gives an empty set.
                if (start != null && end != null && start <= end) {
                    (start..end).toSet()
                } else {
                    null
                }
            }
            is JSONArray -> {
                (0 until groupIdValue.length()).mapNotNull {
                    // Elements that do not convert to an integer are dropped.
                    groupIdValue[it].toInteger()
                }.toSet()
            }
            else -> groupIdValue.toInteger()?.let { setOf(it) }
        } ?: emptySet()
    }

    fun applyConfig(data: JSONObject) {
        // A stored group is reused; only when none is stored is a number in 0..99 drawn and saved,
        // so later calls get the same value.
        val groupId: Int = PrismPlayer.requireInstance().preference.getPlayerGroup()
            ?: Random.Default.nextInt(100).also {
                PrismPlayer.requireInstance().preference.setPlayerGroup(it)
            }
        updateConfig(data, groupId)
    }

    fun updateConfig(json: JSONObject, groupId: Int) {
        val ullArray: List<JSONObject>? = json.getJsonObjectList("ull")
        val newLowLatencyEntries: List<LowLatencyEntry>? = ullArray
            ?.mapNotNull { ull ->
                val groupArray = ull.getJsonObjectList("group")
                // The first group whose ids contain groupId wins, else the first with no ids. For
                // example, with groupId 42 and groups [{group_id: {start: 0, end: 49},
                // live_latency: "low"}, {}], the first is chosen and liveLatencyLow is true. Items
                // with neither kind of group are dropped.
                val groupObj = groupArray
                    ?.firstOrNull { groupObj ->
                        val ids = parseGroupIds(groupObj)
                        groupId in ids
                    }
                    ?: groupArray?.firstOrNull { groupObj ->
                        val ids = parseGroupIds(groupObj)
                        ids.isEmpty()
                    }
                groupObj?.let {
                    // A missing or non-numeric service_id makes getInt throw, which aborts the
                    // whole update before any state changes.
                    LowLatencyEntry(
                        ull.getInt("service_id"),
                        ull.getStringOrNull("service_name"),
                        it.getStringOrNull("live_latency") == "low",
                        it.getLongOrNull("warn_interval") ?: 0L,
                        it.getInteger("buffering_count") ?: 0,
                        it.getLongOrNull("buffering_duration") ?: 0L
                    )
                }
            }
        val trafficArray = json.getJsonObjectList("traffic")
        val newTrafficEntries = trafficArray?.mapNotNull { traffic ->
            val groupArray = traffic.getJsonObjectList("group")
            // Uses the same selection as for "ull"; here a chosen group only puts the service on
            // the list, and no values are read from it.
            val groupObj = groupArray?.firstOrNull { groupObj ->
                val ids = parseGroupIds(groupObj)
                groupId in ids
            } ?: groupArray?.firstOrNull { groupObj ->
                val ids = parseGroupIds(groupObj)
                ids.isEmpty()
            }
            groupObj?.let {
                TrafficEntry(
                    traffic.getInt("service_id"),
                    traffic.getStringOrNull("service_name")
                )
            }
        }

        Logger.info("AbTest", "group: $groupId, lowLatency: ${newLowLatencyEntries?.size}, traffic: ${newTrafficEntries?.size}")
        // A missing "ull" or "traffic" array leaves its list as it was, while an empty array
        // clears it; group is updated in either case.
        synchronized(LOCK) {
            this@AbTest.group = groupId
            newLowLatencyEntries?.let {
                this@AbTest.lowLatencyEntries.clear()
                this@AbTest.lowLatencyEntries.addAll(it)
            }
            newTrafficEntries?.let {
                this@AbTest.trafficEntries.clear()
                this@AbTest.trafficEntries.addAll(it)
            }
        }
    }

    fun updateConfigJson(data: String, groupId: Int) {
        // Malformed text makes the JSONObject constructor throw, so nothing is updated.
        val configJson = JSONObject(data)
        updateConfig(configJson, groupId)
    }
}
