/*
 * Fills three injectable fields of an already constructed PortfolioEditDialog from Dagger
 * providers. injectMembers reads each provider once, in the order app scope, delete use case,
 * event tracker, and hands each value to a static setter that writes the field directly. The
 * static setters can also be called on their own, so a caller may fill one field without touching
 * the others.
 */
package com.dorrivan.kream.ui.portfolio;

import dagger.internal.DaggerGenerated;

import dagger.internal.InjectedFieldSignature;

import dagger.internal.QualifierMetadata;

import analytics.EventTracker;

import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.dorrivan.kream.usecase.user.ProductHaveUseCase;

@QualifierMetadata
@DaggerGenerated
public final class PortfolioEditDialogMembersInjector implements MembersInjector<PortfolioEditDialog> {
  public final Provider<CoroutineScope> appScopeProvider;

  /**
   * Supplies a ProductHaveUseCase, which is stored in the dialog's deleteHaveUseCase field.
   */
  public final Provider<ProductHaveUseCase> deleteHaveUseCaseProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  public PortfolioEditDialogMembersInjector(Provider<CoroutineScope> appScopeProvider,
      Provider<ProductHaveUseCase> deleteHaveUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.deleteHaveUseCaseProvider = deleteHaveUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<PortfolioEditDialog> create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<ProductHaveUseCase> deleteHaveUseCaseProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new PortfolioEditDialogMembersInjector(appScopeProvider, deleteHaveUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Calls get() on every provider each time, so two dialogs receive separate values unless a
   * provider returns a shared instance.
   */
  @Override
  public void injectMembers(PortfolioEditDialog instance) {
    injectAppScope(instance, appScopeProvider.get());
    injectDeleteHaveUseCase(instance, deleteHaveUseCaseProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field with plain assignment, so the target field must be visible from this package;
   * the annotation names that field.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.portfolio.PortfolioEditDialog.appScope")
  public static void injectAppScope(PortfolioEditDialog instance, CoroutineScope appScope) {
    instance.appScope = appScope;
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.portfolio.PortfolioEditDialog.deleteHaveUseCase")
  public static void injectDeleteHaveUseCase(PortfolioEditDialog instance,
      ProductHaveUseCase deleteHaveUseCase) {
    instance.deleteHaveUseCase = deleteHaveUseCase;
  }

  @InjectedFieldSignature("com.dorrivan.kream.ui.portfolio.PortfolioEditDialog.eventTracker")
  public static void injectEventTracker(PortfolioEditDialog instance,
      EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
