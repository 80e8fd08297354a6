package com.dorrivan.kream.data.product;

import com.dorrivan.kream.usecase.user.BrandWishUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.o0_2;

import or.c_2;

/**
 * The Singleton scope is supplied by the component. This get() builds a new ProductRepository from
 * four dependencies per call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  public final c_2<ProductApi> apiProvider;

  public final c_2<o0_2> dispatcherProvider;

  /**
   * The names differ from the types: this field provides GetWishesUseCase, and
   * getUserFavoritesUseCaseProvider provides BrandWishUseCase.
   */
  public final c_2<GetWishesUseCase> getUserUseCaseProvider;

  public final c_2<BrandWishUseCase> getUserFavoritesUseCaseProvider;

  public ProductRepositoryFactory(c_2<ProductApi> apiProvider,
      c_2<o0_2> dispatcherProvider,
      c_2<GetWishesUseCase> getUserUseCaseProvider,
      c_2<BrandWishUseCase> getUserFavoritesUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
  }

  @Override
  public ProductRepository get() {
    return newInstance(apiProvider.get(), dispatcherProvider.get(), getUserUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get());
  }

  public static ProductRepositoryFactory create(c_2<ProductApi> apiProvider,
      c_2<o0_2> dispatcherProvider,
      c_2<GetWishesUseCase> getUserUseCaseProvider,
      c_2<BrandWishUseCase> getUserFavoritesUseCaseProvider) {
    return new ProductRepositoryFactory(apiProvider, dispatcherProvider, getUserUseCaseProvider, getUserFavoritesUseCaseProvider);
  }

  /**
   * Arguments go positionally into ProductRepository's constructor: api, dispatcher, then the
   * wishes and brand-wish use cases.
   */
  public static ProductRepository newInstance(ProductApi api, o0_2 dispatcher,
      GetWishesUseCase getUserUseCase, BrandWishUseCase getUserFavoritesUseCase) {
    return new ProductRepository(api, dispatcher, getUserUseCase, getUserFavoritesUseCase);
  }
}
