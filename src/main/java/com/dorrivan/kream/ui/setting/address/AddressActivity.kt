/*
 * Hosts the address screens. On first creation it passes select mode and the current shipping
 * address from the intent to the view model, starts loading and shows the list fragment. View
 * model events later swap in the edit fragment, or return a chosen address id and close.
 */
package com.dorrivan.kream.ui.setting.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dorrivan.kream.util.EventObserver
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressActivity : Hilt_AddressActivity() {

  private val viewModel: AddressActivityViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs only on first creation. After recreation the view model keeps its state and the
    // fragment manager restores the list, so loading or adding again here would duplicate both.
    if (savedInstanceState == null) {
      val selectMode = intent?.getBooleanExtra("select_mode", false) ?: false
      val address = intent?.getParcelableExtra<UserAddress>("current_shipping_address_key")
      viewModel.isSelectMode = selectMode
      viewModel.currentShippingAddress = address
      viewModel.load()
      val addressListFragment = AddressListFragment()
      supportFragmentManager.beginTransaction()
        .add(R.id.container, addressListFragment)
        .commit()
    }
    // Observers are registered on every creation, outside the check above, because the old ones
    // ended with the old activity.
    viewModel.editAddressEvent.observe(this, EventObserver { bundle ->
      val currentFragment = supportFragmentManager.findFragmentById(R.id.container)
      val fragment = EditAddressFragment().apply {
        arguments = bundle
      }
      supportFragmentManager.beginTransaction().apply {
        add(R.id.container, fragment)
        if (currentFragment != null) {
          remove(currentFragment)
        }
        // The add and remove share one back stack entry, so pressing back undoes both and restores
        // the previous fragment.
        addToBackStack(null)
        commit()
      }
    })
    viewModel.selectedAddressIdEvent.observe(this, EventObserver { addressId ->
      setResult(Activity.RESULT_OK, Intent().apply {
        putExtra("shipping_address_id", addressId)
      })
      finish()
    })
  }
}
