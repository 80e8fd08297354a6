package com.dorrivan.kream.ui.social

import com.dorrivan.kream.prefs.AuthPreference
import kotlinx.coroutines.flow.Flow

// The name under which the Style tab's separate step StyleNoticeLoader reads the login state.

internal fun AuthPreference.loginStateFlow(): Flow<Boolean> = isLoggedInFlow()
