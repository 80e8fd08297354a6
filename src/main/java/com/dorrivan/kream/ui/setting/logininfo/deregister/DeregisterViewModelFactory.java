/*
 * Builds DeregisterViewModel instances for Dagger from three use-case providers: the profile read,
 * the agreements read and the review submission. get reads each provider once per call and passes
 * the values to newDeregisterViewModel, which calls the constructor directly. create only wraps
 * the given providers in a new factory.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister;

import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase;
import com.dorrivan.kream.usecase.user.PostDeregisterReviewUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeregisterViewModelFactory implements Factory<DeregisterViewModel> {
  /**
   * Kept as providers rather than values, so nothing is resolved until get is called.
   */
  public final Provider<GetMeUseCase> getMeUseCaseProvider;

  public final Provider<GetDeregisterAgreementsUseCase> getDeregisterAgreementsUseCaseProvider;

  public final Provider<PostDeregisterReviewUseCase> postDeregisterReviewUseCaseProvider;

  public DeregisterViewModelFactory(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetDeregisterAgreementsUseCase> getDeregisterAgreementsUseCaseProvider,
      Provider<PostDeregisterReviewUseCase> postDeregisterReviewUseCaseProvider) {
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.getDeregisterAgreementsUseCaseProvider = getDeregisterAgreementsUseCaseProvider;
    this.postDeregisterReviewUseCaseProvider = postDeregisterReviewUseCaseProvider;
  }

  @Override
  public DeregisterViewModel get() {
    // Providers are read at call time, so each view model gets whatever they return at that
    // moment. The argument order must match the constructor's parameter order.
    return newDeregisterViewModel(getMeUseCaseProvider.get(), getDeregisterAgreementsUseCaseProvider.get(), postDeregisterReviewUseCaseProvider.get());
  }

  public static DeregisterViewModelFactory create(Provider<GetMeUseCase> getMeUseCaseProvider,
      Provider<GetDeregisterAgreementsUseCase> getDeregisterAgreementsUseCaseProvider,
      Provider<PostDeregisterReviewUseCase> postDeregisterReviewUseCaseProvider) {
    return new DeregisterViewModelFactory(getMeUseCaseProvider, getDeregisterAgreementsUseCaseProvider, postDeregisterReviewUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the three use cases and need no providers.
   */
  public static DeregisterViewModel newDeregisterViewModel(GetMeUseCase getMeUseCase,
      GetDeregisterAgreementsUseCase getDeregisterAgreementsUseCase,
      PostDeregisterReviewUseCase postDeregisterReviewUseCase) {
    return new DeregisterViewModel(getMeUseCase, getDeregisterAgreementsUseCase, postDeregisterReviewUseCase);
  }
}
