package com.naver.prismplayer.metadata

/**
 * Timed metadata item; data may hold any type, so bytes and extractBytes can disagree.
 */
interface Metadata {
    /** Null unless the item gives its bytes. */
    val bytes: ByteArray? get() = null

    val data: Any?

    val label: String

    object MetadataBytesKt {

        /**
         * Returns the data when it is a byte array, otherwise null.
         */
        @JvmStatic
        fun extractBytes(metadata: Metadata): ByteArray? {
            // Any other type, and a null data value, yields null rather than a cast failure.
            return metadata.data as? ByteArray
        }
    }
}
