/*
 * Shows the result of a deregistration review passed in through navigation arguments and, when
 * deregistering is allowed, lets the user confirm it. onViewCreated fills the texts from
 * args.review and then shows one of two layouts. One is the group with the usable credit and its
 * buttons. The other is the container, which lists each unavailable reason as an inflated row.
 * Tapping firstText calls confirmDeregister, which shows vb.frame and collects the confirm use
 * case's results in lifecycleScope. On success it logs out and restarts MainActivity with the main
 * URI.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.MainActivity
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.DeregisterReviewDialogBinding
import com.dorrivan.kream.databinding.DeregisterReviewReasonItemBinding
import com.dorrivan.kream.usecase.user.PostDeregisterConfirmUseCase
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.formatNumber
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeregisterReviewDialog @Inject constructor() : Hilt_DeregisterReviewDialog<DeregisterReviewDialogBinding>(DeregisterReviewDialogBinding::inflate) {

    @Inject
    lateinit var postDeregisterConfirmUseCase: PostDeregisterConfirmUseCase

    val args: DeregisterReviewDialogArgs by navArgs()


    fun confirmDeregister() {
        vb.frame.isVisible = true
        // For each emitted Result, vb.frame is hidden again after its success or failure branch
        // has run, so the frame stays visible until the first emission arrives.
        lifecycleScope.launch {
            postDeregisterConfirmUseCase.execute(Unit).collect {
                it.onSuccess {
                    KreamApp.instance.logout()
                    showToast(R.string.deregister_completed)
                    val intent = Intent(
                        requireContext(),
                        MainActivity::class.java
                    )
                    // CLEAR_TOP with SINGLE_TOP clears activities stacked above an existing
                    // MainActivity and delivers the intent to that instance instead of creating
                    // another one.
                    intent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    intent.data = UriScheme.getMainUri()
                    startActivity(intent)
                }
                it.onFailure {
                    handleError(it.fromThrowable())
                    C()
                }
                vb.frame.isVisible = false
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.secondaryButton.setOnClickListener { C() }
        vb.labelText.text = args.review.title
        vb.secondText.text = args.review.description
        // isDeregisterAvailable is compared with true, so a null value takes the else branch just
        // like false.
        if(args.review.isDeregisterAvailable == true) {
            vb.group.isVisible = true
            vb.container.isVisible = false
            vb.thirdText.text = "${formatNumber(args.review.usableCredit)}P"
            vb.primaryButton.setOnClickListener { C() }
            vb.firstText.setOnClickListener { confirmDeregister() }
        }else{
            vb.group.isVisible = false
            vb.container.isVisible = true
            // A null reasons list leaves the container empty; otherwise each reason adds one
            // bulleted row, in list order.
            args.review.unavailableReasons?.forEach {
                val infoRow = DeregisterReviewReasonItemBinding.inflate(LayoutInflater.from(context),vb.container,false)
                infoRow.textAlias.text = "• $it"
                vb.container.addView(infoRow.root)
            }
        }
    }
}
