/*
 * Builds ProductVideoViewModel from four providers: get() reads one value from each provider and
 * hands them to newInstance, which always constructs a new view model. create and the constructor
 * only store the providers, so nothing is resolved until get() runs.
 */
package com.dorrivan.kream.ui.product.video;

import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase;
import com.dorrivan.kream.usecase.product.GetVideosUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProductVideoViewModelFactory implements Factory<ProductVideoViewModel> {
  /**
   * Provider order is GetVideosUseCase, PostCsNotifyUseCase, ProductSaver, then EventTracker.
   * Follow each field's type, and keep this order matching the view model constructor.
   */
  public final Provider<GetVideosUseCase> getVideosUseCaseProvider;

  public final Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider;

  public final Provider<ProductSaver> productUseCaseProvider;

  public final Provider<EventTracker> userServiceProvider;

  public ProductVideoViewModelFactory(Provider<GetVideosUseCase> getVideosUseCaseProvider,
      Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<EventTracker> userServiceProvider) {
    this.getVideosUseCaseProvider = getVideosUseCaseProvider;
    this.postCsNotifyUseCaseProvider = postCsNotifyUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public ProductVideoViewModel get() {
    // Providers are read left to right; if one throws, no view model is built and the remaining
    // providers are not read.
    return newInstance(getVideosUseCaseProvider.get(), postCsNotifyUseCaseProvider.get(), productUseCaseProvider.get(), userServiceProvider.get());
  }

  public static ProductVideoViewModelFactory create(
      Provider<GetVideosUseCase> getVideosUseCaseProvider,
      Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<EventTracker> userServiceProvider) {
    // Wraps the providers without reading any of them.
    return new ProductVideoViewModelFactory(getVideosUseCaseProvider, postCsNotifyUseCaseProvider, productUseCaseProvider, userServiceProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, passing them to the constructor in the
   * same order as received.
   */
  public static ProductVideoViewModel newInstance(GetVideosUseCase getVideosUseCase,
      PostCsNotifyUseCase postCsNotifyUseCase, ProductSaver productUseCase,
      EventTracker userService) {
    return new ProductVideoViewModel(getVideosUseCase, postCsNotifyUseCase, productUseCase, userService);
  }
}
