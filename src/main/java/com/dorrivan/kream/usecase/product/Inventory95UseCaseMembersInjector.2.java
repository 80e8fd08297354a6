package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the application field on an Inventory95UseCase that was constructed elsewhere.
 */
@DaggerGenerated
@QualifierMetadata
public final class Inventory95UseCaseMembersInjector implements MembersInjector<Inventory95UseCase> {
  public final Provider<NotificationView> applicationProvider;

  public Inventory95UseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<Inventory95UseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new Inventory95UseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(Inventory95UseCase instance) {
    // The provider is asked again on every call. The value is not captured when this injector is
    // built.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}
