/*
 * Applies the member step to a GetCsInfoUseCase that already exists. injectMembers takes a
 * NotificationView from baseProvider and passes it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication, as GetCsInfoUseCaseFactory.get() does.
 */
package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetCsInfoUseCaseMembersInjector implements MembersInjector<GetCsInfoUseCase> {
  public final Provider<NotificationView> baseProvider;

  public GetCsInfoUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<GetCsInfoUseCase> create(Provider<NotificationView> baseProvider) {
    return new GetCsInfoUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsInfoUseCase instance) {
    // baseProvider is read each time, so every injection gets whatever the binding yields at that
    // moment.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
