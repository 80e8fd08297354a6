/*
 * Declares, for each Hilt component, either the injector interfaces it must implement or the
 * modules installed in it: SingletonC at the root, ActivityRetainedC with ViewModelC below it,
 * ActivityC with FragmentC, and ViewC and ServiceC. Injection runs from the Android side: a
 * class's Hilt base gets the component from its host, casts it to that class's own injector
 * interface and calls inject. A type listed under the wrong component therefore breaks at that
 * cast. The classes hold no state; all of their meaning is in the implements clauses and the
 * module lists.
 */
package com.dorrivan.kream;

import com.dorrivan.kream.di.DataStoreModule;
import com.dorrivan.kream.tracker.initializer.AirbridgeInjector;
import com.dorrivan.kream.ui.account.LoginSignupActivityInjector;
import com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivityInjector;
import com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideFragmentInjector;
import com.dorrivan.kream.ui.account.find.FindEmailFragmentInjector;
import com.dorrivan.kream.ui.account.find.FindEmailResultFragmentInjector;
import com.dorrivan.kream.ui.account.find.FindEmailViewModelHiltModules;
import com.dorrivan.kream.ui.account.find.FindPasswordFragmentInjector;
import com.dorrivan.kream.ui.account.find.FindPasswordResultFragmentInjector;
import com.dorrivan.kream.ui.account.find.FindPasswordViewModel_HiltModules;
import com.dorrivan.kream.ui.account.invalid.InvalidUserActivity_GeneratedInjector;
import com.dorrivan.kream.ui.account.invalid.InvalidUserFragment_GeneratedInjector;
import com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel_HiltModules;
import com.dorrivan.kream.ui.account.login.AppleLoginFragmentInjector;
import com.dorrivan.kream.ui.account.login.LoginFragmentInjector;
import com.dorrivan.kream.ui.account.login.LoginViewModelModule;
import com.dorrivan.kream.ui.account.signup.SignupFragmentComponent;
import com.dorrivan.kream.ui.account.signup.SignupViewModelHiltModule;

import com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel_HiltModules;

import com.dorrivan.kream.ui.brand.feed.BrandViewModel_HiltModules;
import com.dorrivan.kream.ui.brand.store.BrandStoreFeedFragmentComponent;
import com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModelHiltModules;
import com.dorrivan.kream.ui.brand.store.BrandStoreFragmentComponent;
import com.dorrivan.kream.ui.brand.store.BrandStoreViewModelHiltModules;
import com.dorrivan.kream.ui.common.CommonBottomSheetDialogComponent;
import com.dorrivan.kream.ui.cs.CsIssueListFragmentComponent;
import com.dorrivan.kream.ui.cs.CsIssueListViewModelModule;
import com.dorrivan.kream.ui.cs.CsIssuesActivityComponent;
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailFragmentInjector;
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModelHiltModule;
import com.dorrivan.kream.ui.cs.post.CsIssuePostFragmentInjector;
import com.dorrivan.kream.ui.cs.post.CsIssuePostViewModelHiltModule;
import com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialogInjector;
import com.dorrivan.kream.ui.cs.post.PullDownSelectorDialogInjector;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListFragment_GeneratedInjector;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModelModule;
import com.dorrivan.kream.ui.exhibition.ExhibitionActivity_GeneratedInjector;
import com.dorrivan.kream.ui.exhibition.ExhibitionFragment_GeneratedInjector;
import com.dorrivan.kream.ui.exhibition.ExhibitionViewModelModule;
import com.dorrivan.kream.ui.home.HomeFragmentComponent;
import com.dorrivan.kream.ui.home.HomeViewModelModule;
import com.dorrivan.kream.ui.home.collection.HomeCollectionViewModelModule;
import com.dorrivan.kream.ui.home.raffle.RaffleViewModelHiltModule;
import com.dorrivan.kream.ui.kicks.KicksLikeListDialogInjector;
import com.dorrivan.kream.ui.kicks.KicksMainViewModelHiltModules;
import com.dorrivan.kream.ui.kicks.KicksProductBottomSheetDialogComponent;
import com.dorrivan.kream.ui.kicks.KicksProductViewModelHiltModules;
import com.dorrivan.kream.ui.kicks.KicksProfileFragmentComponent;
import com.dorrivan.kream.ui.kicks.KicksProfileViewModelHiltModules;
import com.dorrivan.kream.ui.kicks.KicksViewFragmentComponent;
import com.dorrivan.kream.ui.kicks.KicksViewModelHiltModules;
import com.dorrivan.kream.ui.kicks.KicksViewerActivityInjector;
import com.dorrivan.kream.ui.my.MyFragmentComponent;
import com.dorrivan.kream.ui.my.MyViewModelModule;
import com.dorrivan.kream.ui.my.coupon.CouponActivityComponent;
import com.dorrivan.kream.ui.my.coupon.CouponViewModelModule;
import com.dorrivan.kream.ui.my.point.PointActivityInjector;
import com.dorrivan.kream.ui.my.point.PointViewModelModule;
import com.dorrivan.kream.ui.my.profile.MyProfileFragmentInjector;
import com.dorrivan.kream.ui.my.profile.MyProfileViewModelModule;
import com.dorrivan.kream.ui.my.profile.list.MyProfileListFragment_GeneratedInjector;
import com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModelModule;
import com.dorrivan.kream.ui.my.shop.MyShopFragment_GeneratedInjector;
import com.dorrivan.kream.ui.my.shop.MyShopViewModelModule;
import com.dorrivan.kream.ui.notification.NotificationViewModelModule;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModelModule;
import com.dorrivan.kream.ui.portfolio.AddPortfolioFragmentInjector;
import com.dorrivan.kream.ui.portfolio.AddPortfolioViewModelModule;
import com.dorrivan.kream.ui.portfolio.PortfolioActivityInjector;
import com.dorrivan.kream.ui.portfolio.PortfolioEditDialogSubcomponent;
import com.dorrivan.kream.ui.portfolio.PortfolioFragmentInjector;
import com.dorrivan.kream.ui.portfolio.PortfolioViewModelModule;
import com.dorrivan.kream.ui.portfolio.SharePortfolioFragmentInjector;
import com.dorrivan.kream.ui.portfolio.SharePortfolioViewModelModule;
import com.dorrivan.kream.ui.product.ProductDetailActivitySubcomponent;
import com.dorrivan.kream.ui.product.ProductDetailFragmentSubcomponent;
import com.dorrivan.kream.ui.product.ProductDetailViewModelModule;
import com.dorrivan.kream.ui.product.SizeSelectDialogSubcomponent;
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModelHiltModules;
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailFragment_GeneratedInjector;
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel_HiltModules;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListFragment_GeneratedInjector;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModelHiltModules;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel_HiltModules;
import com.dorrivan.kream.ui.product.salesinfo.SalesInfoFragmentEntryPoint;
import com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModelHiltModule;
import com.dorrivan.kream.ui.product.video.ProductVideoActivityEntryPoint;
import com.dorrivan.kream.ui.product.video.ProductVideoFragmentEntryPoint;
import com.dorrivan.kream.ui.product.video.ProductVideoViewModelHiltModule;
import com.dorrivan.kream.ui.products.ProductGridViewModelModule;
import com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModelModule;
import com.dorrivan.kream.ui.products.related.RelatedProductViewModelModule;
import com.dorrivan.kream.ui.saved.SavedFragmentComponent;
import com.dorrivan.kream.ui.saved.SavedFragmentViewModelModule;
import com.dorrivan.kream.ui.saved.list.SavedPostFeedListFragment_GeneratedInjector;
import com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModelModule;
import com.dorrivan.kream.ui.search.SearchActivity_GeneratedInjector;
import com.dorrivan.kream.ui.search.SearchEntryViewModelModule;
import com.dorrivan.kream.ui.search.SearchResultViewModelModule;
import com.dorrivan.kream.ui.search.result.SearchProductViewModelModule;
import com.dorrivan.kream.ui.search.result.SearchProfileViewModelModule;
import com.dorrivan.kream.ui.search.result.SearchStyleViewModelModule;

import com.dorrivan.kream.ui.search.selection.SearchSelectionViewModelHiltModule;
import com.dorrivan.kream.ui.setting.SettingActivityComponent;
import com.dorrivan.kream.ui.setting.SettingFragmentComponent;
import com.dorrivan.kream.ui.setting.SettingViewModel_HiltModules;
import com.dorrivan.kream.ui.setting.address.AddressListEditDialogComponent;
import com.dorrivan.kream.ui.setting.address.AddressListFragmentComponent;
import com.dorrivan.kream.ui.setting.address.AddressListViewModelHiltModule;
import com.dorrivan.kream.ui.setting.address.EditAddressFragmentInjector;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModelHiltModule;
import com.dorrivan.kream.ui.setting.address.FindPostalCodeFragmentComponent;
import com.dorrivan.kream.ui.setting.address.ShippingMemoListFragmentComponent;
import com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModelHiltModules;
import com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialogInjector;
import com.dorrivan.kream.ui.setting.development.LaboratoryFragmentInjector;
import com.dorrivan.kream.ui.setting.development.LaboratoryViewModelHiltModules;
import com.dorrivan.kream.ui.setting.identification.IdentificationFragment_GeneratedInjector;
import com.dorrivan.kream.ui.setting.identification.IdentificationViewModelModule;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredFragment_GeneratedInjector;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelModule;
import com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoFragmentInjector;
import com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModelHiltModule;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterFragmentInjector;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterReviewDialogInjector;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModelHiltModule;
import com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordFragmentComponent;
import com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel_HiltModules;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationFragmentComponent;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel_HiltModules;
import com.dorrivan.kream.ui.setting.notification.NotificationSettingFragmentComponent;
import com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModelModule;
import com.dorrivan.kream.ui.setting.notification.PriceNotificationFragmentComponent;
import com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel_HiltModules;
import com.dorrivan.kream.ui.setting.payment.NewPaymentFragmentComponent;
import com.dorrivan.kream.ui.setting.payment.NewPaymentViewModelModule;
import com.dorrivan.kream.ui.setting.payment.PaymentFragmentComponent;
import com.dorrivan.kream.ui.setting.payment.PaymentListEditDialogComponent;
import com.dorrivan.kream.ui.setting.payment.PaymentViewModelHiltModules;
import com.dorrivan.kream.ui.setting.payout.BankSelectDialogInjector;
import com.dorrivan.kream.ui.setting.payout.PayoutFragmentInjector;
import com.dorrivan.kream.ui.setting.payout.PayoutViewModelHiltModules;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivityInjector;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoFragmentInjector;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModelHiltModules;
import com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioEntryPoint;
import com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModelHiltModule;
import com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersEntryPoint;
import com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModelHiltModule;
import com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameFragmentInjector;
import com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameModule;
import com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageFragmentInjector;
import com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageModule;
import com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameFragmentInjector;
import com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModelModule;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptFragmentInjector;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptSelectDialogInjector;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModelModule;
import com.dorrivan.kream.ui.setting.web.InAppWebActivityComponent;
import com.dorrivan.kream.ui.setting.web.InAppWebFragmentComponent;
import com.dorrivan.kream.ui.setting.web.InAppWebViewModelHiltModule;
import com.dorrivan.kream.ui.shop.ShopViewModelHiltModule;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel_HiltModules;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel_HiltModules;
import com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel_HiltModules;
import com.dorrivan.kream.ui.shop.feed.ShopFeedViewModelModule;
import com.dorrivan.kream.ui.shop.filter.ProductFilterViewModelModule;
import com.dorrivan.kream.ui.social.SocialActivityComponent;
import com.dorrivan.kream.ui.social.SocialFragmentComponent;
import com.dorrivan.kream.ui.social.SocialViewModelModule;
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridFragmentComponent;
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModelModule;
import com.dorrivan.kream.ui.social.brand.list.BrandFeedListFragmentComponent;
import com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModelModule;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserFragmentComponent;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModelModule;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModelHiltModules;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsActionDialog_GeneratedInjector;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialogMembersInjector;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragmentMembersInjector;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModelModules;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog_GeneratedInjector;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModelModules;
import com.dorrivan.kream.ui.social.follow.FollowListFragmentInjector;
import com.dorrivan.kream.ui.social.follow.FollowListViewModelModule;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListFragmentInjector;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModelModule;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListFragmentInjector;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModelModule;
import com.dorrivan.kream.ui.social.following.FollowingFragmentInjector;
import com.dorrivan.kream.ui.social.following.FollowingViewModelHiltModule;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedFragmentInjector;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModelHiltModule;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListFragmentComponent;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModelModule;
import com.dorrivan.kream.ui.social.homecard.HomeCardListFragmentComponent;
import com.dorrivan.kream.ui.social.homecard.HomeCardListViewModelModule;
import com.dorrivan.kream.ui.social.likes.FeedLikesFragmentInjector;
import com.dorrivan.kream.ui.social.likes.FeedLikesViewModelHiltModules;
import com.dorrivan.kream.ui.social.post.MediaTypeSelectBottomSheetDialogInjector;
import com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModelHiltModules;
import com.dorrivan.kream.ui.social.post.MyPostDialogInjector;
import com.dorrivan.kream.ui.social.post.PostActivityInjector;
import com.dorrivan.kream.ui.social.post.PostViewModelHiltModules;
import com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerComponent;
import com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModelModule;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagComponent;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModelModule;
import com.dorrivan.kream.ui.social.post.write.WritePostFragmentEntryPoint;
import com.dorrivan.kream.ui.social.post.write.WritePostViewModelModule;
import com.dorrivan.kream.ui.social.product.ProductFeedFragmentComponent;
import com.dorrivan.kream.ui.social.product.ProductFeedViewModelModule;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridFragmentComponent;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModelModule;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListFragmentComponent;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModelModule;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsFragmentComponent;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModelModule;
import com.dorrivan.kream.ui.social.profile.SocialProfileFragmentComponent;
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModelModule;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListFragmentInjector;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModelModule;
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedFragmentInjector;
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModelModule;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListFragmentComponent;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModelModule;
import com.dorrivan.kream.ui.trade.DateLimitSelectDialogInjector;
import com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialogInjector;
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementHiltModule;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivityComponent;
import com.dorrivan.kream.ui.trade.buy.BuyProductFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModelModule;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModelHiltModules;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModelHiltModules;
import com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModelHiltModule;
import com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewFragmentComponent;
import com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModelHiltModule;
import com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveFragmentInjector;
import com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModelModule;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewAlertDialogInjector;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragmentInjector;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModelModule;
import com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponFragmentComponent;
import com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModelModule;
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellActivityComponent;
import com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsFragmentComponent;
import com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModelModule;
import com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteInjector;
import com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModelModule;
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsInjector;
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModelModule;
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewFragmentComponent;
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModelModule;
import com.dorrivan.kream.ui.trade.sell.SellProductActivityComponent;
import com.dorrivan.kream.ui.trade.sell.SellProductFragmentComponent;
import com.dorrivan.kream.ui.trade.sell.SellProductViewModelModule;
import com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteFragmentInjector;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewFragmentInjector;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModelModule;
import com.dorrivan.kream.ui.trade.warning.CheckSizeDialogInjector;
import com.dorrivan.kream.ui.trade.warning.CheckStyleCodeDialogInjector;
import com.dorrivan.kream.ui.trade.warning.CustomWarningDialogInjector;
import com.dorrivan.kream.ui.trading.TradingChartActivityInjector;
import com.dorrivan.kream.ui.trading.TradingChartViewModelHiltModule;
import com.dorrivan.kream.ui.transaction.StatusFilterDialogInjector;
import com.dorrivan.kream.ui.transaction.buy.BuyingActivityInjector;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailFragment_GeneratedInjector;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel_HiltModules;
import com.dorrivan.kream.ui.transaction.buy.BuyingListFragment_GeneratedInjector;
import com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel_HiltModules;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModelHiltModule;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModelHiltModule;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel_HiltModules;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoFragmentInjector;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModelHiltModules;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestCompleteFragmentInjector;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestFragmentInjector;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModelHiltModules;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewFragment_GeneratedInjector;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModelHiltModules;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailFragmentInjector;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModelHiltModules;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListFragmentInjector;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModelHiltModules;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivityComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListFragmentComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModelHiltModule;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListFragmentComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModelHiltModule;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryCompleteDialogComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryFragmentComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModelModule;
import com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailFragmentComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModelModule;
import com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryCompleteDialogComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryFragmentComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModelModule;
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentComponent;
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModelModule;
import com.dorrivan.kream.ui.transaction.sell.AddShipmentFragmentComponent;
import com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModelModule;
import com.dorrivan.kream.ui.transaction.sell.SellingActivityComponent;
import com.dorrivan.kream.ui.transaction.sell.SellingDetailFragmentInjector;
import com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModelHiltModule;
import com.dorrivan.kream.ui.transaction.sell.SellingListFragmentComponent;
import com.dorrivan.kream.ui.transaction.sell.SellingListViewModelModule;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModelModule;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModelModule;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModelHiltModule;
import com.dorrivan.kream.ui.transaction.sell.logistics.LogisticsSelectDialogInjector;
import com.dorrivan.kream.ui.viewer.ImageViewerFragmentInjector;
import com.dorrivan.kream.ui.viewer.ImageViewerViewModelHiltModule;
import com.dorrivan.kream.ui.widget.PointHelpDialogInjector;
import com.dorrivan.kream.ui.widget.ProductOptionSelectorDialogInjector;
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialogInjector;
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragmentComponent;
import com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel_HiltModules;
import com.dorrivan.kream.di.ViewModelModule;
import com.dorrivan.kream.fcm.MessagingServiceInjector;
import com.dorrivan.kream.ui.widget.WidgetViewInjector;

/**
 * The entries of HiltComponents that wait for their classes: the injectors of screens, dialogs and
 * views not built yet, their view models' modules, and the modules and entry points the tree lacks
 * (ViewModelModule, WidgetViewInjector, AirbridgeInjector, MainActivityViewModelModule,
 * MainViewModelModule) or that build later (DataStoreModule, MessagingServiceInjector, the
 * libraries' s9/ca/wa modules and eq.a_2). Out of the build: each entry moves back into
 * HiltComponents.java, in the same list, when its class joins; this piece is deleted once empty.
 */
public final class HiltComponents {
    /**
     * Every fragment, dialog and bottom sheet injector goes here, because each is a Fragment and
     * its Hilt base casts the fragment component to its interface. The suffixes Injector,
     * Component, Subcomponent, EntryPoint and MembersInjector vary, but listed here they all play
     * the same role; ProductDetailFragmentSubcomponent, for example, is an implemented interface
     * and not a separate Dagger subcomponent. The generated fragment component extends this class.
     * A screen whose interface is left out of this list fails with ClassCastException when its
     * Hilt base casts the component on attach.
     */
    public abstract static class FragmentC implements
            ChangePasswordGuideFragmentInjector,
            FindEmailFragmentInjector, FindEmailResultFragmentInjector,
            FindPasswordFragmentInjector, FindPasswordResultFragmentInjector,
            InvalidUserFragment_GeneratedInjector, AppleLoginFragmentInjector,
            LoginFragmentInjector, SignupFragmentComponent,
            BrandStoreFeedFragmentComponent, BrandStoreFragmentComponent, CommonBottomSheetDialogComponent,
            CsIssueListFragmentComponent, CsIssueDetailFragmentInjector, CsIssuePostFragmentInjector,
            CustomerIssueTypeDialogInjector, PullDownSelectorDialogInjector, CsOrderListFragment_GeneratedInjector,
            ExhibitionFragment_GeneratedInjector, HomeFragmentComponent,
            KicksLikeListDialogInjector, KicksProductBottomSheetDialogComponent, KicksProfileFragmentComponent,
            KicksViewFragmentComponent, MyFragmentComponent, MyProfileFragmentInjector,
            MyProfileListFragment_GeneratedInjector, MyShopFragment_GeneratedInjector,
            NotificationHistoryFragmentSubcomponent, AddPortfolioFragmentInjector,
            PortfolioEditDialogSubcomponent, PortfolioFragmentInjector, SharePortfolioFragmentInjector,
            ProductDetailFragmentSubcomponent, SizeSelectDialogSubcomponent,
            Inventory95DetailFragment_GeneratedInjector, Inventory95ListFragment_GeneratedInjector,
            ProductRaffleDetailFragment_GeneratedInjector, SalesInfoFragmentEntryPoint,
            ProductVideoFragmentEntryPoint, SavedFragmentComponent, SavedPostFeedListFragment_GeneratedInjector,
            SettingFragmentComponent, AddressListEditDialogComponent,
            AddressListFragmentComponent, EditAddressFragmentInjector,
            FindPostalCodeFragmentComponent, ShippingMemoListFragmentComponent,
            ApiUrlSelectDialogInjector, LaboratoryFragmentInjector,
            IdentificationFragment_GeneratedInjector, KeepOnDeferredFragment_GeneratedInjector,
            EditLoginInfoFragmentInjector, DeregisterFragmentInjector,
            DeregisterReviewDialogInjector, ChangePasswordFragmentComponent,
            AddPriceNotificationFragmentComponent, NotificationSettingFragmentComponent,
            PriceNotificationFragmentComponent,
            NewPaymentFragmentComponent, PaymentFragmentComponent,
            PaymentListEditDialogComponent, BankSelectDialogInjector,
            PayoutFragmentInjector, EditProfileInfoFragmentInjector,
            ChangeBioEntryPoint, BlockedUsersEntryPoint,
            ChangeDisplayNameFragmentInjector,
            ChangeProfileImageFragmentInjector, ChangeUserNameFragmentInjector,
            CashReceiptFragmentInjector, CashReceiptSelectDialogInjector,
            InAppWebFragmentComponent,
            SocialFragmentComponent,
            BrandFeedGridFragmentComponent, BrandFeedListFragmentComponent,
            BrandWishUserFragmentComponent, FeedCommentsActionDialog_GeneratedInjector,
            FeedCommentsListDialogMembersInjector, FeedDetailFragmentMembersInjector,
            UserRecommendedBottomSheetDialog_GeneratedInjector,
            FollowListFragmentInjector, FollowerListFragmentInjector,
            FollowingListFragmentInjector, FollowingFragmentInjector,
            HashTagFeedFragmentInjector, HashTagFeedListFragmentComponent,
            HomeCardListFragmentComponent, FeedLikesFragmentInjector,
            MediaTypeSelectBottomSheetDialogInjector, MyPostDialogInjector,
            ImagePickerComponent, EditTagComponent,
            WritePostFragmentEntryPoint, ProductFeedFragmentComponent,
            ProductFeedGridFragmentComponent, ProductFeedListFragmentComponent,
            TaggedProductsFragmentComponent, SocialProfileFragmentComponent,
            SocialProfileListFragmentInjector, StyleGroupFeedFragmentInjector,
            StyleGroupFeedListFragmentComponent, DateLimitSelectDialogInjector,
            ProductNoticeAgreementDialogInjector, BuyProductFragmentComponent,
            BuyProductCompleteFragmentComponent, BuyProductEntryFragmentComponent,
            PurchasePaymentFragmentComponent, BuyBrandProductReviewFragmentComponent,
            BuyEventProductReviewFragmentComponent, BuyExclusiveFragmentInjector,
            BuyProductReviewAlertDialogInjector, BuyProductReviewFragmentInjector,
            TradeSelectCouponFragmentComponent, SearchInventorySellProductsFragmentComponent,
            RequestInventorySellCompleteInjector, RequestInventorySellOptionsInjector,
            RequestInventorySellReviewFragmentComponent, SellProductFragmentComponent,
            SellProductCompleteFragmentInjector, SellProductReviewFragmentInjector,
            CheckSizeDialogInjector, CheckStyleCodeDialogInjector,
            CustomWarningDialogInjector, StatusFilterDialogInjector,
            BuyingDetailFragment_GeneratedInjector, BuyingListFragment_GeneratedInjector,
            ReturnInfoFragmentInjector, ReturnRequestCompleteFragmentInjector,
            ReturnRequestFragmentInjector, ReturnReviewFragment_GeneratedInjector,
            DeferredBidDetailFragmentInjector, DeferredBidListFragmentInjector,
            InventorySellingListFragmentComponent, InventorySellingTabListFragmentComponent,
            AskInventoryCompleteDialogComponent,
            AskInventoryFragmentComponent, InventorySellingDetailFragmentComponent,
            RetrieveInventoryCompleteDialogComponent,
            RetrieveInventoryFragmentComponent,
            AddInventorySellingShipmentComponent, AddShipmentFragmentComponent,
            SellingDetailFragmentInjector, SellingListFragmentComponent,
            LogisticsSelectDialogInjector, ImageViewerFragmentInjector,
            PointHelpDialogInjector, SendToCustomerIssueDialogInjector,
            ProductOptionSelectorDialogInjector,
            AddWishBottomSheetFragmentComponent {
    }

    /**
     * The view component implements a single injector here; a custom view's Hilt base casts the
     * view component to WidgetViewInjector before injecting.
     */
    public abstract static class ViewC implements
            WidgetViewInjector {
    }

    /**
     * Installs the binding half of each view model's wiring: the nested module that puts the view
     * model into the map the Hilt view model factory builds from. For each view model the matching
     * key module, nested in the same outer module, goes into ActivityRetainedC's list below;
     * HomeViewModelModule.HomeViewModelBinding here pairs with
     * HomeViewModelModule.HomeViewModelKey there. ViewModelModule is installed only here and has
     * no key counterpart. Adding a view model therefore means adding its binding module here and
     * its key module below.
     */
    @Subcomponent(modules = {AddInventorySellingShipmentViewModelModule.AddInventorySellingShipmentViewModelBindingModule.class,
            AddPortfolioViewModelModule.AddPortfolioViewModelBindsModule.class, AddPriceNotificationViewModel_HiltModules.BindsModule.class,
            AddShipmentViewModelModule.AddShipmentViewModelBindings.class, AddWishBottomSheetViewModel_HiltModules.BindModule.class,
            AddressListViewModelHiltModule.AddressListViewModelBinding.class,
            AskInventoryViewModelModule.ViewModelBindsModule.class,
            BlockedUsersViewModelHiltModule.BlockedUsersViewModelBindsModule.class,
            BrandFeedGridViewModelModule.BrandFeedGridViewModelBinds.class, BrandFeedListViewModelModule.ViewModelBindingModule.class,
            BrandFeedViewModel_HiltModules.BindsModule.class, BrandStoreFeedViewModelHiltModules.BindsModule.class,
            BrandStoreViewModelHiltModules.BindsModule.class, BrandViewModel_HiltModules.BindsModule.class,
            BrandWishUserViewModelModule.ViewModelBindingModule.class,
            BuyBrandProductReviewViewModelHiltModule.ViewModelBindingModule.class,
            BuyEventProductReviewViewModelHiltModule.ViewModelBindingModule.class,
            BuyExclusiveProductReviewViewModelModule.BindsModule.class,
            BuyProductEntryViewModelHiltModules.BuyProductEntryBindsModule.class,
            BuyProductReviewViewModelModule.BindsModule.class, BuyProductViewModelModule.BindModule.class,
            BuyingDetailViewModel_HiltModules.BindsModule.class, BuyingListViewModel_HiltModules.BindsModule.class,
            BuyingPagerBiddingViewModelHiltModule.ViewModelBindsModule.class, BuyingPagerFinishedViewModelHiltModule.ViewModelBindsModule.class,
            BuyingPagerPendingViewModel_HiltModules.BindsModule.class, CashReceiptViewModelModule.BindViewModelModule.class,
            ChangeBioViewModelHiltModule.ChangeBioViewModelBindsModule.class,
            ChangeDisplayNameModule.ViewModelBindings.class,
            ChangePasswordViewModel_HiltModules.BindsModule.class,
            ChangeProfileImageModule.ViewModelBindings.class,
            ChangeUserNameViewModelModule.BindViewModelModule.class,
            CouponViewModelModule.CouponViewModelBinding.class, CsIssueDetailViewModelHiltModule.CsIssueDetailViewModelBindsModule.class,
            CsIssueListViewModelModule.CsIssueListViewModelBindingModule.class, CsIssuePostViewModelHiltModule.CsIssuePostViewModelBindsModule.class,
            CsOrderListViewModelModule.CsOrderListViewModelBinds.class, DeferredBidDetailViewModelHiltModules.DeferredBidDetailViewModelBindsModule.class,
            DeferredBidListViewModelHiltModules.DeferredBidListViewModelBindsModule.class,
            DeregisterViewModelHiltModule.DeregisterViewModelBindsModule.class,
            EditAddressViewModelHiltModule.EditAddressViewModelBinding.class, EditLoginInfoViewModelHiltModule.EditLoginInfoViewModelBindsModule.class,
            EditProfileInfoViewModelHiltModules.EditProfileInfoViewModelBindsModule.class,
            EditTagViewModelModule.EditTagViewModelBindingModule.class, ExhibitionViewModelModule.ExhibitionViewModelBinds.class,
            FeedCommentListViewModelHiltModules.BindingModule.class, FeedDetailViewModelModules.FeedDetailViewModelBindingModule.class,
            FeedLikesViewModelHiltModules.FeedLikesViewModelBindingModule.class, FindEmailViewModelHiltModules.FindEmailViewModelBindsModule.class,
            FindPasswordViewModel_HiltModules.BindModule.class, FollowListViewModelModule.FollowListViewModelBinding.class,
            FollowerListViewModelModule.FollowerListViewModelBinding.class, FollowingListViewModelModule.FollowingListViewModelBinding.class,
            FollowingViewModelHiltModule.FollowingViewModelBindingModule.class, ForYouFeedViewModelModule.ForYouFeedViewModelBindingModule.class,
            HashTagFeedListViewModelModule.HashTagFeedListViewModelBindingModule.class, HashTagFeedViewModelHiltModule.HashTagFeedViewModelBindingModule.class,
            HomeCardListViewModelModule.HomeCardListViewModelBindingModule.class,
            HomeCollectionViewModelModule.HomeCollectionViewModelBinding.class, HomeViewModelModule.HomeViewModelBinding.class,
            IdentificationViewModelModule.IdentificationViewModelBindsModule.class,
            ImagePickerViewModelModule.ImagePickerViewModelBindingModule.class, ImageViewerViewModelHiltModule.ImageViewerViewModelBinds.class,
            InAppWebViewModelHiltModule.InAppWebViewModelBindsModule.class, InvalidUserViewModel_HiltModules.BindModule.class,
            Inventory95DetailViewModel_HiltModules.ViewModelBindingModule.class,
            Inventory95ListViewModelHiltModules.BindsModule.class,
            InventorySellingDetailViewModelModule.ViewModelBindsModule.class,
            InventorySellingListViewModelHiltModule.BindsModule.class,
            InventorySellingTabListViewModelHiltModule.BindsModule.class,
            KeepOnDeferredViewModelModule.KeepOnDeferredViewModelBindsModule.class, KicksMainViewModelHiltModules.Binds.class,
            KicksProductViewModelHiltModules.Binds.class, KicksProfileViewModelHiltModules.Binds.class,
            KicksViewModelHiltModules.Binds.class, LaboratoryViewModelHiltModules.ViewModelBindsModule.class,
            LoginViewModelModule.LoginViewModelBindingModule.class, MainActivityViewModelModule.BindsModule.class,
            MainViewModelModule.BindsModule.class,
            MediaTypeSelectViewModelHiltModules.MediaTypeSelectViewModelBindingModule.class, MyProfileListViewModelModule.BindsModule.class,
            MyProfileViewModelModule.MyProfileViewModelBindingModule.class, MyShopViewModelModule.BindsModule.class,
            MyViewModelModule.MyViewModelBinding.class, NewPaymentViewModelModule.NewPaymentViewModelBinds.class,
            NotificationHistoryViewModelModule.NotificationHistoryViewModelBindsModule.class,
            NotificationSettingViewModelModule.NotificationSettingViewModelBinds.class, NotificationViewModelModule.NotificationViewModelBindsModule.class,
            PaymentViewModelHiltModules.PaymentViewModelBindsModule.class, PayoutViewModelHiltModules.PayoutViewModelBindsModule.class,
            PointViewModelModule.PointViewModelBindingModule.class, PortfolioViewModelModule.PortfolioViewModelBindsModule.class,
            PostViewModelHiltModules.PostViewModelBindingModule.class, PriceNotificationViewModel_HiltModules.BindsModule.class,
            ProductCategoryGroupViewModel_HiltModules.ProductCategoryGroupViewModel_BindsModule.class,
            ProductCategorySubViewModel_HiltModules.ProductCategorySubViewModel_BindsModule.class,
            ProductCategoryViewModel_HiltModules.ProductCategoryViewModel_BindsModule.class,
            ProductDetailCouponViewModelHiltModules.BindsModule.class,
            ProductDetailViewModelModule.ProductDetailViewModelBindsModule.class, ProductFeedGridViewModelModule.BindsModule.class,
            ProductFeedListViewModelModule.BindsModule.class, ProductFeedViewModelModule.ProductFeedViewModelBindingModule.class,
            ProductFilterViewModelModule.ProductFilterViewModelBindingModule.class, ProductGridViewModelModule.ProductGridViewModelBindingModule.class,
            ProductRaffleDetailViewModel_HiltModules.ViewModelBindingModule.class,
            ProductVideoViewModelHiltModule.ProductVideoViewModelBinding.class,
            PurchasePaymentViewModelHiltModules.PurchasePaymentBindsModule.class, RaffleViewModelHiltModule.BindsModule.class,
            RelatedProductViewModelModule.RelatedProductViewModelBindingModule.class,
            RequestInventorySellCompleteViewModelModule.BindingModule.class,
            RequestInventorySellOptionsViewModelModule.BindingModule.class,
            RequestInventorySellReviewViewModelModule.BindsModule.class,
            RetrieveInventoryViewModelModule.RetrieveInventoryViewModelBindingModule.class,
            ReturnInfoViewModelHiltModules.ReturnInfoViewModelBindsModule.class,
            ReturnRequestViewModelHiltModules.ReturnRequestViewModelBindsModule.class,
            ReturnReviewViewModelHiltModules.ReturnReviewViewModelBindsModule.class,
            SalesInfoViewModelHiltModule.SalesInfoViewModelBinding.class, SavedFragmentViewModelModule.SavedFragmentViewModelBindingModule.class,
            SavedPostFeedListViewModelModule.SavedPostFeedListViewModelBindingModule.class, SearchEntryViewModelModule.SearchEntryViewModelBinding.class,
            SearchInventorySellProductsViewModelModule.ViewModelBindingModule.class, SearchProductViewModelModule.SearchProductViewModelBinding.class,
            SearchProfileViewModelModule.SearchProfileViewModelBinding.class, SearchResultViewModelModule.SearchResultViewModelBindingModule.class,
            SearchSelectionViewModelHiltModule.SearchSelectionViewModelBindsModule.class, SearchStyleViewModelModule.SearchStyleViewModelBinding.class,
            SellProductReviewViewModelModule.ViewModelBindingModule.class, SellProductViewModelModule.BindsModule.class,
            SellingDetailViewModelHiltModule.SellingDetailViewModelBinds.class, SellingListViewModelModule.SellingListViewModelBindings.class,
            SellingPagerBiddingViewModelModule.SellingPagerBiddingViewModelBindings.class, SellingPagerFinishedViewModelModule.SellingPagerFinishedViewModelBindings.class,
            SellingPagerPendingViewModelHiltModule.SellingPagerPendingViewModelBinds.class, SettingViewModel_HiltModules.SettingViewModelBindsModule.class,
            SharePortfolioViewModelModule.SharePortfolioViewModelBindsModule.class, ShippingMemoListViewModelHiltModules.ViewModelBindsModule.class,
            ShopFeedViewModelModule.ShopFeedViewModelBindingModule.class, ShopViewModelHiltModule.ShopViewModelBindsModule.class,
            SignupViewModelHiltModule.ViewModelBinds.class, SocialProfileListViewModelModule.SocialProfileListViewModelBindsModule.class,
            SocialProfileViewModelModule.ViewModelBindingModule.class, SocialViewModelModule.SocialViewModelBinds.class,
            StyleGroupFeedListViewModelModule.BindsModule.class,
            StyleGroupFeedViewModelModule.StyleGroupFeedViewModelBindsModule.class,
            TaggedProductsViewModelModule.ViewModelBindingModule.class, TradeSelectCouponViewModelModule.ViewModelBindingModule.class,
            TradingChartViewModelHiltModule.ViewModelBindsModule.class, TransactionAgreementHiltModule.TransactionAgreementBindingModule.class,
            UserRecommendedViewModelModules.UserRecommendedViewModelBindingModule.class, ViewModelModule.class,
            WritePostViewModelModule.WritePostViewModelBindingModule.class})
    public abstract static class ViewModelC {
    }

    /**
     * Activity injectors; each activity's Hilt base casts the activity component to its interface.
     * Fragment injectors hosted by these activities go in FragmentC, not here.
     * ProductDetailActivitySubcomponent is listed here, while ProductDetailFragmentSubcomponent is
     * listed in FragmentC. The fragment component is a child of the activity component, so
     * fragments can see activity-scoped bindings; the reverse does not hold.
     */
    public abstract static class ActivityC implements
            LoginSignupActivityInjector,
            ChangePasswordGuideActivityInjector, InvalidUserActivity_GeneratedInjector,
            CsIssuesActivityComponent, ExhibitionActivity_GeneratedInjector, KicksViewerActivityInjector,
            CouponActivityComponent, PointActivityInjector, PortfolioActivityInjector,
            ProductDetailActivitySubcomponent, ProductRaffleDetailActivity_GeneratedInjector,
            ProductVideoActivityEntryPoint, SearchActivity_GeneratedInjector,
            SettingActivityComponent, EditProfileActivityInjector,
            InAppWebActivityComponent,
            SocialActivityComponent, PostActivityInjector, BuyProductActivityComponent,
            RequestInventorySellActivityComponent, SellProductActivityComponent,
            TradingChartActivityInjector, BuyingActivityInjector,
            InventorySellingActivityComponent, SellingActivityComponent {
    }

    /**
     * Installs the key half of each view model's wiring: modules that add the view model's class
     * to the key set the Hilt view model factory checks. The check decides whether it creates that
     * view model itself. The activity-retained component survives configuration changes, so this
     * set is built once per retained scope rather than once per activity instance. Each entry
     * pairs with a binding module in ViewModelC's list above, taken from the same outer module.
     */
    @Subcomponent(modules = {AddInventorySellingShipmentViewModelModule.AddInventorySellingShipmentViewModelKey.class,
            AddPortfolioViewModelModule.AddPortfolioViewModelKeyModule.class, AddPriceNotificationViewModel_HiltModules.KeyModule.class,
            AddShipmentViewModelModule.AddShipmentViewModelKeys.class, AddWishBottomSheetViewModel_HiltModules.KeyModule.class,
            AddressListViewModelHiltModule.AddressListViewModelKey.class,
            AskInventoryViewModelModule.ViewModelKeyModule.class,
            BlockedUsersViewModelHiltModule.BlockedUsersViewModelKeyModule.class,
            BrandFeedGridViewModelModule.BrandFeedGridViewModelKey.class, BrandFeedListViewModelModule.ViewModelKeyModule.class,
            BrandFeedViewModel_HiltModules.KeyModule.class, BrandStoreFeedViewModelHiltModules.KeyModule.class,
            BrandStoreViewModelHiltModules.KeyModule.class, BrandViewModel_HiltModules.KeyModule.class,
            BrandWishUserViewModelModule.ViewModelKeyModule.class,
            BuyBrandProductReviewViewModelHiltModule.ViewModelKeyProvider.class,
            BuyEventProductReviewViewModelHiltModule.ViewModelKeyProvider.class,
            BuyExclusiveProductReviewViewModelModule.ViewModelKeyProvider.class,
            BuyProductEntryViewModelHiltModules.BuyProductEntryKeyModule.class,
            BuyProductReviewViewModelModule.ViewModelKeyProvider.class, BuyProductViewModelModule.KeyModule.class,
            BuyingDetailViewModel_HiltModules.KeyModule.class, BuyingListViewModel_HiltModules.KeyModule.class,
            BuyingPagerBiddingViewModelHiltModule.ViewModelKeyModule.class, BuyingPagerFinishedViewModelHiltModule.ViewModelKeyModule.class,
            BuyingPagerPendingViewModel_HiltModules.KeyModule.class, CashReceiptViewModelModule.ProvideViewModelKeyModule.class,
            ChangeBioViewModelHiltModule.ChangeBioViewModelKeyModule.class,
            ChangeDisplayNameModule.ViewModelKeyProvider.class,
            ChangePasswordViewModel_HiltModules.KeyModule.class,
            ChangeProfileImageModule.ViewModelKeyProvider.class,
            ChangeUserNameViewModelModule.ProvideViewModelKeyModule.class,
            CouponViewModelModule.CouponViewModelKeyProvider.class, CsIssueDetailViewModelHiltModule.CsIssueDetailViewModelKeyModule.class,
            CsIssueListViewModelModule.CsIssueListViewModelKeyModule.class, CsIssuePostViewModelHiltModule.CsIssuePostViewModelKeyModule.class,
            CsOrderListViewModelModule.CsOrderListViewModelKey.class, DeferredBidDetailViewModelHiltModules.DeferredBidDetailViewModelKeyModule.class,
            DeferredBidListViewModelHiltModules.DeferredBidListViewModelKeyModule.class,
            DeregisterViewModelHiltModule.DeregisterViewModelKeyModule.class,
            EditAddressViewModelHiltModule.EditAddressViewModelKey.class, EditLoginInfoViewModelHiltModule.EditLoginInfoViewModelKeyModule.class,
            EditProfileInfoViewModelHiltModules.EditProfileInfoViewModelKeyModule.class,
            EditTagViewModelModule.EditTagViewModelKeyModule.class, ExhibitionViewModelModule.ExhibitionViewModelKey.class,
            FeedCommentListViewModelHiltModules.KeyModule.class, FeedDetailViewModelModules.FeedDetailViewModelKeyModule.class,
            FeedLikesViewModelHiltModules.FeedLikesViewModelKeyModule.class, FindEmailViewModelHiltModules.FindEmailViewModelKeyModule.class,
            FindPasswordViewModel_HiltModules.KeyModule.class, FollowListViewModelModule.FollowListViewModelKeyHolder.class,
            FollowerListViewModelModule.FollowerListViewModelKeyHolder.class, FollowingListViewModelModule.FollowingListViewModelKeyHolder.class,
            FollowingViewModelHiltModule.FollowingViewModelKeyModule.class, ForYouFeedViewModelModule.ForYouFeedViewModelKeyModule.class,
            HashTagFeedListViewModelModule.HashTagFeedListViewModelKeyModule.class, HashTagFeedViewModelHiltModule.HashTagFeedViewModelKeyModule.class,
            HomeCardListViewModelModule.HomeCardListViewModelKeyModule.class,
            HomeCollectionViewModelModule.HomeCollectionViewModelKey.class, HomeViewModelModule.HomeViewModelKey.class,
            IdentificationViewModelModule.IdentificationViewModelKeyModule.class,
            ImagePickerViewModelModule.ImagePickerViewModelKeyModule.class, ImageViewerViewModelHiltModule.ImageViewerViewModelKey.class,
            InAppWebViewModelHiltModule.InAppWebViewModelKeyModule.class, InvalidUserViewModel_HiltModules.KeyModule.class,
            Inventory95DetailViewModel_HiltModules.ViewModelKeyModule.class,
            Inventory95ListViewModelHiltModules.KeyModule.class,
            InventorySellingDetailViewModelModule.ViewModelKeyModule.class,
            InventorySellingListViewModelHiltModule.ListViewModelKey.class,
            InventorySellingTabListViewModelHiltModule.TabListViewModelKey.class,
            KeepOnDeferredViewModelModule.KeepOnDeferredViewModelKeyModule.class, KicksMainViewModelHiltModules.Keys.class,
            KicksProductViewModelHiltModules.Keys.class, KicksProfileViewModelHiltModules.Keys.class,
            KicksViewModelHiltModules.Keys.class,
            LaboratoryViewModelHiltModules.ViewModelClassKeyModule.class, LoginViewModelModule.LoginViewModelKey.class,
            MainActivityViewModelModule.KeyModule.class, MainViewModelModule.KeyModule.class,
            MediaTypeSelectViewModelHiltModules.MediaTypeSelectViewModelKeyModule.class,
            MyProfileListViewModelModule.KeyModule.class, MyProfileViewModelModule.MyProfileViewModelKeyProvider.class,
            MyShopViewModelModule.KeyModule.class, MyViewModelModule.MyViewModelKeyProvider.class,
            NewPaymentViewModelModule.NewPaymentViewModelKey.class, NotificationHistoryViewModelModule.NotificationHistoryViewModelKeyModule.class,
            NotificationSettingViewModelModule.NotificationSettingViewModelKey.class, NotificationViewModelModule.NotificationViewModelKeyModule.class,
            PaymentViewModelHiltModules.PaymentViewModelKeyModule.class, PayoutViewModelHiltModules.PayoutViewModelKeyModule.class,
            PointViewModelModule.PointViewModelKeyProvider.class, PortfolioViewModelModule.PortfolioViewModelKeyModule.class,
            PostViewModelHiltModules.PostViewModelKeyModule.class, PriceNotificationViewModel_HiltModules.KeyModule.class,
            ProductCategoryGroupViewModel_HiltModules.ProductCategoryGroupViewModel_KeyModule.class,
            ProductCategorySubViewModel_HiltModules.ProductCategorySubViewModel_KeyModule.class,
            ProductCategoryViewModel_HiltModules.ProductCategoryViewModel_KeyModule.class,
            ProductDetailCouponViewModelHiltModules.KeyModule.class,
            ProductDetailViewModelModule.ProductDetailViewModelKeyModule.class, ProductFeedGridViewModelModule.ProductFeedGridViewModelKey.class,
            ProductFeedListViewModelModule.ProductFeedListViewModelKey.class, ProductFeedViewModelModule.ProductFeedViewModelKeyModule.class,
            ProductFilterViewModelModule.ProductFilterViewModelKeyModule.class, ProductGridViewModelModule.ProductGridViewModelKeyModule.class,
            ProductRaffleDetailViewModel_HiltModules.ViewModelKeyModule.class,
            ProductVideoViewModelHiltModule.ProductVideoViewModelKey.class,
            PurchasePaymentViewModelHiltModules.PurchasePaymentKeyModule.class, RaffleViewModelHiltModule.KeyModule.class,
            RelatedProductViewModelModule.RelatedProductViewModelKeyModule.class,
            RequestInventorySellCompleteViewModelModule.ViewModelKeyModule.class,
            RequestInventorySellOptionsViewModelModule.ViewModelKeyModule.class,
            RequestInventorySellReviewViewModelModule.ViewModelKeyProvider.class,
            RetrieveInventoryViewModelModule.RetrieveInventoryViewModelKey.class,
            ReturnInfoViewModelHiltModules.ReturnInfoViewModelKeyModule.class,
            ReturnRequestViewModelHiltModules.ReturnRequestViewModelKeyModule.class,
            ReturnReviewViewModelHiltModules.ReturnReviewViewModelKeyModule.class,
            SalesInfoViewModelHiltModule.SalesInfoViewModelKey.class, SavedFragmentViewModelModule.SavedFragmentViewModelKeyModule.class,
            SavedPostFeedListViewModelModule.SavedPostFeedListViewModelKeyModule.class, SearchEntryViewModelModule.SearchEntryViewModelKey.class,
            SearchInventorySellProductsViewModelModule.ViewModelKeyModule.class, SearchProductViewModelModule.SearchProductViewModelKey.class,
            SearchProfileViewModelModule.SearchProfileViewModelKey.class, SearchResultViewModelModule.SearchResultViewModelKeyModule.class,
            SearchSelectionViewModelHiltModule.SearchSelectionViewModelKeyModule.class, SearchStyleViewModelModule.SearchStyleViewModelKey.class,
            SellProductReviewViewModelModule.ViewModelKeyModule.class, SellProductViewModelModule.ViewModelKeyProvider.class,
            SellingDetailViewModelHiltModule.SellingDetailViewModelKey.class, SellingListViewModelModule.SellingListViewModelKeys.class,
            SellingPagerBiddingViewModelModule.SellingPagerBiddingViewModelKeys.class, SellingPagerFinishedViewModelModule.SellingPagerFinishedViewModelKeys.class,
            SellingPagerPendingViewModelHiltModule.SellingPagerPendingViewModelKey.class, SettingViewModel_HiltModules.KeyModule.class,
            SharePortfolioViewModelModule.SharePortfolioViewModelKeyModule.class, ShippingMemoListViewModelHiltModules.ViewModelClassKeyModule.class,
            ShopFeedViewModelModule.ShopFeedViewModelKeyModule.class, ShopViewModelHiltModule.ShopViewModelKeyModule.class,
            SignupViewModelHiltModule.ViewModelKeys.class, SocialProfileListViewModelModule.SocialProfileListViewModelKeyModule.class,
            SocialProfileViewModelModule.ViewModelKeyModule.class, SocialViewModelModule.SocialViewModelKey.class,
            StyleGroupFeedListViewModelModule.KeyModule.class,
            StyleGroupFeedViewModelModule.StyleGroupFeedViewModelKeyModule.class,
            TaggedProductsViewModelModule.ViewModelKeyModule.class, TradeSelectCouponViewModelModule.ViewModelKeyModule.class,
            TradingChartViewModelHiltModule.ViewModelKeyModule.class, TransactionAgreementHiltModule.TransactionAgreementKeyModule.class,
            UserRecommendedViewModelModules.UserRecommendedViewModelKeyModule.class,
            WritePostViewModelModule.WritePostViewModelKeyModule.class})
    public abstract static class ActivityRetainedC {
    }

    /**
     * The service component implements one injector here; the messaging service's Hilt base casts
     * its component to MessagingServiceInjector before injecting.
     */
    public abstract static class ServiceC implements
            MessagingServiceInjector {
    }

    @Component(modules = {s9.a_2.class,
            DataStoreModule.class,
            ca.c_2.class, wa.a_2.class})
    public abstract static class SingletonC implements
            AirbridgeInjector,
            eq.a_2 {}
}
