/*
 * Builds PurchasePaymentViewModel for Dagger from seven providers: a coroutine scope, two payment
 * use cases, a summary repository, a SavedStateHandle, a Retrofit instance and an EventTracker.
 * The constructor only stores the providers; values are pulled when get runs, so building the
 * factory does no dependency work.
 */
package com.dorrivan.kream.ui.trade.buy.purchase;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCase;
import com.dorrivan.kream.usecase.payment.PostBidsPgStartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import analytics.EventTracker;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchasePaymentViewModelFactory implements Factory<PurchasePaymentViewModel> {
  /**
   * Fields hold providers, not values, so each get can receive fresh or scoped instances as their
   * bindings dictate.
   */
  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<PostBidsPgStartUseCase> postBidsPgStartUseCaseProvider;

  public final Provider<GetCheckOrderStatusUseCase> getCheckOrderStatusUseCaseProvider;

  public final Provider<MySummaryRepository> mySummaryRepositoryProvider;

  /**
   * Supplied by the ViewModel component, which holds the saved state for each ViewModel.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<Retrofit> retrofitProvider;

  /**
   * Supplies the EventTracker that is passed to the ViewModel's session parameter.
   */
  public final Provider<EventTracker> sessionProvider;

  public PurchasePaymentViewModelFactory(Provider<CoroutineScope> scopeProvider,
      Provider<PostBidsPgStartUseCase> postBidsPgStartUseCaseProvider,
      Provider<GetCheckOrderStatusUseCase> getCheckOrderStatusUseCaseProvider,
      Provider<MySummaryRepository> mySummaryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Retrofit> retrofitProvider,
      Provider<EventTracker> sessionProvider) {
    // Only stores the providers; none is called here.
    this.scopeProvider = scopeProvider;
    this.postBidsPgStartUseCaseProvider = postBidsPgStartUseCaseProvider;
    this.getCheckOrderStatusUseCaseProvider = getCheckOrderStatusUseCaseProvider;
    this.mySummaryRepositoryProvider = mySummaryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.retrofitProvider = retrofitProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Every call pulls all seven providers in constructor order and returns a new ViewModel. Two
   * calls give two ViewModels, even if some dependencies are shared.
   */
  @Override
  public PurchasePaymentViewModel get() {
    return newInstance(scopeProvider.get(), postBidsPgStartUseCaseProvider.get(), getCheckOrderStatusUseCaseProvider.get(), mySummaryRepositoryProvider.get(), savedStateHandleProvider.get(), retrofitProvider.get(), sessionProvider.get());
  }

  /**
   * Static twin of the constructor, with the same parameter order.
   */
  public static PurchasePaymentViewModelFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<PostBidsPgStartUseCase> postBidsPgStartUseCaseProvider,
      Provider<GetCheckOrderStatusUseCase> getCheckOrderStatusUseCaseProvider,
      Provider<MySummaryRepository> mySummaryRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Retrofit> retrofitProvider,
      Provider<EventTracker> sessionProvider) {
    return new PurchasePaymentViewModelFactory(scopeProvider, postBidsPgStartUseCaseProvider, getCheckOrderStatusUseCaseProvider, mySummaryRepositoryProvider, savedStateHandleProvider, retrofitProvider, sessionProvider);
  }

  /**
   * Arguments pass positionally in the ViewModel constructor's order, scope first and tracker
   * last. This lets callers that already hold the values skip the providers.
   */
  public static PurchasePaymentViewModel newInstance(CoroutineScope scope,
      PostBidsPgStartUseCase postBidsPgStartUseCase,
      GetCheckOrderStatusUseCase getCheckOrderStatusUseCase,
      MySummaryRepository mySummaryRepository, SavedStateHandle savedStateHandle, Retrofit retrofit,
      EventTracker session) {
    return new PurchasePaymentViewModel(scope, postBidsPgStartUseCase, getCheckOrderStatusUseCase, mySummaryRepository, savedStateHandle, retrofit, session);
  }
}
