package com.dorrivan.kream.ui.social.follow

/**
 * The two pages of the follow list, by their pager position.
 */
enum class Tab(val position: Int) {
    Follower(0),
    Following(1)
}
