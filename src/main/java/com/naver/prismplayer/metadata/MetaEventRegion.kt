package com.naver.prismplayer.metadata

import android.graphics.PointF

/**
 * Every field has a default, so a region can be built from partial data; alpha defaults to fully
 * opaque.
 */
data class MetaEventRegion(
    /**
     * 객체 좌측 상단 위치
     */
    val position: PointF = ZERO_POINT,
    /**
     * 회전 각도
     */
    val rotation: Int = 0,
    /**
     * 원본 사이즈
     */
    val originalSize: PointF = ZERO_POINT,
    /**
     * 이벤트 객체 사이즈
     */
    val size: PointF = ZERO_POINT,
    /**
     * 회전 중심와 위치 (객체 좌측 상단이 기준)
     */
    val pivot: PointF = ZERO_POINT,
    /**
     * 배경 색상
     */
    val bgColor: Int = 0,
    /**
     * 투명도
     */
    val alpha: Float = 1F,
    /**
     * 커스텀 데이터
     */
    val customData: String? = null
)
