package com.dorrivan.kream.ui.setting.logininfo.deregister

import com.dorrivan.kream.models.user.User

/** The user's usable credit under the name DeregisterViewModel reads it by. */
val User.usableCreditValue: Double?
    get() = usableCredit
