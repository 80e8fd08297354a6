/*
 * Shows a dialog of row actions whose visibility depends on which optional arguments were
 * supplied: share a url, share a feed url, open a customer issue screen, and block the user. All
 * values arrive through the fragment arguments built by newInstance, are read once in onCreate,
 * and drive visibility and click handling in onViewCreated. Share and block taps return data to
 * the caller through setFragmentResult under TAG and then dismiss; the issue tap starts
 * CsIssuesActivity directly. The share taps also send a share event to eventTracker.
 */
package com.dorrivan.kream.ui.widget

import analytics.EventTracker
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.binding.ItemDetailBinding
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.clickShare
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects eventTracker. The base class receives ItemDetailBinding::inflate and exposes the
 * result as binding.
 */
@AndroidEntryPoint
class SendToCustomerIssueDialog @Inject constructor() : Hilt_SendToCustomerIssueDialog<ItemDetailBinding>(
    ItemDetailBinding::inflate
) {

    /**
     * Set in onCreate from a required argument, so it is read only after onCreate has run.
     */
    private lateinit var screenName: String
    private var title: String? = null
    private var customerIssueType: String? = null
    private var customerIssueDetailType: String? = null
    private var customerIssueDetailTypeTitle: String? = null
    private var postId: String? = null
    /**
     * Required: onCreate throws NullPointerException if the arguments lack a SocialUser.
     */
    lateinit var user: SocialUser
    private var url: String? = null
    private var feedUrl: String? = null
    @Inject lateinit var eventTracker: EventTracker

    /**
     * requireArguments throws when no arguments are set, so the dialog must be built with
     * newInstance rather than the bare constructor.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().run {
            screenName = getString(ARG_SCREEN_NAME)!!
            title = getString(ARG_TITLE)
            customerIssueType = getString(ARG_CUSTOMER_ISSUE_TYPE)
            customerIssueDetailType = getString(ARG_CUSTOMER_ISSUE_DETAIL_TYPE)
            customerIssueDetailTypeTitle = getString(ARG_CUSTOMER_ISSUE_DETAIL_TYPE_TITLE)
            postId = getString(ARG_POST_ID)
            user = getParcelable(ARG_SOCIAL_USER)!!
            url = getString(ARG_URL)
            feedUrl = getString(ARG_FEED_URL)
        }
    }

    /**
     * Each row's visibility follows whether its argument is null, so a null argument hides both
     * the row and its divider.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.label4.text = title
        // The footer is hidden for both null and empty titles, while the text is assigned either
        // way.
        binding.footerLayout.setVisibleOrGone(!title.isNullOrEmpty())

        // Only null hides this row; an empty url string still shows it.
        binding.label3.setVisibleOrGone(url != null)
        binding.divider3.setVisibleOrGone(url != null)
        binding.label3.setOnClickListener {
            eventTracker.clickShare(screenName, user.id)
            // The caller gets the url under the url key, with TAG as the request key; the other
            // result below uses the same TAG with a different key.
            setFragmentResult(TAG, bundleOf(ARG_URL to url))
            dismiss()
        }
        binding.label2.setVisibleOrGone(feedUrl != null)
        binding.divider2.setVisibleOrGone(feedUrl != null)
        binding.label2.setOnClickListener {
            // When postId is null the tracker receives -1 in its place.
            eventTracker.clickShare(screenName, postId ?: -1)
            setFragmentResult(TAG, bundleOf(ARG_FEED_URL to feedUrl))
            dismiss()
        }

        binding.value1.setVisibleOrGone(customerIssueDetailTypeTitle != null)
        binding.divider1.setVisibleOrGone(customerIssueDetailTypeTitle != null)
        binding.value1.text = customerIssueDetailTypeTitle
        binding.value1.setOnClickListener {
            // The detail title only gates whether this row is visible; the activity receives the
            // two type strings, the post id and the user id, and the dialog closes after launching
            // it.
            CsIssuesActivity.createIntent(requireContext(), customerIssueType = customerIssueType, customerIssueDetailType = customerIssueDetailType, postId = postId, userId = user.id).run {
                startActivity(this)
            }
            dismiss()
        }

        // This row never has its visibility changed here, so it follows the layout. The result
        // carries the whole SocialUser for the caller to act on.
        binding.label1.setOnClickListener {
            setFragmentResult(TAG, bundleOf(ARG_BLOCK_USER to user))
            dismiss()
        }
    }

    companion object {
        /**
         * Used both as the fragment result request key and as the name callers can show the dialog
         * under.
         */
        const val TAG = "SendToCustomerIssueDialog"
        private const val ARG_SCREEN_NAME = "screen_name"

        private const val ARG_TITLE = "titleKey"
        private const val ARG_CUSTOMER_ISSUE_TYPE = "customerIssueTypeKey"
        private const val ARG_CUSTOMER_ISSUE_DETAIL_TYPE = "customerIssueDetailTypeKey"
        private const val ARG_CUSTOMER_ISSUE_DETAIL_TYPE_TITLE = "customerIssueDetailTypeTitle"
        private const val ARG_POST_ID = "postIdKey"
        private const val ARG_SOCIAL_USER = "social_user_key"

        private const val ARG_URL = "urlKey"
        private const val ARG_FEED_URL = "feedUrlKey"
        private const val ARG_BLOCK_USER = "blockUser"

        /**
         * Optional values left null are still put into the bundle as nulls, which getString
         * returns as null, hiding the matching rows.
         */
        fun newInstance(
            screenName: String,
            title: String? = null,
            customerIssueDetailTypeTitle: String? = null,
            customerIssueType: String? = null,
            customerIssueDetailType: String? = null,
            postId: String? = null,
            user: SocialUser,
            url: String? = null,
            feedUrl: String? = null
        ): SendToCustomerIssueDialog {
            return SendToCustomerIssueDialog().apply {
                arguments = bundleOf(
                    ARG_SCREEN_NAME to screenName,
                    ARG_TITLE to title,
                    ARG_CUSTOMER_ISSUE_TYPE to customerIssueType,
                    ARG_CUSTOMER_ISSUE_DETAIL_TYPE to customerIssueDetailType,
                    ARG_CUSTOMER_ISSUE_DETAIL_TYPE_TITLE to customerIssueDetailTypeTitle,
                    ARG_POST_ID to postId,
                    ARG_SOCIAL_USER to user,
                    ARG_URL to url,
                    ARG_FEED_URL to feedUrl
                )
            }
        }
    }
}
