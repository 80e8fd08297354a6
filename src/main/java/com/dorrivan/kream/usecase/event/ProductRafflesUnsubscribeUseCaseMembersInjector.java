/*
 * Finishes an already built ProductRaffleSubscribeUseCase by passing it and a NotificationView
 * from dependenciesProvider to FlowUseCase_MembersInjector.injectApplication. Its create returns
 * MembersInjector<ProductRaffleSubscribeUseCase>, so it applies to that type and not to
 * SubscribeProductRaffleUseCase.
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
public final class ProductRafflesUnsubscribeUseCaseMembersInjector implements MembersInjector<ProductRaffleSubscribeUseCase> {
  public final Provider<NotificationView> dependenciesProvider;

  public ProductRafflesUnsubscribeUseCaseMembersInjector(
      Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<ProductRaffleSubscribeUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRafflesUnsubscribeUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(ProductRaffleSubscribeUseCase instance) {
    // The provider is consulted on each call, so two injections may pass different
    // NotificationView objects if the provider returns new ones.
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}
