/*
 * Backs the edit-address screen with an Orbit-style state and side-effect flow. The current
 * address comes from the navigation arguments in the saved state, and it seeds the address2 length
 * counter. The text handlers recompute the entry and validity flags. Saving posts a loading effect
 * and sends the address. It then optionally makes the address the default, and routes success
 * through handleOnSaveSucceed. A failure at either step becomes a ShowError effect.
 */
package com.dorrivan.kream.ui.setting.address

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import resource.Resource
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.services.user.UserAddressParam
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.user.PostAddressUseCase
import com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase
import com.dorrivan.kream.util.PhoneNumberPatterns
import com.dorrivan.kream.util.charLength
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent

@HiltViewModel
class EditAddressViewModel @Inject constructor(
   private val postAddressUseCase: PostAddressUseCase,
   internal val postDefaultAddressesUseCase: PostDefaultAddressesUseCase,
   savedStateHandle : SavedStateHandle
) : BaseViewModel<EditAddressState, EditAddressSideEffect>() {
   private val args = EditAddressArgs.fromSavedStateHandle(savedStateHandle)
   /**
    * This is null when there is no current address, so the save below sends a null id.
    */
   val address = args.currentAddress

   /**
    * With no address, the counter starts at the char length of an empty string.
    */
   override fun initialState() = EditAddressState(
         address2CharLength = (address?.address2Value ?: "").charLength())

   fun findPostalCode() = intent {
      postSideEffect(EditAddressSideEffect.FindPostalCode)
   }

   private fun handleOnSaveSucceed(address : UserAddress, isAddressAutoDefaulted : Boolean) = intent {
      // Only a default address replaces the cached user's shippingAddress, and nothing changes
      // when no user is cached.
      if (address.isDefault) {
         KreamApp.instance.user?.let {
            KreamApp.instance.updateMe(it.copy(shippingAddress = address))
         }
      }
      // The saved address is returned only in select mode with auto-defaulting on; otherwise
      // AddressSaved carries no address.
      postSideEffect(
         if (args.selectMode && isAddressAutoDefaulted) EditAddressSideEffect.AddressSaved(address)
         else EditAddressSideEffect.AddressSaved()
      )
   }

   fun onPhoneNumberChanged(text : String) = intent {
      // Blank text is never flagged invalid: "" gives invalid false and entered false, while
      // non-blank text that fails the pattern gives invalid true.
      val isInvalidPhoneNumber = !PhoneNumberPatterns.phone.matcher(text).matches() && text.isNotBlank()
      reduce {
         state.copy(
            isInvalidPhoneNumber = isInvalidPhoneNumber,
            isEnteredPhoneNumber = !text.isBlank()
         )
      }
   }

   /**
    * Each flag is true only for a non-blank field, and the address2 length is recomputed on every
    * call.
    */
   fun onRequiredTextChanged(receiverName: String, postalCode: String, address2: String) = intent {
      reduce {
         state.copy(
            isEnteredReceiverName = !receiverName.isBlank(),
            isEnteredPostalCode = !postalCode.isBlank(),
            isEnteredAddress2 = !address2.isBlank(),
            address2CharLength = address2.charLength()
         )
      }
   }

   fun saveNewAddress(recipientName : String, phone : String, postalCode : String, address1 : String,
                      address2 : String, isAddressAutoDefaulted : Boolean) {
      viewModelScope.launch {
         intent {
            postSideEffect(EditAddressSideEffect.ShowLoading(true))
         }

         postAddressUseCase
            .execute(
                  UserAddressParam(address?.idValue , postalCode, phone, address1, address2, recipientName))
            .asResource()
            .collect {
               // Loading results fall through to return@collect, so only Success and Error act.
               if (it is Resource.Success) {
                  if (isAddressAutoDefaulted) {
                     // This uses the id returned by the save, so a newly created address can also
                     // be defaulted. Success then passes on the address returned by the default
                     // call.
                     postDefaultAddressesUseCase.execute(it.data.idValue).asResource().collectLatest { result ->
                        when (result) {
                           is Resource.Success -> handleOnSaveSucceed(result.data, isAddressAutoDefaulted)
                           is Resource.Error -> intent {
                              postSideEffect(EditAddressSideEffect.ShowError(result.message))
                           }
                           is Resource.Loading -> return@collectLatest
                        }
                     }
                  } else {
                     handleOnSaveSucceed(it.data, isAddressAutoDefaulted)
                  }
               } else if (it is Resource.Error) {
                  // A save error skips the default step entirely.
                  intent {
                     postSideEffect(EditAddressSideEffect.ShowError(it.message))
                  }
               } else
                  return@collect
            }
      }
   }

   /** The save result's handling under the name the separate save collector calls it by. */
   internal fun handleOnSaveSucceedOf(address : UserAddress, isAddressAutoDefaulted : Boolean) =
      handleOnSaveSucceed(address, isAddressAutoDefaulted)
}
