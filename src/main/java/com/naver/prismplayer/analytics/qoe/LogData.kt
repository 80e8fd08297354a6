package com.naver.prismplayer.analytics.qoe

import com.google.gson.annotations.SerializedName

/**
 * One QoE log (written from its one builder, QoeAnalyticsImpl.createLogData): the log window, the
 * transaction, the media, player, client, custom, user and screen infos, the status at the
 * window's start, a snapshot of the playback now, the events of the window and the session's QoE
 * snapshot. The info keys are the short names DEFAULT_QOE_USER_DATA_ALIAS_MAP gives them.
 */
internal data class LogData(
    val logInfo: LogInfo,
    val transactionInfo: TransactionInfo,
    val mediaInfo: MediaInfo,
    val playerInfo: PlayerInfo,
    @SerializedName("cli") val clientInfo: ClientInfo,
    @SerializedName("ci") val customInfo: CustomInfo?,
    @SerializedName("ui") val userInfo: UserInfo?,
    @SerializedName("si") val screenInfo: ScreenInfo?,
    val statusInfo: Status,
    val eventSnapshot: Snapshot,
    val eventList: List<Event>,
    val timeMachineInfo: QoeSnapshot
)
