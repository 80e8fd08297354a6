/*
 * Rewrites each media item of a MediaSource so its descriptors carry PcUserData holding the video
 * type and a value. Other descriptors keep their order, and the new entries are appended after
 * them.
 */
package com.dorrivan.kream.ui.kicks

import com.naver.prismplayer.analytics.pcpt.PcUserData
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.filterMedia
import java.util.Collections
import java.util.Locale

fun MediaSource.addCustomLog(type: KicksVideoType, value: String): MediaSource {
    return filterMedia { media ->
        media.toBuilder()
                .setDescriptors(media.descriptors.let {
                    val customData = it.filterIsInstance<PcUserData>()
                    // With no existing PcUserData, one entry is added. Otherwise each old entry is
                    // replaced one-for-one, so two old entries become two identical new ones.
                    // Lowercasing with Locale.ROOT keeps c1 the same whatever the device locale.
                    val newCustomData = if (customData.isEmpty()) {
                        Collections.singletonList(PcUserData(mapOf(
                                "c1" to type.name.lowercase(Locale.ROOT),
                                "c2" to value
                        )))
                    } else {
                        customData.map {
                            PcUserData(mapOf(
                                    "c1" to type.name.lowercase(Locale.ROOT),
                                    "c2" to value
                            ))
                        }
                    }
                    // Old entries are removed by matching them against customData.
                    it.toMutableList()
                            .apply {
                                removeAll(customData)
                                addAll(newCustomData)
                            }
                })
                .build()
    }
}
