package com.dorrivan.kream.usecase.product;

import app.product.ProductApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;
import or.c_2;

/**
 * Builds a new GetProductRecommendUseCase per get() from the ProductApi and application providers.
 */
@ScopeMetadata
@e_2
@s_2
public final class GetProductRecommendUseCaseFactory implements Factory<GetProductRecommendUseCase> {
  public final c_2<ProductApi> serviceProvider;

  public final c_2<NotificationView> applicationProvider;

  public GetProductRecommendUseCaseFactory(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    this.serviceProvider = serviceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GetProductRecommendUseCase get() {
    // The service goes through the constructor, and the application is set afterwards. Keep this
    // order.
    GetProductRecommendUseCase instance = newInstance(serviceProvider.get());
    // Must use the same helper as GetProductRecommendUseCaseMembersInjector.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static GetProductRecommendUseCaseFactory create(c_2<ProductApi> serviceProvider,
      c_2<NotificationView> applicationProvider) {
    return new GetProductRecommendUseCaseFactory(serviceProvider, applicationProvider);
  }

  /**
   * Constructor only. This method never sets the application.
   */
  public static GetProductRecommendUseCase newInstance(ProductApi service) {
    return new GetProductRecommendUseCase(service);
  }
}
