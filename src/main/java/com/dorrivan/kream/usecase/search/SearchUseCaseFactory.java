/*
 * Produces a ProductCarouselUseCase per get() call: a ProductApi from apiProvider goes to the
 * constructor via newInstance, and the new object is then passed with a NotificationView from
 * appComponentProvider to UseCase_MembersInjector.injectApplication. No instance is cached, so
 * every call queries both providers and returns a distinct object.
 */
package com.dorrivan.kream.usecase.search;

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
public final class SearchUseCaseFactory implements Factory<ProductCarouselUseCase> {
  public final Provider<ProductApi> apiProvider;

  public final Provider<NotificationView> appComponentProvider;

  public SearchUseCaseFactory(Provider<ProductApi> apiProvider,
      Provider<NotificationView> appComponentProvider) {
    this.apiProvider = apiProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public ProductCarouselUseCase get() {
    // The object must exist before injection; if either provider throws, get() returns nothing.
    ProductCarouselUseCase instance = newInstance(apiProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchUseCaseFactory create(Provider<ProductApi> apiProvider,
      Provider<NotificationView> appComponentProvider) {
    return new SearchUseCaseFactory(apiProvider, appComponentProvider);
  }

  /**
   * Runs only the constructor, skipping the injectApplication step.
   */
  public static ProductCarouselUseCase newInstance(ProductApi api) {
    return new ProductCarouselUseCase(api);
  }
}
