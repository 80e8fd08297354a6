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
 * Builds RelatedRecommendUseCase from a ProductApi, then sets its application through
 * UseCase_MembersInjector.
 */
@e_2
@s_2
@t_2
public final class SearchApiUseCaseFactory implements Factory<RelatedRecommendUseCase> {
  public final c_2<ProductApi> apiProvider;

  public final c_2<NotificationView> appComponentProvider;

  public SearchApiUseCaseFactory(c_2<ProductApi> apiProvider,
      c_2<NotificationView> appComponentProvider) {
    this.apiProvider = apiProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public RelatedRecommendUseCase get() {
    // Each get() builds a new instance and asks both providers again.
    RelatedRecommendUseCase instance = newInstance(apiProvider.get());
    // Runs after the constructor, so construction cannot use the application.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchApiUseCaseFactory create(c_2<ProductApi> apiProvider,
      c_2<NotificationView> appComponentProvider) {
    return new SearchApiUseCaseFactory(apiProvider, appComponentProvider);
  }

  public static RelatedRecommendUseCase newInstance(ProductApi api) {
    return new RelatedRecommendUseCase(api);
  }
}
