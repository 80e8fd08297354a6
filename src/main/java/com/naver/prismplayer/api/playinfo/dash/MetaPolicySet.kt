package com.naver.prismplayer.api.playinfo.dash

/** Video meta: the meta policies. */
class MetaPolicySet(val policies: List<MetaPolicy>? = null)
