/*
 * Single-method callback; onReady() takes no arguments and returns nothing.
 */
package com.dorrivan.kream.ui.social.follow;

public interface FollowListReadyCallback {
    void onReady();
}
