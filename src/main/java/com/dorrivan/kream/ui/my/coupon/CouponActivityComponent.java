/*
 * Declares the entry point for injecting CouponActivity; Hilt_CouponActivity casts its component
 * to this type and calls it once.
 */
package com.dorrivan.kream.ui.my.coupon;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CouponActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponActivityComponent {

  void injectCouponActivity(CouponActivity couponActivity);
}
