/*
 * Dagger factory for the feedback sheet. get() builds a bare instance through newInstance, then
 * sets its event tracker through the members injector, taking a fresh value from the provider on
 * each call. create only wraps the provider.
 */
package com.dorrivan.kream.ui.home.collection.view;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRecommendationFeedbackBottomSheet_Factory implements Factory<HomeRecommendationFeedbackBottomSheet> {
  public final Provider<EventTracker> eventTrackerProvider;

  public HomeRecommendationFeedbackBottomSheet_Factory(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public HomeRecommendationFeedbackBottomSheet get() {
    HomeRecommendationFeedbackBottomSheet instance = newInstance();
    HomeRecommendationFeedbackBottomSheet_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  public static HomeRecommendationFeedbackBottomSheet_Factory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new HomeRecommendationFeedbackBottomSheet_Factory(eventTrackerProvider);
  }

  /**
   * The returned sheet has no tracker set, so a caller using this directly must inject it
   * afterwards.
   */
  public static HomeRecommendationFeedbackBottomSheet newInstance() {
    return new HomeRecommendationFeedbackBottomSheet();
  }
}
