/*
 * Sets dependency fields on the app's fragments and dialogs, using providers reached through the
 * singleton component. Each typed inject method takes an instance and sets the shared base
 * members, an AuthPreference and an EventTracker, through a base-class injector. It then adds any
 * member specific to that screen and returns the same instance. The overrides inherited from
 * HiltComponents.FragmentC return void and forward to those typed methods, so callers that hold
 * the parent type still reach them. Every provider lookup passes through the appComponent field,
 * which is the only state the injections share.
 */
package com.dorrivan.kream;

import analytics.EventTracker;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.account.find.FindEmailFragment;
import com.dorrivan.kream.ui.account.find.FindEmailResultFragment;
import com.dorrivan.kream.ui.account.invalid.InvalidUserFragment;
import com.dorrivan.kream.ui.account.login.AppleLoginFragment;
import com.dorrivan.kream.ui.account.signup.SignupFragment;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog;
import com.dorrivan.kream.ui.cs.post.CsIssuePostFragment;
import com.dorrivan.kream.ui.exhibition.ExhibitionFragment;
import com.dorrivan.kream.ui.home.HomeFragment;
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationFeedbackBottomSheet;
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationFeedbackBottomSheet_MembersInjector;
import com.dorrivan.kream.ui.home.raffle.RaffleFragment;
import com.dorrivan.kream.ui.kicks.KicksLikeListDialog;
import com.dorrivan.kream.ui.kicks.KicksProductBottomSheetDialog;
import com.dorrivan.kream.ui.my.MyFragment;
import com.dorrivan.kream.ui.product.ProductDetailFragment;
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailFragment;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListFragment;
import com.dorrivan.kream.ui.product.salesinfo.SalesInfoFragment;
import com.dorrivan.kream.ui.saved.SavedFragment;
import com.dorrivan.kream.ui.saved.list.SavedPostFeedListFragment;
import com.dorrivan.kream.ui.setting.address.FindPostalCodeFragment;
import com.dorrivan.kream.ui.setting.address.ShippingMemoListFragment;
import com.dorrivan.kream.ui.setting.identification.IdentificationFragment;
import com.dorrivan.kream.ui.setting.identification.IdentificationFragmentMembersInjector;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredFragment;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterReviewDialog;
import com.dorrivan.kream.ui.setting.profile.edit.ChangePasswordFragment;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationFragment;
import com.dorrivan.kream.ui.setting.payment.PaymentListEditDialog;
import com.dorrivan.kream.ui.setting.profile.edit.ChangeBioFragment;
import com.dorrivan.kream.ui.setting.profile.edit.ChangeDisplayNameFragment;
import com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageFragment;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptFragment;
import com.dorrivan.kream.ui.setting.web.InAppWebFragment;
import com.dorrivan.kream.ui.setting.web.InAppWebFragment_MembersInjector;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserFragment;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog;
import com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerFragment;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListFragment;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListFragment;
import com.dorrivan.kream.ui.trade.buy.BuyProductFragment;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragment;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragment_MembersInjector;
import com.dorrivan.kream.ui.trade.buy.BuyProductEntryFragment;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.buy.event.BuyEventProductReviewFragment;
import com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewFragment;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragment;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsFragment;
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellOptionsFragment;
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewFragment;
import com.dorrivan.kream.ui.trade.sell.SellProductFragment;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailFragment;
import com.dorrivan.kream.ui.transaction.buy.BuyingListFragment;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoFragment;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestCompleteFragment;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestFragment;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryCompleteDialog;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailFragment;
import com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryFragment;
import com.dorrivan.kream.ui.viewer.ImageViewerFragment;
import com.dorrivan.kream.util.HelpGuideManager;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dorrivan.kream.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DaggerGenerated;

// Generated Dagger component. FragmentCImpl injects members into fragments and dialogs
// and dispatches each of them to its injector.
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Each override here binds one fragment or dialog type to a routine that fills its members.
     * The typed methods that return the instance do the actual setting of fields. Adding a screen
     * means adding both a typed routine and, where the parent declares one, the matching entry
     * point.
     */
    public static final class FragmentCImpl extends HiltComponents.FragmentC {
        /**
         * Error Prone reads this annotation as permission to discard the return value. The void
         * entry points below do discard it, because injection mutates the argument in place.
         */
        @CanIgnoreReturnValue
        public final HomeFragment injectHomeFragment(HomeFragment instance) {
            // Base members go through BaseFragmentMembersInjector. The cast means a provider that
            // yields an object of another type fails with ClassCastException here, at injection
            // time.
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            // The EventTracker comes from the provider named getAnalyticsLoggerProvider. Every
            // typed method in this class that sets an EventTracker uses this same provider, so a
            // change to that binding affects them all at once.
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            // The method returns the argument itself, not a new object, so the fragment that was
            // passed in carries all injected state.
            return instance;
        }

        @CanIgnoreReturnValue
        public final InvalidUserFragment injectInvalidUserFragment(InvalidUserFragment instance) {
            // Each provider's get() runs afresh on every call. Whether two fragments end up
            // sharing one AuthPreference depends on how the provider scopes it, not on this
            // method.
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final InventorySellingDetailFragment injectInventorySellingDetailFragment(InventorySellingDetailFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BuyingDetailFragment injectBuyingDetailFragment(BuyingDetailFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BuyingListFragment injectBuyingListFragment(BuyingListFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final InAppWebFragment injectInAppWebFragment(InAppWebFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            // The user agent String is set after the base members. Its provider is the same one
            // that IdentificationFragment uses below, so both screens receive whatever value that
            // single binding gives.
            InAppWebFragment_MembersInjector.injectUserAgent(instance, (String) SingletonCImpl.getFirstStringProvider(appComponent).get());
            return instance;
        }

        /**
         * The name ends in 2 because the override
         * injectIdentificationFragment(IdentificationFragment) has the same parameter list. Java
         * forbids two methods that differ only in return type, so the typed version needs another
         * name. The same reason applies to injectSavedFragment2 and
         * injectInventory95ListFragment2.
         */
        @CanIgnoreReturnValue
        public final IdentificationFragment injectIdentificationFragment2(IdentificationFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            // The user agent is cast from the provider's result exactly as for InAppWebFragment. A
            // non-String result would throw ClassCastException here.
            IdentificationFragmentMembersInjector.injectUserAgent(instance, (String) SingletonCImpl.getFirstStringProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SavedFragment injectSavedFragment2(SavedFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SalesInfoFragment injectSalesInfoFragment(SalesInfoFragment instance) {
            BaseComposeFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseComposeFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ReturnInfoFragment injectReturnInfoFragment(ReturnInfoFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SavedPostFeedListFragment injectSavedPostFeedListFragment(SavedPostFeedListFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BuyExclusiveProductReviewFragment injectBuyExclusiveProductReviewFragment(BuyExclusiveProductReviewFragment instance) {
            BaseComposeFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseComposeFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final RetrieveInventoryFragment injectRetrieveInventoryFragment(RetrieveInventoryFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final InventorySellingTabListFragment injectInventorySellingTabListFragment(InventorySellingTabListFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final HomeRecommendationFeedbackBottomSheet injectHomeRecommendationFeedbackBottomSheet(HomeRecommendationFeedbackBottomSheet instance) {
            // Only the EventTracker is set, through the sheet's own injector. Unlike every other
            // typed method here, it receives no AuthPreference.
            HomeRecommendationFeedbackBottomSheet_MembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ReturnReviewFragment injectReturnReviewFragment(ReturnReviewFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final InventorySellingListFragment injectInventorySellingListFragment(InventorySellingListFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final SearchInventorySellProductsFragment injectSearchInventorySellProductsFragment(SearchInventorySellProductsFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ReturnRequestCompleteFragment injectReturnRequestCompleteFragment(ReturnRequestCompleteFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ImagePickerFragment injectImagePickerFragment(ImagePickerFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BuyProductCompleteFragment injectBuyProductCompleteFragment(BuyProductCompleteFragment instance) {
            BaseComposeFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseComposeFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            // The launcher comes from provideInAppReviewLauncher() on this component, not from a
            // singleton provider. That method runs once per injection, and its own body decides
            // whether fragments share a launcher.
            BuyProductCompleteFragment_MembersInjector.injectInAppReviewLauncher(instance, provideInAppReviewLauncher());
            return instance;
        }

        @CanIgnoreReturnValue
        public final Inventory95DetailFragment injectInventory95DetailFragment(Inventory95DetailFragment instance) {
            BaseComposeFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseComposeFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final Inventory95ListFragment injectInventory95ListFragment2(Inventory95ListFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ImageViewerFragment injectImageViewerFragment(ImageViewerFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final BuyProductReviewFragment injectBuyProductReviewFragment(BuyProductReviewFragment instance) {
            BaseComposeFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseComposeFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            // The HelpGuideManager is cast from the singleton provider's result and set after the
            // base members. With three lookups in total, this fragment matches InAppWebFragment in
            // cost.
            BuyProductReviewFragmentMembersInjector.injectHelpGuideManager(instance, (HelpGuideManager) SingletonCImpl.getHelpGuideManagerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ReturnRequestFragment injectReturnRequestFragment(ReturnRequestFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ChangeBioFragment injectChangeBioFragment(ChangeBioFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ChangeDisplayNameFragment injectChangeDisplayNameFragment(ChangeDisplayNameFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final CashReceiptFragment injectCashReceiptFragment(CashReceiptFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment instance) {
            BaseFragmentMembersInjector.injectAuthPreference(instance, (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(appComponent).get());
            BaseFragmentMembersInjector.injectEventTracker(instance, (EventTracker) SingletonCImpl.getAnalyticsLoggerProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(DeregisterReviewDialog arg0) {
            // Forwards to the typed routine and drops its return value, which the annotation on
            // those routines permits.
            injectDeregisterReviewDialog(arg0);
        }

        @Override
        public void inject(AddPriceNotificationFragment arg0) {
            // Forwards to a routine with the Instance suffix. Both the suffixes Instance and 2
            // keep the typed routine's name apart from this override.
            injectAddPriceNotificationFragmentInstance(arg0);
        }

        @Override
        public void injectUserRecommendedBottomSheetDialog(UserRecommendedBottomSheetDialog arg0) {
            // Follows the same forward-and-discard shape as the other entry points.
            injectUserRecommendedBottomSheetDialogInstance(arg0);
        }

        @Override
        public void injectKeepOnDeferredFragment(KeepOnDeferredFragment arg0) {
            // Forwards to injectKeepOnDeferredFragment2, named with the suffix to avoid clashing
            // with this method.
            injectKeepOnDeferredFragment2(arg0);
        }

        @Override
        public void injectAppleLoginFragment(AppleLoginFragment arg0) {
            // Forwards to injectAppleLoginFragment2.
            injectAppleLoginFragment2(arg0);
        }

        @Override
        public void injectFragment(InAppWebFragment arg0) {
            // Reaches the typed method above, which sets three members, including the user agent.
            injectInAppWebFragment(arg0);
        }

        @Override
        public void inject(RequestInventorySellOptionsFragment arg0) {
            // One of the overloads of inject, chosen by the RequestInventorySellOptionsFragment
            // parameter type.
            injectRequestInventorySellOptionsFragment(arg0);
        }

        @Override
        public void injectRequestInventorySellReviewFragment(RequestInventorySellReviewFragment arg0) {
            // Forwards to injectRequestInventorySellReviewFragment2.
            injectRequestInventorySellReviewFragment2(arg0);
        }

        @Override
        public void inject(BuyEventProductReviewFragment arg0) {
            // Forwards to injectBuyEventProductReviewFragment. This event review screen has a
            // separate routine from the normal and exclusive review fragments typed above.
            injectBuyEventProductReviewFragment(arg0);
        }

        @Override
        public void injectMyFragment(MyFragment arg0) {
            // Forwards to injectMyFragment2.
            injectMyFragment2(arg0);
        }

        @Override
        public void injectExhibitionFragment(ExhibitionFragment arg0) {
            // Forwards to the Instance-suffixed typed routine.
            injectExhibitionFragmentInstance(arg0);
        }

        @Override
        public void injectFindEmailResultFragment(FindEmailResultFragment arg0) {
            // Forwards to the typed routine for the email-lookup result screen.
            injectFindEmailResultFragmentInstance(arg0);
        }

        @Override
        public void injectIdentificationFragment(IdentificationFragment arg0) {
            // Reaches injectIdentificationFragment2 above, which sets the base members and then
            // the user agent.
            injectIdentificationFragment2(arg0);
        }

        @Override
        public void injectSignupFragment(SignupFragment arg0) {
            // Forwards to injectSignupFragment2.
            injectSignupFragment2(arg0);
        }

        @Override
        public void injectFindPostalCodeFragment(FindPostalCodeFragment arg0) {
            // Forwards to the typed routine for the postal code screen.
            injectFindPostalCodeFragmentInstance(arg0);
        }

        @Override
        public void inject(ReturnRequestFragment arg0) {
            // Reaches the typed method above, which sets only the base members.
            injectReturnRequestFragment(arg0);
        }

        @Override
        public void dispatchStyleGroupFeedListFragment(StyleGroupFeedListFragment arg0) {
            // Forwards to the Instance-suffixed routine for the style group feed list.
            injectStyleGroupFeedListFragmentInstance(arg0);
        }

        @Override
        public void inject(AskInventoryFragment arg0) {
            // Forwards to injectAskInventoryFragment. The dialog the flow later shows,
            // AskInventoryCompleteDialog, gets nothing.
            injectAskInventoryFragment(arg0);
        }

        @Override
        public void injectFragment(ChangeProfileImageFragment arg0) {
            // The second overload of injectFragment, chosen by the ChangeProfileImageFragment
            // parameter type.
            injectChangeProfileImageFragment(arg0);
        }

        @Override
        public void dispatchAskInventoryCompleteDialog(AskInventoryCompleteDialog arg0) {
            // No members to inject.
        }

        @Override
        public void injectRaffleFragment(RaffleFragment arg0) {
            // Forwards to injectRaffleFragment2.
            injectRaffleFragment2(arg0);
        }

        @Override
        public void injectInventory95ListFragment(Inventory95ListFragment arg0) {
            // Reaches the typed list method above, which uses BaseFragmentMembersInjector.
            injectInventory95ListFragment2(arg0);
        }

        @Override
        public void injectBrandWishUserFragment(BrandWishUserFragment arg0) {
            // Forwards to injectBrandWishUserFragment2.
            injectBrandWishUserFragment2(arg0);
        }

        @Override
        public void inject(ProductDetailFragment arg0) {
            // Forwards to the Instance-suffixed routine for the product detail screen.
            injectProductDetailFragmentInstance(arg0);
        }

        @Override
        public void inject(CsIssuePostFragment arg0) {
            // One of the overloads of inject, chosen by the CsIssuePostFragment parameter type.
            injectCsIssuePostFragment(arg0);
        }

        @Override
        public void injectFindEmailFragment(FindEmailFragment arg0) {
            // Forwards to the typed routine for the email-lookup screen.
            injectFindEmailFragmentInstance(arg0);
        }

        @Override
        public void dispatchKicksLikeListDialog(KicksLikeListDialog arg0) {
            // No members to inject.
        }

        @Override
        public void injectSocialProfileListFragment(SocialProfileListFragment arg0) {
            // Forwards to injectSocialProfileListFragment2.
            injectSocialProfileListFragment2(arg0);
        }

        @Override
        public void injectFragment(BuyExclusiveProductReviewFragment arg0) {
            // The third overload of injectFragment. It reaches the Compose-based review routine
            // above.
            injectBuyExclusiveProductReviewFragment(arg0);
        }

        @Override
        public void inject(PaymentListEditDialog arg0) {
            // One of the overloads of inject, chosen by the PaymentListEditDialog parameter type.
            injectPaymentListEditDialog(arg0);
        }

        @Override
        public void injectShippingMemoListFragment(ShippingMemoListFragment arg0) {
            // Forwards to injectShippingMemoListFragment2.
            injectShippingMemoListFragment2(arg0);
        }

        @Override
        public void dispatchKicksProductBottomSheetDialog(KicksProductBottomSheetDialog arg0) {
            // No members to inject.
        }

        @Override
        public void injectCommonBottomSheetDialog(CommonBottomSheetDialog arg0) {
            // Forwards to injectCommonBottomSheetDialog2.
            injectCommonBottomSheetDialog2(arg0);
        }

        @Override
        public void injectSavedFragment(SavedFragment arg0) {
            // Reaches injectSavedFragment2 above. That method is typed and named with the suffix
            // because this void override takes the same parameter.
            injectSavedFragment2(arg0);
        }

        /**
         * Refers to this component itself and is set once at construction. It holds no state of
         * its own.
         */
        public final FragmentCImpl self = this;

        /**
         * This is the singleton component through which every provider lookup above goes. As a
         * final field with no initializer, each constructor must assign it.
         */
        public final SingletonCImpl appComponent;

        /**
         * Holds an ActivityRetainedCImpl reference. Because the field is final, it is fixed once
         * the component is built.
         */
        public final ActivityRetainedCImpl activityComponent;

        /**
         * Holds an ActivityCImpl reference. It is final and so also fixed for this component's
         * lifetime.
         */
        public final ActivityCImpl activityCImpl;

    }
}
