package com.dorrivan.kream.ui.setting.profileinfo.bio

import com.dorrivan.kream.models.user.User

/** The user's bio under the name the bio's view model reads it by. */
val User.bioValue: String? get() = bio
