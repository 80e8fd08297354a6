/*
 * Runs only the FlowUseCase_MembersInjector.injectApplication step on an existing
 * GetMySummaryUseCase. The NotificationView comes from appComponentProvider, as in the second half
 * of GetMySummaryUseCaseFactory.get().
 */
package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetMySummaryUseCaseMembersInjector implements MembersInjector<GetMySummaryUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public GetMySummaryUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(GetMySummaryUseCase instance) {
    // The provider is queried on every call. Injecting one object twice can pass two different
    // values if the provider does not return a shared one.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  /**
   * Stores the provider without calling it.
   */
  public static MembersInjector<GetMySummaryUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new GetMySummaryUseCaseMembersInjector(appComponentProvider);
  }
}
