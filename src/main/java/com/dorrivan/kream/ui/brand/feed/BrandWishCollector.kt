/*
 * Applies the result of a brand wish toggle to the brand screen through the view model's intents.
 * On success it writes the returned counter, the wish flag and the saved-user image list into
 * state, then logs a save click. Only when wishing does it also show any snackbar message the
 * response carries. A failure is handed to the shared error handler instead.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.tracker.util.clickBrandSave
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * isWish picks the branch that runs, and so the wish flag written to state and the value sent to
 * analytics.
 */
class BrandWishCollector(
	private val isWish: Boolean,
	private val model: BrandViewModel,
	private val brandId: String,
):FlowCollector<Result<BrandWishResponse>>{
	override suspend fun emit(value: Result<BrandWishResponse>) {
		if(value.isSuccess){
			val data = value.getOrThrow()
			//Wish List에 넣어야겠네
			if(isWish){
				model.intent{
					reduce{
						state.copy(
							counter = data.counterValue,
							isWish = true,
							savedUserImages = data.counterValue?.savedUsersValue?.map {
								// A null profile image becomes an empty string, so the list keeps
								// one entry per saved user.
								it.profileImage ?: ""
							}
						)
					}
					data.snackBarValue?.let {
						postSideEffect(BrandSideEffect.ShowSnackBar(it))
					}
					// A missing tab index is reported as -1.
					model.clickBrandSave(
						screenName = model.screenName,
						tabIndex = model.tabIndex ?: -1,
						brandId = brandId,
						isWished = true
					)
				}
			}
			else{
				model.intent{
					reduce{
						state.copy(
							counter = data.counterValue,
							isWish = false,
							savedUserImages = data.counterValue?.savedUsersValue?.map {
								it.profileImage ?: ""
							}
						)
					}
					model.clickBrandSave(
						screenName = model.screenName,
						tabIndex = model.tabIndex ?: -1,
						brandId = brandId,
						isWished = false
					)
				}
			}
		}
		// Runs apart from the success check; for a successful result exceptionOrNull is null, so
		// nothing happens.
		value.exceptionOrNull()?.let { it.fromThrowable().handleError() }
	}
}
