/*
 * Hosts the payment settings screen, placing a PaymentFragment or a NewPaymentFragment in
 * R.id.container on a fresh start. The shared view model receives the select_mode flag and loads
 * data, and its two one-shot events either end the activity with RESULT_OK or stack a
 * NewPaymentFragment over the current fragment. onStop calls KreamApp's updateMe().
 */
package com.dorrivan.kream.ui.setting.payment

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import com.dorrivan.kream.util.EventObserver
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentActivity:Hilt_PaymentActivity() {
    private val viewModel by viewModels<PaymentActivityViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observers below are registered on every creation. Initial setup and the first
        // fragment run only on a fresh start.
        run {

            val isSelectMode = intent?.getBooleanExtra("select_mode", false) ?: false

            with(viewModel) {

                // The retained view model already holds selectMode and the collected data, so a
                // recreation does not start the loads again.
                if (savedInstanceState == null) {
                    selectMode = isSelectMode
                    updateList()
                }

                _activityResult.observe(this@PaymentActivity, EventObserver {
                    setResult(Activity.RESULT_OK)
                    finish()
                })
                _navigateNewPayment.observe(this@PaymentActivity, EventObserver {

                    val fm = supportFragmentManager
                    val transaction = fm.beginTransaction()

                    val topFragment = fm.findFragmentById(R.id.container)

                    transaction.add(R.id.container, NewPaymentFragment())

                    // Hiding rather than removing keeps the previous fragment's state, and popping
                    // the back-stack entry undoes both the add and the hide.
                    if (topFragment != null) {
                        transaction.hide(topFragment)
                    }

                    transaction.addToBackStack(null)
                    transaction.commit()
                })
            }


            if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()

            // A signed-in user in select mode who has no payment goes straight to the entry form;
            // no user, or not being in select mode, shows the list instead.
            if (isSelectMode && KreamApp.getInstance().currentUser?.let { user ->
                    !user.hasPayment
                } ?: false) {
                transaction.add(R.id.container, NewPaymentFragment())
            } else {
                transaction.add(R.id.container, PaymentFragment())
            }

            transaction.commit()
            }

        }
    }

    override fun onStop() {
        super.onStop()
        KreamApp.getInstance().updateMe()
    }
}
