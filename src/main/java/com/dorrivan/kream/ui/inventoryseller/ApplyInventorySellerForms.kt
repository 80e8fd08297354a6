package com.dorrivan.kream.ui.inventoryseller

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.seller.InventoryServiceApplicationUserSummary
import com.dorrivan.kream.models.user.User
import resource.Resource
import sellerinjection.ApplyInventorySellerFragmentEntryPoint

/*
 * The storage seller application's called forms, beside the declarations they stand for: the members its
 * fragment calls under names that its view model, the summary model, the result type and the app declare otherwise.
 */

/** The confirm sheet's result sends the application (the view model's application()). */
fun ApplyInventorySellerViewModel.applyInventorySeller() = application()

/** Hands a result to [success] with its data or to [error] with its exception; a loading result goes to neither. */
fun <T> Resource<T>.onHandleResult(success: (T) -> Unit, error: (Exception) -> Unit) {
    when (this) {
        is Resource.Success -> success(data)
        is Resource.Error -> error(exception)
        Resource.Loading -> Unit
    }
}

/** The fragment's own injection, once: its fragment component's entry point (as Hilt_ApplyInventorySellerFragment). */
fun ApplyInventorySellerFragment.performInjection() {
    if (!injected) {
        injected = true
        (generatedComponent() as ApplyInventorySellerFragmentEntryPoint).injectApplyInventorySellerFragment(this)
    }
}

/** The user's inspection pass rate, as the server words it. */
val InventoryServiceApplicationUserSummary.successPercentage: String? get() = successRateText

/** The user's finished sales. */
val InventoryServiceApplicationUserSummary.finishedSellingCount: Int? get() = finishedCount

/** The user's name as the title greets them (their username). */
val User.nickname: String? get() = username

/** The application's answer is the user as they now stand: the app takes it as its signed-in user. */
fun KreamApp.setUser(user: User) = updateMe(user)
