/*
 * Builds Inventory95DetailViewModel instances for Dagger from eight Providers stored at
 * construction. Each get() call resolves every Provider once, in field order, and hands the values
 * to newInstance(), which calls the view-model constructor with them. create() is the static way
 * to wrap a set of Providers in a new factory. newInstance() can also be called directly by code
 * that already holds the eight values. The factory keeps no state beyond the Providers, so each
 * get() call yields a new view model. Whether its dependencies are also new depends on how each
 * Provider is bound.
 */
package com.dorrivan.kream.ui.product.inventory95;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Inventory95DetailViewModel_Factory implements Factory<Inventory95DetailViewModel> {
  /**
   * The Provider fields are read only inside get(). Building the factory therefore resolves no
   * dependency.
   */
  public final Provider<InventoryFlowUseCase> productUseCase;

  public final Provider<GetIdentificationCheck> getIdentificationCheck;

  public final Provider<PostIdentificationConfirmUseCase> postIdentificationConfirm;

  public final Provider<PostLogoutUseCase> postLogout;

  public final Provider<PreviewBidUseCase> previewBid;

  public final Provider<AuthPreference> preferences;

  public final Provider<SavedStateHandle> savedStateHandle;

  public final Provider<EventTracker> eventTracker;

  /**
   * Stores the Providers without resolving or checking them. A null Provider only fails with a
   * NullPointerException at the first get().
   */
  public Inventory95DetailViewModel_Factory(Provider<InventoryFlowUseCase> productUseCase,
      Provider<GetIdentificationCheck> getIdentificationCheck,
      Provider<PostIdentificationConfirmUseCase> postIdentificationConfirm,
      Provider<PostLogoutUseCase> postLogout, Provider<PreviewBidUseCase> previewBid,
      Provider<AuthPreference> preferences, Provider<SavedStateHandle> savedStateHandle,
      Provider<EventTracker> eventTracker) {
    this.productUseCase = productUseCase;
    this.getIdentificationCheck = getIdentificationCheck;
    this.postIdentificationConfirm = postIdentificationConfirm;
    this.postLogout = postLogout;
    this.previewBid = previewBid;
    this.preferences = preferences;
    this.savedStateHandle = savedStateHandle;
    this.eventTracker = eventTracker;
  }

  @Override
  public Inventory95DetailViewModel get() {
    // All eight Providers are invoked on every call, in the same positions as newInstance's
    // parameters.
    return newInstance(productUseCase.get(), getIdentificationCheck.get(), postIdentificationConfirm.get(), postLogout.get(), previewBid.get(), preferences.get(), savedStateHandle.get(), eventTracker.get());
  }

  public static Inventory95DetailViewModel_Factory create(
      Provider<InventoryFlowUseCase> productUseCase,
      Provider<GetIdentificationCheck> getIdentificationCheck,
      Provider<PostIdentificationConfirmUseCase> postIdentificationConfirm,
      Provider<PostLogoutUseCase> postLogout, Provider<PreviewBidUseCase> previewBid,
      Provider<AuthPreference> preferences, Provider<SavedStateHandle> savedStateHandle,
      Provider<EventTracker> eventTracker) {
    return new Inventory95DetailViewModel_Factory(productUseCase, getIdentificationCheck, postIdentificationConfirm, postLogout, previewBid, preferences, savedStateHandle, eventTracker);
  }

  /**
   * Calls the constructor with no checks of its own. Callers that bypass Dagger must supply every
   * argument themselves.
   */
  public static Inventory95DetailViewModel newInstance(InventoryFlowUseCase productUseCase,
      GetIdentificationCheck getIdentificationCheck,
      PostIdentificationConfirmUseCase postIdentificationConfirm, PostLogoutUseCase postLogout,
      PreviewBidUseCase previewBid, AuthPreference preferences, SavedStateHandle savedStateHandle,
      EventTracker eventTracker) {
    return new Inventory95DetailViewModel(productUseCase, getIdentificationCheck, postIdentificationConfirm, postLogout, previewBid, preferences, savedStateHandle, eventTracker);
  }
}
