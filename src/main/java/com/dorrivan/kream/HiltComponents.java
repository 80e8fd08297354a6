package com.dorrivan.kream;

import com.dorrivan.kream.ui.home.HomeFragmentComponent;
import com.dorrivan.kream.ui.account.LoginSignupActivityInjector;
import com.dorrivan.kream.ui.account.login.AppleLoginFragmentInjector;
import com.dorrivan.kream.ui.account.login.LoginFragmentInjector;
import com.dorrivan.kream.ui.saved.SavedFragmentComponent;
import com.dorrivan.kream.ui.my.MyFragmentComponent;
import com.dorrivan.kream.ui.my.profile.MyProfileFragmentInjector;
import com.dorrivan.kream.ui.my.shop.MyShopFragment_GeneratedInjector;
import com.dorrivan.kream.ui.home.collection.HomeCollectionFragmentComponent;
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationFeedbackBottomSheetComponent;
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationHelpBottomSheetComponent;
import com.dorrivan.kream.ui.home.raffle.RaffleFragmentComponent;
import com.dorrivan.kream.ui.shop.ShopFragmentComponent;
import com.dorrivan.kream.ui.shop.category.ProductCategoryActivity_GeneratedInjector;
import com.dorrivan.kream.ui.shop.category.ProductCategoryFragment_GeneratedInjector;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupFragment_GeneratedInjector;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubFragment_GeneratedInjector;
import com.dorrivan.kream.ui.shop.feed.ShopFeedFragmentComponent;
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialogComponent;
import com.dorrivan.kream.ui.shop.filter.ProductFilterFragmentComponent;
import com.dorrivan.kream.ui.search.SearchEntryFragment_GeneratedInjector;
import com.dorrivan.kream.ui.search.SearchFragmentComponent;
import com.dorrivan.kream.ui.search.SearchResultFragmentComponent;
import com.dorrivan.kream.ui.search.result.SearchProductFragmentComponent;
import com.dorrivan.kream.ui.search.result.SearchProfileFragmentComponent;
import com.dorrivan.kream.ui.search.result.SearchStyleFragmentInjector;
import com.dorrivan.kream.ui.products.ProductsActivityComponent;
import com.dorrivan.kream.ui.brand.BrandActivity_GeneratedInjector;
import com.dorrivan.kream.ui.brand.feed.BrandFeedFragment_GeneratedInjector;
import com.dorrivan.kream.ui.brand.feed.BrandFragment_GeneratedInjector;
import com.dorrivan.kream.ui.search.selection.SearchSelectionFragmentInjector;
import com.dorrivan.kream.ui.widget.SortDialogInjector;
import com.dorrivan.kream.ui.interest.RaffleFragment_GeneratedInjector;
import com.dorrivan.kream.ui.notification.NotificationFragmentSubcomponent;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryEditDialogSubcomponent;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryFragmentSubcomponent;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity_GeneratedInjector;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailFragment_GeneratedInjector;
import com.dorrivan.kream.di.AppModule;
import com.dorrivan.kream.fcm.MessagingServiceInjector;
import com.dorrivan.kream.ui.social.SocialActivityComponent;
import com.dorrivan.kream.ui.social.SocialFragmentComponent;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsActionDialog_GeneratedInjector;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialogMembersInjector;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragmentMembersInjector;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog_GeneratedInjector;
import com.dorrivan.kream.ui.social.following.FollowingFragmentInjector;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedFragmentInjector;
import com.dorrivan.kream.ui.social.likes.FeedLikesFragmentInjector;
import com.dorrivan.kream.ui.social.profile.SocialProfileFragmentComponent;
import com.dorrivan.kream.ui.social.follow.FollowListFragmentInjector;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserFragmentComponent;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListFragmentInjector;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListFragmentComponent;
import com.dorrivan.kream.ui.social.product.ProductFeedFragmentComponent;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridFragmentComponent;
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridFragmentComponent;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListFragmentComponent;
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialogInjector;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListFragmentInjector;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListFragmentInjector;
import app.network.NetworkModule;
import dagger.Binds;
import com.dorrivan.kream.ui.transaction.buy.BuyingActivityInjector;
import com.dorrivan.kream.ui.transaction.buy.BuyingListFragment_GeneratedInjector;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
// buying, selling and storage selling
import com.dorrivan.kream.ui.trade.DateLimitSelectDialogInjector;
import com.dorrivan.kream.ui.trade.sell.SellProductActivityComponent;
import com.dorrivan.kream.ui.trade.sell.SellProductFragmentComponent;
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragmentInjector;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivityComponent;
import com.dorrivan.kream.ui.trade.buy.BuyProductFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragmentInjector;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewFragmentInjector;
import com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteFragmentInjector;
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellActivityComponent;
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsInjector;
// buying, selling and storage selling (end)
import javax.inject.Singleton;
// product detail, product video, trading chart, portfolio
import com.dorrivan.kream.ui.trading.TradingChartActivityInjector;
import com.dorrivan.kream.ui.product.video.ProductVideoActivityEntryPoint;
import com.dorrivan.kream.ui.product.video.ProductVideoFragmentEntryPoint;
import com.dorrivan.kream.ui.portfolio.PortfolioActivityInjector;
import com.dorrivan.kream.ui.portfolio.PortfolioFragmentInjector;
import com.dorrivan.kream.ui.portfolio.AddPortfolioFragmentInjector;
import com.dorrivan.kream.ui.portfolio.PortfolioEditDialogSubcomponent;
import com.dorrivan.kream.ui.portfolio.SharePortfolioFragmentInjector;
import com.dorrivan.kream.ui.product.ProductDetailActivitySubcomponent;
import com.dorrivan.kream.ui.product.ProductDetailFragmentSubcomponent;
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponBottomSheetInjector;

/**
 * Dagger component hierarchy of the app: singleton, activity-retained, activity, fragment, view,
 * view-with-fragment, view-model and service components, with the modules that bind their builders.
 * It lists the injectors and modules whose classes are built; those of screens and modules not
 * built yet wait in HiltComponents.2.java and come back here as they join.
 */
public final class HiltComponents {
    /**
     * Leaf of the hierarchy. Only ViewWithFragmentCBuilderModule declares it, and only FragmentC
     * installs that module, so it is always created from a FragmentC. It has no modules of its
     * own, so everything it injects comes from FragmentC, ActivityC, ActivityRetainedC or
     * SingletonC. It carries the same scope annotation as ViewC.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {}
    }

    /**
     * Child of ActivityC, because ActivityC is the only component that installs
     * FragmentCBuilderModule. It installs ViewWithFragmentCBuilderModule and so is the parent of
     * ViewWithFragmentC. FragmentC gets each injection method by extending the interface that
     * declares it. Dropping a fragment or dialog interface from this list removes that method from
     * the component, and anything calling it through this component stops compiling. ViewModelC
     * sits in a separate branch under ActivityRetainedC, so FragmentC cannot see bindings from the
     * BindsModule entries installed there.
     */
    @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
    @FragmentScoped
    public abstract static class FragmentC implements ProductVideoFragmentEntryPoint, PortfolioFragmentInjector, AddPortfolioFragmentInjector, PortfolioEditDialogSubcomponent, SharePortfolioFragmentInjector, MainFragmentComponent, HomeFragmentComponent, FragmentComponent,
            // the product detail and its coupon sheet
            ProductDetailFragmentSubcomponent, ProductDetailCouponBottomSheetInjector, com.dorrivan.kream.ui.product.SizeSelectDialogSubcomponent,
            com.dorrivan.kream.ui.product.salesinfo.SalesInfoFragmentEntryPoint,
            com.dorrivan.kream.ui.product.inventory95.Inventory95ListFragment_GeneratedInjector,
            com.dorrivan.kream.ui.product.inventory95.Inventory95DetailFragment_GeneratedInjector,
            // buying, selling and storage selling
            SellProductFragmentComponent, DateLimitSelectDialogInjector,
            TransactionAgreementBottomSheetFragmentInjector,
            BuyProductFragmentComponent, BuyProductEntryFragmentComponent,
            BuyProductCompleteFragmentComponent, PurchasePaymentFragmentComponent,
            BuyProductReviewFragmentInjector, SellProductReviewFragmentInjector,
            SellProductCompleteFragmentInjector,
            com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponFragmentComponent,
            com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewFragmentComponent,
            com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragmentComponent,
            RequestInventorySellOptionsInjector,
            com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewFragmentComponent,
            com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteInjector,
            com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveFragmentInjector,
            // the trade and seller sheets and screens still out
            sellerinjection.ApplyInventorySellerFragmentEntryPoint,
            sellerinjection.SellerApplicationConfirmDialogEntryPoint,
            com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialogInjector,
            buyinjection.HelpDialog_GeneratedInjector, buycomponents.BuyProductReviewAlertDialogComponent,
            com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewAlertDialogInjector,
            com.dorrivan.kream.ui.trade.buy.exclusive.BuyExclusiveProductReviewAlertDialogInjector,
            com.dorrivan.kream.ui.trade.warning.CheckSizeDialogInjector,
            com.dorrivan.kream.ui.trade.warning.CheckStyleCodeDialogInjector,
            com.dorrivan.kream.ui.trade.warning.CustomWarningDialogInjector,
            com.dorrivan.kream.ui.transaction.buy.HelpDialogInjector,
            com.dorrivan.kream.ui.transaction.TransactionListFragment_GeneratedInjector,
            inventorysell.RequestInventorySellEntryFragmentInjector,
            injectors.SellProductEntryFragment_GeneratedInjector,
            // buying, selling and storage selling (end)
            LoginFragmentInjector, AppleLoginFragmentInjector,
            SavedFragmentComponent, MyFragmentComponent, MyShopFragment_GeneratedInjector,
            MyProfileFragmentInjector,
            // the style community (ui/social)
            SocialFragmentComponent, FollowingFragmentInjector, FeedDetailFragmentMembersInjector,
            FeedCommentsListDialogMembersInjector, FeedCommentsActionDialog_GeneratedInjector,
            UserRecommendedBottomSheetDialog_GeneratedInjector, FeedLikesFragmentInjector,
            HashTagFeedFragmentInjector, SocialProfileFragmentComponent,
            FollowListFragmentInjector, FollowerListFragmentInjector, FollowingListFragmentInjector,
            SocialProfileListFragmentInjector, BrandWishUserFragmentComponent,
            HashTagFeedListFragmentComponent, SendToCustomerIssueDialogInjector,
            ProductFeedFragmentComponent, ProductFeedGridFragmentComponent, ProductFeedListFragmentComponent,
            BrandFeedGridFragmentComponent,
            com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedFragmentInjector,
            com.dorrivan.kream.ui.social.homecard.HomeCardListFragmentComponent,
            com.dorrivan.kream.ui.social.brand.list.BrandFeedListFragmentComponent,
            com.dorrivan.kream.ui.social.product.tagged.TaggedProductsFragmentComponent,
            com.dorrivan.kream.ui.social.post.MyPostDialogInjector,
            // the media-type sheet
            com.dorrivan.kream.ui.social.post.MediaTypeSelectBottomSheetDialogInjector,
            HomeCollectionFragmentComponent, RaffleFragmentComponent,
            ShopFragmentComponent, ProductCategoryFragment_GeneratedInjector,
            ProductCategoryGroupFragment_GeneratedInjector, ProductCategorySubFragment_GeneratedInjector,
            ShopFeedFragmentComponent, ProductFilterBottomSheetDialogComponent,
            ProductFilterFragmentComponent,
            // the product filter's detail, the brand store, the shop search host
            filterdi.ProductFilterDetailFragmentInjector,
            com.dorrivan.kream.ui.brand.store.BrandStoreFragmentComponent,
            com.dorrivan.kream.ui.brand.store.BrandStoreFeedFragmentComponent,
            // the product filter's detail, the brand store, the shop search host (end)
            // the shop search page (ids 3900-3949)
            com.dorrivan.kream.ui.shop.search.SearchShopFragment_GeneratedInjector,
            // the shop search page (end)
            SearchEntryFragment_GeneratedInjector, SearchFragmentComponent, SearchResultFragmentComponent,
            SearchProductFragmentComponent, SearchProfileFragmentComponent,
            SearchStyleFragmentInjector,
            BrandFeedFragment_GeneratedInjector, BrandFragment_GeneratedInjector,
            SearchSelectionFragmentInjector,
            SortDialogInjector,
            // the buying, selling and stored inventory screens
            BuyingListFragment_GeneratedInjector, com.dorrivan.kream.ui.transaction.buy.BuyingDetailFragment_GeneratedInjector,
            com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailFragmentInjector,
            com.dorrivan.kream.ui.transaction.deferred.DeferredBidListFragmentInjector,
            // the return info screen
            com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoFragmentInjector,
            com.dorrivan.kream.ui.transaction.StatusFilterDialogInjector, com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialogInjector,
            com.dorrivan.kream.ui.transaction.sell.SellingListFragmentComponent, com.dorrivan.kream.ui.transaction.sell.SellingDetailFragmentInjector,
            com.dorrivan.kream.ui.transaction.sell.AddShipmentFragmentComponent, com.dorrivan.kream.ui.transaction.sell.logistics.LogisticsSelectDialogInjector,
            com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredFragment_GeneratedInjector,
            com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListFragmentComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListFragmentComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailFragmentComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryFragmentComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryFragmentComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryCompleteDialogComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryCompleteDialogComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentComponent,
            // the return request, review and completion
            com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestFragmentInjector,
            com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewFragment_GeneratedInjector,
            com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestCompleteFragmentInjector,
            com.dorrivan.kream.ui.widget.ProductOptionSelectorDialogInjector,
            // Home, raffles, exhibitions and the notification inbox
            HomeRecommendationFeedbackBottomSheetComponent,
            HomeRecommendationHelpBottomSheetComponent,
            NotificationFragmentSubcomponent, NotificationHistoryEditDialogSubcomponent,
            NotificationHistoryFragmentSubcomponent, RaffleFragment_GeneratedInjector,
            ProductRaffleDetailFragment_GeneratedInjector, com.dorrivan.kream.ui.wish.AddWishBottomSheetFragmentComponent,
            // the exhibition screen
            com.dorrivan.kream.ui.exhibition.ExhibitionFragment_GeneratedInjector,
            // the Today feed (ui/home/today)
            todayhilt.TodayFragmentInjector,
            // the size dialogs of ui/interest and ui/saved
            com.dorrivan.kream.ui.interest.AddWishDialogInjector,
            com.dorrivan.kream.ui.saved.AddWishDialog_GeneratedInjector,
            com.dorrivan.kream.ui.saved.list.SavedPostFeedListFragment_GeneratedInjector,
            // the older per-tab inbox pages and their edit sheets
            shoppinginjection.ShoppingNotificationFragmentEntryPoint, shoppinginjection.ShoppingNotificationEditDialogEntryPoint,
            notificationdi.SocialNotificationFragmentInjector, notificationdi.SocialNotificationEditDialogInjector,
            com.dorrivan.kream.ui.setting.SettingFragmentComponent,
            com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoFragmentInjector,
            com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordFragmentComponent,
            com.dorrivan.kream.ui.account.find.FindEmailFragmentInjector,
            com.dorrivan.kream.ui.account.find.FindEmailResultFragmentInjector,
            com.dorrivan.kream.ui.account.find.FindPasswordFragmentInjector,
            com.dorrivan.kream.ui.account.find.FindPasswordResultFragmentInjector,
            com.dorrivan.kream.ui.account.signup.SignupFragmentComponent,
            com.dorrivan.kream.ui.setting.identification.IdentificationFragment_GeneratedInjector,
            com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideFragmentInjector,
            com.dorrivan.kream.ui.account.invalid.InvalidUserFragment_GeneratedInjector,
            com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterFragmentInjector,
            com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterReviewDialogInjector,
            // the saved lists, short videos, creating a post
            com.dorrivan.kream.ui.interest.InterestFragment_GeneratedInjector,
            com.dorrivan.kream.ui.interest.WishFragment_GeneratedInjector,
            com.dorrivan.kream.ui.kicks.KicksViewFragmentComponent, com.dorrivan.kream.ui.kicks.KicksProfileFragmentComponent,
            com.dorrivan.kream.ui.kicks.KicksLikeListDialogInjector, com.dorrivan.kream.ui.kicks.KicksProductBottomSheetDialogComponent,
            com.dorrivan.kream.ui.social.post.PostFragmentInjector, com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerComponent,
            com.dorrivan.kream.ui.social.post.tageditor.EditTagComponent,
            com.dorrivan.kream.ui.social.post.write.WritePostFragmentEntryPoint,
            // the style search and its tabs (ids 3200-3299)
            com.dorrivan.kream.ui.social.search.SearchSocialFragmentInjector,
            com.dorrivan.kream.ui.social.search.tab.SearchAllFragmentInjector,
            com.dorrivan.kream.ui.social.search.tab.SearchHashTagFragmentInjector,
            com.dorrivan.kream.ui.social.search.tab.SearchProductTagFragmentInjector,
            com.dorrivan.kream.ui.social.search.tab.SearchUserFragmentInjector,
            // the style-group list
            com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListFragmentComponent,
            // the newest feed and the popular list
            newestinjection.NewestFragment_GeneratedInjector,
            popularlistinjection.PopularListFragment_GeneratedInjector,
            // the cash receipt page
            com.dorrivan.kream.ui.setting.receipt.CashReceiptFragmentInjector,
            com.dorrivan.kream.ui.setting.receipt.CashReceiptSelectDialogInjector,
            // the address book, its editor, the postal code search and the shipping memos
            com.dorrivan.kream.ui.setting.address.AddressListFragmentComponent,
            com.dorrivan.kream.ui.setting.address.AddressListEditDialogComponent,
            com.dorrivan.kream.ui.setting.address.EditAddressFragmentInjector,
            com.dorrivan.kream.ui.setting.address.FindPostalCodeFragmentComponent,
            com.dorrivan.kream.ui.setting.address.ShippingMemoListFragmentComponent,
            // the payout account and its sheet of banks
            com.dorrivan.kream.ui.setting.payout.PayoutFragmentInjector,
            com.dorrivan.kream.ui.setting.payout.BankSelectDialogInjector,
            // payment methods, a card's sheet and the card registration page
            com.dorrivan.kream.ui.setting.payment.PaymentFragmentComponent,
            com.dorrivan.kream.ui.setting.payment.PaymentListEditDialogComponent,
            com.dorrivan.kream.ui.setting.payment.NewPaymentFragmentComponent,
            // the push notification settings
            com.dorrivan.kream.ui.setting.notification.NotificationSettingFragmentComponent,
            // the profile page and its name, username and bio editors
            com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoFragmentInjector,
            com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameFragmentInjector,
            com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameFragmentInjector,
            com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioEntryPoint,
            com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageFragmentInjector,
            // the lab tools, the in-app web page
            com.dorrivan.kream.ui.setting.development.LaboratoryFragmentInjector,
            com.dorrivan.kream.ui.setting.web.InAppWebFragmentComponent,
            com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialogInjector,
            // customer service
            com.dorrivan.kream.ui.cs.CsIssueListFragmentComponent,
            com.dorrivan.kream.ui.cs.detail.CsIssueDetailFragmentInjector,
            com.dorrivan.kream.ui.cs.post.CsIssuePostFragmentInjector,
            com.dorrivan.kream.ui.cs.post.order.CsOrderListFragment_GeneratedInjector,
            com.dorrivan.kream.ui.cs.post.PullDownSelectorDialogInjector,
            // the My tab's profile feed list
            com.dorrivan.kream.ui.my.profile.list.MyProfileListFragment_GeneratedInjector,
            // price alerts per product
            com.dorrivan.kream.ui.setting.notification.AddPriceNotificationFragmentComponent,
            com.dorrivan.kream.ui.setting.notification.PriceNotificationFragmentComponent,
            // the My and settings screens that joined (their pages and sheets)
            com.dorrivan.kream.ui.my.point.PointFragment_GeneratedInjector, com.dorrivan.kream.ui.my.point.PointCodeFragment_GeneratedInjector, pointinjection.HelpDialogEntryPoint,
            com.dorrivan.kream.ui.widget.PointHelpDialogInjector, di.app.main.ui.widget.SendToEmailDialogInjector,
            com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersEntryPoint,
            com.dorrivan.kream.ui.setting.profile.ProfileMainFragmentInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
        // Extends FragmentComponentBuilder so that FragmentCBuilderModule can return it as that
        // type. Dagger also needs this builder because FragmentC appears in
        // FragmentCBuilderModule's subcomponents.
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {}
    }

    /**
     * Child of ActivityC and sibling of FragmentC, since ActivityC installs ViewCBuilderModule.
     * Unlike ViewWithFragmentC, it cannot see any FragmentC binding, only those of ActivityC and
     * the components above it. WidgetViewInjector is its only screen-level injector, and it has no
     * modules of its own.
     */
    @Subcomponent
    @ViewScoped
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Extends ViewComponentBuilder, the return type of ViewCBuilderModule's bind method. Dagger
         * needs this builder because ViewC appears in ViewCBuilderModule's subcomponents.
         */
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {}
    }

    /**
     * Child of ActivityRetainedC, because only ActivityRetainedC installs ViewModelCBuilderModule.
     * It is a sibling of ActivityC, so it sees bindings from ActivityRetainedC and SingletonC but
     * never from ActivityC, FragmentC or either view component. Each XxxModule.BindsModule here has
     * an XxxModule.KeyModule in ActivityRetainedC's list; when a view model is added or removed,
     * change both lists together so they stay in step. ViewModelModule and the lifecycle
     * HiltWrapper_HiltViewModelFactory_ViewModelModule entry have no such counterpart. Dagger
     * ignores the order of this array, so alphabetical placement is only for reading. Two modules
     * that bind the same key fail the build with a duplicate binding error.
     */
    @Subcomponent(modules = {HiltWrapper_HiltViewModelFactory_ViewModelModule.class})
    @ViewModelScoped
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // Extends ViewModelComponentBuilder, the return type of ViewModelCBuilderModule's bind
        // method. Dagger needs this builder because ViewModelC appears in that module's
        // subcomponents.
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {}
    }

    /**
     * Child of ActivityRetainedC through ActivityCBuilderModule. It installs FragmentCBuilderModule
     * and ViewCBuilderModule, making it the parent of both FragmentC and ViewC. Each activity gets
     * its injection method here by extending its injector interface, so a new activity needs its
     * interface added to this list. Bindings from HiltWrapper_ActivityModule and the lifecycle
     * HiltWrapper_DefaultViewModelFactories_ActivityModule are visible to FragmentC, ViewC and
     * ViewWithFragmentC, but not to ViewModelC.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityModule.class,
            HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class,
            ViewCBuilderModule.class})
    @ActivityScoped
    public abstract static class ActivityC implements MainActivityInjector, ActivityComponent,
            // the storage seller application's activity
            sellerinjection.ApplyInventorySellerActivityInjector.EntryPoint,
            di.app.main.ui.transaction.sell.SaleActivityInjector,
            // buying, selling and storage selling
            SellProductActivityComponent,
            BuyProductActivityComponent,
            RequestInventorySellActivityComponent,
            // buying, selling and storage selling (end)
            // product detail, product video, trading chart, portfolio
            TradingChartActivityInjector,
            ProductDetailActivitySubcomponent,
            ProductVideoActivityEntryPoint,
            PortfolioActivityInjector,
            LoginSignupActivityInjector,
            ProductsActivityComponent, ProductCategoryActivity_GeneratedInjector,
            BrandActivity_GeneratedInjector,
            // the search host, the shop search host, the product filter
            com.dorrivan.kream.ui.search.SearchActivity_GeneratedInjector,
            filterinit.ProductFilterActivityInjector,
            com.dorrivan.kream.ui.shop.search.SearchActivity_GeneratedInjector,
            // the search host, the shop search host, the product filter (end)
            SocialActivityComponent,
            // the buying, selling and stored inventory screens
            BuyingActivityInjector, com.dorrivan.kream.ui.transaction.sell.SellingActivityComponent,
            com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivityComponent,
            // Home, raffles, exhibitions and the notification inbox
            ProductRaffleDetailActivity_GeneratedInjector,
            // the exhibition screen
            com.dorrivan.kream.ui.exhibition.ExhibitionActivity_GeneratedInjector,
            com.dorrivan.kream.ui.setting.SettingActivityComponent,
            // the profile pages' activity
            com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivityInjector,
            com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivityInjector,
            com.dorrivan.kream.ui.account.invalid.InvalidUserActivity_GeneratedInjector,
            // points and coupons
            com.dorrivan.kream.ui.my.point.PointActivityInjector, com.dorrivan.kream.ui.my.coupon.CouponActivityComponent,
            // the saved lists, short videos, creating a post
            com.dorrivan.kream.ui.interest.InterestActivity_GeneratedInjector,
            com.dorrivan.kream.ui.kicks.KicksViewerActivityInjector,
            com.dorrivan.kream.ui.social.post.PostActivityInjector,
            // the style search (ids 3200-3299)
            com.dorrivan.kream.ui.social.search.SearchSocialActivityInjector,
            // the in-app web pages
            com.dorrivan.kream.ui.setting.web.InAppWebActivityComponent,
            // customer service
            com.dorrivan.kream.ui.cs.CsIssuesActivityComponent,
            // the My and settings screens that joined (their activities)
            com.dorrivan.kream.ui.SimpleWebActivityInjector, di.app.main.ui.setting.web.SettingWebActivityInjector,
            com.dorrivan.kream.ui.setting.address.AddressActivityInjector,
            com.dorrivan.kream.ui.setting.address.daum.FindPostalCodeActivityInjector,
            com.dorrivan.kream.ui.setting.payment.PaymentActivityInjector,
            com.dorrivan.kream.ui.setting.profile.ProfileActivityInjector,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
        // Extends ActivityComponentBuilder, the return type of ActivityCBuilderModule's bind
        // method. Dagger needs this builder because ActivityC appears in that module's
        // subcomponents.
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {}
    }

    /**
     * Child of SingletonC through ActivityRetainedCBuilderModule. Both ActivityC and ViewModelC
     * hang below it, so bindings from the KeyModule entries installed here are visible to both
     * branches. The matching BindsModule entries live in ViewModelC and are visible there only.
     * ActivityCBuilderModule and ViewModelCBuilderModule sit in the middle of the KeyModule
     * entries, but their position means nothing, because Dagger ignores the order of this array.
     * The HiltWrapper_ActivityRetainedComponentManager_LifecycleModule and
     * HiltWrapper_SavedStateHandleModule entries have no BindsModule counterpart in ViewModelC.
     */
    @Subcomponent(modules = {HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
            HiltWrapper_SavedStateHandleModule.class, ActivityCBuilderModule.class,
            ViewModelCBuilderModule.class})
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // Extends ActivityRetainedComponentBuilder, the return type of
        // ActivityRetainedCBuilderModule's bind method. Dagger needs this builder because
        // ActivityRetainedC appears in that module's subcomponents.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {}
    }

    /**
     * Child of SingletonC through ServiceCBuilderModule, and a sibling of ActivityRetainedC. It
     * has no modules, so a service injected through MessagingServiceInjector sees only SingletonC
     * bindings. Activity-retained, activity, fragment, view and view-model bindings are all out of
     * its reach.
     */
    @Subcomponent
    @ServiceScoped
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
            MessagingServiceInjector {
        /**
         * Extends ServiceComponentBuilder, the return type of ServiceCBuilderModule's bind method.
         * Dagger needs this builder because ServiceC appears in that module's subcomponents.
         */
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {}
    }

    @Component(modules = {AppModule.class, NetworkModule.class, ApplicationContextModule.class,
            HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
            ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
    @Singleton
    public abstract static class SingletonC implements ApplicationInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent,
            // the points help sheet's guide lines
            com.dorrivan.kream.ui.trade.buy.HelpGuidesEntryPoint {}

    /**
     * Installed only in FragmentC, which makes FragmentC the parent of ViewWithFragmentC.
     * Installing this module in another component would move ViewWithFragmentC under that
     * component and change which bindings it can see.
     */
    @Module(subcomponents = ViewWithFragmentC.class)
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
        /**
         * The parameter type extends the return type, because ViewWithFragmentC.Builder extends
         * ViewWithFragmentComponentBuilder. Changing the Builder's supertype breaks this method.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed only in ActivityC, which makes ActivityC the parent of FragmentC and gives every
     * FragmentC access to activity-level bindings.
     */
    @Module(subcomponents = FragmentC.class)
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
        /**
         * FragmentC.Builder extends FragmentComponentBuilder, so the parameter is a subtype of the
         * return type. Keep the two in step if either one changes.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed only in ActivityC. ViewC therefore shares FragmentC's parent but cannot see
     * FragmentC's bindings.
     */
    @Module(subcomponents = ViewC.class)
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
        /**
         * ViewC.Builder extends ViewComponentBuilder, so the parameter is a subtype of the return
         * type.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed only in ActivityRetainedC, not in ActivityC, so ViewModelC sits outside the
     * activity branch. Moving this module under ActivityC would give ViewModelC access to
     * activity-level bindings. It would also place the BindsModule entries below the activity
     * instead of beside it.
     */
    @Module(subcomponents = ViewModelC.class)
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
        /**
         * ViewModelC.Builder extends ViewModelComponentBuilder, so the parameter is a subtype of
         * the return type.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed only in ActivityRetainedC. Every ActivityC is therefore created under an
     * ActivityRetainedC and can see the KeyModule bindings installed there.
     */
    @Module(subcomponents = ActivityC.class)
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
        /**
         * ActivityC.Builder extends ActivityComponentBuilder, so the parameter is a subtype of the
         * return type.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed only in SingletonC, which makes ActivityRetainedC a direct child of the root
     * component.
     */
    @Module(subcomponents = ActivityRetainedC.class)
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
        /**
         * ActivityRetainedC.Builder extends ActivityRetainedComponentBuilder, so the parameter is a
         * subtype of the return type.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed only in SingletonC. ServiceC is therefore a direct child of the root and stays
     * independent of the activity branch.
     */
    @Module(subcomponents = ServiceC.class)
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
        /**
         * ServiceC.Builder extends ServiceComponentBuilder, so the parameter is a subtype of the
         * return type.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
