package com.dorrivan.kream.ui.setting.profileinfo.username

import com.dorrivan.kream.models.user.User

/** The user's handle under the name the username's view model reads it by. */
val User.usernameValue: String? get() = username
