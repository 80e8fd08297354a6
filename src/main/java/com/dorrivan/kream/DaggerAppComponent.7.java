/*
 * Holds ViewModelCImpl, Hilt's view-model scope component. It keeps a SavedStateHandle, links to
 * its activity-retained and singleton parents, and has Provider fields typed by the app's screen
 * view models. Its static access methods take a component and return a use case, or the saved
 * state, by calling into that component, so code outside the class can get a view model's
 * dependencies from one place. The two use cases built here take a repository from a
 * SingletonCImpl provider, hand it to a factory, and pass the result through an inject method
 * before returning it, so singletonCImpl must be set before either is built.
 */
package com.dorrivan.kream;

import com.dorrivan.kream.ui.account.find.FindEmailViewModel;
import com.dorrivan.kream.ui.account.find.FindPasswordViewModel;
import com.dorrivan.kream.ui.exhibition.ExhibitionViewModel;
import com.dorrivan.kream.ui.home.HomeViewModel;
import com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel;
import com.dorrivan.kream.ui.home.raffle.RaffleViewModel;
import com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel;
import com.dorrivan.kream.ui.product.ProductDetailViewModel;
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel;
import com.dorrivan.kream.ui.product.video.ProductVideoViewModel;
import com.dorrivan.kream.ui.products.ProductGridViewModel;
import com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel;
import com.dorrivan.kream.ui.products.related.RelatedProductViewModel;
import com.dorrivan.kream.ui.setting.address.AddressListViewModel;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModel;
import com.dorrivan.kream.ui.setting.identification.IdentificationViewModel;
import com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel;
import com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel;
import com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel;
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel;
import com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel;
import com.dorrivan.kream.ui.social.follow.FollowListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel;
import com.dorrivan.kream.ui.social.following.FollowingViewModel;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel;
import com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel;
import com.dorrivan.kream.ui.social.likes.FeedLikesViewModel;
import com.dorrivan.kream.ui.social.post.PostViewModel;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel;
import com.dorrivan.kream.ui.social.post.write.WritePostViewModel;
import com.dorrivan.kream.ui.social.product.ProductFeedViewModel;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel;
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel;
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel;
import com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel;
import com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel;
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel;
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel;
import com.dorrivan.kream.ui.trading.TradingChartViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel;
import com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel;
import com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel;
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;
import com.dorrivan.kream.usecase.auth.PostRegistrationUseCase;
import com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase;
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.cs.GetCsInfoUseCase;
import com.dorrivan.kream.usecase.cs.GetCsIssueUseCase;
import com.dorrivan.kream.usecase.home.GetHomeTabsUseCase;
import com.dorrivan.kream.usecase.home.PostRecommendationCollectionUserFeedbackUseCase;
import com.dorrivan.kream.usecase.market.DeleteAsksUseCase;
import com.dorrivan.kream.usecase.market.DeleteBidsUseCase;
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase;
import com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase;
import com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase;
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase;
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase;
import com.dorrivan.kream.usecase.product.GetSearchHeaderUseCase;
import com.dorrivan.kream.usecase.product.GetShopTabsUseCase;
import com.dorrivan.kream.usecase.product.GetVideosUseCase;
import com.dorrivan.kream.usecase.product.SalesUseCase;
import com.dorrivan.kream.usecase.product.SearchCardsUseCase;
import com.dorrivan.kream.usecase.product.ShopTabUseCase;
import com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase;
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase;
import com.dorrivan.kream.usecase.seller.GetCountsUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestConfirm;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview;
import com.dorrivan.kream.usecase.social.GetCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;
import com.dorrivan.kream.usecase.social.GetFollowersUseCase;
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.social.PostCommentUseCase;
import com.dorrivan.kream.usecase.social.GetTaggedProductsUseCase;
import com.dorrivan.kream.usecase.user.DeleteAddressUseCase;
import com.dorrivan.kream.usecase.user.DeleteDefaultReceiptConfig;
import com.dorrivan.kream.usecase.user.DeletePaymentUseCase;
import com.dorrivan.kream.usecase.user.DeletePriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.DeleteProductPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase;
import com.dorrivan.kream.usecase.user.GetHaveFlowUseCase;
import com.dorrivan.kream.usecase.user.GetUserShippingMemosUseCase;
import com.dorrivan.kream.usecase.user.PostPayoutsUseCase;
import com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Final, so no subclass can alter it. ViewModelCImpl is nested as a static class, so building one
 * needs no DaggerAppComponent instance.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    /**
     * Component for one view-model scope. Under Hilt's rules, a ViewModelC is created for each
     * ViewModel together with that ViewModel's SavedStateHandle, and bindings in this scope live
     * as long as that ViewModel. Its parent links are final, so its ties to the activity-retained
     * and singleton graphs can't be swapped after construction.
     */
    public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
        /**
         * The saved state of the ViewModel this component serves. Because it is final, every call
         * to accessSavedStateHandle on the same component returns this one object, so a value a
         * view model writes under a key is seen by later readers of the same handle.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * Link to the parent activity-retained component, fixed at construction, which keeps this
         * view-model scope tied to one activity-retained graph.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The app-wide graph. productInfoUseCase, socialContentUseCase and
         * injectDeletePaymentUseCase all pass it to static SingletonCImpl helpers, so whatever
         * this field holds is where their repositories and the shared use-case dependency come
         * from.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Self-reference set by a field initializer. Java runs it right after the superclass
         * constructor and before the rest of this class's constructor body, so the field already
         * equals this object when that body runs, and because it is final it never changes.
         */
        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * Mutable and with no initializer, so it reads null until something stores a Provider in
         * it, and calling get() before then throws a NullPointerException. The Provider fields
         * below follow the same rule.
         */
        public Provider<StyleGroupFeedViewModel> styleGroupFeedViewModel;

        /**
         * Some field names here carry a Provider suffix and others, such as postViewModel, do not;
         * the suffix means nothing, since each of these fields is a Provider typed by one
         * view-model class.
         */
        public Provider<EditAddressViewModel> editAddressViewModelProvider;

        public Provider<PostViewModel> postViewModel;

        public Provider<TaggedProductsViewModel> taggedProductsViewModel;

        public Provider<EditLoginInfoViewModel> editLoginInfoViewModel;

        public Provider<PriceNotificationViewModel> priceNotificationViewModel;

        public Provider<TradeSelectCouponViewModel> tradeSelectCouponViewModel;

        public Provider<EditProfileInfoViewModel> editProfileInfoViewModelProvider;

        public Provider<ProductCategoryGroupViewModel> productCategoryGroupViewModel;

        public Provider<TradingChartViewModel> tradingChartViewModel;

        public Provider<EditTagViewModel> editTagViewModel;

        public Provider<ProductCategorySubViewModel> productCategorySubViewModel;


        public Provider<ExhibitionViewModel> exhibitionViewModel;

        public Provider<ProductCategoryViewModel> productCategoryViewModel;

        public Provider<UserRecommendedViewModel> userRecommendedViewModelProvider;

        public Provider<FeedCommentListViewModel> feedCommentListViewModel;

        public Provider<ProductDetailCouponViewModel> productDetailCouponViewModelProvider;

        public Provider<WritePostViewModel> writePostViewModelProvider;

        public Provider<FeedDetailViewModel> feedDetailViewModelProvider;

        public Provider<ProductDetailViewModel> productDetailViewModelProvider;

        public Provider<FeedLikesViewModel> feedLikesViewModel;

        public Provider<ProductFeedGridViewModel> productFeedGridViewModel;

        public Provider<FindEmailViewModel> findEmailViewModel;

        public Provider<ProductFeedListViewModel> productFeedListViewModelProvider;

        public Provider<FindPasswordViewModel> findPasswordViewModel;

        public Provider<ProductFeedViewModel> productFeedViewModelProvider;

        public Provider<FollowListViewModel> followListViewModelProvider;

        public Provider<ProductFilterViewModel> productFilterViewModelProvider;

        public Provider<FollowerListViewModel> followerListViewModel;

        public Provider<ProductGridViewModel> productGridViewModelProvider;

        /**
         * The type parameter fixes what get() may return. A
         * Provider<AddInventorySellingShipmentViewModel> can't be stored where another view
         * model's Provider is expected, so mixing up two of these fields fails at compile time.
         */
        public Provider<AddInventorySellingShipmentViewModel> addInventorySellingShipmentViewModelProvider;

        public Provider<FollowingListViewModel> followingListViewModel;

        public Provider<ProductRaffleDetailViewModel> productRaffleDetailViewModelProvider;

        public Provider<AddPortfolioViewModel> addPortfolioViewModelProvider;

        public Provider<FollowingViewModel> followingViewModel;

        public Provider<ProductVideoViewModel> productVideoViewModelProvider;

        public Provider<AddPriceNotificationViewModel> addPriceNotificationViewModel;

        public Provider<ForYouFeedViewModel> forYouFeedViewModelProvider;

        public Provider<PurchasePaymentViewModel> purchasePaymentViewModelProvider;

        public Provider<AddShipmentViewModel> addShipmentViewModel;

        public Provider<HashTagFeedListViewModel> hashTagFeedListViewModelProvider;

        public Provider<RaffleViewModel> raffleViewModelProvider;

        public Provider<RelatedProductViewModel> relatedProductViewModelProvider;

        public Provider<AddWishBottomSheetViewModel> addWishBottomSheetViewModel;

        public Provider<HashTagFeedViewModel> hashTagFeedViewModel;

        public Provider<HomeCardListViewModel> homeCardListViewModel;

        public Provider<AddressListViewModel> addressListViewModel;

        public Provider<RequestInventorySellCompleteViewModel> requestInventorySellCompleteViewModelProvider;

        public Provider<AskInventoryViewModel> askInventoryViewModel;

        public Provider<HomeCollectionViewModel> homeCollectionViewModelProvider;

        public Provider<RequestInventorySellOptionsViewModel> requestInventorySellOptionsViewModelProvider;

        public Provider<BlockedUsersViewModel> blockedUsersViewModel;

        public Provider<HomeViewModel> homeViewModelProvider;

        public Provider<RequestInventorySellReviewViewModel> requestInventorySellReviewViewModelProvider;

        public Provider<BrandFeedGridViewModel> brandFeedGridViewModelProvider;

        public Provider<IdentificationViewModel> identificationViewModelProvider;

        public Provider<RetrieveInventoryViewModel> retrieveInventoryViewModelProvider;

        public Provider<BrandFeedListViewModel> brandFeedListViewModelProvider;

        public Provider<ReturnRequestViewModel> returnRequestViewModelProvider;

        /**
         * Public and non-final like its neighbours, so any code holding a ViewModelCImpl can read
         * or replace it, and a replacement affects every later get() made through this field.
         */
        public Provider<Inventory95ListViewModel> inventory95ListViewModelProvider;


        // Static accessors through which the view-model providers reach this component's members.
        public static PostInventoryReviewLiveUseCase accessPostInventoryReviewLiveUseCase(ViewModelCImpl viewModelCImpl) {
            // Static, so the caller passes the component in. The body calls
            // viewModelCImpl.postInventoryReviewLiveUseCase(), and because that call runs inside
            // ViewModelCImpl it compiles whether or not the instance method is private. A null
            // argument throws a NullPointerException here.
            return viewModelCImpl.postInventoryReviewLiveUseCase();
        }

        public static GetCommentsUseCase accessGetCommentsUseCase(ViewModelCImpl viewModelCImpl) {
            // Returns whatever getCommentsUseCase() yields on this component. This wrapper stores
            // nothing, so whether two calls share one instance depends on that method alone.
            return viewModelCImpl.getCommentsUseCase();
        }

        public static SalesUseCase accessSalesUseCase(ViewModelCImpl viewModelCImpl) {
            // Same shape as its neighbours: it reads no field, keeps no state and delegates once.
            // A new accessor should copy this pattern and pair with an instance method of the same
            // name.
            return viewModelCImpl.salesUseCase();
        }

        public static PostInventoryReviewRetrieveUseCase accessPostInventoryReviewRetrieveUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postInventoryReviewRetrieveUseCase();
        }

        public static GetCountsUseCase accessGetCountsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getCountsUseCase();
        }

        public static com.dorrivan.kream.usecase.user.UserSettingsUseCase accessUserSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            // UserSettingsUseCase is written with its full package because the import list does
            // not name it. Both spellings resolve to the same type, so adding an import would not
            // change behaviour.
            return viewModelCImpl.userSettingsUseCase();
        }

        public static PostInventorySetLiveUseCase accessPostInventorySetLiveUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postInventorySetLiveUseCase();
        }

        public static com.dorrivan.kream.usecase.user.UserAccountUseCase accessUserAccountUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.userAccountUseCase();
        }

        public static SearchCardsUseCase accessSearchCardsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchCardsUseCase();
        }

        public static PostInventoryShipmentUseCase accessPostInventoryShipmentUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postInventoryShipmentUseCase();
        }

        public static GetCsCategoriesUseCase accessGetCsCategoriesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getCsCategoriesUseCase();
        }

        public static GetSearchHeaderUseCase accessGetSearchHeaderUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSearchHeaderUseCase();
        }

        public static PostInventoryStockRequestConfirm accessPostInventoryStockRequestConfirm(ViewModelCImpl viewModelCImpl) {
            // The accessor is named after its type, which has no UseCase suffix here. Keeping name
            // and type in step lets a caller find the accessor from the type it needs.
            return viewModelCImpl.postInventoryStockRequestConfirm();
        }

        @wh.a_2
        private DeletePaymentUseCase injectDeletePaymentUseCase(DeletePaymentUseCase instance) {
            // Sets a dependency on the use case passed in. The value comes from
            // SingletonCImpl.useCaseDependency on the singleton graph and is written through
            // UseCaseMembersInjector.injectDependency, so it is drawn from the app-wide graph, not
            // from this view-model scope.
            com.dorrivan.kream.usecase.UseCaseMembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            // Returns the same object it received, so a call can wrap a construction expression
            // directly, as productInfoUseCase does with its own inject method. Nothing new is
            // created here.
            return instance;
        }

        public static GetCsInfoUseCase accessGetCsInfoUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getCsInfoUseCase();
        }

        public static GetSearchPostFiltersUseCase accessGetSearchPostFiltersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSearchPostFiltersUseCase();
        }

        public static PostInventoryStockRequestReview accessPostInventoryStockRequestReview(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postInventoryStockRequestReview();
        }

        public static GetCsIssueUseCase accessGetCsIssueUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getCsIssueUseCase();
        }

        public static GetSearchProductFiltersUseCase accessGetSearchProductFiltersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSearchProductFiltersUseCase();
        }

        public static ToggleCommentLikeUseCase accessToggleCommentLikeUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.toggleCommentLikeUseCase();
        }

        public static com.dorrivan.kream.usecase.cs.CsListUseCase accessCsListUseCase(ViewModelCImpl viewModelCImpl) {
            // Another type named by its full package. If CsListUseCase moves to a different
            // package, this signature must be edited, since no import covers it.
            return viewModelCImpl.csListUseCase();
        }

        public static GetSearchProductUseCase accessGetSearchProductUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSearchProductUseCase();
        }

        public static ToggleSocialPostLikeUseCase accessToggleSocialPostLikeUseCase(ViewModelCImpl viewModelCImpl) {
            // ToggleSocialPostLikeUseCase and SocialPostLikeUseCase, reached through
            // accessSocialPostLikeUseCase further down, are separate types with separate
            // accessors, so callers must pick by type, not by the similar names.
            return viewModelCImpl.toggleSocialPostLikeUseCase();
        }

        public static com.dorrivan.kream.usecase.cs.CsDetailUseCase accessCsDetailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.csDetailUseCase();
        }

        public static com.dorrivan.kream.usecase.search.SearchUseCase accessSearchUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchUseCase();
        }

        public static PostLoginUseCase accessPostLoginUseCase(ViewModelCImpl viewModelCImpl) {
            // Login, logout, registration and password reset each have their own accessor here,
            // each returning a distinct use-case type, so a view model asks for exactly the one
            // action it performs.
            return viewModelCImpl.postLoginUseCase();
        }

        public static com.dorrivan.kream.usecase.market.MarketUseCase accessMarketUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.marketUseCase();
        }

        public static ShopTabUseCase accessShopTabUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.shopTabUseCase();
        }

        public static PostLogoutUseCase accessPostLogoutUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postLogoutUseCase();
        }

        public static SavedStateHandle accessSavedStateHandle(ViewModelCImpl viewModelCImpl) {
            // Unlike the other accessors, this one reads a field instead of calling a method, so
            // it does no work. For a component c, accessSavedStateHandle(c) ==
            // accessSavedStateHandle(c) always holds, because the field is final.
            return viewModelCImpl.savedStateHandle;
        }

        public static com.dorrivan.kream.usecase.social.SocialFeedUseCase accessSocialFeedUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.socialFeedUseCase();
        }

        public static GetShopTabsUseCase accessGetShopTabsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getShopTabsUseCase();
        }

        public static PostMePasswordChangeUseCase accessPostMePasswordChangeUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postMePasswordChangeUseCase();
        }

        public static com.dorrivan.kream.usecase.product.ProductUseCase accessProductUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.productUseCase();
        }

        public static GetDeregisterAgreementsUseCase accessGetDeregisterAgreementsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getDeregisterAgreementsUseCase();
        }

        public static GetSimilarInterestUsersUseCase accessGetSimilarInterestUsersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSimilarInterestUsersUseCase();
        }

        public static PostMyConfirmUseCase accessPostMyConfirmUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postMyConfirmUseCase();
        }

        public static ClearSearchCardCacheUseCase accessClearSearchCardCacheUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.clearSearchCardCacheUseCase();
        }

        public static com.dorrivan.kream.usecase.event.EventUseCase accessEventUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.eventUseCase();
        }

        public static GetSocialTabUseCase accessGetSocialTabUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSocialTabUseCase();
        }

        public static PostCommentUseCase accessPostCommentUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postCommentUseCase();
        }

        public static DeleteAddressUseCase accessDeleteAddressUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.deleteAddressUseCase();
        }

        public static com.dorrivan.kream.usecase.social.SocialUserUseCase accessSocialUserUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.socialUserUseCase();
        }

        public static GetSocialUserSummaryUseCase accessGetSocialUserSummaryUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getSocialUserSummaryUseCase();
        }

        public static PostPayoutsUseCase accessPostPayoutsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postPayoutsUseCase();
        }

        private com.dorrivan.kream.usecase.product.ProductInfoUseCase productInfoUseCase() {
            // Builds the use case in three steps. It fetches the singleton graph's
            // product-repository Provider and calls get() on it, passes that repository to
            // ProductInfoUseCaseFactory.newInstance, then runs the result through
            // injectProductInfoUseCase before returning it. The order is forced: the factory needs
            // the repository, and the inject step needs the built object. This method stores
            // nothing, so each call repeats all three steps.
            return injectProductInfoUseCase(com.dorrivan.kream.usecase.product.ProductInfoUseCaseFactory.newInstance(SingletonCImpl.getProductRepositoryProvider(singletonCImpl).get()));
        }

        public static DeleteAsksUseCase accessDeleteAsksUseCase(ViewModelCImpl viewModelCImpl) {
            // DeleteAsksUseCase and DeleteBidsUseCase, returned here and by
            // accessDeleteBidsUseCase below, are distinct return types, so a caller can't receive
            // one in place of the other.
            return viewModelCImpl.deleteAsksUseCase();
        }

        public static com.dorrivan.kream.usecase.social.SocialUserPostsUseCase accessSocialUserPostsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.socialUserPostsUseCase();
        }

        public static com.dorrivan.kream.usecase.social.SocialProfileUseCase accessSocialProfileUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.socialProfileUseCase();
        }

        public static PostPriceNotificationSettingsUseCase accessPostPriceNotificationSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postPriceNotificationSettingsUseCase();
        }

        public static DeleteBidsUseCase accessDeleteBidsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.deleteBidsUseCase();
        }

        public static com.dorrivan.kream.usecase.product.GetFiltersUseCase accessGetFiltersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getFiltersUseCase();
        }

        public static com.dorrivan.kream.usecase.search.SearchKeywordUseCase accessSearchKeywordUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.searchKeywordUseCase();
        }

        public static PostRecommendationCollectionUserFeedbackUseCase accessPostRecommendationCollectionUserFeedbackUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postRecommendationCollectionUserFeedbackUseCase();
        }

        public static com.dorrivan.kream.usecase.social.SocialActionUseCase accessSocialActionUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.socialActionUseCase();
        }

        public static GetFollowersUseCase accessGetFollowersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getFollowersUseCase();
        }

        public static GetTaggedProductsUseCase accessGetTaggedProductsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getTaggedProductsUseCase();
        }

        public static PostRegistrationUseCase accessPostRegistrationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postRegistrationUseCase();
        }

        public static com.dorrivan.kream.usecase.social.SocialRelationUseCase accessSocialRelationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.socialRelationUseCase();
        }

        public static com.dorrivan.kream.usecase.social.GetFollowingsUseCase accessGetFollowingsUseCase(ViewModelCImpl viewModelCImpl) {
            // GetFollowingsUseCase is named in full, while GetFollowersUseCase above comes from an
            // import. The two accessors differ only in that spelling and in their return types.
            return viewModelCImpl.getFollowingsUseCase();
        }

        /**
         * This type lives in the top-level package db, outside com.dorrivan.kream. It is referenced
         * by full name because it is not imported, and the same applies to
         * accessDatabaseQueryUseCase below.
         */
        public static db.DatabaseUseCase accessDatabaseUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.databaseUseCase();
        }

        public static PostResetPasswordUseCase accessPostResetPasswordUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postResetPasswordUseCase();
        }

        public static DeleteDefaultReceiptConfig accessDeleteDefaultReceiptConfig(ViewModelCImpl viewModelCImpl) {
            // Like PostInventoryStockRequestConfirm, this type and its accessor have no UseCase
            // suffix, and the lookup works the same way.
            return viewModelCImpl.deleteDefaultReceiptConfig();
        }

        public static GetHaveFlowUseCase accessGetHaveFlowUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getHaveFlowUseCase();
        }

        public static db.DatabaseQueryUseCase accessDatabaseQueryUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.databaseQueryUseCase();
        }

        public static PostReturnRequestUseCase accessPostReturnRequestUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postReturnRequestUseCase();
        }

        public static DeletePaymentUseCase accessDeletePaymentUseCase(ViewModelCImpl viewModelCImpl) {
            // DeletePaymentUseCase is also the type that injectDeletePaymentUseCase fills from the
            // singleton graph. This accessor itself just forwards to deletePaymentUseCase().
            return viewModelCImpl.deletePaymentUseCase();
        }

        public static com.dorrivan.kream.usecase.home.HomeUseCase accessHomeUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.homeUseCase();
        }

        public static com.dorrivan.kream.usecase.user.UserProfileUseCase accessUserProfileUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.userProfileUseCase();
        }

        public static PostReturnShipmentUseCase accessPostReturnShipmentUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postReturnShipmentUseCase();
        }

        private com.dorrivan.kream.usecase.social.SocialContentUseCase socialContentUseCase() {
            // Follows the same route as productInfoUseCase, but with the social repository.
            // SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get() supplies the
            // repository, SocialContentUseCaseFactory.newInstance wraps it, and
            // injectSocialContentUseCase runs on the result before the caller sees it. Each call
            // repeats all three steps.
            return injectSocialContentUseCase(com.dorrivan.kream.usecase.social.SocialContentUseCaseFactory.newInstance(SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
        }

        public static DeletePriceNotificationSettingsUseCase accessDeletePriceNotificationSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.deletePriceNotificationSettingsUseCase();
        }

        public static GetHomeTabsUseCase accessGetHomeTabsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getHomeTabsUseCase();
        }

        public static GetUserShippingMemosUseCase accessGetUserShippingMemosUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getUserShippingMemosUseCase();
        }

        public static PostReviewBidCouponsUseCase accessPostReviewBidCouponsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postReviewBidCouponsUseCase();
        }

        public static DeleteProductPriceNotificationSettingsUseCase accessDeleteProductPriceNotificationSettingsUseCase(ViewModelCImpl viewModelCImpl) {
            // Two accessors delete price notification settings: this one and
            // accessDeletePriceNotificationSettingsUseCase. They return different types, so each
            // caller's choice is fixed at compile time.
            return viewModelCImpl.deleteProductPriceNotificationSettingsUseCase();
        }

        public static GetIdentificationCheck accessGetIdentificationCheck(ViewModelCImpl viewModelCImpl) {
            // Another type without a UseCase suffix; the accessor still mirrors the type name
            // exactly, so it can be found the same way.
            return viewModelCImpl.getIdentificationCheck();
        }

        public static GetVideosUseCase accessGetVideosUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getVideosUseCase();
        }

        public static SocialPostLikeUseCase accessSocialPostLikeUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.socialPostLikeUseCase();
        }

        public static com.dorrivan.kream.usecase.event.EventEntryUseCase accessEventEntryUseCase(ViewModelCImpl viewModelCImpl) {
            // Last accessor of the class. EventUseCase and EventEntryUseCase are both named by
            // full package, and each is reached through an instance method named after it.
            return viewModelCImpl.eventEntryUseCase();
        }
    }
}
