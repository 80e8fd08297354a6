/*
 * Marker annotation with no members, retained only in source, so reflection never sees it.
 */
package com.naver.prismplayer.player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

@Retention(RetentionPolicy.SOURCE)
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
public @interface PlayerSourceAnnotation {
}
