package com.naver.prismplayer.api.playinfo.dash

/**
 * Video meta: a seeking sprite — its page layout, piece size and interval (ms), and the url pattern.
 */
class SeekingThumbnail(val page: Page? = null, val piece: Piece? = null, val source: Source? = null) {
    class Page(val totalPieceSize: Long = 0, val column: Int = 0, val row: Int = 0)
    class Piece(val width: Int = 0, val height: Int = 0, val interval: Long = 0)
}
