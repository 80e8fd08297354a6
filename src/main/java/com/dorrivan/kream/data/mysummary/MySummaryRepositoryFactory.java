package com.dorrivan.kream.data.mysummary;

import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.o0_2;

import or.c_2;

/**
 * The Singleton scope comes from the owning component. get() here constructs a new
 * MySummaryRepository with five dependencies each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MySummaryRepositoryFactory implements Factory<MySummaryRepository> {
  public final c_2<MySummaryApi> apiProvider;

  public final c_2<o0_2> dispatcherProvider;

  /**
   * This field supplies GetWishesUseCase, and getUserInfoUseCaseProvider below supplies
   * GetUserHaveUseCase.
   */
  public final c_2<GetWishesUseCase> getUserUseCaseProvider;

  public final c_2<GetUserHaveUseCase> getUserInfoUseCaseProvider;

  public final c_2<ProductRaffleSubscribeUseCase> rafflesUseCaseProvider;

  public MySummaryRepositoryFactory(c_2<MySummaryApi> apiProvider,
      c_2<o0_2> dispatcherProvider,
      c_2<GetWishesUseCase> getUserUseCaseProvider,
      c_2<GetUserHaveUseCase> getUserInfoUseCaseProvider,
      c_2<ProductRaffleSubscribeUseCase> rafflesUseCaseProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.rafflesUseCaseProvider = rafflesUseCaseProvider;
  }

  @Override
  public MySummaryRepository get() {
    // All five providers are read on every call, in constructor order.
    return newInstance(apiProvider.get(), dispatcherProvider.get(), getUserUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), rafflesUseCaseProvider.get());
  }

  public static MySummaryRepositoryFactory create(c_2<MySummaryApi> apiProvider,
      c_2<o0_2> dispatcherProvider,
      c_2<GetWishesUseCase> getUserUseCaseProvider,
      c_2<GetUserHaveUseCase> getUserInfoUseCaseProvider,
      c_2<ProductRaffleSubscribeUseCase> rafflesUseCaseProvider) {
    return new MySummaryRepositoryFactory(apiProvider, dispatcherProvider, getUserUseCaseProvider, getUserInfoUseCaseProvider, rafflesUseCaseProvider);
  }

  /**
   * Arguments pass positionally, so their order must match MySummaryRepository's constructor: api,
   * dispatcher, then the wishes, have and raffles use cases.
   */
  public static MySummaryRepository newInstance(MySummaryApi api,
      o0_2 dispatcher, GetWishesUseCase getUserUseCase,
      GetUserHaveUseCase getUserInfoUseCase,
      ProductRaffleSubscribeUseCase rafflesUseCase) {
    return new MySummaryRepository(api, dispatcher, getUserUseCase, getUserInfoUseCase, rafflesUseCase);
  }
}
