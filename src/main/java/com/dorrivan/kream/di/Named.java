package com.dorrivan.kream.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The app's qualifier of its named String bindings ("user-agent", "device-id"), as the generated members injectors'
 * QualifierMetadata name it; written in StringQualifier's form.
 */
@javax.inject.Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Named {
    String value() default "";
}
