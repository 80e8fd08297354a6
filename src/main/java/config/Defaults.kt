package config

/**
 * Player defaults read by the play-info requests (com.naver.prismplayer.api.InfraApiKt), written from
 * those callers: whether GLAD ad info is asked for by default ("adt=glad"); off.
 */
object Defaults {
    @JvmStatic
    fun isGladEnabled(): Boolean = false
}
