/*
 * Turns GPOP configuration JSON into GpopOptions, provides String and Uri helpers that pass
 * through Gpop.addPop, and holds the built-in list of package names grouped by category. The
 * String parser builds a JSONObject and hands it to the JSONObject parser, which reads values by
 * slash-separated paths. Both parsers log failures under the "GPOP" tag and return null instead of
 * throwing. CRIMINALS is copied into every GpopOptions when it is constructed.
 */
package com.naver.prismplayer.api

import android.net.Uri
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.getJsonObject
import com.naver.prismplayer.utils.getLong as getLongAt
import com.naver.prismplayer.utils.getString as getStringAt
import com.naver.prismplayer.utils.toTrimmedUri
import org.json.JSONObject

fun gpopOptionsOf(data: String): GpopOptions? {
    return runCatching {
        // The nested call catches its own failures, so this runCatching only sees an error from
        // the JSONObject constructor on malformed text.
        gpopOptionsOf(JSONObject(data))
    }.onFailure {
        Logger.error("GPOP", "Failed to parse GPOP!", it)
    }.getOrNull()
}

fun gpopOptionsOf(json: JSONObject): GpopOptions? {
    return runCatching {
        // url and ssl are required: the !! throws when either path is absent, which is caught
        // below and turned into a null result.
        val url = json.getStringAt("/connection/apis/url")!!
        val ssl = json.getStringAt("/connection/apis/ssl")!!
        val fallbackUrl = json.getStringAt("/connection/apis/fallback/url")
        val fallbackSsl = json.getStringAt("/connection/apis/fallback/ssl")
        val buildDate = json.getLongAt("/buildDate")
        // A missing /optional/1 object, or a null from OptionsV1.parse, makes the whole result
        // null with no log entry, even when url and ssl were present.
        val v1 = json.getJsonObject("/optional/1")?.let {
            OptionsV1.parse(it)
        }
        v1?.let {
            // A missing buildDate becomes -1, the same value as the constructor default.
            GpopOptions(
                url, ssl, fallbackUrl, fallbackSsl, v1, buildDate ?: -1
            )
        }
    }.onFailure {
        Logger.error("GPOP", "Failed to parse GPOP!", it)
    }.getOrNull()
}


fun String.addPop(): String {
    // Trims the string and parses it to a Uri, then returns the string form of the Uri that
    // Gpop.addPop gives back.
    return toTrimmedUri().addPop().toString()
}

fun Uri.addPop(): Uri {
    return Gpop.addPop(this)
}

/**
 * Each entry pairs a package name with a category string, and most use "screen_recorder". The
 * "audio_focus" entry also passes a third numeric argument.
 */
internal val CRIMINALS = listOf(
    Criminal("com.nll.screenrecorder", "screen_recorder"),
    Criminal("uk.org.invisibility.recordable", "screen_recorder"),
    Criminal("com.hecorat.screenrecorder", "screen_recorder"),
    Criminal("com.rivulus.screenrecording", "screen_recorder"),
    Criminal(
        "com.blogspot.byterevapps.lollipopscreenrecorder",
        "screen_recorder"
    ),
    Criminal("com.rsupport.mvagent", "screen_recorder"),
    Criminal("com.spectrl.rec", "screen_recorder"),
    Criminal("com.drivergenius.screenrecorder", "screen_recorder"),
    Criminal("us.screen.record", "screen_recorder"),
    Criminal("com.iscreenrecorder", "screen_recorder"),
    Criminal("com.nll.screenrecorder", "screen_recorder"),
    Criminal("com.mobzapp.recme", "screen_recorder"),
    Criminal("com.vj.screenrecord.easy", "screen_recorder"),
    Criminal(
        "com.fantasticdroid.videoscreenrecorder",
        "screen_recorder"
    ),
    Criminal("com.youshixiu.rectools", "screen_recorder"),
    Criminal("us.lollipop.screen.grabber", "screen_recorder"),
    Criminal("us.capturevideo.screenrecorder", "screen_recorder"),
    Criminal("com.devmobile.ScreenRecorderVideoForMobile", "screen_recorder"),
    Criminal("com.ayce", "screen_recorder"),
    Criminal("com.ayce.minecast", "screen_recorder"),
    Criminal("com.selfieu.screenrecordervideoformobile", "screen_recorder"),
    Criminal("tv.shou.android", "screen_recorder"),
    Criminal("com.kerby.screencast", "screen_recorder"),
    Criminal("app.akexorcist.screenrecorder", "screen_recorder"),
    Criminal("com.vyda.stream", "screen_recorder"),
    Criminal("com.makeez.oneshot", "screen_recorder"),
    Criminal("com.ms.screencast", "screen_recorder"),
    Criminal("com.ahranta.android.scrd.m", "screen_recorder"),
    Criminal("com.mobilescreen.recorder", "screen_recorder"),
    Criminal("com.rsupport.mobizen.cn", "screen_recorder"),
    Criminal("com.rsupport.mobizen.sec", "screen_recorder"),
    Criminal("com.rsupport.mvagent", "screen_recorder"),

    Criminal("com.bmwgroup.connected.bmw", "audio_focus", 1143),
    Criminal("org.android.kunulee.podsmaster", "media_button")
)
