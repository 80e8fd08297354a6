package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;
import app.product.ProductApi;

/**
 * Builds ProductCarouselUseCase from a ProductApi, then sets its application through
 * UseCase_MembersInjector.
 */
@e_2
@s_2
@t_2
public final class SearchUseCaseFactory implements Factory<ProductCarouselUseCase> {
  public final c_2<ProductApi> apiProvider;

  public final c_2<NotificationView> appComponentProvider;

  public SearchUseCaseFactory(c_2<ProductApi> apiProvider,
      c_2<NotificationView> appComponentProvider) {
    this.apiProvider = apiProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ProductCarouselUseCase get() {
    // Every call returns a new instance; nothing is cached.
    ProductCarouselUseCase instance = newInstance(apiProvider.get());
    // Injection follows newInstance, so the constructor cannot see the application.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchUseCaseFactory create(c_2<ProductApi> apiProvider,
      c_2<NotificationView> appComponentProvider) {
    return new SearchUseCaseFactory(apiProvider, appComponentProvider);
  }

  public static ProductCarouselUseCase newInstance(ProductApi api) {
    return new ProductCarouselUseCase(api);
  }
}
