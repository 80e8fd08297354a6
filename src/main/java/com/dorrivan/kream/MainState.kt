package com.dorrivan.kream

/**
 * MainViewModel's state: the badges MainFragment shows on the home and style tabs, and whether
 * there are unread notifications.
 */
data class MainState(
    val hasHomeSubTabBadge: Boolean,
    val hasStyleSubTabBadge: Boolean,
    val hasNotificationCount: Boolean,
)
