/*
 * Runs only the UseCase_MembersInjector.injectApplication step on an existing GetMyCouponsUseCase,
 * despite this class's name. It matches the step MyUseCaseFactory.get() performs after
 * construction.
 */
package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MyUseCaseMembersInjector implements MembersInjector<GetMyCouponsUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public MyUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(GetMyCouponsUseCase instance) {
    // Each call fetches from appComponentProvider again. Repeated injection into one instance can
    // pass differing values.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  /**
   * Wraps the provider without querying it.
   */
  public static MembersInjector<GetMyCouponsUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new MyUseCaseMembersInjector(appComponentProvider);
  }
}
