/*
 * Wraps any live payload as Metadata under one fixed label.
 */
package com.naver.prismplayer.metadata

class LiveMetadata(val metadata: Any) : Metadata {
    override val data: Any?
        get() = metadata

    override val label: String get() = "com.naver.prismplayer.live.metadata"
}
