/*
 * Two constants in declaration order: Feed has ordinal 0, Comment ordinal 1.
 */
package com.dorrivan.kream.ui.social.feed.detail

enum class ViewType {
    Feed, Comment
}
