package com.dorrivan.kream.ui.trade.buy.review.normal

import android.content.Intent
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseActivity

/*
 * The buy review's called forms the tree lacks, written from their callers: whether the placed bid bought now, the
 * product's option (a 95 inventory product's), and the sign-in check before the checkout's agreements.
 */

fun BidDetail.isInstantCheck(): Boolean = isInstant

val ProductDetails.option: ProductOption? get() = (this as? Inventory95Product)?.option

/** True when a user is signed in; else the sign-in screen opens and the action waits for the user's next tap. */
fun BaseActivity<*>.checkLogin(): Boolean {
    if (KreamApp.getInstance().authPreference.isLoggedIn()) return true
    startActivity(Intent(this, LoginSignupActivity::class.java))
    return false
}
