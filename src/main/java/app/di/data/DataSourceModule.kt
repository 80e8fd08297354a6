/*
 * Tells Hilt how to build each data-layer source: every provider wraps one injected API client in
 * a concrete implementation and exposes it as its interface. Dagger takes the API clients from
 * bindings made elsewhere. It matches each provider by its return type, so method names carry no
 * meaning. Some clients are shared: EventApi and SocialApi each feed two sources, ProductApi feeds
 * three, and UserApi feeds four.
 */
package app.di.data

import app.my.api.MyApi
import app.params.UserApi
import app.product.ProductApi
import api.SocialApi
import com.dorrivan.kream.data.event.ProductRaffleDataSourceImpl
import com.dorrivan.kream.data.event.ProductRafflesSubscribeDataSourceImpl
import com.dorrivan.kream.data.home.HomeTabApi
import com.dorrivan.kream.data.home.HomeTabDataSourceImpl
import com.dorrivan.kream.data.mysummary.MySummaryDataSourceImpl
import com.dorrivan.kream.data.product.Inventory95ProductApi
import com.dorrivan.kream.data.product.Inventory95ProductDataSourceImpl
import com.dorrivan.kream.data.product.ProductApi as ProductDataSource
import com.dorrivan.kream.data.product.ProductDataSourceImpl
import com.dorrivan.kream.data.search.SearchDataSource
import com.dorrivan.kream.data.search.SearchDataSourceImpl
import com.dorrivan.kream.data.seller.InventorySellingDataSource
import com.dorrivan.kream.data.seller.InventorySellingDataSourceImpl
import com.dorrivan.kream.data.social.SocialDataSource
import com.dorrivan.kream.data.social.SocialDataSourceImpl
import com.dorrivan.kream.data.social.SocialTabDataSource
import com.dorrivan.kream.data.social.SocialTabDataSourceImpl
import com.dorrivan.kream.data.user.UserBrandDataSource
import com.dorrivan.kream.data.user.UserBrandDataSourceImpl
import com.dorrivan.kream.data.user.UserHaveDataSource
import com.dorrivan.kream.data.user.UserHaveDataSourceImpl
import com.dorrivan.kream.data.user.UserStyleDataSource
import com.dorrivan.kream.data.user.UserStyleDataSourceImpl
import com.dorrivan.kream.data.user.UserWishDataSource
import com.dorrivan.kream.data.user.UserWishDataSourceImpl
import com.dorrivan.kream.data.event.ProductRaffleApi
import com.dorrivan.kream.data.event.ProductRafflesSubscribeApi
import com.dorrivan.kream.data.mysummary.MySummaryApi
import api.EventApi
import api.HomeApi
import api.SellerApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so these bindings live as long as the application component and
 * can be injected anywhere below it.
 */
@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {

    @Provides
    @Singleton
    fun provideHomeDataSource(homeApi: HomeApi): HomeTabApi {
        return HomeTabDataSourceImpl(homeApi)
    }

    @Provides
    @Singleton
    fun provideInventory95ProductDataSource(productApi: ProductApi): Inventory95ProductApi {
        return Inventory95ProductDataSourceImpl(productApi)
    }

    @Provides
    @Singleton
    fun provideInventorySellingDataSource(sellerApi: SellerApi): InventorySellingDataSource {
        return InventorySellingDataSourceImpl(sellerApi)
    }

    @Provides
    @Singleton
    fun provideMySummaryDataSource(myApi: MyApi): MySummaryApi {
        return MySummaryDataSourceImpl(myApi)
    }

    @Provides
    @Singleton
    fun provideProductDataSource(productApi: ProductApi): ProductDataSource {
        return ProductDataSourceImpl(productApi)
    }

    @Provides
    @Singleton
    fun provideProductRaffleDataSource(eventApi: EventApi): ProductRaffleApi {
        return ProductRaffleDataSourceImpl(eventApi)
    }

    @Provides
    @Singleton
    fun provideProductRafflesSubscribeDataSource(eventApi: EventApi): ProductRafflesSubscribeApi {
        return ProductRafflesSubscribeDataSourceImpl(eventApi)
    }

    @Provides
    @Singleton
    fun provideProductSearchDataSource(productApi: ProductApi): SearchDataSource {
        return SearchDataSourceImpl(productApi)
    }

    @Provides
    @Singleton
    fun provideSocialDataSource(socialApi: SocialApi): SocialDataSource {
        return SocialDataSourceImpl(socialApi)
    }

    @Provides
    @Singleton
    fun provideCommentDataSource(socialApi: SocialApi): SocialTabDataSource {
        return SocialTabDataSourceImpl(socialApi)
    }

    @Provides
    @Singleton
    fun provideUserBrandDataSource(userApi: UserApi): UserBrandDataSource {
        return UserBrandDataSourceImpl(userApi)
    }

    @Provides
    @Singleton
    fun provideUserHaveDataSource(userApi: UserApi): UserHaveDataSource {
        return UserHaveDataSourceImpl((userApi))
    }

    @Provides
    @Singleton
    fun provideUserStyleDataSource(userApi: UserApi): UserStyleDataSource {
        return UserStyleDataSourceImpl((userApi))
    }

    @Provides
    @Singleton
    fun provideUserWishDataSource(userApi: UserApi): UserWishDataSource {
        return UserWishDataSourceImpl((userApi))
    }
}
