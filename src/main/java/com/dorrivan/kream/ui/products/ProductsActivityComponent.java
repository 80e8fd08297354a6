package com.dorrivan.kream.ui.products;

/**
 * Hilt entry point in ActivityComponent. Hilt_ProductsActivity.injectActivity casts its component
 * to this interface to inject.
 */
@codegen.OriginatingElement(topLevelClass = ProductsActivity.class)
@hiltinternal.GeneratedEntryPoint
@install.InstallIn(component.ActivityComponent.class)
public interface ProductsActivityComponent {
    void injectProductsActivity(ProductsActivity productsActivity);
}
