package com.dorrivan.kream.usecase.seller

import api.SellerApi
import com.dorrivan.kream.models.seller.InventoryServiceApplicationUserSummary
import com.dorrivan.kream.models.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import javax.inject.Inject
import resource.Resource

/**
 * The storage seller application's summary of the user (inspection pass rate, finished sales), written from its
 * callers: the view model invokes it with Unit, and [execute] (GetInventoryApplicationSummaryUseCaseExecute.kt)
 * asks the seller API; a failed call ends as an error result.
 */
class GetInventoryApplicationSummaryUseCase @Inject constructor(val sellerApi: SellerApi) {
    operator fun invoke(parameters: Unit): Flow<Resource<InventoryServiceApplicationUserSummary>> {
        val results: Flow<Resource<InventoryServiceApplicationUserSummary>> = execute()
        return results.catch { emit(Resource.Error(it as? Exception ?: Exception(it))) }
    }
}

/**
 * The storage seller application itself, written from its callers: the view model invokes it with Unit, and
 * [execute] (PostInventoryApplicationUseCaseExecute.kt) sends it; the answer is the user as it now stands, a failed
 * call an error result.
 */
class PostInventoryApplicationUseCase @Inject constructor(val sellerApi: SellerApi) {
    operator fun invoke(parameters: Unit): Flow<Resource<User>> {
        val results: Flow<Resource<User>> = execute()
        return results.catch { emit(Resource.Error(it as? Exception ?: Exception(it))) }
    }
}
