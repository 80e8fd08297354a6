package com.dorrivan.kream.ui.trade.agreement

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeBottomsheetBinding
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Written from its callers (the buy and sell reviews' agreement step) and its view model: the
 * trade's terms (a review's agreements section) in a bottom sheet. Agreeing to every term answers
 * [REQUEST_KEY] to the screen that showed it and closes; the button before that shows the app's
 * notice that every term is required.
 */
@AndroidEntryPoint
class TransactionAgreementBottomSheetFragment :
    Hilt_TransactionAgreementBottomSheetFragment<BaseComposeBottomsheetBinding>(BaseComposeBottomsheetBinding::inflate) {

    private val viewModel: TransactionAgreementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        viewModel.setData(arguments.getParcelable(SECTION_KEY), arguments.getString(SCREEN_NAME_KEY))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.setContent {
            KreamTheme {
                viewModel.collectSideEffect { event ->
                    when (event) {
                        is TransactionAgreementEvent.ShowMandatoryAgreementToast -> showToast(R.string.trade_agreement_required)
                        is TransactionAgreementEvent.Finish -> {
                            setFragmentResult(REQUEST_KEY, bundleOf())
                            dismiss()
                        }
                    }
                }
                viewModel.collectAsState().value.displaySection?.let { section ->
                    TransactionAgreementBottomSheetScreen(
                        sheetItems = section,
                        onCloseDialog = ::dismiss,
                        onWebLinkClick = { url -> UriScheme.handleUri(requireContext(), Uri.parse(url), true) },
                        onConfirm = { viewModel.finish() },
                        onMandatoryMissing = { viewModel.showMandatoryAgreementToast() },
                    )
                }
            }
        }
    }

    companion object {
        /** The result the reviews listen for once every term is agreed to. */
        const val REQUEST_KEY = "AgreementBottomSheetFragment"
        private const val SECTION_KEY = "section"
        private const val SCREEN_NAME_KEY = "screenName"

        fun newInstance(section: GenericDisplaySection, screenName: String): TransactionAgreementBottomSheetFragment =
            TransactionAgreementBottomSheetFragment().apply {
                arguments = bundleOf(SECTION_KEY to section, SCREEN_NAME_KEY to screenName)
            }

        /** newInstance in the form the sell review calls it. */
        fun from(section: GenericDisplaySection, screenName: String): TransactionAgreementBottomSheetFragment = newInstance(section, screenName)
    }
}
