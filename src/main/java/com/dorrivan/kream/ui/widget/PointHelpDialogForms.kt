package com.dorrivan.kream.ui.widget

import com.dorrivan.kream.models.user.User

/** The user's usable points under the name the points guide sheet reads them by (PointHelpDialog). */
val User.usableCreditValue: Double? get() = usableCredit
