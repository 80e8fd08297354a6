/*
 * Tags a class or function with a deep-link scheme and how-to text; SOURCE retention in both Java
 * and Kotlin drops it at compile time, so nothing can read it by reflection at runtime.
 */
package com.dorrivan.kream.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.METHOD})
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
@kotlin.annotation.Target(
        allowedTargets = {
                AnnotationTarget.CLASS,
                AnnotationTarget.FUNCTION
        }
)
public @interface DeepLink {

    String howTo();
    String scheme();

}
