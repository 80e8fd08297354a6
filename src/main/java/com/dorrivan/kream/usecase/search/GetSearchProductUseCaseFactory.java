/*
 * Produces a GetSearchProductUseCase on each get() call from two constructor inputs: a SearchApi
 * from repositoryProvider and a ProductRepository from productRepositoryProvider, in that order,
 * through newInstance. The new object is then passed with a NotificationView from
 * appComponentProvider to UseCase_MembersInjector.injectApplication. Nothing is cached, so all
 * three providers are asked again on every call.
 */
package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import search.SearchApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSearchProductUseCaseFactory implements Factory<GetSearchProductUseCase> {
  public final Provider<SearchApi> repositoryProvider;

  public final Provider<ProductRepository> productRepositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public GetSearchProductUseCaseFactory(Provider<SearchApi> repositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetSearchProductUseCase get() {
    // Java evaluates the arguments left to right, so repositoryProvider is queried before
    // productRepositoryProvider; if the first throws, the second is never asked. Injection follows
    // construction because it needs the built object.
    GetSearchProductUseCase instance = newInstance(repositoryProvider.get(), productRepositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetSearchProductUseCaseFactory create(Provider<SearchApi> repositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new GetSearchProductUseCaseFactory(repositoryProvider, productRepositoryProvider, appComponentProvider);
  }

  /**
   * Argument order must match the constructor: SearchApi first, ProductRepository second. Objects
   * made here skip injectApplication.
   */
  public static GetSearchProductUseCase newInstance(SearchApi repository,
      ProductRepository productRepository) {
    return new GetSearchProductUseCase(repository, productRepository);
  }
}
