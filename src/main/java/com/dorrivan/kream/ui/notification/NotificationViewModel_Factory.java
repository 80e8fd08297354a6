/*
 * Dagger factory for NotificationViewModel. It keeps a provider for GetNotificationTabUseCase and,
 * on each get, asks it for a use case and passes that to the constructor through newInstance.
 */
package com.dorrivan.kream.ui.notification;

import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  public final Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider;

  public NotificationViewModel_Factory(
      Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider) {
    this.getNotificationTabUseCaseProvider = getNotificationTabUseCaseProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The provider is asked on every call, so whether view models share a use case depends on how
    // that binding is scoped.
    return newInstance(getNotificationTabUseCaseProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider) {
    return new NotificationViewModel_Factory(getNotificationTabUseCaseProvider);
  }

  public static NotificationViewModel newInstance(
      GetNotificationTabUseCase getNotificationTabUseCase) {
    // Builds from an already resolved use case without going through any provider.
    return new NotificationViewModel(getNotificationTabUseCase);
  }
}
