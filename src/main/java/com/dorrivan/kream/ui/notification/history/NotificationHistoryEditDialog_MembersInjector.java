package com.dorrivan.kream.ui.notification.history;

import com.dorrivan.kream.usecase.notifcation.DeleteNotificationUseCase;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;

import kotlinx.coroutines.CoroutineScope;

import np.g_2;

import or.c_2;

@e_2
@QualifierMetadata
public final class NotificationHistoryEditDialog_MembersInjector implements g_2<NotificationHistoryEditDialog> {
  public final c_2<CoroutineScope> appScopeProvider;

  public final c_2<DeleteNotificationUseCase> deleteNotificationUseCaseProvider;

  public NotificationHistoryEditDialog_MembersInjector(
      c_2<CoroutineScope> appScopeProvider,
      c_2<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
  }

  public static g_2<NotificationHistoryEditDialog> create(
      c_2<CoroutineScope> appScopeProvider,
      c_2<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    return new NotificationHistoryEditDialog_MembersInjector(appScopeProvider, deleteNotificationUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationHistoryEditDialog instance) {
    // Each call reads the providers again, so injecting an instance twice overwrites the earlier
    // values.
    injectAppScope(instance, appScopeProvider.get());
    injectDeleteNotificationUseCase(instance, deleteNotificationUseCaseProvider.get());
  }

  /**
   * The setter writes the field directly, so appScope in NotificationHistoryEditDialog must keep
   * this name and stay non-private.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.notification.history.NotificationHistoryEditDialog.appScope")
  public static void injectAppScope(NotificationHistoryEditDialog instance,
      CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.notification.history.NotificationHistoryEditDialog.deleteNotificationUseCase")
  public static void injectDeleteNotificationUseCase(NotificationHistoryEditDialog instance,
      DeleteNotificationUseCase deleteNotificationUseCase) {
    // No check here: whatever the provider returned is stored unchanged, including null.
    instance.deleteNotificationUseCase = deleteNotificationUseCase;
  }
}
