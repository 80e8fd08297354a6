/*
 * Declares a qualifier annotation whose value member tells apart injected bindings of the same
 * type.
 */
package com.dorrivan.kream.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.annotation.AnnotationRetention;

/**
 * The annotation is retained at runtime for both Java and Kotlin reflection.
 */
@javax.inject.Qualifier
@kotlin.annotation.MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
public @interface StringQualifier {
    String value() default "";
}
