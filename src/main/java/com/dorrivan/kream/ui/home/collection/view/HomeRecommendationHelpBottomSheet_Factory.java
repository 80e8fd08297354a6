/*
 * Factory for the help sheet, which has no injected members. get() does nothing but construct a
 * new instance.
 */
package com.dorrivan.kream.ui.home.collection.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRecommendationHelpBottomSheet_Factory implements Factory<HomeRecommendationHelpBottomSheet> {
  @Override
  public HomeRecommendationHelpBottomSheet get() {
    return newInstance();
  }

  /**
   * Every call returns the same factory. The nested holder defers building it until first use, and
   * JVM class initialization creates it exactly once.
   */
  public static HomeRecommendationHelpBottomSheet_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeRecommendationHelpBottomSheet newInstance() {
    return new HomeRecommendationHelpBottomSheet();
  }

  public static final class InstanceHolder {
    public static final HomeRecommendationHelpBottomSheet_Factory INSTANCE = new HomeRecommendationHelpBottomSheet_Factory();
  }
}
