package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;
import app.product.ProductApi;

/**
 * Builds GetProductSuggestUseCase from a ProductApi, then sets its application through
 * UseCase_MembersInjector.
 */
@e_2
@s_2
@t_2
public final class ProductApiUseCaseFactory implements Factory<GetProductSuggestUseCase> {
  public final c_2<ProductApi> apiProvider;

  public final c_2<NotificationView> appComponentProvider;

  public ProductApiUseCaseFactory(c_2<ProductApi> apiProvider,
      c_2<NotificationView> appComponentProvider) {
    this.apiProvider = apiProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetProductSuggestUseCase get() {
    // Each get() builds a new instance and asks both providers again; nothing is cached here.
    GetProductSuggestUseCase instance = newInstance(apiProvider.get());
    // Runs after construction, so the constructor cannot use the injected application.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static ProductApiUseCaseFactory create(c_2<ProductApi> apiProvider,
      c_2<NotificationView> appComponentProvider) {
    return new ProductApiUseCaseFactory(apiProvider, appComponentProvider);
  }

  public static GetProductSuggestUseCase newInstance(ProductApi api) {
    return new GetProductSuggestUseCase(api);
  }
}
