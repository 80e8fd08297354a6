/*
 * Fills the two injected fields of an existing NotificationHistoryEditDialog. injectMembers asks
 * each provider for a value, appScope first and then deleteNotificationUseCase, and hands it to a
 * static setter. NotificationHistoryEditDialog_Factory calls the same setters, so both paths
 * assign the fields the same way.
 */
package com.dorrivan.kream.ui.notification.history;

import com.dorrivan.kream.usecase.notifcation.DeleteNotificationUseCase;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationHistoryEditDialog_MembersInjector implements MembersInjector<NotificationHistoryEditDialog> {
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider;

  public NotificationHistoryEditDialog_MembersInjector(
      Provider<CoroutineScope> appScopeProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
  }

  public static MembersInjector<NotificationHistoryEditDialog> create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    return new NotificationHistoryEditDialog_MembersInjector(appScopeProvider, deleteNotificationUseCaseProvider);
  }

  @Override
  public void injectMembers(NotificationHistoryEditDialog instance) {
    // The providers are asked again on every call, so injecting the same dialog twice can replace
    // its values with new ones.
    injectAppScope(instance, appScopeProvider.get());
    injectDeleteNotificationUseCase(instance, deleteNotificationUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so appScope must stay accessible from this package; the annotation
   * records which field this setter targets.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.notification.history.NotificationHistoryEditDialog.appScope")
  public static void injectAppScope(NotificationHistoryEditDialog instance,
      CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  /**
   * Assigns the field directly, as injectAppScope does, and makes no null check on the value.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.notification.history.NotificationHistoryEditDialog.deleteNotificationUseCase")
  public static void injectDeleteNotificationUseCase(NotificationHistoryEditDialog instance,
      DeleteNotificationUseCase deleteNotificationUseCase) {
    instance.deleteNotificationUseCase = deleteNotificationUseCase;
  }
}
