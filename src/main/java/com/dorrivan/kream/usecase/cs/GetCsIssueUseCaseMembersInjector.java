/*
 * Performs the member step on an existing GetCsIssueUseCase. injectMembers takes a
 * NotificationView from baseProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, matching what GetCsIssueUseCaseFactory.get() does
 * after construction.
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
public final class GetCsIssueUseCaseMembersInjector implements MembersInjector<GetCsIssueUseCase> {
  public final Provider<NotificationView> baseProvider;

  public GetCsIssueUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<GetCsIssueUseCase> create(Provider<NotificationView> baseProvider) {
    return new GetCsIssueUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCsIssueUseCase instance) {
    // The provider is read per call rather than held as a resolved value.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
