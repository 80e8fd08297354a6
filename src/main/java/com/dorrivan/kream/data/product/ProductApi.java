/*
 * Declares the suspending product reads: a paged product list, shop tabs with and without a
 * ProductTabParam, brand and brand-store tabs with and without one, and a single product. Each
 * method takes a Continuation for its result and returns either that result or the suspension
 * marker.
 */
package com.dorrivan.kream.data.product;

import com.dorrivan.kream.models.product.PaginatedBrandStoreTab;
import com.dorrivan.kream.models.product.PaginatedBrandTab;
import com.dorrivan.kream.models.product.PaginatedProducts;
import com.dorrivan.kream.models.product.PaginatedShopTab;
import com.dorrivan.kream.models.product.Product;
import com.dorrivan.kream.usecase.product.ProductQuery;
import com.dorrivan.kream.usecase.product.ProductTabParam;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.product.ProductsParam;

import org.jetbrains.annotations.Nullable;

public interface ProductApi {

    /**
     * Takes a ProductsParam from another package, not the ProductQuery used by getProduct.
     */
    @Nullable
    Object getProducts(
            @NotNull
            ProductsParam query,
            @NotNull
            Continuation<? super @NotNull PaginatedProducts> continuation
    );

    /**
     * Takes no inputs. getShopTab is the variant narrowed by a ProductTabParam.
     */
    @Nullable
    Object getDefaultShopTab(
            @NotNull
            Continuation<? super @NotNull PaginatedShopTab> continuation
    );

    @Nullable
    Object getShopTab(
            @NotNull
            ProductTabParam param,
            @NotNull
            Continuation<? super @NotNull PaginatedShopTab> continuation
    );

    /**
     * Pairs a String named param with a ProductTabParam. The brand-store variant below has the
     * same shape but returns a store page.
     */
    @Nullable
    Object getFilteredBrandTab(
            @NotNull
            String param,
            @NotNull
            ProductTabParam productTabParam,
            @NotNull
            Continuation<? super @NotNull PaginatedBrandTab> continuation
    );

    @Nullable
    Object getFilteredBrandStoreTab(
            @NotNull
            String param,
            @NotNull
            ProductTabParam productTabParam,
            @NotNull
            Continuation<? super @NotNull PaginatedBrandStoreTab> continuation
    );

    /**
     * Unfiltered brand tab, keyed only by a string brand id.
     */
    @Nullable
    Object getBrandTab(
            @NotNull
            String brandId,
            @NotNull
            Continuation<? super @NotNull PaginatedBrandTab> continuation
    );

    @Nullable
    Object getBrandStoreTab(
            @NotNull
            String brandId,
            @NotNull
            Continuation<? super @NotNull PaginatedBrandStoreTab> continuation
    );

    /**
     * Of the eight methods here, only this one wraps its value in Result, so a failed lookup
     * reaches the caller as a failure value instead of a bare product.
     */
    @Nullable
    Object getProduct(
            @NotNull
            ProductQuery productQuery,
            @NotNull
            Continuation<? super @NotNull Result<Product>> continuation
    );

}
