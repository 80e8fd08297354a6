/*
 * Creates MediaTypeSelectViewModel objects from one event-tracker provider. get() asks the
 * provider afresh on each call and passes the result to newInstance(), which calls the constructor
 * directly; create() wraps a provider the same way the constructor does.
 */
package com.dorrivan.kream.ui.social.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.EventTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaTypeSelectViewModelFactory implements Factory<MediaTypeSelectViewModel> {
  public final Provider<EventTracker> dependencyProvider;

  public MediaTypeSelectViewModelFactory(Provider<EventTracker> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MediaTypeSelectViewModel get() {
    // Every call returns a new view model.
    return newInstance(dependencyProvider.get());
  }

  public static MediaTypeSelectViewModelFactory create(Provider<EventTracker> dependencyProvider) {
    return new MediaTypeSelectViewModelFactory(dependencyProvider);
  }

  public static MediaTypeSelectViewModel newInstance(EventTracker dependency) {
    return new MediaTypeSelectViewModel(dependency);
  }
}
