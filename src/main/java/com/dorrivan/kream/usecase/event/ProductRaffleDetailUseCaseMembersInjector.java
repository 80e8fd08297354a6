/*
 * Applies the UseCase_MembersInjector step to an already constructed
 * GetPaginatedUserProductRafflesUseCase, using a NotificationView taken from dependenciesProvider
 * at call time. It matches the second half of ProductRaffleDetailUseCaseFactory.get(), and the two
 * stay in step only while both call UseCase_MembersInjector.
 */
package com.dorrivan.kream.usecase.event;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProductRaffleDetailUseCaseMembersInjector implements MembersInjector<GetPaginatedUserProductRafflesUseCase> {
  public final Provider<NotificationView> dependenciesProvider;

  public ProductRaffleDetailUseCaseMembersInjector(
      Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Returns the interface type, and each call makes a new injector around the given provider.
   */
  public static MembersInjector<GetPaginatedUserProductRafflesUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new ProductRaffleDetailUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(GetPaginatedUserProductRafflesUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}
