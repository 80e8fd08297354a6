/*
 * Dagger factory that assembles a MySummaryRepository from five dependencies: the summary api, a
 * CoroutineScope, a GetWishesUseCase, a GetUserHaveUseCase and a ProductRaffleSubscribeUseCase.
 * The factory stores only providers and resolves all five inside get(), then hands them to
 * newInstance in the constructor's order. ScopeMetadata records Singleton, but get() keeps no
 * instance and constructs a new repository on every call.
 */
package com.dorrivan.kream.data.mysummary;

import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase;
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
public final class MySummaryRepositoryFactory implements Factory<MySummaryRepository> {
  public final Provider<MySummaryApi> apiProvider;

  /**
   * Despite the field name, this provider yields a CoroutineScope, which is passed to the
   * repository as its dispatcher argument.
   */
  public final Provider<CoroutineScope> dispatcherProvider;

  /**
   * Yields the GetWishesUseCase, passed as the third constructor argument.
   */
  public final Provider<GetWishesUseCase> getUserUseCaseProvider;

  public final Provider<GetUserHaveUseCase> getUserInfoUseCaseProvider;

  public final Provider<ProductRaffleSubscribeUseCase> rafflesUseCaseProvider;

  public MySummaryRepositoryFactory(Provider<MySummaryApi> apiProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<GetWishesUseCase> getUserUseCaseProvider,
      Provider<GetUserHaveUseCase> getUserInfoUseCaseProvider,
      Provider<ProductRaffleSubscribeUseCase> rafflesUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.rafflesUseCaseProvider = rafflesUseCaseProvider;
  }

  @Override
  public MySummaryRepository get() {
    // The providers are called left to right, in the same order as the constructor parameters.
    // Since every type differs, mixing up the order would fail to compile rather than swap values
    // at run time.
    return newInstance(apiProvider.get(), dispatcherProvider.get(), getUserUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), rafflesUseCaseProvider.get());
  }

  public static MySummaryRepositoryFactory create(Provider<MySummaryApi> apiProvider,
      Provider<CoroutineScope> dispatcherProvider,
      Provider<GetWishesUseCase> getUserUseCaseProvider,
      Provider<GetUserHaveUseCase> getUserInfoUseCaseProvider,
      Provider<ProductRaffleSubscribeUseCase> rafflesUseCaseProvider) {
    return new MySummaryRepositoryFactory(apiProvider, dispatcherProvider, getUserUseCaseProvider, getUserInfoUseCaseProvider, rafflesUseCaseProvider);
  }

  /**
   * Argument positions here must match MySummaryRepository's constructor exactly. Adding a
   * dependency means updating the fields, both constructors, create and this call together.
   */
  public static MySummaryRepository newInstance(MySummaryApi api,
      CoroutineScope dispatcher, GetWishesUseCase getUserUseCase,
      GetUserHaveUseCase getUserInfoUseCase,
      ProductRaffleSubscribeUseCase rafflesUseCase) {
    return new MySummaryRepository(api, dispatcher, getUserUseCase, getUserInfoUseCase, rafflesUseCase);
  }
}
