package com.dorrivan.kream.ui.widget.compose

import app.jalvalia.JalvaLia
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import kotlinx.collections.immutable.persistentListOf

/**
 * Written from its caller (KreamCoupon's preview): sample data the previews render.
 */
object StableTestResources {
    val kreamCouponExample = JalvaLia(
        id = 1,
        headerTitle = null,
        title = null,
        tags = null,
        bullets = persistentListOf("Coupon bullet"),
        footer = null,
        status = JalvaLiaStatus.Normal
    )
}
