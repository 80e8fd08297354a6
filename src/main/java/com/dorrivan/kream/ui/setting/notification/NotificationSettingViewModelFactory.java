/*
 * Dagger factory that builds a NotificationSettingViewModel from three providers. The constructor
 * and create only store the providers, and nothing is resolved until get runs. get then pulls one
 * value from each provider and passes them to newInstance, which calls the view-model constructor
 * in the order get-me use case, patch-me use case, event tracker.
 */
package com.dorrivan.kream.ui.setting.notification;

import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.profile.PatchMeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import analytics.EventTracker;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationSettingViewModelFactory implements Factory<NotificationSettingViewModel> {
  public final Provider<GetMeUseCase> getMeUseCaseProvider;

  public final Provider<PatchMeUseCase> patchMeUseCaseProvider;

  /**
   * Supplies the EventTracker, which the view model takes as its third argument, the event
   * tracker.
   */
  public final Provider<EventTracker> dependencyProvider;

  public NotificationSettingViewModelFactory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PatchMeUseCase> patchMeUseCaseProvider,
      Provider<EventTracker> dependencyProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.patchMeUseCaseProvider = patchMeUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static NotificationSettingViewModelFactory create(
      Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<PatchMeUseCase> patchMeUseCaseProvider,
      Provider<EventTracker> dependencyProvider) {
    return new NotificationSettingViewModelFactory(getMeUseCaseProvider, patchMeUseCaseProvider, dependencyProvider);
  }

  /**
   * Static path for generated code that already holds resolved dependencies, so it can build the
   * view model without going through the providers.
   */
  public static NotificationSettingViewModel newInstance(GetMeUseCase getMeUseCase,
      PatchMeUseCase patchMeUseCase, EventTracker eventTracker) {
    return new NotificationSettingViewModel(getMeUseCase, patchMeUseCase, eventTracker);
  }

  @Override
  public NotificationSettingViewModel get() {
    // Every call asks each provider again and returns a new view model. Whether the use cases are
    // shared between view models depends only on how those providers are scoped.
    return newInstance(getMeUseCaseProvider.get(), patchMeUseCaseProvider.get(), dependencyProvider.get());
  }
}
