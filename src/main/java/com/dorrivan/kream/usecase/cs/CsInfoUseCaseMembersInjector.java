/*
 * Applies the member step to an existing GetAppCsIssueUseCase: injectMembers takes a
 * NotificationView from baseProvider and passes it with the instance to
 * UseCase_MembersInjector.injectApplication. This is the same call CsInfoUseCaseFactory.get()
 * makes after construction.
 */
package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CsInfoUseCaseMembersInjector implements MembersInjector<GetAppCsIssueUseCase> {
  public final Provider<NotificationView> baseProvider;

  public CsInfoUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<GetAppCsIssueUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new CsInfoUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetAppCsIssueUseCase instance) {
    // The provider is read on each call rather than cached at construction.
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
