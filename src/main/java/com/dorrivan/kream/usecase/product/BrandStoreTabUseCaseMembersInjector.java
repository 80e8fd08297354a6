/*
 * Supplies the NotificationView to a BrandStoreTabUseCase that already exists, rather than
 * creating one. injectMembers reads applicationProvider at call time and forwards the value to
 * UseCase_MembersInjector.injectApplication, the same helper BrandStoreTabUseCaseFactory.get()
 * calls after construction.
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
public final class BrandStoreTabUseCaseMembersInjector implements MembersInjector<BrandStoreTabUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public BrandStoreTabUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<BrandStoreTabUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new BrandStoreTabUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(BrandStoreTabUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
