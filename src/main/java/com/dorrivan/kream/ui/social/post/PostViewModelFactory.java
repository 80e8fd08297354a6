/*
 * Builds PostViewModel objects from two providers, a post use case and an event tracker. Each
 * get() resolves both providers again and passes them to newInstance(), which calls the
 * constructor directly. create() is a static equivalent of the constructor.
 */
package com.dorrivan.kream.ui.social.post;

import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostViewModelFactory implements Factory<PostViewModel> {
  public final Provider<GetSocialPostUseCase> postUseCaseProvider;

  public final Provider<EventTracker> dependencyProvider;

  public PostViewModelFactory(Provider<GetSocialPostUseCase> postUseCaseProvider,
      Provider<EventTracker> dependencyProvider) {
    this.postUseCaseProvider = postUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PostViewModel get() {
    // The post use case is resolved before the tracker; if it throws, the tracker is never asked
    // and no view model is built.
    return newInstance(postUseCaseProvider.get(), dependencyProvider.get());
  }

  public static PostViewModelFactory create(Provider<GetSocialPostUseCase> postUseCaseProvider,
      Provider<EventTracker> dependencyProvider) {
    return new PostViewModelFactory(postUseCaseProvider, dependencyProvider);
  }

  public static PostViewModel newInstance(GetSocialPostUseCase postUseCase,
      EventTracker dependency) {
    return new PostViewModel(postUseCase, dependency);
  }
}
