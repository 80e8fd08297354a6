package owners

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner a `by viewModels()` lookup reads its store, factory and extras from: the lazy owner's value
 * (written from its callers, ui/transaction's ViewModelStoreLookup, CreationExtrasLookup, DefaultFactoryLookup).
 */
fun Lazy<ViewModelStoreOwner>.storeOwner(): ViewModelStoreOwner = value
