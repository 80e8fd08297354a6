package com.naver.prismplayer.annotation

/**
 * 제외할 필드
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
