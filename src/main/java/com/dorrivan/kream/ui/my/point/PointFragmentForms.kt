package com.dorrivan.kream.ui.my.point

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.CreditHistory

/*
 * The names the older View form of the points screens (PointFragment, PointCodeFragment, HelpDialog)
 * calls the built classes by: the history's rows and their entry, the state's balances, the view
 * model's links and help texts, the app's context.
 */

/** A row of the history list: an entry or the empty history's row. */
typealias PointItem = PointListItem
typealias PointHistoryItem = PointListItem.PointItem
typealias EmptyPointItem = PointListItem.EmptyItem

val PointListItem.PointItem.history: CreditHistory get() = data
val CreditHistory.type get() = historyType
val CreditHistory.date get() = dateCreated
val CreditHistory.reason: String get() = title
val CreditHistory.note: String get() = description
val CreditHistory.link: String? get() = destinationUrl
val CreditHistory.expiresAt get() = dateExpires

val PointState.availablePoint: Double? get() = usableCredit
val PointState.expectedExtinctionPoint: Double? get() = expiringCredit

val KreamApp.Companion.appContext: KreamApp get() = KreamApp.instance
