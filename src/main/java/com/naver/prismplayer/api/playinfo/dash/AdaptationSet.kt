package com.naver.prismplayer.api.playinfo.dash

/**
 * A DASH AdaptationSet: its representations, roles and the manifest url its segments resolve to.
 */
class AdaptationSet(
        val representations: List<Representation>,
        val roles: List<Role>? = null,
        val manifestUrl: String? = null
)
