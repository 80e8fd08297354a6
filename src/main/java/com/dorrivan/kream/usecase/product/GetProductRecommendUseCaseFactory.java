/*
 * Creates GetProductRecommendUseCase instances for Dagger from a ProductApi service. get() fetches
 * the service from serviceProvider and builds the use case. It then hands the use case the
 * NotificationView from applicationProvider through UseCase_MembersInjector.injectApplication
 * before returning it.
 */
package com.dorrivan.kream.usecase.product;

import app.product.ProductApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class GetProductRecommendUseCaseFactory implements Factory<GetProductRecommendUseCase> {
  /**
   * Source of the ProductApi; unlike the repository-based factories here, this use case is built
   * directly on the service.
   */
  public final Provider<ProductApi> serviceProvider;

  public final Provider<NotificationView> applicationProvider;

  public GetProductRecommendUseCaseFactory(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetProductRecommendUseCase get() {
    GetProductRecommendUseCase instance = newInstance(serviceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetProductRecommendUseCaseFactory create(Provider<ProductApi> serviceProvider,
      Provider<NotificationView> applicationProvider) {
    return new GetProductRecommendUseCaseFactory(serviceProvider, applicationProvider);
  }

  /**
   * Builds only the constructor part; the NotificationView step in get() is not applied here.
   */
  public static GetProductRecommendUseCase newInstance(ProductApi service) {
    return new GetProductRecommendUseCase(service);
  }
}
