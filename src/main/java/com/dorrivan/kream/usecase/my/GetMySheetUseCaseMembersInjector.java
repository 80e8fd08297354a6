/*
 * Runs only the member-injection step on an existing GetMySheetUseCase. It passes a
 * NotificationView from appComponentProvider through
 * FlowUseCase_MembersInjector.injectApplication, matching the call GetMySheetUseCaseFactory.get()
 * makes after construction.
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
public final class GetMySheetUseCaseMembersInjector implements MembersInjector<GetMySheetUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public GetMySheetUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(GetMySheetUseCase instance) {
    // A new provider lookup runs on each call. Repeated injection into one instance can pass
    // different values if the provider does not return a shared one.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static MembersInjector<GetMySheetUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new GetMySheetUseCaseMembersInjector(appComponentProvider);
  }
}
