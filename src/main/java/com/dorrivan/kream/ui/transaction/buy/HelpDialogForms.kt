package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.trade.buy.helpGuides

/*
 * The buying detail's points help sheet's called forms: the app, the user's points and the guide's lines
 * under the names it reads them by.
 */

/** The app (KreamApp's instance). */
fun KreamApp.Companion.instance(): KreamApp = instance

/** The user's points (their usable credit). */
val User.point: Double? get() = usableCredit

/** The user's points that expire soon. */
val User.extinctionPoint: Double? get() = expiringCredit

/** The sheet's lines: the app's help guide (the credit guide the server gives). */
val BuyingDetailViewModel.items: List<String> get() = KreamApp.instance.helpGuides
