/*
 * Builds a ProductItem with its eleven leading arguments null, lets the caller's block fill it in,
 * and returns that same object.
 */
package com.dorrivan.kream.ui.product;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ProductItemKt {
    @NotNull
    public static final SizeSelectDialog.ProductItem buildProductItem(@NotNull Function1<? super SizeSelectDialog.ProductItem, Unit> block) {
        var item = new SizeSelectDialog.ProductItem(null, null,
                null, null, null, null, null,
                null,null,null,
                null, 2047, null);
        // Changes are made in place.
        block.invoke(item);
        return item;
    }
}
