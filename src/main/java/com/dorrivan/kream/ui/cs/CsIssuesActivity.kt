/*
 * Starts the issue screens: createIntent packs optional values into Intent extras, and onCreate
 * reads them back into CsIssueListFragmentArgs and hands the resulting Bundle to the navigation
 * graph as its start arguments. A null parameter adds no extra, so onCreate sees its fallback
 * instead: 0L for the issue id, -1 for the product id and null otherwise.
 */
package com.dorrivan.kream.ui.cs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseContainerLayout2Binding
import com.dorrivan.kream.ui.cs.post.order.DisplayOrderItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CsIssuesActivity :
    Hilt_CsIssuesActivity<BaseContainerLayout2Binding>(BaseContainerLayout2Binding::inflate) {
    companion object {
        fun createIntent(
            context: Context,
            customerIssueId: Long? = null,
            customerIssueType: String? = null,
            customerIssueDetailType: String? = null,
            customerIssueDisplayOrderItem: DisplayOrderItem? = null,
            postId: String? = null,
            commentId: String? = null,
            userId: String? = null,
            productId: Int? = null
        ): Intent {
            // The extra keys here are read only in onCreate. The issue id uses a different key
            // from the one in CsIssueListFragmentArgs, and onCreate translates between them by
            // constructing the args itself.
            val intent = Intent(context, CsIssuesActivity::class.java)
            customerIssueId?.let {
                intent.putExtra("customer_issue_id_key", it)
            }
            customerIssueType?.let {
                intent.putExtra("customerIssueTypeKey", it)
            }
            customerIssueDetailType?.let {
                intent.putExtra(
                    "customerIssueDetailTypeKey",
                    it
                )
            }
            customerIssueDisplayOrderItem?.let {
                // The order item is only passed along with both issue type and detail type.
                if (!customerIssueType.isNullOrEmpty() && !customerIssueDetailType.isNullOrEmpty()) {
                    // When this is skipped, onCreate's getParcelableExtra returns null, so the
                    // args carry no order item even though one was given.
                    intent.putExtra(
                        "customerIssueDisplayOrderItemKey",
                        it
                    )
                }
            }
            postId?.let {
                intent.putExtra("postIdKey", it)
            }
            commentId?.let {
                intent.putExtra("commentIdKey", it)
            }
            userId?.let {
                intent.putExtra("userIdKey", it)
            }
            // Put as Int to match getIntExtra in onCreate, where a missing extra becomes -1.
            productId?.let {
                intent.putExtra("productIdKey", it)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // setGraph with the args Bundle makes these values the arguments of the graph's start
        // destination.
        navHost.navController.setGraph(
            R.navigation.nav_graph_cs_issues, CsIssueListFragmentArgs(
                intent.getLongExtra(
                    "customer_issue_id_key",
                    0L
                ),
                intent.getStringExtra("customerIssueTypeKey"),
                intent.getStringExtra("customerIssueDetailTypeKey"),
                intent.getParcelableExtra("customerIssueDisplayOrderItemKey"),
                intent.getStringExtra("postIdKey"),
                intent.getStringExtra("commentIdKey"),
                intent.getStringExtra("userIdKey"),
                intent.getIntExtra("productIdKey", -1),
            ).toBundle()
        )
    }
}
