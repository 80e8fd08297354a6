/*
 * Applies the member step to a PostCsIssuesUseCase constructed elsewhere. Each injectMembers call
 * takes a NotificationView from baseProvider and hands it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication, the same step PostCsIssuesUseCaseFactory.get()
 * performs.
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
public final class PostCsIssuesUseCaseMembersInjector implements MembersInjector<PostCsIssuesUseCase> {
  public final Provider<NotificationView> baseProvider;

  public PostCsIssuesUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<PostCsIssuesUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new PostCsIssuesUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostCsIssuesUseCase instance) {
    // baseProvider is queried on every call, so no NotificationView is cached in this injector.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
