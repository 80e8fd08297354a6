package app.jalvalia

import app.ui.stable.toStableTagItem
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.models.my.Coupon
import com.dorrivan.kream.models.my.CouponFooter
import com.dorrivan.kream.models.my.CouponStatus
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import nt.a_2

/**
 * Absent source fields stay null rather than empty; tags are converted item by item before being
 * wrapped.
 */
fun Coupon.toJalvaLia(): JalvaLia {
    return JalvaLia(
        id = this.idValue,
        headerTitle = this.headerTitleValue?.toStableTextDisplayItem(),
        title = this.titleValue?.toStableTextDisplayItem(),
        tags = this.tagList?.map { it.toStableTagItem() }?.let { a_2.i0(it) },
        bullets = this.bulletList?.let { a_2.i0(it) },
        footer = this.footerValue?.toJalvaLiaFooter(),
        status = this.statusValue.toJalvaLiaStatus()
    )
}

fun CouponFooter.toJalvaLiaFooter(): JalvaLiaFooter {
    return JalvaLiaFooter(
        prefix = this.prefixValue?.toStableTextDisplayItem(),
        title = this.titleValue?.toStableTextDisplayItem(),
        button = this.buttonValue
    )
}

/**
 * No else branch, so adding a CouponStatus value breaks compilation here until it is mapped.
 */
fun CouponStatus.toJalvaLiaStatus(): JalvaLiaStatus {
    return when (this) {
        CouponStatus.Invalid -> JalvaLiaStatus.Invalid
        CouponStatus.Normal -> JalvaLiaStatus.Normal
        CouponStatus.Selected -> JalvaLiaStatus.Selected
    }
}
