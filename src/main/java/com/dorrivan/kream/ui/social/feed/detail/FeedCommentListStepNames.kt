package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.prefs.AuthPreference
import kotlinx.coroutines.flow.Flow

// The name under which the comment list's separate step CollectIsLoggedIn reads the login state.

internal val AuthPreference.isLoggedInFlow: Flow<Boolean> get() = isLoggedInFlow()
