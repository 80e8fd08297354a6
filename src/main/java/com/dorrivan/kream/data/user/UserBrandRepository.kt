/*
 * Wraps the brand data source as a singleton that records the last successful brand add or delete
 * in a shared StateFlow. The add and delete flows are cold, so each collection calls the data
 * source again. They update the state only on success, then emit the Result whether it succeeded
 * or failed.
 */
package com.dorrivan.kream.data.user

import app.action.Action
import com.dorrivan.kream.models.product.BrandWishResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

@Singleton
class UserBrandRepository @Inject constructor(
   private val userBrandDataSource: UserBrandDataSource
) {
   /**
    * Null means no change since the repository was created. StateFlow holds only the latest value,
    * so an Added followed by a Deleted leaves only the Deleted.
    */
   private val mutableBrandState = MutableStateFlow<Action<String>?>(null)
   val brandState: StateFlow<Action<String>?> = mutableBrandState

   suspend fun fetchSavedBrands(sort: String?, cursor: String?) = userBrandDataSource.getSavedBrandFeed(sort, cursor)

   fun postUserBrand(brandName: String): Flow<Result<BrandWishResponse>> = flow {
      val result = userBrandDataSource.postUserBrand(brandName)
      // The state is set before emit, so brandState observers see the change even if the flow's
      // collector stops after the result.
      if (result.isSuccess) {
         mutableBrandState.value = Action.Added(brandName)
      }
      emit(result)
   }

   fun deleteUserBrand(brandName: String): Flow<Result<BrandWishResponse>> = flow {
      val result = userBrandDataSource.deleteUserBrand(brandName)
      if (result.isSuccess) {
         mutableBrandState.value = Action.Deleted(brandName)
      }
      emit(result)
   }
}
