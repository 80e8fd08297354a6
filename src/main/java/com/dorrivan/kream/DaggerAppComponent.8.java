/*
 * Builds use cases for view-model-scoped code. ViewModelCImpl holds providers for the screen view
 * models, a final link to the parent SingletonCImpl and a SavedStateHandle. A use case is built by
 * taking a repository or data source from one of the parent's providers, casting it and passing it
 * to the use case's factory or constructor. For most types an inject method then sets the parent's
 * useCaseDependency on the new object. Static access methods let code that holds only a
 * ViewModelCImpl reach the instance builders, and no builder stores its result in a field.
 */
package com.dorrivan.kream;

import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.data.search.SearchRepository;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel;
import com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel;
import com.dorrivan.kream.ui.brand.feed.BrandViewModel;
import com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel;
import com.dorrivan.kream.ui.brand.store.BrandStoreViewModel;
import com.dorrivan.kream.ui.cs.CsIssueListViewModel;
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel;
import com.dorrivan.kream.ui.kicks.KicksMainViewModel;
import com.dorrivan.kream.ui.kicks.KicksProductViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel;
import com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel;
import com.dorrivan.kream.ui.saved.SavedFragmentViewModel;
import com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel;
import com.dorrivan.kream.ui.search.SearchEntryViewModel;
import com.dorrivan.kream.ui.search.SearchResultViewModel;
import com.dorrivan.kream.ui.search.result.SearchProductViewModel;
import com.dorrivan.kream.ui.search.result.SearchProfileViewModel;
import com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel;
import com.dorrivan.kream.ui.setting.web.InAppWebViewModel;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.follow.FollowListViewModel;
import com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel;
import com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel;
import com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel;
import com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel;
import com.dorrivan.kream.ui.viewer.ImageViewerViewModel;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.app.GetBanksUseCase;
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase;
import com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase;
import com.dorrivan.kream.usecase.event.DeleteUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.event.PostUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.market.GetAskFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetAskUseCase;
import com.dorrivan.kream.usecase.market.GetAsksCountsUseCase;
import com.dorrivan.kream.usecase.market.GetBidActionUseCase;
import com.dorrivan.kream.usecase.market.GetBidConfirmUseCase;
import com.dorrivan.kream.usecase.market.GetBidFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetReturnInfoUseCase;
import com.dorrivan.kream.usecase.market.GetReturnReviewUseCase;
import com.dorrivan.kream.usecase.market.PostAskUseCase;
import com.dorrivan.kream.usecase.market.PostBidActionUseCase;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.PostCancelAskUseCase;
import com.dorrivan.kream.usecase.market.PostShipmentUseCase;
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase;
import com.dorrivan.kream.usecase.market.PreviewAskUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase;
import com.dorrivan.kream.usecase.market.ReviewAskUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase;
import com.dorrivan.kream.usecase.payment.PostBidsPgStartUseCase;
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabsUseCase;
import com.dorrivan.kream.usecase.product.GetShopTabsUseCase;
import com.dorrivan.kream.usecase.product.ProductStreamUseCase;
import com.dorrivan.kream.usecase.product.ProductInfoUseCase;
import com.dorrivan.kream.usecase.product.ProductRepositoryUseCase;
import com.dorrivan.kream.usecase.product.GetShopTabsUseCaseFactory;
import com.dorrivan.kream.usecase.product.ProductTabUseCase;
import com.dorrivan.kream.usecase.product.ProductListUseCase;
import com.dorrivan.kream.usecase.profile.PatchMeUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos;
import com.dorrivan.kream.usecase.social.GetCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetPostRecommendUseCase;
import com.dorrivan.kream.usecase.social.GetPostTagsUseCase;
import com.dorrivan.kream.usecase.social.LoadBucketsUseCase;
import com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCase;
import com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCase;
import com.dorrivan.kream.usecase.social.SocialFeedUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUseCase;
import com.dorrivan.kream.usecase.social.SocialTabUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUseCaseFactory;
import com.dorrivan.kream.usecase.social.SocialTabUseCaseFactory;
import com.dorrivan.kream.usecase.social.SocialContentUseCase;
import com.dorrivan.kream.usecase.social.SocialContentUseCaseFactory;
import com.dorrivan.kream.usecase.user.DeleteAddressUseCase;
import com.dorrivan.kream.usecase.user.GetAddressesUseCase;
import com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase;
import com.dorrivan.kream.usecase.user.GetPaymentsUseCase;
import com.dorrivan.kream.usecase.user.PostAddressUseCase;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * Final holder class whose only member here is the nested ViewModelCImpl. Because that class is
 * static, it can be created without an enclosing DaggerAppComponent instance.
 */
@dagger.internal.DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Extends HiltComponents.ViewModelC. Every builder below reads its repositories, data sources
     * and useCaseDependency from singletonCImpl, so a component whose parent is null throws
     * NullPointerException on the first builder call.
     */
    public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
        /**
         * The Provider fields are public and not final, so they can be assigned after
         * construction. Until they are assigned they hold null, and calling get() on one then
         * throws NullPointerException.
         */
        public dagger.internal.Provider<MainActivityViewModel> mainActivityViewModelProvider;
        public dagger.internal.Provider<MainViewModel> mainViewModelProvider;
        public dagger.internal.Provider<MediaTypeSelectViewModel> mediaTypeSelectViewModelProvider;
        public dagger.internal.Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModelProvider;
        public dagger.internal.Provider<CsIssueDetailViewModel> csIssueDetailViewModelProvider;
        public dagger.internal.Provider<CsIssueListViewModel> csIssueListViewModelProvider;
        public dagger.internal.Provider<DeferredBidListViewModel> deferredBidListViewModelProvider;
        public dagger.internal.Provider<DeregisterViewModel> deregisterViewModelProvider;
        public dagger.internal.Provider<FeedDetailViewModel> feedDetailViewModelProvider;
        public dagger.internal.Provider<FollowListViewModel> followListViewModelProvider;
        public dagger.internal.Provider<ImagePickerViewModel> imagePickerViewModelProvider;
        public dagger.internal.Provider<ReturnInfoViewModel> returnInfoViewModelProvider;
        public dagger.internal.Provider<BrandFeedViewModel> brandFeedViewModelProvider;
        public dagger.internal.Provider<ImageViewerViewModel> imageViewerViewModelProvider;
        public dagger.internal.Provider<ReturnRequestViewModel> returnRequestViewModelProvider;
        public dagger.internal.Provider<BrandStoreFeedViewModel> brandStoreFeedViewModelProvider;
        public dagger.internal.Provider<InAppWebViewModel> inAppWebViewModelProvider;
        public dagger.internal.Provider<ReturnReviewViewModel> returnReviewViewModelProvider;
        public dagger.internal.Provider<BrandStoreViewModel> brandStoreViewModelProvider;
        public dagger.internal.Provider<InvalidUserViewModel> invalidUserViewModelProvider;
        public dagger.internal.Provider<SalesInfoViewModel> salesInfoViewModelProvider;
        public dagger.internal.Provider<BrandViewModel> brandViewModelProvider;
        public dagger.internal.Provider<Inventory95DetailViewModel> inventory95DetailViewModelProvider;
        public dagger.internal.Provider<SavedFragmentViewModel> savedFragmentViewModelProvider;
        public dagger.internal.Provider<BrandWishUserViewModel> brandWishUserViewModelProvider;
        public dagger.internal.Provider<Inventory95ListViewModel> inventory95ListViewModelProvider;
        public dagger.internal.Provider<SavedPostFeedListViewModel> savedPostFeedListViewModelProvider;
        public dagger.internal.Provider<BuyBrandProductReviewViewModel> buyBrandProductReviewViewModelProvider;
        public dagger.internal.Provider<InventorySellingDetailViewModel> inventorySellingDetailViewModelProvider;
        public dagger.internal.Provider<SearchEntryViewModel> searchEntryViewModelProvider;
        public dagger.internal.Provider<BuyEventProductReviewViewModel> buyEventProductReviewViewModelProvider;
        public dagger.internal.Provider<InventorySellingListViewModel> inventorySellingListViewModelProvider;
        public dagger.internal.Provider<SearchInventorySellProductsViewModel> searchInventorySellProductsViewModelProvider;
        public dagger.internal.Provider<BuyExclusiveProductReviewViewModel> buyExclusiveProductReviewViewModelProvider;
        public dagger.internal.Provider<InventorySellingTabListViewModel> inventorySellingTabListViewModelProvider;
        public dagger.internal.Provider<SearchProductViewModel> searchProductViewModelProvider;
        /**
         * Bound by the concrete KeepOnDeferredViewModelImpl type, so a consumer asking for this
         * provider receives that class directly.
         */
        public dagger.internal.Provider<KeepOnDeferredViewModelImpl> keepOnDeferredViewModelImplProvider;
        public dagger.internal.Provider<SearchProfileViewModel> searchProfileViewModelProvider;
        public dagger.internal.Provider<BuyProductReviewViewModel> buyProductReviewViewModelProvider;
        public dagger.internal.Provider<KicksMainViewModel> kicksMainViewModelProvider;
        public dagger.internal.Provider<SearchResultViewModel> searchResultViewModelProvider;
        public dagger.internal.Provider<KicksProductViewModel> kicksProductViewModelProvider;
        public dagger.internal.Provider<SearchSelectionViewModel> searchSelectionViewModelProvider;
        /**
         * The shared parent. Builders never call instance methods on it; they pass it as the
         * argument to static SingletonCImpl accessors such as
         * productRepositoryProvider(singletonCImpl) and useCaseDependency(singletonCImpl).
         */
        public final SingletonCImpl singletonCImpl;
        /**
         * Fixed for the lifetime of this component because it is final; no builder shown here
         * reads it.
         */
        public final androidx.lifecycle.SavedStateHandle savedStateHandle;

        /**
         * Static bridge that forwards to productInfoUseCase() on the given component. A null
         * component throws NullPointerException at this call, and every access method below has
         * the same shape.
         */
        public static ProductInfoUseCase accessProductInfoUseCase(ViewModelCImpl component) {
            return component.productInfoUseCase();
        }

        public static ProductTabUseCase accessProductTabUseCase(ViewModelCImpl component) {
            return component.productTabUseCase();
        }

        /**
         * Same forwarding as above: the static form takes the component explicitly instead of
         * being called on it.
         */
        public static PostShipmentUseCase accessPostShipmentUseCase(ViewModelCImpl component) {
            return component.postShipmentUseCase();
        }

        public static DeleteUserRaffleJoinUseCase accessDeleteUserRaffleJoinUseCase(ViewModelCImpl component) {
            return component.deleteUserRaffleJoinUseCase();
        }

        /**
         * The return type carries its full package name because ProductDetailUseCase is not
         * imported; the forwarding is the same as in the other access methods.
         */
        public static com.dorrivan.kream.usecase.product.ProductDetailUseCase accessProductDetailUseCase(ViewModelCImpl component) {
            return component.productDetailUseCase();
        }

        public static ProductListUseCase accessProductListUseCase(ViewModelCImpl component) {
            return component.productListUseCase();
        }

        public static PostShippingAddressUseCase accessPostShippingAddressUseCase(ViewModelCImpl component) {
            return component.postShippingAddressUseCase();
        }

        /**
         * GetAddressesUseCase is reached only through this forwarding call, unlike
         * deleteAddressUseCase further down, whose builder body appears in this class.
         */
        public static GetAddressesUseCase accessGetAddressesUseCase(ViewModelCImpl component) {
            return component.getAddressesUseCase();
        }

        /**
         * Fully qualified return type again, because SellerInventoryUseCase is not among the
         * imports.
         */
        public static com.dorrivan.kream.usecase.seller.SellerInventoryUseCase accessSellerInventoryUseCase(ViewModelCImpl component) {
            return component.sellerInventoryUseCase();
        }

        public static LoadBucketsUseCase accessLoadBucketsUseCase(ViewModelCImpl component) {
            return component.loadBucketsUseCase();
        }

        public static PostSocialLoginUseCase accessPostSocialLoginUseCase(ViewModelCImpl component) {
            return component.postSocialLoginUseCase();
        }

        @CanIgnoreReturnValue
        private com.dorrivan.kream.usecase.product.ProductFlowUseCase injectProductFlowUseCase(com.dorrivan.kream.usecase.product.ProductFlowUseCase instance) {
            // useCaseDependency is fetched from the parent on every call, so each injected use
            // case receives whatever that accessor returns at the moment of injection.
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            // Returns the argument itself, not a copy, so the caller's reference and the return
            // value are the same object.
            return instance;
        }

        public static GetAskFiltersUseCase accessGetAskFiltersUseCase(ViewModelCImpl component) {
            return component.getAskFiltersUseCase();
        }

        /**
         * Like the seller inventory accessor, this one uses a fully qualified type from the seller
         * package.
         */
        public static com.dorrivan.kream.usecase.seller.SellerAskUseCase accessSellerAskUseCase(ViewModelCImpl component) {
            return component.sellerAskUseCase();
        }

        public static LoadMediaByBucketUseCase accessLoadMediaByBucketUseCase(ViewModelCImpl component) {
            return component.loadMediaByBucketUseCase();
        }

        /**
         * Forwarding only; the builder it calls decides how PostStartIdentificationUseCase is
         * constructed.
         */
        public static PostStartIdentificationUseCase accessPostStartIdentificationUseCase(ViewModelCImpl component) {
            return component.postStartIdentificationUseCase();
        }

        public static GetAskUseCase accessGetAskUseCase(ViewModelCImpl component) {
            return component.getAskUseCase();
        }

        /**
         * HomeUseCase is not imported, so its package is spelled out in the signature.
         */
        public static com.dorrivan.kream.usecase.home.HomeUseCase accessHomeUseCase(ViewModelCImpl component) {
            return component.homeUseCase();
        }

        public static PatchMeUseCase accessPatchMeUseCase(ViewModelCImpl component) {
            return component.patchMeUseCase();
        }

        public static PostUserRaffleJoinUseCase accessPostUserRaffleJoinUseCase(ViewModelCImpl component) {
            return component.postUserRaffleJoinUseCase();
        }

        public static GetAsksCountsUseCase accessGetAsksCountsUseCase(ViewModelCImpl component) {
            return component.getAsksCountsUseCase();
        }

        /**
         * SocialPostUseCase is likewise written with its full package. It is distinct from the
         * SocialStreamUseCase handled by injectSocialStreamUseCase.
         */
        public static com.dorrivan.kream.usecase.social.SocialPostUseCase accessSocialPostUseCase(ViewModelCImpl component) {
            return component.socialPostUseCase();
        }

        public static PostAddressUseCase accessPostAddressUseCase(ViewModelCImpl component) {
            return component.postAddressUseCase();
        }

        public static PostWatchHistoriesUseCase accessPostWatchHistoriesUseCase(ViewModelCImpl component) {
            return component.postWatchHistoriesUseCase();
        }

        public static com.dorrivan.kream.usecase.product.ProductOptionsUseCase accessProductOptionsUseCase(ViewModelCImpl component) {
            return component.productOptionsUseCase();
        }

        public static com.dorrivan.kream.usecase.my.MyPageUseCase accessMyPageUseCase(ViewModelCImpl component) {
            return component.myPageUseCase();
        }

        /**
         * PostAskUseCase and PreviewAskUseCase (next) are separate types with separate access
         * methods, so a caller needing both makes two calls.
         */
        public static PostAskUseCase accessPostAskUseCase(ViewModelCImpl component) {
            return component.postAskUseCase();
        }

        public static PreviewAskUseCase accessPreviewAskUseCase(ViewModelCImpl component) {
            return component.previewAskUseCase();
        }

        /**
         * MarketInfoUseCase is a different type from the MarketDataUseCase built by
         * marketDataUseCase(), although both sit in the market package.
         */
        public static com.dorrivan.kream.usecase.market.MarketInfoUseCase accessMarketInfoUseCase(ViewModelCImpl component) {
            return component.marketInfoUseCase();
        }

        public static com.dorrivan.kream.usecase.my.MyInfoUseCase accessMyInfoUseCase(ViewModelCImpl component) {
            return component.myInfoUseCase();
        }

        /**
         * PostBidActionUseCase pairs in name with GetBidActionUseCase below; each has its own
         * access method and type.
         */
        public static PostBidActionUseCase accessPostBidActionUseCase(ViewModelCImpl component) {
            return component.postBidActionUseCase();
        }

        public static PreviewBidUseCase accessPreviewBidUseCase(ViewModelCImpl component) {
            return component.previewBidUseCase();
        }

        public static GetBanksUseCase accessGetBanksUseCase(ViewModelCImpl component) {
            return component.getBanksUseCase();
        }

        public static GetNestedCommentsUseCase accessGetNestedCommentsUseCase(ViewModelCImpl component) {
            return component.getNestedCommentsUseCase();
        }

        public static PostBidUseCase accessPostBidUseCase(ViewModelCImpl component) {
            return component.postBidUseCase();
        }

        /**
         * The type name lacks the UseCase suffix, but it is exposed the same way as the use cases
         * around it.
         */
        public static PutInventoryReturnShippingMemos accessPutInventoryReturnShippingMemos(ViewModelCImpl component) {
            return component.putInventoryReturnShippingMemos();
        }

        public static GetBidActionUseCase accessGetBidActionUseCase(ViewModelCImpl component) {
            return component.getBidActionUseCase();
        }

        public static GetPaymentsUseCase accessGetPaymentsUseCase(ViewModelCImpl component) {
            return component.getPaymentsUseCase();
        }

        /**
         * Forwards to postBidsPgStartUseCase() on the component; it has the same null behavior as
         * every other access method.
         */
        public static PostBidsPgStartUseCase accessPostBidsPgStartUseCase(ViewModelCImpl component) {
            return component.postBidsPgStartUseCase();
        }

        public static PutShippingMemoUseCase accessPutShippingMemoUseCase(ViewModelCImpl component) {
            return component.putShippingMemoUseCase();
        }

        @CanIgnoreReturnValue
        private com.dorrivan.kream.usecase.social.SocialStreamUseCase injectSocialStreamUseCase(com.dorrivan.kream.usecase.social.SocialStreamUseCase instance) {
            // Uses the FlowUseCase injector, like injectProductFlowUseCase above. Only the instance
            // type differs between the two methods; the value passed is the same useCaseDependency
            // from the parent.
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * GetBidConfirmUseCase is one of several bid-related accessors here, alongside
         * GetBidFilters, ReviewBid, PreviewBid and PostBid.
         */
        public static GetBidConfirmUseCase accessGetBidConfirmUseCase(ViewModelCImpl component) {
            return component.getBidConfirmUseCase();
        }

        public static GetPostRecommendUseCase accessGetPostRecommendUseCase(ViewModelCImpl component) {
            return component.getPostRecommendUseCase();
        }

        public static SocialFeedUseCase accessSocialFeedUseCase(ViewModelCImpl component) {
            return component.socialFeedUseCase();
        }

        /**
         * ReviewAskUseCase and ReviewBidUseCase further down are separate types, each with its own
         * access method.
         */
        public static ReviewAskUseCase accessReviewAskUseCase(ViewModelCImpl component) {
            return component.reviewAskUseCase();
        }

        public static GetBidFiltersUseCase accessGetBidFiltersUseCase(ViewModelCImpl component) {
            return component.getBidFiltersUseCase();
        }

        public static GetPostTagsUseCase accessGetPostTagsUseCase(ViewModelCImpl component) {
            return component.getPostTagsUseCase();
        }

        /**
         * Forwarding for PostCancelAskUseCase, with the same shape as the other access methods.
         */
        public static PostCancelAskUseCase accessPostCancelAskUseCase(ViewModelCImpl component) {
            return component.postCancelAskUseCase();
        }

        public static ReviewBidUseCase accessReviewBidUseCase(ViewModelCImpl component) {
            return component.reviewBidUseCase();
        }

        /**
         * Builds a MarketDataUseCase in three steps. It takes the MarketDataSource from the
         * parent's provider, passes it to MarketDataUseCaseFactory.newInstance, then runs
         * injectMarketDataUseCase on the result before returning it.
         */
        public final com.dorrivan.kream.usecase.market.MarketDataUseCase marketDataUseCase() {
            // The explicit cast narrows what get() returns. If the binding had the wrong type,
            // this would fail with ClassCastException when the use case is requested, not later
            // when it is used. The arguments are evaluated first, so the dependency is set only
            // after construction.
            return injectMarketDataUseCase(com.dorrivan.kream.usecase.market.MarketDataUseCaseFactory.newInstance((marketdata.MarketDataSource) SingletonCImpl.marketDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Same sequence of construct and then inject, with ProductRepository as the source.
         * getShopTabsUseCase and productActionUseCase read the same provider.
         */
        public final ProductRepositoryUseCase productRepositoryUseCase() {
            return injectProductRepositoryUseCase(com.dorrivan.kream.usecase.product.ProductRepositoryUseCaseFactory.newInstance((ProductRepository) SingletonCImpl.productRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * GetCategoriesTabUseCase goes through the FlowUseCase injector. The similarly named
         * GetCategoriesTabsUseCase below goes through the UseCase injector, so the two types are
         * set up by different injectors.
         */
        @CanIgnoreReturnValue
        public final GetCategoriesTabUseCase injectGetCategoriesTabUseCase(GetCategoriesTabUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * Also uses the FlowUseCase injector. The FlowUseCase injector is used for exactly five
         * types here: ProductFlow, SocialStream, GetCategoriesTab, SearchStream and ProductStream.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.search.SearchStreamUseCase injectSearchStreamUseCase(com.dorrivan.kream.usecase.search.SearchStreamUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * Uses the UseCase injector, like every remaining inject method whose type is not one of
         * those five flow types. The value passed is the same useCaseDependency in both cases.
         */
        @CanIgnoreReturnValue
        public final PostInventoryRetrieveUseCase injectPostInventoryRetrieveUseCase(PostInventoryRetrieveUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * Builds from SocialRepository. socialContentUseCase at the end reads the same provider,
         * so both get whatever that provider's get() returns at each call.
         */
        public final SocialUserUseCase socialUserUseCase() {
            return injectSocialUserUseCase(SocialUserUseCaseFactory.newInstance((SocialRepository) SingletonCImpl.socialRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Built with new rather than a factory, and no inject step is run here. Java evaluates
         * arguments left to right, so wishUpdaterUseCase() is built first, then AppPreferences and
         * WishDataSource are fetched from the parent. An exception in the first call stops the
         * later fetches.
         */
        public final WishUpdater wishUpdater() {
            return new WishUpdater(wishUpdaterUseCase(), (com.dorrivan.kream.prefs.AppPreferences) SingletonCImpl.appPreferencesProvider(singletonCImpl).get(), (wishdata.WishDataSource) SingletonCImpl.wishDataSourceProvider(singletonCImpl).get());
        }

        /**
         * Same factory-then-inject sequence as the builders above, with the parent's
         * SocialDataSource as its source.
         */
        public final com.dorrivan.kream.usecase.social.SocialDataUseCase socialDataUseCase() {
            return injectSocialDataUseCase(com.dorrivan.kream.usecase.social.SocialDataUseCaseFactory.newInstance((socialdata.SocialDataSource) SingletonCImpl.socialDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Third builder fed by productRepositoryProvider. A repository obtained here is passed to
         * GetShopTabsUseCaseFactory and then injected.
         */
        public final GetShopTabsUseCase getShopTabsUseCase() {
            return injectGetShopTabsUseCase(GetShopTabsUseCaseFactory.newInstance((ProductRepository) SingletonCImpl.productRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Same body as injectGetReturnInfoUseCase below; only the parameter type differs.
         */
        @CanIgnoreReturnValue
        public final GetCategoriesTabsUseCase injectGetCategoriesTabsUseCase(GetCategoriesTabsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetReturnInfoUseCase injectGetReturnInfoUseCase(GetReturnInfoUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * PostInventoryReturnAddress has no UseCase suffix, but it is handled exactly like the use
         * cases: same injector, same dependency.
         */
        @CanIgnoreReturnValue
        public final PostInventoryReturnAddress injectPostInventoryReturnAddress(PostInventoryReturnAddress instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * This builds the PostCouponRedeemUseCase from the my package out of MyDataSource.
         * couponPostCouponRedeemUseCase below builds the coupon package's type of the same simple
         * name out of CouponDataSource.
         */
        public final PostCouponRedeemUseCase postCouponRedeemUseCase() {
            return injectPostCouponRedeemUseCase(com.dorrivan.kream.usecase.my.PostCouponRedeemUseCaseFactory.newInstance((mydata.MyDataSource) SingletonCImpl.myDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Unlike the other builders, this calls the constructor directly and runs no inject
         * method. Nothing in this method sets useCaseDependency on the result.
         */
        public final com.dorrivan.kream.usecase.product.ProductActionUseCase productActionUseCase() {
            return new com.dorrivan.kream.usecase.product.ProductActionUseCase((ProductRepository) SingletonCImpl.productRepositoryProvider(singletonCImpl).get());
        }

        /**
         * Reads userDataSourceProvider, the same provider that deleteAddressUseCase uses, and runs
         * the factory and inject steps on it.
         */
        public final GetDeregisterAgreementsUseCase getDeregisterAgreementsUseCase() {
            return injectGetDeregisterAgreementsUseCase(com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCaseFactory.newInstance((userdata.UserDataSource) SingletonCImpl.userDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * GetCheckOrderStatusUseCase and GetCheckStatusUseCase further down use the same injector
         * body with different parameter types.
         */
        @CanIgnoreReturnValue
        public final GetCheckOrderStatusUseCase injectGetCheckOrderStatusUseCase(GetCheckOrderStatusUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetReturnReviewUseCase injectGetReturnReviewUseCase(GetReturnReviewUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * PostInventoryReviewLiveUseCase and PostInventoryReviewRetrieveUseCase below are injected
         * identically; only the parameter type tells them apart.
         */
        @CanIgnoreReturnValue
        public final PostInventoryReviewLiveUseCase injectPostInventoryReviewLiveUseCase(PostInventoryReviewLiveUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * The coupon prefix in the method name keeps it apart from postCouponRedeemUseCase,
         * because Java cannot overload two no-argument methods by return type alone.
         */
        public final com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase couponPostCouponRedeemUseCase() {
            return injectCouponPostCouponRedeemUseCase(com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCaseFactory.newInstance((coupondata.CouponDataSource) SingletonCImpl.couponDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Built from SearchRepository, the only builder here that reads searchRepositoryProvider.
         */
        public final ClearSearchCardCacheUseCase clearSearchCardCacheUseCase() {
            return injectClearSearchCardCacheUseCase(com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCaseFactory.newInstance((SearchRepository) SingletonCImpl.searchRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * EventDataSource is cast and passed to EventDataUseCaseFactory, then the result is
         * injected before it is returned.
         */
        public final com.dorrivan.kream.usecase.event.EventDataUseCase eventDataUseCase() {
            return injectEventDataUseCase(com.dorrivan.kream.usecase.event.EventDataUseCaseFactory.newInstance((eventdata.EventDataSource) SingletonCImpl.eventDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Reads SocialTabRepository, a provider separate from the SocialRepository used by
         * socialUserUseCase and socialContentUseCase.
         */
        public final SocialTabUseCase socialTabUseCase() {
            return injectSocialTabUseCase(SocialTabUseCaseFactory.newInstance((SocialTabRepository) SingletonCImpl.socialTabRepositoryProvider(singletonCImpl).get()));
        }

        @CanIgnoreReturnValue
        public final GetCheckStatusUseCase injectGetCheckStatusUseCase(GetCheckStatusUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * ProductStreamUseCase is the last of the five types handled through the FlowUseCase
         * injector.
         */
        @CanIgnoreReturnValue
        public final ProductStreamUseCase injectProductStreamUseCase(ProductStreamUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostInventoryReviewRetrieveUseCase injectPostInventoryReviewRetrieveUseCase(PostInventoryReviewRetrieveUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }

        /**
         * Pulls CsDataSource from the parent and feeds it to PostCsIssuesUseCaseFactory before
         * injection.
         */
        public final PostCsIssuesUseCase postCsIssuesUseCase() {
            return injectPostCsIssuesUseCase(com.dorrivan.kream.usecase.cs.PostCsIssuesUseCaseFactory.newInstance((csdata.CsDataSource) SingletonCImpl.csDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Second builder on userDataSourceProvider. Each call fetches the source again instead of
         * reusing the one from getDeregisterAgreementsUseCase.
         */
        public final DeleteAddressUseCase deleteAddressUseCase() {
            return injectDeleteAddressUseCase(com.dorrivan.kream.usecase.user.DeleteAddressUseCaseFactory.newInstance((userdata.UserDataSource) SingletonCImpl.userDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Mirrors socialUserUseCase: the same repository provider, a different factory and inject
         * method.
         */
        public final SocialContentUseCase socialContentUseCase() {
            return injectSocialContentUseCase(SocialContentUseCaseFactory.newInstance((SocialRepository) SingletonCImpl.socialRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Covers GetCommentsUseCase only; GetNestedCommentsUseCase is reached through its own
         * access method above.
         */
        @CanIgnoreReturnValue
        public final GetCommentsUseCase injectGetCommentsUseCase(GetCommentsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectDependency(instance, SingletonCImpl.useCaseDependency(singletonCImpl));
            return instance;
        }
    }
}
