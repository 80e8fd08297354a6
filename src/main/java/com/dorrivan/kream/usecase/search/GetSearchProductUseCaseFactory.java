package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;
import search.SearchApi;

/**
 * Builds GetSearchProductUseCase from two dependencies, a SearchApi and a ProductRepository, then
 * sets its application through UseCase_MembersInjector.
 */
@e_2
@s_2
@t_2
public final class GetSearchProductUseCaseFactory implements Factory<GetSearchProductUseCase> {
  public final c_2<SearchApi> repositoryProvider;

  public final c_2<ProductRepository> productRepositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  /**
   * The order is SearchApi provider, then ProductRepository provider, then application provider;
   * create and newInstance keep the same order.
   */
  public GetSearchProductUseCaseFactory(c_2<SearchApi> repositoryProvider,
      c_2<ProductRepository> productRepositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetSearchProductUseCase get() {
    // Both providers are asked on every call, and each call returns a new use case.
    GetSearchProductUseCase instance = newInstance(repositoryProvider.get(), productRepositoryProvider.get());
    // Runs after construction, so the constructor cannot see the application.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetSearchProductUseCaseFactory create(c_2<SearchApi> repositoryProvider,
      c_2<ProductRepository> productRepositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new GetSearchProductUseCaseFactory(repositoryProvider, productRepositoryProvider, appComponentProvider);
  }

  public static GetSearchProductUseCase newInstance(SearchApi repository,
      ProductRepository productRepository) {
    return new GetSearchProductUseCase(repository, productRepository);
  }
}
