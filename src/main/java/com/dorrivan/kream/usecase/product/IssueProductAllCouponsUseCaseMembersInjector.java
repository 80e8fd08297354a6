/*
 * Adds the NotificationView to an IssueProductAllCouponsUseCase that has already been constructed.
 * injectMembers queries applicationProvider when it runs and passes the value to
 * UseCase_MembersInjector.injectApplication. This repeats the second step of
 * IssueProductAllCouponsUseCaseFactory.get().
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IssueProductAllCouponsUseCaseMembersInjector implements MembersInjector<IssueProductAllCouponsUseCase> {
  public final Provider<NotificationView> applicationProvider;

  /**
   * Captures the provider only; no NotificationView is requested until injectMembers.
   */
  public IssueProductAllCouponsUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<IssueProductAllCouponsUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new IssueProductAllCouponsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(IssueProductAllCouponsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
