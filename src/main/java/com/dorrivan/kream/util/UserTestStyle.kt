package com.dorrivan.kream.util

import com.dorrivan.kream.models.user.User

/**
 * The receiver form its Kotlin callers import (ui/social) of CashReceiptUtils.hasTestStyle, the
 * check itself.
 */
fun User.hasTestStyle(): Boolean = CashReceiptUtils.hasTestStyle(this)
