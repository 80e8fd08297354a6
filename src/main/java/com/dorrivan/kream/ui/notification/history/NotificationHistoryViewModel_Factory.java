/*
 * Dagger factory for NotificationHistoryViewModel that holds one provider per constructor
 * argument: a SavedStateHandle, a GetNotificationTabUseCase and a SocialUserFollowUseCase. On each
 * get it asks the three providers in that order and passes the results, in the same order, to the
 * constructor through newInstance. create and the constructor only store the providers.
 */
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
   * Supplies the SocialUserFollowUseCase that the view model receives as its third constructor
   * argument.
   */
  public final Provider<SocialUserFollowUseCase> postFollowUseCaseProvider;

  public NotificationHistoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider,
      Provider<SocialUserFollowUseCase> postFollowUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getNotificationTabUseCaseProvider = getNotificationTabUseCaseProvider;
    this.postFollowUseCaseProvider = postFollowUseCaseProvider;
  }

  @Override
  public NotificationHistoryViewModel get() {
    // The providers are asked on every call, so each view model gets whatever each binding
    // supplies at that moment.
    return newInstance(savedStateHandleProvider.get(), getNotificationTabUseCaseProvider.get(), postFollowUseCaseProvider.get());
  }

  public static NotificationHistoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider,
      Provider<SocialUserFollowUseCase> postFollowUseCaseProvider) {
    return new NotificationHistoryViewModel_Factory(savedStateHandleProvider, getNotificationTabUseCaseProvider, postFollowUseCaseProvider);
  }

  /**
   * Argument order matches the NotificationHistoryViewModel constructor; code that already holds
   * the three values can build a view model here without any providers.
   */
  public static NotificationHistoryViewModel newInstance(SavedStateHandle savedStateHandle,
      GetNotificationTabUseCase getNotificationTabUseCase,
      SocialUserFollowUseCase postFollowUseCase) {
    return new NotificationHistoryViewModel(savedStateHandle, getNotificationTabUseCase, postFollowUseCase);
  }
}
