/*
 * Caches products in memory and serves them from shop, brand and brand store tab pages, product
 * lists and single-product requests fetched through ProductApi. Every product that passes through
 * is handed to updateProduct, which stores weak references in productCache under an "id/option"
 * key and then an option key, and publishes it to productState. Each tab-list call stores its
 * default page in a field, so the next matching first-page tab request reuses it instead of
 * calling the API, and the field is cleared after that one use. Cache writes and the wish changes
 * observed in init all run on scope, one task at a time.
 */
package com.dorrivan.kream.data.product

import com.dorrivan.kream.models.common.ButtonActionKey
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.models.product.PaginatedShopTab
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.usecase.user.BrandWishUseCase
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import app.action.onAdded
import app.action.onDeleted
import app.action.onUpdated
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import logging.Logger2
import app.product.ProductsParam
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Exposes tab pages as returned values, shop tab results through shopTabFlow, and the most
 * recently written product through productFlow.
 */
@Singleton
class ProductRepository @Inject constructor(
    productDataSource: ProductApi,
    appScope: CoroutineScope,
    getWishUseCase: GetWishesUseCase,
    postBrandWishUseCase: BrandWishUseCase
) {
    /**
     * Default pages saved by getShopTabs, getBrandTabs and getBrandStoreTabs; the matching get…Tab
     * call reads the saved page once and then sets it back to null.
     */
    private var shopTab: PaginatedShopTab? = null
    private var brandTab: PaginatedBrandTab? = null
    private var brandStoreTab: PaginatedBrandStoreTab? = null

    private val dataSource: ProductApi = productDataSource

    /**
     * Null until getShopTabs or getShopTab first runs; after that it holds the latest success or
     * failure from either call.
     */
    private val shopTabState = MutableStateFlow<Result<PaginatedShopTab>?>(null)
    private val shopTabFlow: StateFlow<Result<PaginatedShopTab>?> = shopTabState

    /**
     * Written inside updateProduct each time an entry is stored, so after one call it holds the
     * last product written in that pass.
     */
    private val productState = MutableStateFlow<Product?>(null)
    private val productFlow: StateFlow<Product?> = productState

    // 캐시 구조:
    // 키: "상품 ID/옵션" 형태의 문자열
    // 값: 제품의 옵션 키마다 해당 제품 객체를 WeakReference로 담은 map
    private val productCache = ConcurrentHashMap<String, HashMap<String?, WeakReference<Product>>>()

    /**
     * Keeps appScope's context but runs on a Default dispatcher limited to one task at a time, so
     * updateProduct and applyBrandWishToCache never modify the inner HashMaps concurrently.
     */
    private val scope = appScope + Dispatchers.Default.limitedParallelism(1)

    init {
        appScope.launch {
            launch {
                // For each updated product id, the lookup only checks the key "id/id", the key
                // used when no option was given.
                getWishUseCase.observeWishes().filterNotNull().collect {
                    it.onUpdated { (productId, wishes) -> scope.launch {
                        val key = makeCacheKey(productId)
                        val refMap = productCache[key]
                        // The values are copied into a HashSet before searching, and the first
                        // reference that is still alive is used. withWishOptions may return null,
                        // in which case nothing is written.
                        refMap?.let { HashSet(it.values) }?.firstOrNull { ref -> ref.get() != null }?.get()?.let { product ->
                            product.withWishOptions(wishes)?.let { updateProduct(it) }
                        }
                    } }
                }
            }

            launch {
                // Adding a brand wish sets the brand shortcut button to selected in cached
                // products, and deleting one clears it.
                postBrandWishUseCase.observeBrandWishes().filterNotNull().collect {
                    it.onAdded { brandName ->
                        scope.launch { applyBrandWishToCache(brandName, true) }
                    }.onDeleted { brandName ->
                        scope.launch { applyBrandWishToCache(brandName, false) }
                    }
                }
            }
        }
    }

    /**
     * The saved page is reused only when the requested tab key equals its tabLink, there is no
     * cursor and no filter is active. For example, after getBrandStoreTabs saves tabLink "a", a
     * request for "a" with a null cursor returns the saved page, and a second identical request
     * calls the API because the field has been cleared.
     */
    internal suspend fun getBrandStoreTab(brand: String, param: ProductTabParam): PaginatedBrandStoreTab {
        val localBrandStoreTab = brandStoreTab?.run {
            if (param.tabKey != tabLink || param.cursor != null || param.hasActiveFilter()) {
                null
            } else {
                this
            }
        } ?: dataSource.getFilteredBrandStoreTab(brand, param)
        // Cleared whichever source was used, so a saved page never serves a second request.
        brandStoreTab = null

        // A page whose tabLink differs from the requested key is logged and thrown, and none of
        // its products are cached.
        if (param.tabKey != localBrandStoreTab.tabLink) {
            val error = InvalidBrandStoreTabException(localBrandStoreTab, param.tabKey)
            Logger2.e(error)
            throw error
        }

        val target = localBrandStoreTab.items
        // updateProduct only launches work on scope, so this method returns the page before the
        // cache has been updated.
        target.forEach { item ->
            val productItem = item.product
            if (productItem != null) {
                updateProduct(productItem)
            }
        }

        return localBrandStoreTab
    }

    /**
     * On failure the error is logged and wrapped in a Result, and brandStoreTab keeps its earlier
     * value.
     */
    internal suspend fun getBrandStoreTabs(brand: String): Result<PaginatedBrandStoreTab> {
        return try {
            val value = dataSource.getBrandStoreTab(brand)
            brandStoreTab = value
            Result.success(value)
        } catch (error: Exception) {
            Logger2.e(error)
            Result.failure(error)
        }
    }

    /**
     * Follows the same reuse, clear and key-check steps as getBrandStoreTab, matching against
     * brandTabKey.
     */
    internal suspend fun getBrandTab(brand: String, param: ProductTabParam): PaginatedBrandTab {
        val localBrandTab = brandTab?.run {
            if (param.tabKey != brandTabKey || param.cursor != null || param.hasActiveFilter()) {
                null
            } else {
                this
            }
        } ?: dataSource.getFilteredBrandTab(brand, param)
        brandTab = null

        if (param.tabKey != localBrandTab.brandTabKey) {
            val error =
                InvalidBrandTabException(localBrandTab, param.tabKey)
            Logger2.e(error)
            throw error
        }

        val target = localBrandTab.items
        target.forEach { item ->
            val productItem = item.product
            if (productItem != null) {
                updateProduct(productItem)
            }
        }

        return localBrandTab
    }

    /**
     * Saves the unfiltered page for the next getBrandTab call. On failure it logs the error and
     * leaves brandTab unchanged.
     */
    internal suspend fun getBrandTabs(brand: String): Result<PaginatedBrandTab> {
        return try {
            val value = dataSource.getBrandTab(brand)
            brandTab = value
            Result.success(value)
        } catch (error: Exception) {
            Logger2.e(error)
            Result.failure(error)
        }
    }

    /**
     * When no option is given, the id is used in its place: makeCacheKey(42) gives "42/42" and
     * makeCacheKey(42, "270") gives "42/270".
     */
    private fun makeCacheKey(baseProductId: Int, baseProductOption: String? = null): String = "$baseProductId/${baseProductOption ?: baseProductId}"

    fun getCachedProduct(parameters: ProductQuery): Product? {
        // The outer key uses baseProductId when present, and the inner lookup uses the raw option,
        // which may be null.
        val key = makeCacheKey(parameters.baseProductId ?: parameters.id, parameters.option)
        val product = productCache[key]
        // Returns null when the key is missing, the option is missing, or the referenced product
        // has been collected. This read runs on the caller's thread, not on scope.
        return product?.get(parameters.option)?.get()
    }

    /**
     * The order of steps is: a cache hit without hinting emits once and ends. With
     * usePreviewCache, a miss is filled by a preview built from another product cached under the
     * same key, and that preview is emitted. If no is true the flow stops there; otherwise the
     * product is fetched and its Result is emitted.
     */
    fun getProduct(parameters: ProductQuery, hinting: Boolean, usePreviewCache: Boolean, no: Boolean) = flow {
        var cacheItem = getCachedProduct(parameters)

        if (!hinting && cacheItem != null) {
            emit(Result.success(cacheItem))
            return@flow
        }

        if (usePreviewCache) {
            if (cacheItem == null) {
                // 같은 키에 캐시된 다른 제품으로 미리보기용 제품을 만듦
                val key = makeCacheKey(parameters.baseProductId ?: parameters.id, parameters.option)
                // The snapshot is taken through scope so it is read on the same single-task
                // dispatcher that writes the maps.
                val refMap = scope.async { productCache[key]?.values?.toList() ?: listOf() }.await()
                // Without an option, any live product is used; with an option, only a product
                // whose findOptionByKey finds that option is used.
                val cache = if (parameters.option == null) {
                    refMap.firstOrNull { ref -> ref.get() != null }?.get()
                } else {
                    refMap.firstOrNull { ref -> ref.get()?.findOptionByKey(parameters.option) != null }?.get()
                }

                // The preview carries isCache = true and the requested option. Fields not listed
                // here take Product's defaults.
                cacheItem = cache?.let {
                    Product(
                        brand = it.brand,
                        productOption = it.findOptionByKey(parameters.option),
                        productOptions = it.productOptions,
                        release = it.release,
                        notice = it.notice,
                        salesOptions = it.salesOptions,
                        additionalInfo = it.additionalInfo,
                        isCache = true,
                        saleInfo = it.saleInfo
                    )
                }

            }
            if (cacheItem != null) {
                emit(Result.success(cacheItem))
                if (no) {
                    return@flow
                }
            }
        }

        // A failed fetch is emitted as it is and leaves the cache untouched. A successful one is
        // cached under the fetched product's id and the requested option.
        val invokeProduct = dataSource.getProduct(parameters)
        invokeProduct.onSuccess {
            updateProduct(it, parameters.option)
        }

        emit(invokeProduct)
    }

    fun getProductFlow() = productFlow

    internal suspend fun getProducts(params: ProductsParam): PaginatedProducts {
        val result = dataSource.getProducts(params)
        // Each returned item is cached under "id/id", because no option is passed.
        result.items.forEach { item -> updateProduct(item) }
        return result
    }

    internal suspend fun getShopTab(param: ProductTabParam): PaginatedShopTab {
        val localShopTab = shopTab?.run {
            // Unlike the brand tabs, the saved shop tab is also reused when the cursor is "1", and
            // active filters are not checked.
            if (param.tabKey != tabUrl || (param.cursor != null && param.cursor != "1")) {
                null
            } else {
                this
            }
        } ?: dataSource.getShopTab(param)
        shopTab = null

        // Both outcomes are published to shopTabState, so collectors see a mismatch as a failure
        // while the caller receives the thrown exception.
        return if (param.tabKey == localShopTab.tabUrl) {
            localShopTab.items.forEach { item ->
                val productItem = item.product
                if (productItem != null) {
                    updateProduct(productItem)
                }
            }
            shopTabState.value = Result.success(localShopTab)
            localShopTab
        } else {
            val error = InvalidShopTabException(localShopTab, param.tabKey)
            Logger2.e(error)
            shopTabState.value = Result.failure(error)

            throw error
        }
    }

    fun getShopTabFlow() = shopTabFlow

    internal suspend fun getShopTabs(): Result<PaginatedShopTab> {
        val result = try {
            val defaultTab = dataSource.getDefaultShopTab()
            shopTab = defaultTab
            Result.success(defaultTab)
        } catch (error: Exception) {
            Logger2.e(error)
            Result.failure(error)
        }
        // The result is published whether or not the fetch succeeded.
        shopTabState.value = result
        return result
    }

    /**
     * For every live cached product, this finds the first BrandShortcut detail item and reads the
     * BrandName parameter from its first item's action button. On a match, it puts a copy in the
     * same index whose items list holds only that first item, with selected set to isWished.
     */
    private fun applyBrandWishToCache(brandName: String, isWished: Boolean) {
        productCache.values.forEach { ref ->
            ref?.let {
                ref.forEach {
                    val target = it.value.get()
                    if (target != null) {
                        val detailList = ArrayList(target.detailItems.orEmpty())
                        val brandDetailItem =
                            detailList.firstOrNull { x -> x.key == KeyType.BrandShortcut }
                        if (brandDetailItem != null) {
                            val foldItemIndex = detailList.indexOf(brandDetailItem)

                            val foldItem =
                                brandDetailItem.items?.firstOrNull()
                            if (foldItem != null) {
                                val actionKey = foldItem.actionButton?.actionParameters
                                    ?.firstOrNull { it.key == ButtonActionKey.BrandName }
                                    ?.value.orEmpty()
                                if (actionKey == brandName) {
                                    detailList.remove(brandDetailItem)
                                    detailList.add(
                                        foldItemIndex,
                                        brandDetailItem.copy(items = listOfNotNull(
                                            foldItem.copy(
                                                actionButton = foldItem.actionButton
                                                    ?.copy(
                                                        selected = isWished
                                                    )
                                            )
                                        ))
                                    )
                                }
                            }
                        }
                        // Every live product is replaced with a copy, whether or not its brand
                        // matched.
                        val copiedItem =
                            target.copy(detailItems = detailList)
                        // This replaces the value of a key already present, which is not a
                        // structural change to the HashMap being iterated.
                        ref[it.key] = WeakReference(
                            copiedItem
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on scope and returns immediately. It builds the key "id/option" (or "id/id") and
     * collects every existing outer key with the same id. It creates a fresh inner map when that
     * exact key is absent. Then it rewrites each entry under the matching keys and makes sure each
     * of them holds this product's option key.
     */
    fun updateProduct(product: Product, option: String? = null) {
        scope.launch {
            val key = makeCacheKey(product.id, option ?: product.id.toString())
            val optionKey = product.optionKey

            // 같은 상품 ID로 시작하는 캐시 키 목록
            val isCacheExists = productCache.keys.filter {
                // Keys built by makeCacheKey always begin with the integer id before the first
                // "/".
                it.split("/").firstOrNull()?.toIntOrNull() == product.id
            }

            // isCacheExists was collected before this insert, so a newly created key is not
            // revisited by the loop below.
            if (isCacheExists.isEmpty() || !productCache.containsKey(key)) {
                productCache[key] = hashMapOf(optionKey to WeakReference(product))
                productState.value = product
            }

            for (cacheKey in isCacheExists) {
                val cache = productCache[cacheKey] ?: continue
                // The keys are copied first because each entry is removed and then written back
                // during the loop.
                for (cachedOptionKey in HashSet(cache.keys)) {
                    val reference = cache[cachedOptionKey]
                    // If the old product has been collected and the option keys differ,
                    // targetProduct is null and the entry stays removed, which drops dead
                    // references.
                    cache.remove(cachedOptionKey)
                    // The entry for the same option key is replaced outright. Others keep their
                    // own data but take me and counter from the fresh product.
                    val targetProduct = if (cachedOptionKey == optionKey) {
                        product
                    } else reference?.get()?.let {
                        it.copy(
                            me = product.me,
                            market = reference.get()?.market?.copy(),
                            counter = product.counter
                        )
                    }
                    if (targetProduct != null) {
                        // Example: a cached product with no option and lowestAsk 200, refreshed by
                        // an optioned product at 150, takes 150, while a refresh at 250 leaves
                        // 200. A highestBid of 100 becomes 120 when the fresh bid is 120.
                        if (optionKey != null && cachedOptionKey == null) {
                            // 옵션이 없는 캐시 제품은 최저가는 더 낮은 값으로, 최고가는 더 높은 값으로 갱신함
                            if (targetProduct.lowestAsk == null || (product.lowestAsk != null && targetProduct.lowestAsk!! > product.lowestAsk!!)) {
                                targetProduct.market = targetProduct.market?.copy(lowestAsk = product.lowestAsk)
                            }
                            if (targetProduct.highestBid == null || (product.highestBid != null && targetProduct.highestBid!! < product.highestBid!!)) {
                                targetProduct.market = targetProduct.market?.copy(highestBid = product.highestBid)
                            }
                        }
                        cache[cachedOptionKey] = WeakReference(targetProduct)
                        productState.value = targetProduct
                    }
                }
                // For example, inner maps under "42/42" also gain the option key "270" that points
                // at the fresh product.
                if (cache.containsKey(optionKey).not()) {
                    cache[optionKey] = WeakReference(product)
                    productState.value = product
                }
            }
        }
    }
}
