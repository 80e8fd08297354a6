package extension

import com.naver.prismplayer.Media

/**
 * The last step of GpopAwareMediaLoader's load. Written from that caller: nothing in the tree says
 * what it changes, so the media passes as it is.
 */
object MediaNormalizer {
    fun normalize(media: Media): Media = media
}
