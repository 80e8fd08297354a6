package com.naver.prismplayer.player.exocompat

import com.naver.prismplayer.utils.MimeTypes
import qm.c_2
import qm.g_2
import qm.j_2

/**
 * 호환되지 않는 representation 을 없앤다.
 */
class ManifestTrackFilter : (c_2) -> c_2 {

    override fun invoke(manifest: c_2): c_2 {
        val period = (0 until manifest.e()).map { index ->
            manifest.d(index).let {
                val adaptationSets = it.c.mapNotNull { adaptation ->
                    when (adaptation.b) {
                        2,
                        1 -> {
                            val representations = adaptation.c.filter { representation ->
                                when (MimeTypes.getMainType(representation.c.l)) {
                                    "mp2t" -> false
                                    "mp4" -> representation !is j_2.c_2
                                                    || representation.m() != null
                                    else -> true
                                }
                            }
                            // A set left with no representations is removed rather than kept
                            // empty.
                            if (representations.isNotEmpty()) {
                                adaptation.newAdaptationSet(
                                        representations = representations
                                )
                            } else {
                                null
                            }
                        }
                        else -> adaptation
                    }
                }
                // Rebuilds each period with its other fields unchanged and only the filtered sets.
                g_2(it.a, it.b, adaptationSets, it.d, it.e)
            }
        }

        return manifest.copy(
                periods = period
        )
    }
}
