package owners

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner a `by viewModels()` lookup reads its store, factory and extras from: the lazy owner's value
 * (written from its callers, ui/transaction's ViewModelStoreLookup, CreationExtrasLookup, DefaultFactoryLookup).
 */
fun Lazy<ViewModelStoreOwner>.storeOwner(): ViewModelStoreOwner = value

/** The same in the call form of ui/cs's CsIssueListFragmentViewModelFactory (imported there under the name `b`). */
fun storeOwnerOf(owner: Lazy<ViewModelStoreOwner>): ViewModelStoreOwner = owner.value
