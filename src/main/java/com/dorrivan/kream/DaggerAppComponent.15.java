/*
 * Injects dependencies into activities and supplies view-model key strings, through two nested
 * component classes that reach app-wide and retained bindings by explicit references to
 * SingletonCImpl and ActivityRetainedCImpl. ViewModelCImpl holds the SavedStateHandle for one view
 * model and a provider for the address-editing view model, and its SwitchingProvider turns a
 * numeric id into an object by picking one of two block methods. ActivityCImpl exposes inject
 * entry points for many activity types. Each entry point forwards to a typed helper that writes
 * the settings preference into the activity's fields, and for some types further values, then
 * returns the same instance. getViewModelKeys gathers key strings from many per-screen factories
 * into one immutable set.
 */
package com.dorrivan.kream;

import android.app.Activity;
import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dorrivan.kream.ui.account.LoginSignupActivity;
import com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity;
import com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity_MembersInjector;
import com.dorrivan.kream.ui.account.invalid.InvalidUserActivity;
import com.dorrivan.kream.ui.base.BaseActivityMembersInjector;
import com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector;
import com.dorrivan.kream.ui.cs.CsIssuesActivity;
import com.dorrivan.kream.ui.exhibition.ExhibitionActivity;
import com.dorrivan.kream.ui.kicks.KicksViewerActivity;
import com.dorrivan.kream.ui.my.coupon.CouponActivity;
import com.dorrivan.kream.ui.my.point.PointActivity;
import com.dorrivan.kream.ui.portfolio.PortfolioActivity;
import com.dorrivan.kream.ui.product.ProductDetailActivity;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity;
import com.dorrivan.kream.ui.product.video.ProductVideoActivity;
import com.dorrivan.kream.ui.search.SearchActivity;
import com.dorrivan.kream.ui.setting.SettingActivity;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity;
import com.dorrivan.kream.ui.setting.web.InAppWebActivity;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModelKeySetFactory;
import com.dorrivan.kream.ui.social.post.PostActivity;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellActivity;
import com.dorrivan.kream.ui.trade.sell.SellProductActivity;
import com.dorrivan.kream.ui.transaction.buy.BuyingActivity;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivity;
import com.dorrivan.kream.ui.transaction.sell.SellingActivity;
import com.dorrivan.kream.usecase.BaseUseCase_MembersInjector;
import com.dorrivan.kream.usecase.user.PostExtendPasswordExpiryUseCase;
import com.google.common.collect.ImmutableSet;
import com.dorrivan.kream.FragmentComponentBuilder;
import com.dorrivan.kream.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import java.util.Set;

/**
 * Has no fields or methods of its own in what is shown and works as a container. Its nested
 * classes are static, so they have no hidden outer instance, and every link between scopes goes
 * through the explicit component fields they declare.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Scope object for a single view model, extending the Hilt ViewModelC base. It keeps the saved
     * state for that view model next to the retained component it sits under, so bindings created
     * in this scope can use either one.
     */
    public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
        /**
         * Final, so the saved state this component was built with stays fixed for the component's
         * whole lifetime.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * Link to the enclosing retained component. It is final and cannot be pointed at another
         * scope after construction.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Unlike the other fields it is neither final nor initialized here. It stays null until
         * something assigns it, and calling get() on it before then throws NullPointerException.
         */
        public Provider<EditAddressViewModel> editAddressViewModelProvider;

        /**
         * One Provider class serves many bindings. Each instance carries a switchId and decides in
         * get() what to produce. The type parameter T is only correct if the id it was created
         * with matches the type the caller expects, because nothing here checks that.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Reference to the singleton component, fixed at construction and shared with every
             * other provider built from the same component.
             */
            public final SingletonCImpl singletonCImpl;

            /**
             * Reference to the retained component, fixed at construction alongside the singleton
             * reference.
             */
            public final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Selector for the binding. Dividing it by 100 picks the block method, so ids that
             * differ only in their last two digits land in the same method.
             */
            public final int switchId;

            /**
             * The dispatch runs again on every call, so whether get() returns a new object or a
             * shared one is decided by the block method and not by this switch. For example,
             * switchId 37 gives 0 and goes to get0(), 142 gives 1 and goes to get1(), and 215
             * gives 2 and throws.
             */
            @Override
            public T get() {
                // Ids are grouped in blocks of 100, one provider method per block.
                switch (switchId / 100) {
                // Block 0 covers ids 0 to 99. Because Java integer division truncates toward zero,
                // ids from -99 to -1 also divide to 0 and arrive here.
                case 0:
                return get0();

                // Block 1 covers ids 100 to 199.
                case 1:
                return get1();

                // Ids of 200 or more, and ids of -100 or less, fail fast with an AssertionError
                // that carries the id. A wrongly numbered provider therefore shows up on its first
                // get() instead of returning an object of the wrong type.
                default: throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Activity-scope component. Activities call its inject methods on themselves, and each call
     * fills fields from the singleton component's providers at that moment. It also reports the
     * set of view-model keys for the activity scope.
     */
    public static final class ActivityCImpl extends HiltComponents.ActivityC {
        /**
         * App-wide component that every inject helper below reads settings, auth, tracking and
         * notification values from.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Retained component this activity component sits under, fixed at construction.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Final self reference. It lets code that expects an ActivityCImpl field read this
         * component the same way it reads singletonCImpl and activityRetainedCImpl.
         */
        public final ActivityCImpl activityCImpl = this;

        @Override
        public void inject(InvalidUserActivity arg0) {
            injectInvalidUserActivity(arg0);
        }

        /**
         * Same forwarding as above. The work happens in injectKicksViewerActivity, which sets only
         * the settings preference.
         */
        @Override
        public void inject(KicksViewerActivity arg0) {
            injectKicksViewerActivity(arg0);
        }

        @Override
        public void injectActivity(InventorySellingActivity arg0) {
            injectInventorySellingActivity(arg0);
        }

        /**
         * Forwards to injectBuyingActivity. The instance is changed in place, so the caller keeps
         * using its own reference.
         */
        @Override
        public void injectActivity(BuyingActivity arg0) {
            injectBuyingActivity(arg0);
        }

        /**
         * Forwards to injectCsIssuesActivity, which sets the settings preference on the activity.
         */
        @Override
        public void injectActivity(CsIssuesActivity arg0) {
            injectCsIssuesActivity(arg0);
        }

        /**
         * Forwards to injectPostActivity. As with the other inject methods, the argument must
         * already be constructed, because only fields are written.
         */
        @Override
        public void inject(PostActivity arg0) {
            injectPostActivity(arg0);
        }

        /**
         * The helper carries the suffix 2 because a second method named injectEditProfileActivity
         * with the same parameter type would clash with this override.
         */
        @Override
        public void injectEditProfileActivity(EditProfileActivity arg0) {
            injectEditProfileActivity2(arg0);
        }

        /**
         * Forwards to injectExhibitionActivity2. The suffix avoids the same signature clash as for
         * the edit-profile entry point.
         */
        @Override
        public void injectExhibitionActivity(ExhibitionActivity arg0) {
            injectExhibitionActivity2(arg0);
        }

        /**
         * Forwards to injectRequestInventorySellActivity, which writes only the settings
         * preference.
         */
        @Override
        public void inject(RequestInventorySellActivity arg0) {
            injectRequestInventorySellActivity(arg0);
        }

        /**
         * Forwards to injectPortfolioActivity2, the suffixed helper that keeps this override's
         * name free.
         */
        @Override
        public void injectPortfolioActivity(PortfolioActivity arg0) {
            injectPortfolioActivity2(arg0);
        }

        /**
         * Forwards to injectLoginSignupActivity2, so login and signup screens receive the same
         * settings preference as the other base activities.
         */
        @Override
        public void injectLoginSignupActivity(LoginSignupActivity arg0) {
            injectLoginSignupActivity2(arg0);
        }

        /**
         * SettingActivity goes through injectSettingActivityInstance rather than a helper named
         * after the class. A change to how settings screens are injected belongs in that method.
         */
        @Override
        public void inject(SettingActivity arg0) {
            injectSettingActivityInstance(arg0);
        }

        /**
         * Builds a new ImmutableSet on every call and runs each key factory's create().get() or
         * static provide() again each time. Callers that query often pay for every factory on each
         * call. Guava's ImmutableSet.of takes six leading elements plus a varargs array. The
         * resulting set keeps first-occurrence iteration order, drops duplicate strings, and
         * throws NullPointerException if any key is null.
         */
        @Override
        public Set<String> getViewModelKeys() {
            // The order of expressions only affects iteration order.
            // FeedDetailViewModelKeySetFactory contributes twice, once through create().get() and
            // once through provide(). If both yield the same string, the set holds it once, so the
            // key count can be lower than the number of expressions. A screen whose key is not
            // listed here never appears in the returned set.
            return ImmutableSet.of(com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModelKeyProvider.create().get(),
                    com.dorrivan.kream.ui.portfolio.PortfolioViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModelKeyProvider.create().get(), com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel_ViewModelKeyFactory.create().get(),
                    com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModelKeySetFactory.create().get(),
                    new String[]{com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.setting.profileinfo.block.BlockViewModelKey.provide(),
                    com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.brand.feed.BrandFeedViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.brand.store.BrandStoreViewModelKeyProvider.create().get(),
                    com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModelKeyProvider.create().get(), com.dorrivan.kream.ui.brand.feed.BrandViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.trade.buy.review.brand.BrandReviewViewModelKey.provide(),
                    com.dorrivan.kream.ui.trade.buy.review.event.EventReviewViewModelKey.provide(),
                    com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryKeySetProvider.create().get(), com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.trade.buy.BuyTradeViewModelKey.provide(), com.dorrivan.kream.ui.transaction.buy.BuyingViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModelKeySet.create().get(), com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingKeySet_Factory.create().get(),
                    com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModelKeySet.create().get(), com.dorrivan.kream.ui.transaction.buy.BuyingDetailKeySet_Factory.create().get(),
                    com.dorrivan.kream.ui.setting.receipt.CashReceiptKeySetProvider.create().get(), com.dorrivan.kream.ui.setting.profileinfo.bio.BioViewModelKey.provide(),
                    com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameKeySetProvider.create().get(), com.dorrivan.kream.ui.my.coupon.CouponViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.cs.CsIssueListViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.cs.post.CsIssuePostViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.cs.post.order.CsOrderListKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.setting.address.AddressListViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.exhibition.ExhibitionKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModelKeySetFactory.create().get(), FeedDetailViewModelKeySetFactory.provide(),
                    com.dorrivan.kream.ui.social.likes.FeedLikesKeySetProvider.create().get(), com.dorrivan.kream.ui.account.find.FindPasswordViewModel_KeySet_Factory.create().get(),
                    com.dorrivan.kream.ui.account.find.FindEmailViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.social.follow.FollowViewModelKey.provide(),
                    com.dorrivan.kream.ui.social.follow.tab.FollowTabViewModelKey.provide(), com.dorrivan.kream.ui.social.follow.tab.FollowTabSecondViewModelKey.provide(),
                    com.dorrivan.kream.ui.social.following.FollowingViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.social.homecard.HomeCardListViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.home.collection.HomeCollectionViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.home.HomeViewModelKeySet.create().get(), com.dorrivan.kream.ui.setting.identification.IdentificationViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.viewer.ImageViewerViewModelKeyProvider.create().get(),
                    com.dorrivan.kream.ui.setting.web.InAppWebViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel_KeySet_Factory.create().get(),
                    com.dorrivan.kream.ui.product.inventory95.Inventory95ViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.transaction.inventorysell.TabListViewModelKeySet_Factory.create().get(),
                    com.dorrivan.kream.ui.transaction.inventorysell.ListViewModelKeySet_Factory.create().get(),
                    com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredKeySetFactory.create().get(), com.dorrivan.kream.ui.kicks.KicksViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.kicks.KicksProductViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.kicks.KicksProfileViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.kicks.KicksMainViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.setting.development.LaboratoryViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.account.login.LoginViewModelKeySet_Provider.create().get(), AppViewModelKey.provide(), AppSecondViewModelKey.provide(),
                    com.dorrivan.kream.ui.social.post.PostKeySetProvider.create().get(), com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModelKeysProvider.create().get(),
                    com.dorrivan.kream.ui.my.profile.MyProfileViewModelKeySet_Factory.create().get(), com.dorrivan.kream.ui.my.shop.MyShopViewModelKeysProvider.create().get(),
                    com.dorrivan.kream.ui.my.MyViewModelKeySet.create().get(), com.dorrivan.kream.ui.setting.payment.PaymentViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.setting.notification.NotificationSettingKeySet.create().get(), com.dorrivan.kream.ui.notification.NotificationViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.setting.payment.PaymentKeySet.create().get(), com.dorrivan.kream.ui.setting.payout.PayoutViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.my.point.PointViewModelKeySet_Factory.create().get(), com.dorrivan.kream.ui.portfolio.AddPortfolioViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.social.post.MediaTypeSelectKeySetProvider.create().get(), com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.shop.category.ProductCategoryViewModelKeySet.create().get(), com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.shop.category.ProductCategorySubKeySet.create().get(), com.dorrivan.kream.ui.product.coupon.ProductDetailCouponKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.product.ProductDetailViewModelKeySet.create().get(), com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.social.product.ProductFeedViewModelKeysFactory.create().get(),
                    com.dorrivan.kream.ui.shop.filter.ProductFilterViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.products.ProductGridViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.product.raffle.ProductRaffleViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.product.video.ProductVideoViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentKeySetProvider.create().get(), com.dorrivan.kream.ui.home.raffle.ViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.products.related.RelatedProductViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModelKeyProvider.create().get(),
                    com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.saved.SavedFragmentViewModelKeySet.create().get(), com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.search.SearchResultViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.trade.inventory.TradeInventoryViewModelKey.provide(),
                    com.dorrivan.kream.ui.search.result.SearchStyleViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.search.result.SearchProductViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.search.SearchEntryViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.search.selection.SearchSelectionKeySet.create().get(),
                    com.dorrivan.kream.ui.search.result.SearchResultKeySet.create().get(), com.dorrivan.kream.ui.trade.sell.review.ViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.trade.sell.SellProductKeySetFactory.create().get(), com.dorrivan.kream.ui.transaction.sell.SellingListViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.setting.HiltViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.portfolio.SharePortfolioViewModelKeySet.create().get(),
                    com.dorrivan.kream.ui.setting.address.EditAddressKeySetFactory.create().get(), com.dorrivan.kream.ui.shop.feed.ShopFeedViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.shop.ShopViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.account.signup.SignupViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModelKeySet.create().get(), com.dorrivan.kream.ui.social.profile.SocialProfileViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.social.SocialViewModelKeySetProvider.create().get(), com.dorrivan.kream.ui.social.stylegroup.list.ViewModelKeySetProvider.create().get(),
                    com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModelKeySet.create().get(), com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModelKeySetFactory.create().get(), com.dorrivan.kream.ui.trading.TradingViewModelKey.provide(),
                    com.dorrivan.kream.ui.trade.agreement.TransactionAgreementKeySetFactory.create().get(), com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModelKeySetFactory.create().get(),
                    com.dorrivan.kream.ui.social.post.write.WritePostViewModelKeysFactory.create().get()});
        }

        /**
         * Fetches the settings preference from the singleton's provider at call time and writes it
         * through BaseActivityMembersInjector. It then returns the same instance, so a caller can
         * chain the call or ignore the result.
         */
        @CanIgnoreReturnValue
        public final BuyingActivity injectBuyingActivity(BuyingActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Same single-field injection as for BuyingActivity. Only the API settings preference is
         * set, and no other field of the activity is touched by this method.
         */
        @CanIgnoreReturnValue
        public final SellingActivity injectSellingActivity(SellingActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Sets only the settings preference. The invalid-user screen gets nothing beyond what
         * every base activity here receives.
         */
        @CanIgnoreReturnValue
        public final InvalidUserActivity injectInvalidUserActivity(InvalidUserActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Two writes, in this order: first the base activity's settings preference, then the
         * password-expiry use case from providePostExtendPasswordExpiryUseCase(). That method runs
         * on each call, so whether two activities share one use case depends on it. This is the
         * only activity helper here that injects a type-specific dependency besides the base ones.
         */
        @CanIgnoreReturnValue
        public final ChangePasswordGuideActivity injectChangePasswordGuideActivity2(
                ChangePasswordGuideActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            ChangePasswordGuideActivity_MembersInjector.injectPostExtendPasswordExpiryUseCase(instance, providePostExtendPasswordExpiryUseCase());
            return instance;
        }

        /**
         * Settings preference only, read fresh from the singleton provider on each injection.
         */
        @CanIgnoreReturnValue
        public final CsIssuesActivity injectCsIssuesActivity(CsIssuesActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Same base injection. The post screen receives no extra fields here.
         */
        @CanIgnoreReturnValue
        public final PostActivity injectPostActivity(PostActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Targets a use case object rather than an activity. It sets the notification view taken
         * from the singleton component through BaseUseCase_MembersInjector, then returns the
         * instance so a caller can build the use case and inject it in one expression.
         */
        @CanIgnoreReturnValue
        public final PostExtendPasswordExpiryUseCase injectPostExtendPasswordExpiryUseCase(
                PostExtendPasswordExpiryUseCase instance) {
            BaseUseCase_MembersInjector.injectNotificationView(instance, SingletonCImpl.getNotificationView(singletonCImpl));
            return instance;
        }

        /**
         * Writes only the settings preference, despite the edit-profile screen being reached
         * through the suffixed name.
         */
        @CanIgnoreReturnValue
        public final EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Same base injection for the product video screen, with one settings value fetched at
         * call time.
         */
        @CanIgnoreReturnValue
        public final ProductVideoActivity injectProductVideoActivity(ProductVideoActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Compose-based activities go through BaseComposeActivityMembersInjector and receive three
         * values: settings preference, auth preference and event tracker. Each comes from its own
         * singleton provider at call time, and the three writes do not depend on one another.
         */
        @CanIgnoreReturnValue
        public final PointActivity injectPointActivity2(PointActivity instance) {
            BaseComposeActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            BaseComposeActivityMembersInjector.injectAuthPreference(instance, SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get());
            BaseComposeActivityMembersInjector.injectEventTracker(instance, SingletonCImpl.provideEventTrackerProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Base activity path with a single settings write, like most non-compose screens in this
         * class.
         */
        @CanIgnoreReturnValue
        public final SearchActivity injectSearchActivity(SearchActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Same three compose injections as PointActivity: settings, auth preference and event
         * tracker, each read from its singleton provider.
         */
        @CanIgnoreReturnValue
        public final CouponActivity injectCouponActivity2(CouponActivity instance) {
            BaseComposeActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            BaseComposeActivityMembersInjector.injectAuthPreference(instance, SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get());
            BaseComposeActivityMembersInjector.injectEventTracker(instance, SingletonCImpl.provideEventTrackerProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Sets the settings preference on the in-app web screen and returns it unchanged
         * otherwise.
         */
        @CanIgnoreReturnValue
        public final InAppWebActivity injectInAppWebActivity(InAppWebActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Called by injectExhibitionActivity. It writes the settings preference and returns the
         * same instance.
         */
        @CanIgnoreReturnValue
        public final ExhibitionActivity injectExhibitionActivity2(ExhibitionActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Called by the RequestInventorySellActivity entry point. It sets the settings preference
         * only.
         */
        @CanIgnoreReturnValue
        public final RequestInventorySellActivity injectRequestInventorySellActivity(
                RequestInventorySellActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Called by injectPortfolioActivity, with a single settings write through the base
         * activity injector.
         */
        @CanIgnoreReturnValue
        public final PortfolioActivity injectPortfolioActivity2(PortfolioActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Sets the settings preference on the product detail screen. No product-specific
         * dependency is injected here.
         */
        @CanIgnoreReturnValue
        public final ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Same single settings write for the raffle detail screen.
         */
        @CanIgnoreReturnValue
        public final ProductRaffleDetailActivity injectProductRaffleDetailActivity(
                ProductRaffleDetailActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Called by injectLoginSignupActivity. Only the settings preference is written before the
         * instance is returned.
         */
        @CanIgnoreReturnValue
        public final LoginSignupActivity injectLoginSignupActivity2(LoginSignupActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Called by the KicksViewerActivity entry point and writes the settings preference.
         */
        @CanIgnoreReturnValue
        public final KicksViewerActivity injectKicksViewerActivity(KicksViewerActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }

        /**
         * Called by the InventorySellingActivity entry point. Like the others, it reads the
         * settings provider on every call instead of caching a value in this component.
         */
        @CanIgnoreReturnValue
        public final InventorySellingActivity injectInventorySellingActivity(
                InventorySellingActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, SingletonCImpl.providesSettingsProvider(singletonCImpl).get());
            return instance;
        }
    }
}
