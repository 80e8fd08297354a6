/*
 * Sets the event tracker on an existing feedback sheet. injectMembers asks the provider for a
 * value every time it runs and delegates to injectEventTracker. The factory also calls
 * injectEventTracker directly, passing its own provider's value.
 */
package com.dorrivan.kream.ui.home.collection.view;

import analytics.EventTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeRecommendationFeedbackBottomSheet_MembersInjector implements MembersInjector<HomeRecommendationFeedbackBottomSheet> {
  public final Provider<EventTracker> eventTrackerProvider;

  public HomeRecommendationFeedbackBottomSheet_MembersInjector(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<HomeRecommendationFeedbackBottomSheet> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new HomeRecommendationFeedbackBottomSheet_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(HomeRecommendationFeedbackBottomSheet instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field directly, so eventTracker must stay non-private and reachable from this
   * package. The annotation names the field being written.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.home.collection.view.HomeRecommendationFeedbackBottomSheet.eventTracker")
  public static void injectEventTracker(HomeRecommendationFeedbackBottomSheet instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
