/*
 * Holds two string constants for the post screens: a file name and a key name.
 */
package com.dorrivan.kream.ui.social.post;

import org.jetbrains.annotations.NotNull;

public final class PostConstants {
    @NotNull
    public static final String POST_FILE_NAME = "post.txt";

    @NotNull
    public static final String POST_KEY = "post_key";
}
