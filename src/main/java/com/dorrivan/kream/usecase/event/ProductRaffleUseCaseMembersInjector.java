/*
 * Gives an existing GetUserProductRaffleUseCase its NotificationView by calling
 * FlowUseCase_MembersInjector.injectApplication. This is the same call
 * ProductRaffleUseCaseFactory.get() makes right after construction.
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
public final class ProductRaffleUseCaseMembersInjector implements MembersInjector<GetUserProductRaffleUseCase> {
  public final Provider<NotificationView> dependenciesProvider;

  /**
   * Stores the provider without checking it. Nothing is fetched until injectMembers runs, and each
   * run fetches again.
   */
  public ProductRaffleUseCaseMembersInjector(Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<GetUserProductRaffleUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRaffleUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(GetUserProductRaffleUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}
