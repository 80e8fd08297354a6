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

import analytics.AnalyticsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds an ExhibitionViewModel from ten providers. Nothing is cached, so each get() asks every
 * provider again, and any scoping comes from the providers themselves.
 */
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
  // Several field names differ from the types they supply. userUseCaseProvider gives
  // GetWishesUseCase, productUseCaseProvider gives ProductSaver, settingsProvider gives
  // DevelopmentPreference, and trackerProvider gives AnalyticsLogger.
  public final c_2<GetWishesUseCase> userUseCaseProvider;

  public final c_2<GetExhibitionsUseCase> eventUseCaseProvider;

  public final c_2<ProductSaver> productUseCaseProvider;

  public final c_2<AuthPreference> preferencesProvider;

  public final c_2<PostCouponRedeemUseCase> couponRedeemUseCaseProvider;

  public final c_2<PostMyConfirmUseCase> myConfirmUseCaseProvider;

  public final c_2<WishUpdater> wishUpdaterProvider;

  public final c_2<DevelopmentPreference> settingsProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public final c_2<AnalyticsLogger> trackerProvider;

  public ExhibitionViewModel_Factory(c_2<GetWishesUseCase> userUseCaseProvider,
      c_2<GetExhibitionsUseCase> eventUseCaseProvider,
      c_2<ProductSaver> productUseCaseProvider,
      c_2<AuthPreference> preferencesProvider,
      c_2<PostCouponRedeemUseCase> couponRedeemUseCaseProvider,
      c_2<PostMyConfirmUseCase> myConfirmUseCaseProvider,
      c_2<WishUpdater> wishUpdaterProvider,
      c_2<DevelopmentPreference> settingsProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> trackerProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.couponRedeemUseCaseProvider = couponRedeemUseCaseProvider;
    this.myConfirmUseCaseProvider = myConfirmUseCaseProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.settingsProvider = settingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ExhibitionViewModel get() {
    // The arguments are positional and must follow the constructor order. All ten types differ, so
    // a wrong order fails to compile instead of passing the wrong dependency.
    return newInstance(userUseCaseProvider.get(), eventUseCaseProvider.get(), productUseCaseProvider.get(), preferencesProvider.get(), couponRedeemUseCaseProvider.get(), myConfirmUseCaseProvider.get(), wishUpdaterProvider.get(), settingsProvider.get(), savedStateHandleProvider.get(), trackerProvider.get());
  }

  // Takes its parameters in the same order as the constructor.
  public static ExhibitionViewModel_Factory create(
      c_2<GetWishesUseCase> userUseCaseProvider,
      c_2<GetExhibitionsUseCase> eventUseCaseProvider,
      c_2<ProductSaver> productUseCaseProvider,
      c_2<AuthPreference> preferencesProvider,
      c_2<PostCouponRedeemUseCase> couponRedeemUseCaseProvider,
      c_2<PostMyConfirmUseCase> myConfirmUseCaseProvider,
      c_2<WishUpdater> wishUpdaterProvider,
      c_2<DevelopmentPreference> settingsProvider,
      c_2<SavedStateHandle> savedStateHandleProvider,
      c_2<AnalyticsLogger> trackerProvider) {
    return new ExhibitionViewModel_Factory(userUseCaseProvider, eventUseCaseProvider, productUseCaseProvider, preferencesProvider, couponRedeemUseCaseProvider, myConfirmUseCaseProvider, wishUpdaterProvider, settingsProvider, savedStateHandleProvider, trackerProvider);
  }

  // Builds directly from dependencies the caller already holds, bypassing the providers.
  public static ExhibitionViewModel newInstance(GetWishesUseCase userUseCase,
      GetExhibitionsUseCase eventUseCase, ProductSaver productSaver, AuthPreference preferences,
      PostCouponRedeemUseCase couponRedeemUseCase, PostMyConfirmUseCase myConfirmUseCase,
      WishUpdater wishUpdater, DevelopmentPreference settings, SavedStateHandle savedStateHandle,
      AnalyticsLogger tracker) {
    return new ExhibitionViewModel(userUseCase, eventUseCase, productSaver, preferences, couponRedeemUseCase, myConfirmUseCase, wishUpdater, settings, savedStateHandle, tracker);
  }
}
