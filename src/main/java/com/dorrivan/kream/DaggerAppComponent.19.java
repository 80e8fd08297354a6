package com.dorrivan.kream;

import interceptor.RequestInterceptor;
import com.dorrivan.kream.data.product.ProductDataSource;
import com.dorrivan.kream.util.HelpGuideManager;

import dagger.internal.Provider;

/**
 * Members of DaggerAppComponent's SingletonCImpl whose classes are not built yet (ProductDataSource,
 * HelpGuideManager, RequestInterceptor) or whose use-case
 * factories are missing (the brand-tagged posts, profile feed, user have, posts videos, user
 * style, post search, wishes and brand wish use cases). Out of the build: each member moves back
 * into DaggerAppComponent.java when its class joins; this piece is deleted once empty.
 */
public final class DaggerAppComponent {
  public static final class SingletonCImpl extends HiltComponents.SingletonC {

    public Provider<ProductDataSource> productDataSourceProvider;

    public Provider<RequestInterceptor> requestInterceptorProvider;

    public Provider<HelpGuideManager> helpGuideManagerProvider;

    public static Provider accessRequestInterceptorProvider(SingletonCImpl impl) {
      return impl.requestInterceptorProvider;
    }

    public static GetBrandTaggedPostsUseCase accessCreateGetBrandTaggedPostsUseCase(SingletonCImpl impl) {
      return impl.createGetBrandTaggedPostsUseCase();
    }

    /**
     * This returns a GetProfileFeedUseCase although the name says post list. Several accessors
     * below also differ from their return types, so trace them by return type rather than by name.
     */
    public static GetProfileFeedUseCase accessGetPostListUseCase(SingletonCImpl impl) {
      return impl.getPostListUseCase();
    }

    public static GetUserHaveUseCase accessGetUserSummaryUseCase(SingletonCImpl impl) {
      return impl.getUserSummaryUseCase();
    }

    public static GetPostsVideosUseCase accessGetPostUseCase(SingletonCImpl impl) {
      return impl.getPostUseCase();
    }

    public static GetUserStyleUseCase accessGetUserPageUseCase(SingletonCImpl impl) {
      return impl.getUserPageUseCase();
    }

    public static PostSearchUseCase accessGetSearchUseCase(SingletonCImpl impl) {
      return impl.getSearchUseCase();
    }

    public static GetWishesUseCase accessGetUserWishUseCase(SingletonCImpl impl) {
      return impl.getUserWishUseCase();
    }

    public static Provider accessProductDataSourceProvider(SingletonCImpl impl) {
      return impl.productDataSourceProvider;
    }

    public static Provider accessHelpGuideManagerProvider(SingletonCImpl impl) {
      return impl.helpGuideManagerProvider;
    }

    public static BrandWishUseCase accessCreateBrandWishUseCase(SingletonCImpl impl) {
      return impl.createBrandWishUseCase();
    }
  }
}
