/*
 * Builds CsIssuePostViewModel from four use cases and a SavedStateHandle. The graph calls create()
 * once with five providers. Each get() then reads every provider and hands the values to
 * newInstance(), which calls the constructor in the order: categories, post issues, post media
 * images, product, saved state handle. The five parameter types all differ, so a swapped argument
 * fails to compile rather than wiring the wrong dependency.
 */
package com.dorrivan.kream.ui.cs.post;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CsIssuePostViewModel_Factory implements Factory<CsIssuePostViewModel> {
  public final Provider<GetCsCategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<PostCsIssuesUseCase> postIssuesUseCaseProvider;

  public final Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;

  public final Provider<GetProductUseCase> productUseCaseProvider;

  /**
   * Read in get() together with the use-case providers, so each view model receives whatever
   * handle this provider yields at that moment of creation.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public CsIssuePostViewModel_Factory(
      Provider<GetCsCategoriesUseCase> categoriesUseCaseProvider,
      Provider<PostCsIssuesUseCase> postIssuesUseCaseProvider,
      Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.postIssuesUseCaseProvider = postIssuesUseCaseProvider;
    this.postMediaImagesUseCaseProvider = postMediaImagesUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CsIssuePostViewModel get() {
    // Every provider is read on each call, in constructor order, so each new view model gets the
    // values current at its creation and nothing is cached in the factory.
    return newInstance(categoriesUseCaseProvider.get(), postIssuesUseCaseProvider.get(), postMediaImagesUseCaseProvider.get(), productUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CsIssuePostViewModel_Factory create(
      Provider<GetCsCategoriesUseCase> categoriesUseCaseProvider,
      Provider<PostCsIssuesUseCase> postIssuesUseCaseProvider,
      Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CsIssuePostViewModel_Factory(categoriesUseCaseProvider, postIssuesUseCaseProvider, postMediaImagesUseCaseProvider, productUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static, so the mapping from arguments to constructor can be used without a factory instance;
   * parameter order mirrors the fields and the constructor.
   */
  public static CsIssuePostViewModel newInstance(GetCsCategoriesUseCase categoriesUseCase,
      PostCsIssuesUseCase postIssuesUseCase, PostMediaImagesUseCase postMediaImagesUseCase,
      GetProductUseCase productUseCase, SavedStateHandle savedStateHandle) {
    return new CsIssuePostViewModel(categoriesUseCase, postIssuesUseCase, postMediaImagesUseCase, productUseCase, savedStateHandle);
  }
}
