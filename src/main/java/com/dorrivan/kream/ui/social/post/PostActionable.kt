package com.dorrivan.kream.ui.social.post

/**
 * Marks a screen from which a post can be started (the main tabs, product and buying details,
 * the style feeds, the kicks viewer). Its implementers declare nothing more through it.
 */
interface PostActionable
