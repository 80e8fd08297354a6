package com.dorrivan.kream.ui.social.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.AnalyticsLogger;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaTypeSelectViewModelFactory implements Factory<MediaTypeSelectViewModel> {
  public final Provider<AnalyticsLogger> dependencyProvider;

  public MediaTypeSelectViewModelFactory(Provider<AnalyticsLogger> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MediaTypeSelectViewModel get() {
    return newInstance(dependencyProvider.get());
  }

  public static MediaTypeSelectViewModelFactory create(Provider<AnalyticsLogger> dependencyProvider) {
    return new MediaTypeSelectViewModelFactory(dependencyProvider);
  }

  public static MediaTypeSelectViewModel newInstance(AnalyticsLogger dependency) {
    return new MediaTypeSelectViewModel(dependency);
  }
}
