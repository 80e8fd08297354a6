/*
 * Applies the member step to a GetCustomerIssueOrdersUseCase that already exists. injectMembers
 * takes a NotificationView from baseProvider and passes it with the instance to
 * UseCase_MembersInjector.injectApplication, as CsListUseCaseFactory.get() does after
 * construction.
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
public final class CsListUseCaseMembersInjector implements MembersInjector<GetCustomerIssueOrdersUseCase> {
  public final Provider<NotificationView> baseProvider;

  public CsListUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<GetCustomerIssueOrdersUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new CsListUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(GetCustomerIssueOrdersUseCase instance) {
    // baseProvider is read anew on each call, so no NotificationView is held by this injector.
    UseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}
