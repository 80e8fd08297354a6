package com.dorrivan.kream.ui.notification.history;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationHistoryViewModel_Factory implements Factory<NotificationHistoryViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider;

  /**
   * Despite the generic name, this supplies the SocialUserFollowUseCase passed as the third
   * constructor argument.
   */
  public final Provider<SocialUserFollowUseCase> dependencyProvider;

  public NotificationHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider,
      Provider<SocialUserFollowUseCase> dependencyProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getNotificationTabUseCaseProvider = getNotificationTabUseCaseProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public NotificationHistoryViewModel get() {
    // The order is saved state, tab use case, then follow use case. The three types differ, so
    // swapping them fails to compile.
    return newInstance(savedStateHandleProvider.get(), getNotificationTabUseCaseProvider.get(), dependencyProvider.get());
  }

  public static NotificationHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider,
      Provider<SocialUserFollowUseCase> dependencyProvider) {
    return new NotificationHistoryViewModel_Factory(savedStateHandleProvider, getNotificationTabUseCaseProvider, dependencyProvider);
  }

  /**
   * Builds the ViewModel directly from instances the caller already has, with no provider lookup.
   */
  public static NotificationHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetNotificationTabUseCase getNotificationTabUseCase,
      SocialUserFollowUseCase dependency) {
    return new NotificationHistoryViewModel(savedStateHandle, getNotificationTabUseCase, dependency);
  }
}
