package com.dorrivan.kream.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * Retained at runtime by both the Java and Kotlin annotations.
 */
@or.d_2
@pr.a_2
@Documented
@Retention(RetentionPolicy.RUNTIME)
@pr.c_2(AnnotationRetention.RUNTIME)
public @interface StringQualifier {
    String value() default "";
}
