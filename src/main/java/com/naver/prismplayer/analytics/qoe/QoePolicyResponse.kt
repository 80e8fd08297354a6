package com.naver.prismplayer.analytics.qoe

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body of the QoE policy api: the policy under its one field (written from QoeApi.policy, which
 * reads only qoePolicy).
 */
data class QoePolicyResponse(

    @field:Expose @field:SerializedName("qoePolicy") val qoePolicy: QoePolicy
)
