/*
 * Builds ExhibitionViewModel for Dagger from ten providers. The constructor and create() only
 * store them. get() asks every provider for a value on each call and passes the values, in field
 * order, to newInstance(), which calls the view model constructor. Nothing is cached here, so
 * whether dependencies or view models are shared depends on each provider's scope.
 */
package com.dorrivan.kream.ui.exhibition;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.event.GetExhibitionsUseCase;
import com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase;
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExhibitionViewModel_Factory implements Factory<ExhibitionViewModel> {
  // The constructor, create(), get() and newInstance() all list the ten dependencies in this same
  // order. All ten types differ, so passing them in the wrong order fails to compile rather than
  // silently swapping arguments.
  public final Provider<GetWishesUseCase> wishUseCaseProvider;

  public final Provider<GetExhibitionsUseCase> getExhibitionUseCaseProvider;

  // Although the field is named for a use case, it holds a ProductSaver provider; newInstance()
  // receives its value as the productSaver argument.
  public final Provider<ProductSaver> productUseCaseProvider;

  // Its value goes in fourth place and reaches the view model as the preferences argument.
  public final Provider<AuthPreference> preferencesProvider;

  public final Provider<PostCouponRedeemUseCase> couponRedeemUseCaseProvider;

  public final Provider<PostMyConfirmUseCase> myConfirmUseCaseProvider;

  public final Provider<WishUpdater> wishUpdaterProvider;

  public final Provider<DevelopmentPreference> developmentPreferenceProvider;

  // Its value is passed ninth, just before the tracker, matching the view model constructor's
  // parameter order.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> trackerProvider;

  public ExhibitionViewModel_Factory(Provider<GetWishesUseCase> wishUseCaseProvider,
      Provider<GetExhibitionsUseCase> getExhibitionUseCaseProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<AuthPreference> preferencesProvider,
      Provider<PostCouponRedeemUseCase> couponRedeemUseCaseProvider,
      Provider<PostMyConfirmUseCase> myConfirmUseCaseProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<DevelopmentPreference> developmentPreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> trackerProvider) {
    this.wishUseCaseProvider = wishUseCaseProvider;
    this.getExhibitionUseCaseProvider = getExhibitionUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.couponRedeemUseCaseProvider = couponRedeemUseCaseProvider;
    this.myConfirmUseCaseProvider = myConfirmUseCaseProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.developmentPreferenceProvider = developmentPreferenceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
  }

  // Resolves all ten providers on every call, in field order. If one provider throws, no view
  // model is built, and providers already called are not rolled back.
  @Override
  public ExhibitionViewModel get() {
    return newInstance(wishUseCaseProvider.get(), getExhibitionUseCaseProvider.get(), productUseCaseProvider.get(), preferencesProvider.get(), couponRedeemUseCaseProvider.get(), myConfirmUseCaseProvider.get(), wishUpdaterProvider.get(), developmentPreferenceProvider.get(), savedStateHandleProvider.get(), trackerProvider.get());
  }

  // Only wraps the providers. No provider is touched until get() runs, so building the factory
  // does no dependency work.
  public static ExhibitionViewModel_Factory create(
      Provider<GetWishesUseCase> wishUseCaseProvider,
      Provider<GetExhibitionsUseCase> getExhibitionUseCaseProvider,
      Provider<ProductSaver> productUseCaseProvider,
      Provider<AuthPreference> preferencesProvider,
      Provider<PostCouponRedeemUseCase> couponRedeemUseCaseProvider,
      Provider<PostMyConfirmUseCase> myConfirmUseCaseProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<DevelopmentPreference> developmentPreferenceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> trackerProvider) {
    return new ExhibitionViewModel_Factory(wishUseCaseProvider, getExhibitionUseCaseProvider, productUseCaseProvider, preferencesProvider, couponRedeemUseCaseProvider, myConfirmUseCaseProvider, wishUpdaterProvider, developmentPreferenceProvider, savedStateHandleProvider, trackerProvider);
  }

  // Direct constructor call for a caller that already holds every dependency. No providers or
  // Dagger machinery are involved.
  public static ExhibitionViewModel newInstance(GetWishesUseCase wishUseCase,
      GetExhibitionsUseCase getExhibitionUseCase, ProductSaver productSaver, AuthPreference preferences,
      PostCouponRedeemUseCase couponRedeemUseCase, PostMyConfirmUseCase myConfirmUseCase,
      WishUpdater wishUpdater, DevelopmentPreference developmentPreference, SavedStateHandle savedStateHandle,
      EventTracker tracker) {
    return new ExhibitionViewModel(wishUseCase, getExhibitionUseCase, productSaver, preferences, couponRedeemUseCase, myConfirmUseCase, wishUpdater, developmentPreference, savedStateHandle, tracker);
  }
}
