/*
 * Carries out the member step for a GetCsCommentsUseCase built elsewhere. injectMembers takes a
 * NotificationView from baseProvider and hands it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, the same call GetCsCommentsUseCaseFactory.get()
 * makes.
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
public final class GetCsCommentsUseCaseMembersInjector implements MembersInjector<GetCsCommentsUseCase> {
  public final Provider<NotificationView> baseProvider;

  public GetCsCommentsUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<GetCsCommentsUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new GetCsCommentsUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsCommentsUseCase instance) {
    // A NotificationView is fetched from the provider on each call instead of once, so separate
    // injections resolve it separately.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
