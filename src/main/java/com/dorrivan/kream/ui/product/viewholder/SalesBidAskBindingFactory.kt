/*
 * Inflates the product_detail_latest_sales_bid_ask_view layout and builds a SalesBidAskBinding
 * from its children, looking up each id in a fixed order. A failed lookup leaves the run block
 * early with missingId still holding that id, and the method then throws NullPointerException
 * naming the resource. Five views (chartNoDataIcon, divider, title, tvLogin and tv_size) are only
 * checked for presence and are not passed to the binding. SalesBidAskBinder casts holder.binding
 * to the type built here.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.dorrivan.kream.R
import com.github.mikephil.charting.charts.LineChart

import databinding.SalesBidAskBinding

/**
 * Implements the inflater-and-parent function type as a single stateless instance.
 */
internal object SalesBidAskBindingFactory : (LayoutInflater, ViewGroup) -> SalesBidAskBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SalesBidAskBinding {
        // attachToRoot is false, so parent supplies layout params but the view is not added to it.
        val view = inflater.inflate(R.layout.product_detail_latest_sales_bid_ask_view, parent, false)
        // Every required child is looked up in turn; missingId holds the one that is being looked up.
        var missingId = R.id.all
        // return@run leaves only this lambda and falls through to the throw below, while the plain
        // return inside returns the finished binding from invoke.
        run {
            val all = ViewBindings.findChildViewById<TextView>(view, R.id.all) ?: return@run
            missingId = R.id.asks
            val asks = ViewBindings.findChildViewById<TextView>(view, R.id.asks) ?: return@run
            missingId = R.id.bids
            val bids = ViewBindings.findChildViewById<TextView>(view, R.id.bids) ?: return@run
            missingId = R.id.chartNoDataIcon
            // Presence check only; the result is discarded.
            ViewBindings.findChildViewById<ImageView>(view, R.id.chartNoDataIcon) ?: return@run
            missingId = R.id.divider
            ViewBindings.findChildViewById<View>(view, R.id.divider) ?: return@run
            missingId = R.id.lastColumn1
            // lastColumn1 to lastColumn5 form the table's last column, which holds dates or counts
            // depending on the sales type.
            val lastColumn1 = ViewBindings.findChildViewById<TextView>(view, R.id.lastColumn1) ?: return@run
            missingId = R.id.lastColumn2
            val lastColumn2 = ViewBindings.findChildViewById<TextView>(view, R.id.lastColumn2) ?: return@run
            missingId = R.id.lastColumn3
            val lastColumn3 = ViewBindings.findChildViewById<TextView>(view, R.id.lastColumn3) ?: return@run
            missingId = R.id.lastColumn4
            val lastColumn4 = ViewBindings.findChildViewById<TextView>(view, R.id.lastColumn4) ?: return@run
            missingId = R.id.lastColumn5
            val lastColumn5 = ViewBindings.findChildViewById<TextView>(view, R.id.lastColumn5) ?: return@run
            missingId = R.id.lineChart
            // lineChart is an MPAndroidChart LineChart that SalesBidAskBinder configures and fills
            // on every bind.
            val lineChart = ViewBindings.findChildViewById<LineChart>(view, R.id.lineChart) ?: return@run
            missingId = R.id.login
            val login = ViewBindings.findChildViewById<Button>(view, R.id.login) ?: return@run
            missingId = R.id.loginContainer
            val loginContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.loginContainer) ?: return@run
            missingId = R.id.more
            val more = ViewBindings.findChildViewById<Button>(view, R.id.more) ?: return@run
            missingId = R.id.noDataContainer
            // noDataContainer and noDataTitle form the empty state, whose title changes with the
            // sales type.
            val noDataContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.noDataContainer) ?: return@run
            missingId = R.id.noDataTitle
            val noDataTitle = ViewBindings.findChildViewById<TextView>(view, R.id.noDataTitle) ?: return@run
            missingId = R.id.oneMonth
            val oneMonth = ViewBindings.findChildViewById<TextView>(view, R.id.oneMonth) ?: return@run
            missingId = R.id.oneYear
            val oneYear = ViewBindings.findChildViewById<TextView>(view, R.id.oneYear) ?: return@run
            missingId = R.id.price1
            val price1 = ViewBindings.findChildViewById<TextView>(view, R.id.price1) ?: return@run
            missingId = R.id.price2
            val price2 = ViewBindings.findChildViewById<TextView>(view, R.id.price2) ?: return@run
            // Example: if price3 is absent, missingId is already R.id.price3 when this lookup
            // fails, so the exception names price3.
            missingId = R.id.price3
            val price3 = ViewBindings.findChildViewById<TextView>(view, R.id.price3) ?: return@run
            missingId = R.id.price4
            val price4 = ViewBindings.findChildViewById<TextView>(view, R.id.price4) ?: return@run
            missingId = R.id.price5
            val price5 = ViewBindings.findChildViewById<TextView>(view, R.id.price5) ?: return@run
            missingId = R.id.sales
            val sales = ViewBindings.findChildViewById<TextView>(view, R.id.sales) ?: return@run
            missingId = R.id.salesBidAskContainer
            val salesBidAskContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.salesBidAskContainer) ?: return@run
            missingId = R.id.salesDateContainer
            // salesDateContainer is the only LinearLayout child; the binder hides it together with
            // the chart.
            val salesDateContainer = ViewBindings.findChildViewById<LinearLayout>(view, R.id.salesDateContainer) ?: return@run
            missingId = R.id.sixMonth
            val sixMonth = ViewBindings.findChildViewById<TextView>(view, R.id.sixMonth) ?: return@run
            missingId = R.id.size1
            val size1 = ViewBindings.findChildViewById<TextView>(view, R.id.size1) ?: return@run
            missingId = R.id.size2
            val size2 = ViewBindings.findChildViewById<TextView>(view, R.id.size2) ?: return@run
            missingId = R.id.size3
            val size3 = ViewBindings.findChildViewById<TextView>(view, R.id.size3) ?: return@run
            missingId = R.id.size4
            val size4 = ViewBindings.findChildViewById<TextView>(view, R.id.size4) ?: return@run
            missingId = R.id.size5
            val size5 = ViewBindings.findChildViewById<TextView>(view, R.id.size5) ?: return@run
            missingId = R.id.threeMonth
            val threeMonth = ViewBindings.findChildViewById<TextView>(view, R.id.threeMonth) ?: return@run
            missingId = R.id.title
            // title, tvLogin and tv_size are checked for presence but kept out of the binding.
            ViewBindings.findChildViewById<TextView>(view, R.id.title) ?: return@run
            missingId = R.id.tv_last_column
            // tv_last_column and tv_price are the header cells whose text the binder changes with
            // the sales type.
            val tvLastColumn = ViewBindings.findChildViewById<TextView>(view, R.id.tv_last_column) ?: return@run
            missingId = R.id.tvLogin
            ViewBindings.findChildViewById<TextView>(view, R.id.tvLogin) ?: return@run
            missingId = R.id.tv_price
            val tvPrice = ViewBindings.findChildViewById<TextView>(view, R.id.tv_price) ?: return@run
            missingId = R.id.tv_size
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_size) ?: return@run
            // The root must be a LinearLayout or the cast throws; the arguments are positional, so
            // their order has to match SalesBidAskBinding's constructor.
            return SalesBidAskBinding(
                view as LinearLayout, all, asks, bids, lastColumn1, lastColumn2, lastColumn3,
                lastColumn4, lastColumn5, lineChart, login, loginContainer, more, noDataContainer,
                noDataTitle, oneMonth, oneYear, price1, price2, price3, price4, price5, sales,
                salesBidAskContainer, salesDateContainer, sixMonth, size1, size2, size3, size4, size5,
                threeMonth, tvLastColumn, tvPrice
            )
        }
        // Reached only when a lookup failed; getResourceName expands missingId to its full
        // package:type/name form.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
