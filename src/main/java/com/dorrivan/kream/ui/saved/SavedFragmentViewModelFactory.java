/*
 * Builds SavedFragmentViewModel from fourteen dependencies: wish, raffle, recommendation, social,
 * style, brand and product use cases, plus a saver, two raffle-subscription use cases, an auth
 * preference, a wish updater and an event tracker. Each Provider is stored at construction. get()
 * draws one value from every provider and passes them to newInstance in the view model's
 * constructor order, so each call yields a new view model.
 */
package com.dorrivan.kream.ui.saved;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;
import com.dorrivan.kream.usecase.user.GetProductsUseCase;
import com.dorrivan.kream.usecase.user.GetRafflesUseCase;
import com.dorrivan.kream.usecase.user.GetSavedBrandFeedUseCase;
import com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase;
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SavedFragmentViewModelFactory implements Factory<SavedFragmentViewModel> {
    /**
     * Field names do not follow their types. eventLogProvider supplies
     * SubscribeProductRaffleUseCase and eventProvider supplies ProductRaffleSubscribeUseCase. The
     * user-prefixed fields hold the brand-wish, style, brand-feed, recommendation, raffle,
     * products and wishes use cases, so go by each declared type.
     */
    public final Provider<SubscribeProductRaffleUseCase> eventLogProvider;
    public final Provider<ProductRaffleSubscribeUseCase> eventProvider;
    public final Provider<AuthPreference> prefsProvider;
    public final Provider<ProductSaver> productProvider;
    /**
     * Supplies the EventTracker, not a session object.
     */
    public final Provider<EventTracker> sessionProvider;
    public final Provider<BrandWishUseCase> userAccountProvider;
    public final Provider<GetUserStyleUseCase> userDataProvider;
    public final Provider<GetSavedBrandFeedUseCase> userPreferenceProvider;
    public final Provider<GetUserProductsRecommendUseCase> userProfileProvider;
    public final Provider<GetRafflesUseCase> userSessionProvider;
    public final Provider<GetProductsUseCase> userSettingsProvider;
    public final Provider<GetWishesUseCase> userUseCaseProvider;
    public final Provider<WishUpdater> wishUpdaterProvider;
    public final Provider<GetSocialPostUseCase> socialProvider;

    /**
     * Positions map as follows: provider is GetWishesUseCase, provider2 GetRafflesUseCase,
     * provider3 GetUserProductsRecommendUseCase, provider4 GetSocialPostUseCase, provider5
     * GetUserStyleUseCase, provider6 BrandWishUseCase, provider7 GetSavedBrandFeedUseCase,
     * provider8 GetProductsUseCase, provider9 ProductSaver, provider10 and provider11 the two
     * raffle use cases, provider12 AuthPreference, provider13 WishUpdater and provider14
     * EventTracker.
     */
    public SavedFragmentViewModelFactory(Provider<GetWishesUseCase> provider, Provider<GetRafflesUseCase> provider2, Provider<GetUserProductsRecommendUseCase> provider3, Provider<GetSocialPostUseCase> provider4, Provider<GetUserStyleUseCase> provider5, Provider<BrandWishUseCase> provider6, Provider<GetSavedBrandFeedUseCase> provider7, Provider<GetProductsUseCase> provider8, Provider<ProductSaver> provider9, Provider<ProductRaffleSubscribeUseCase> provider10, Provider<SubscribeProductRaffleUseCase> provider11, Provider<AuthPreference> provider12, Provider<WishUpdater> provider13, Provider<EventTracker> provider14) {
        // Assignments follow parameter position, not field order. For example, provider2
        // (GetRafflesUseCase) lands in userSessionProvider and provider4 (GetSocialPostUseCase) in
        // socialProvider.
        this.userUseCaseProvider = provider;
        this.userSessionProvider = provider2;
        this.userProfileProvider = provider3;
        this.socialProvider = provider4;
        this.userDataProvider = provider5;
        this.userAccountProvider = provider6;
        this.userPreferenceProvider = provider7;
        this.userSettingsProvider = provider8;
        this.productProvider = provider9;
        this.eventProvider = provider10;
        this.eventLogProvider = provider11;
        this.prefsProvider = provider12;
        this.wishUpdaterProvider = provider13;
        this.sessionProvider = provider14;
    }

    /**
     * Takes the same fourteen providers in the constructor's order; no provider is read until
     * get() runs.
     */
    public static SavedFragmentViewModelFactory create(Provider<GetWishesUseCase> provider, Provider<GetRafflesUseCase> provider2, Provider<GetUserProductsRecommendUseCase> provider3, Provider<GetSocialPostUseCase> provider4, Provider<GetUserStyleUseCase> provider5, Provider<BrandWishUseCase> provider6, Provider<GetSavedBrandFeedUseCase> provider7, Provider<GetProductsUseCase> provider8, Provider<ProductSaver> provider9, Provider<ProductRaffleSubscribeUseCase> provider10, Provider<SubscribeProductRaffleUseCase> provider11, Provider<AuthPreference> provider12, Provider<WishUpdater> provider13, Provider<EventTracker> provider14) {
        return new SavedFragmentViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    /**
     * Takes ready instances rather than providers, so callers outside Dagger can build the view
     * model directly. Every parameter type is distinct, so misordered arguments fail to compile.
     */
    public static SavedFragmentViewModel newInstance(GetWishesUseCase getWishesUseCase, GetRafflesUseCase getRafflesUseCase, GetUserProductsRecommendUseCase getUserProductsRecommendUseCase, GetSocialPostUseCase getSocialPostUseCase2, GetUserStyleUseCase getUserStyleUseCase, BrandWishUseCase brandWishUseCase, GetSavedBrandFeedUseCase getSavedBrandFeedUseCase, GetProductsUseCase getProductsUseCase, ProductSaver productSaver, ProductRaffleSubscribeUseCase productRaffleSubscribeUseCase, SubscribeProductRaffleUseCase subscribeProductRaffleUseCase, AuthPreference authPreference, WishUpdater wishUpdater, EventTracker analyticsLogger) {
        return new SavedFragmentViewModel(getWishesUseCase, getRafflesUseCase, getUserProductsRecommendUseCase, getSocialPostUseCase2, getUserStyleUseCase, brandWishUseCase, getSavedBrandFeedUseCase, getProductsUseCase, productSaver, productRaffleSubscribeUseCase, subscribeProductRaffleUseCase, authPreference, wishUpdater, analyticsLogger);
    }

    @Override
    public SavedFragmentViewModel get() {
        // Calls each provider once per get(), from the wishes use case through the event tracker;
        // whether each returns a shared or a new object depends on that provider's own binding.
        return newInstance(this.userUseCaseProvider.get(), this.userSessionProvider.get(), this.userProfileProvider.get(), this.socialProvider.get(), this.userDataProvider.get(), this.userAccountProvider.get(), this.userPreferenceProvider.get(), this.userSettingsProvider.get(), this.productProvider.get(), this.eventProvider.get(), this.eventLogProvider.get(), this.prefsProvider.get(), this.wishUpdaterProvider.get(), this.sessionProvider.get());
    }
}
