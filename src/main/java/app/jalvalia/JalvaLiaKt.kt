/*
 * Maps the coupon model into the display types, converting text and tags to stable forms and lists
 * to immutable ones; null fields stay null.
 */
package app.jalvalia

import app.ui.stable.toStableTagItem
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.my.Coupon
import com.dorrivan.kream.models.my.CouponFooter
import com.dorrivan.kream.models.my.CouponStatus
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import kotlinx.collections.immutable.toImmutableList

fun Coupon.toJalvaLia(): JalvaLia {
    // Tags are converted one by one and then copied into an immutable list, so an empty list stays
    // empty rather than becoming null.
    return JalvaLia(
        id = this.id,
        headerTitle = this.headerTitle?.toStableTextDisplayItem(),
        title = this.title?.toStableTextDisplayItem(),
        tags = this.tags?.map { it.toStableTagItem() }?.let { it.toImmutableList() },
        bullets = this.bullets?.let { it.toImmutableList() },
        footer = this.footer?.toJalvaLiaFooter(),
        status = this.status.toJalvaLiaStatus()
    )
}

fun CouponFooter.toJalvaLiaFooter(): JalvaLiaFooter {
    return JalvaLiaFooter(
        prefix = this.prefix?.toStableTextDisplayItem(),
        title = this.title?.toStableTextDisplayItem(),
        button = this.button
    )
}

/**
 * With no else branch, this when must name each CouponStatus value to compile.
 */
fun CouponStatus.toJalvaLiaStatus(): JalvaLiaStatus {
    return when (this) {
        CouponStatus.Invalid -> JalvaLiaStatus.Invalid
        CouponStatus.Normal -> JalvaLiaStatus.Normal
        CouponStatus.Selected -> JalvaLiaStatus.Selected
    }
}
