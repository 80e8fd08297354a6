/*
 * Creates InventorySellingRepository objects for Dagger by taking an InventorySellingDataSource
 * from the stored Provider and passing it to the repository constructor.
 */
package com.dorrivan.kream.data.seller;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Marked with the Singleton scope, but this factory still returns a new repository per get(), so
 * sharing one instance depends on the component caching it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class InventorySellingRepositoryFactory implements Factory<InventorySellingRepository> {

    public final Provider<InventorySellingDataSource> sellingDataSourceProvider;

    public InventorySellingRepositoryFactory(Provider<InventorySellingDataSource> sellingDataSourceProvider){
        this.sellingDataSourceProvider=sellingDataSourceProvider;
    }

    public static InventorySellingRepositoryFactory create(Provider<InventorySellingDataSource> sellingDataSourceProvider){
        return  new InventorySellingRepositoryFactory(sellingDataSourceProvider);
    }

    /**
     * Static, so component code that already holds a resolved data source can build the repository
     * without creating a factory.
     */
    public static InventorySellingRepository newInstance(InventorySellingDataSource inventorySellingDataSource){
        return new InventorySellingRepository(inventorySellingDataSource);
    }
    @Override
    public InventorySellingRepository get() {
        // Each call queries the provider again, so the data source is whatever that provider
        // returns at that moment.
        return newInstance(this.sellingDataSourceProvider.get());
    }
}
