/*
 * Dagger factory for NotificationHistoryEditDialog. It builds the dialog with its no-argument
 * constructor and then fills its two injected fields. get constructs first, then sets appScope and
 * deleteNotificationUseCase through the static setters on
 * NotificationHistoryEditDialog_MembersInjector, asking each provider at that moment.
 */
package com.dorrivan.kream.ui.notification.history;

import com.dorrivan.kream.usecase.notifcation.DeleteNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationHistoryEditDialog_Factory implements Factory<NotificationHistoryEditDialog> {
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider;

  public NotificationHistoryEditDialog_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    this.appScopeProvider = appScopeProvider;
    this.deleteNotificationUseCaseProvider = deleteNotificationUseCaseProvider;
  }

  @Override
  public NotificationHistoryEditDialog get() {
    // Fields are assigned only after construction, so the dialog's constructor and field
    // initializers still see them unset.
    NotificationHistoryEditDialog instance = newInstance();
    // appScope is fetched and set before the delete use case, so any error from its provider stops
    // get before the second field is touched.
    NotificationHistoryEditDialog_MembersInjector.injectAppScope(instance, appScopeProvider.get());
    NotificationHistoryEditDialog_MembersInjector.injectDeleteNotificationUseCase(instance, deleteNotificationUseCaseProvider.get());
    return instance;
  }

  public static NotificationHistoryEditDialog_Factory create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<DeleteNotificationUseCase> deleteNotificationUseCaseProvider) {
    return new NotificationHistoryEditDialog_Factory(appScopeProvider, deleteNotificationUseCaseProvider);
  }

  /**
   * Returns a dialog with neither injected field set.
   */
  public static NotificationHistoryEditDialog newInstance() {
    return new NotificationHistoryEditDialog();
  }
}
