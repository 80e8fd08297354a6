/*
 * Holds the "SM" type constant and a shared instance of the otherwise empty Defaults class.
 */
package com.naver.prismplayer.utils;

import org.jetbrains.annotations.NotNull;

public final class Defaults {
    @NotNull
    public static final String typeSm = "SM";
    @NotNull
    public static final Defaults INSTANCE = new Defaults();


}
