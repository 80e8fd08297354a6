/*
 * Entry point installed in the activity component; Hilt_ProductsActivity casts its component to
 * this type to inject a ProductsActivity.
 */
package com.dorrivan.kream.ui.products;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = ProductsActivity.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ProductsActivityComponent {
    void injectProductsActivity(ProductsActivity productsActivity);
}
