/*
 * Runs the member step for a SubscribeProductRaffleUseCase. injectMembers takes a NotificationView
 * from dependenciesProvider and passes it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication. Paired with newInstance in
 * ProductRafflesSubscribeUseCaseFactory, it does what that factory's get() does in one call.
 */
package com.dorrivan.kream.usecase.event;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductRafflesSubscribeUseCaseMembersInjector implements MembersInjector<SubscribeProductRaffleUseCase> {
  /**
   * This is the only state; it is final and set once by the constructor.
   */
  public final Provider<NotificationView> dependenciesProvider;

  public ProductRafflesSubscribeUseCaseMembersInjector(
      Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<SubscribeProductRaffleUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRafflesSubscribeUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(SubscribeProductRaffleUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}
