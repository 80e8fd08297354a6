/*
 * Produces a GetProductSuggestUseCase on request: get() takes a ProductApi from apiProvider,
 * builds the object with newInstance, then passes it with a NotificationView from
 * appComponentProvider to UseCase_MembersInjector.injectApplication. Nothing is cached, so every
 * get() builds a new instance and asks both providers again.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.product.ProductApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductApiUseCaseFactory implements Factory<GetProductSuggestUseCase> {
  public final Provider<ProductApi> apiProvider;

  public final Provider<NotificationView> appComponentProvider;

  public ProductApiUseCaseFactory(Provider<ProductApi> apiProvider,
      Provider<NotificationView> appComponentProvider) {
    this.apiProvider = apiProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetProductSuggestUseCase get() {
    // The object has to exist before injectApplication can receive it, and if either provider
    // throws, get() fails and returns nothing.
    GetProductSuggestUseCase instance = newInstance(apiProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static ProductApiUseCaseFactory create(Provider<ProductApi> apiProvider,
      Provider<NotificationView> appComponentProvider) {
    return new ProductApiUseCaseFactory(apiProvider, appComponentProvider);
  }

  /**
   * Only runs the constructor, so a direct caller gets an instance that skipped injectApplication.
   */
  public static GetProductSuggestUseCase newInstance(ProductApi api) {
    return new GetProductSuggestUseCase(api);
  }
}
