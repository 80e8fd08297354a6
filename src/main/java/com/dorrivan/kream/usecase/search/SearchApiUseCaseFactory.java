/*
 * Produces a RelatedRecommendUseCase per get() call: a ProductApi from apiProvider goes to the
 * constructor via newInstance, and the new object is then passed with a NotificationView from
 * appComponentProvider to UseCase_MembersInjector.injectApplication. No instance is kept between
 * calls, so each call returns a different object.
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
public final class SearchApiUseCaseFactory implements Factory<RelatedRecommendUseCase> {
  public final Provider<ProductApi> apiProvider;

  public final Provider<NotificationView> appComponentProvider;

  public SearchApiUseCaseFactory(Provider<ProductApi> apiProvider,
      Provider<NotificationView> appComponentProvider) {
    this.apiProvider = apiProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public RelatedRecommendUseCase get() {
    // The instance must exist before the injection step; if either provider throws, get() produces
    // nothing.
    RelatedRecommendUseCase instance = newInstance(apiProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchApiUseCaseFactory create(Provider<ProductApi> apiProvider,
      Provider<NotificationView> appComponentProvider) {
    return new SearchApiUseCaseFactory(apiProvider, appComponentProvider);
  }

  /**
   * Only constructs the object, so direct callers get one that never passed through
   * injectApplication.
   */
  public static RelatedRecommendUseCase newInstance(ProductApi api) {
    return new RelatedRecommendUseCase(api);
  }
}
