/*
 * Dagger factory that assembles a ProductRepository from a ProductApi, a CoroutineScope, a
 * GetWishesUseCase and a BrandWishUseCase. It stores four providers and resolves them only inside
 * get(), passing the results to newInstance in constructor order. ScopeMetadata records the
 * Singleton scope, but this class builds a new repository on every get() call.
 */
package com.dorrivan.kream.data.product;

import com.dorrivan.kream.usecase.user.BrandWishUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProductRepositoryFactory implements Factory<ProductRepository> {
  public final Provider<ProductApi> apiProvider;

  /**
   * Supplies a CoroutineScope, not a dispatcher object, despite the field name.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  public final Provider<GetWishesUseCase> getUserUseCaseProvider;

  /**
   * Yields the BrandWishUseCase, the fourth constructor argument.
   */
  public final Provider<BrandWishUseCase> getUserFavoritesUseCaseProvider;

  public ProductRepositoryFactory(Provider<ProductApi> apiProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<GetWishesUseCase> getUserUseCaseProvider,
      Provider<BrandWishUseCase> getUserFavoritesUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserFavoritesUseCaseProvider = getUserFavoritesUseCaseProvider;
  }

  @Override
  public ProductRepository get() {
    // Providers are called left to right, matching the constructor. Each call resolves fresh
    // dependencies from its providers and returns a distinct repository.
    return newInstance(apiProvider.get(), dispatcherProvider.get(), getUserUseCaseProvider.get(), getUserFavoritesUseCaseProvider.get());
  }

  public static ProductRepositoryFactory create(Provider<ProductApi> apiProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<GetWishesUseCase> getUserUseCaseProvider,
      Provider<BrandWishUseCase> getUserFavoritesUseCaseProvider) {
    return new ProductRepositoryFactory(apiProvider, dispatcherProvider, getUserUseCaseProvider, getUserFavoritesUseCaseProvider);
  }

  /**
   * Parameter order mirrors ProductRepository's constructor. Adding a dependency requires matching
   * edits to the fields, both constructors, create and this call.
   */
  public static ProductRepository newInstance(ProductApi api, CoroutineScope dispatcher,
      GetWishesUseCase getUserUseCase, BrandWishUseCase getUserFavoritesUseCase) {
    return new ProductRepository(api, dispatcher, getUserUseCase, getUserFavoritesUseCase);
  }
}
