package com.dorrivan.kream.ui.my.coupon;

import codegen.OriginatingElement;

import components.ActivityComponent;

import hilt.InstallIn;

import hiltinternal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CouponActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CouponActivityComponent {

  /**
   * Called from Hilt_CouponActivity.inject() after casting the activity component to this
   * interface.
   */
  void injectCouponActivity(CouponActivity couponActivity);
}
