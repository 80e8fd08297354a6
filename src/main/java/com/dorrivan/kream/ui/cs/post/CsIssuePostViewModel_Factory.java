package com.dorrivan.kream.ui.cs.post;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Builds CsIssuePostViewModel from five providers; every get() returns a new view model.
 */
@e_2
@QualifierMetadata
@t_2
public final class CsIssuePostViewModel_Factory implements Factory<CsIssuePostViewModel> {
  public final c_2<GetCsCategoriesUseCase> categoriesUseCaseProvider;

  public final c_2<PostCsIssuesUseCase> postIssuesUseCaseProvider;

  public final c_2<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;

  public final c_2<GetProductUseCase> productUseCaseProvider;

  /**
   * Fetched on each get() like the others; a SavedStateHandle belongs to a single view model
   * instance.
   */
  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public CsIssuePostViewModel_Factory(
      c_2<GetCsCategoriesUseCase> categoriesUseCaseProvider,
      c_2<PostCsIssuesUseCase> postIssuesUseCaseProvider,
      c_2<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      c_2<GetProductUseCase> productUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.postIssuesUseCaseProvider = postIssuesUseCaseProvider;
    this.postMediaImagesUseCaseProvider = postMediaImagesUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CsIssuePostViewModel get() {
    // The argument order must match the constructor: categories, post issues, media images,
    // product, then saved state.
    return newInstance(categoriesUseCaseProvider.get(), postIssuesUseCaseProvider.get(), postMediaImagesUseCaseProvider.get(), productUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free dialog factories, which share
   * one instance.
   */
  public static CsIssuePostViewModel_Factory create(
      c_2<GetCsCategoriesUseCase> categoriesUseCaseProvider,
      c_2<PostCsIssuesUseCase> postIssuesUseCaseProvider,
      c_2<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      c_2<GetProductUseCase> productUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    return new CsIssuePostViewModel_Factory(categoriesUseCaseProvider, postIssuesUseCaseProvider, postMediaImagesUseCaseProvider, productUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs directly for callers that already hold all five dependencies.
   */
  public static CsIssuePostViewModel newInstance(GetCsCategoriesUseCase categoriesUseCase,
      PostCsIssuesUseCase postIssuesUseCase, PostMediaImagesUseCase postMediaImagesUseCase,
      GetProductUseCase productUseCase, SavedStateHandle savedStateHandle) {
    return new CsIssuePostViewModel(categoriesUseCase, postIssuesUseCase, postMediaImagesUseCase, productUseCase, savedStateHandle);
  }
}
