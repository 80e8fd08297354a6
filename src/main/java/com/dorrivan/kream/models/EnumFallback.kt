/*
 * Moshi JSON qualifier, and runtime retention lets Moshi see it through reflection.
 */
package com.dorrivan.kream.models

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EnumFallback
