/*
 * Binds a product-detail list item that shows sales, asks or bids. Each call wires click listeners
 * on the period tabs, type tabs, more and login buttons, then registers a bind block that reads
 * SalesBidAskUiState from holder.item. That block selects tabs, sets labels, builds a one-line
 * price chart, fills a five-row table and shows or hides containers. Two item fields drive
 * everything: chartPeriod indexes the tab list and the chart series, and salesType (0 sales, 1
 * asks, any other value bids) chooses labels and data. checkForAuth changes salesType on both the
 * model and the item, then reports the holder's adapter position through notifyItemChanged.
 */
package com.dorrivan.kream.ui.product.viewholder

import androidx.core.content.res.ResourcesCompat

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.util.ViewUtils
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry

import productitems.SalesBidAskUiState

import markers.ChartMarkerView

import productdetail.ActionClickListener
import productdetail.AxisValueFormatter
import productdetail.CallbackClickListener
import productdetail.ModelClickListener

import databinding.SalesBidAskBinding

import adapter.DateFormatter
import adapter.DelegateViewHolder

import chartdata.LineChartData
import chartdata.SalesLineDataSet

import formatters.PriceFormatter

/**
 * Works as a function over a holder. The callbacks are not called here but handed to click
 * listeners, and notifyItemChanged receives an adapter position.
 */
internal class SalesBidAskBinder(
    private val model: ProductDetailViewModel,
    private val onBottomClick: () -> Unit,
    private val onItemClick: (Int) -> Unit,
    private val notifyItemChanged: (Int) -> Unit
) : (DelegateViewHolder<*>) -> Unit {
    companion object {
        // Switches the item to the given sales type when logged in, otherwise asks for a login.
        @JvmStatic
        fun checkForAuth(position: Int, model: ProductDetailViewModel, holder: DelegateViewHolder<*>, notifyItemChanged: (Int) -> Unit) {
            // authPreference must be an AuthPreference or the cast throws; when logged out,
            // neither the model nor the item changes.
            if ((model.authPreference as AuthPreference).isLoggedIn()) {
                // The item is updated before notifyItemChanged so that a rebind of that position
                // reads the new salesType.
                model.selectedSalesType = position
                (holder.item as SalesBidAskUiState).salesType = position
                notifyItemChanged(holder.bindingAdapterPosition)
            } else model.showLogin()
        }
    }

    override fun invoke(holder: DelegateViewHolder<*>) {
        // holder.binding must be a SalesBidAskBinding, such as one built by
        // SalesBidAskBindingFactory, or this cast throws.
        val binding = holder.binding as SalesBidAskBinding

        // List position is the chartPeriod value each tab stands for, from 0 for oneMonth through
        // 4 for all; the same index is passed to ModelClickListener.
        val tabs = arrayListOf(binding.oneMonth, binding.threeMonth, binding.sixMonth, binding.oneYear, binding.all)
        // Holds the type tabs, indexed by salesType: 0 sales, 1 asks, 2 bids.
        val tabPeriods = arrayListOf(binding.sales, binding.asks, binding.bids)

        // Index k of the size, price and last-column lists is row k of the five-row table.
        val sizeTextViews =
            arrayListOf(binding.size1, binding.size2, binding.size3, binding.size4, binding.size5)
        val priceTextViews =
            arrayListOf(binding.price1, binding.price2, binding.price3, binding.price4, binding.price5)
        val lastColumnTextViews =
            arrayListOf(binding.lastColumn1, binding.lastColumn2, binding.lastColumn3, binding.lastColumn4, binding.lastColumn5)
        // Listeners are set outside the bind block, so each call to this binder replaces them; the
        // integer in each is the index that listener is built with.
        binding.more.setOnClickListener(ActionClickListener(onItemClick, 1, model))
        binding.login.setOnClickListener(CallbackClickListener(onBottomClick, 2))
        tabs.forEachIndexed { index, it ->
            it.setOnClickListener(ModelClickListener(index, model, holder, notifyItemChanged))
        }
        binding.sales.setOnClickListener(SalesTypeClickListener(0, model, holder, notifyItemChanged))
        binding.asks.setOnClickListener(SalesTypeClickListener(1, model, holder, notifyItemChanged))
        binding.bids.setOnClickListener(SalesTypeClickListener(2, model, holder, notifyItemChanged))
        holder.bind {
            binding.apply {
                // The login prompt shows only when the item's isLoggedIn is false.
                ViewUtils.setVisible(loginContainer, !(holder.item as SalesBidAskUiState).isLoggedIn)
                tabs.forEachIndexed { index, it ->
                    it.isSelected = (holder.item as SalesBidAskUiState).chartPeriod == index
                    ViewUtils.setSelectedStyle(it, it.isSelected)
                }
                tabPeriods.forEachIndexed { index, it ->
                    it.isSelected = (holder.item as SalesBidAskUiState).salesType == index
                    ViewUtils.setSelectedStyle(it, it.isSelected)
                }
                // Any salesType other than 0 or 1 falls through to the bid labels here and in the
                // lists below.
                tvPrice.setText(
                    when ((holder.item as SalesBidAskUiState).salesType) {
                        0 -> R.string.sales_price
                        1 -> R.string.ask_price
                        else -> R.string.bid_price
                    }
                )
                // The last column holds a date for sales and a count for asks and bids.
                tvLastColumn.setText(if ((holder.item as SalesBidAskUiState).salesType == 0) R.string.sales_date else R.string.count)
                noDataTitle.setText(
                    when ((holder.item as SalesBidAskUiState).salesType) {
                        0 -> R.string.empty_latest_sales
                        1 -> R.string.empty_ask
                        else -> R.string.empty_bid
                    }
                )
                more.setText(if ((holder.item as SalesBidAskUiState).salesType == 0) R.string.view_all_sales else R.string.view_all_bid_ask)
                val chartPeriod = (holder.item as SalesBidAskUiState).chartPeriod
                val charts = (holder.item as SalesBidAskUiState).productDetail.salesSummary?.charts
                // A null summary, or a chartPeriod at or past the end of charts, yields an empty
                // series instead of an index error.
                val chartData = (if (charts != null && chartPeriod < charts.size) charts[chartPeriod].data else null).orEmpty()
                val chartDataSet = SalesLineDataSet(mutableListOf<Entry>().apply {
                    // x is the date in epoch milliseconds as a float and y is the price in
                    // thousands, so a price of 250000 plots at 250; the Date is kept as the
                    // entry's data.
                    chartData.forEach { add(Entry(it.date.time.toFloat(), it.price / 1000f, it.date)) }
                }).apply {
                    setDrawValues(false)
                    setDrawCircles(false)
                    setDrawFilled(false)
                    setDrawHorizontalHighlightIndicator(false)
                    highLightColor = ViewUtils.getColor(R.color.colorOnBackground_a60)
                    color = KreamApp.instance.getColor(R.color.red_ea6e5e)
                    lineWidth = 1f
                }
                lineChart.apply {
                    // A new marker view is created on every bind.
                    marker = ChartMarkerView(context)
                    description.isEnabled = false
                    isAutoScaleMinMaxEnabled = true
                    legend.isEnabled = false
                    isDoubleTapToZoomEnabled = false
                    setPinchZoom(false)
                    setScaleEnabled(false)
                    extraTopOffset = 5.5f
                    extraBottomOffset = 5.5f
                    isDragYEnabled = false
                    // Only the right axis draws labels; the left axis and the x axis are fully
                    // hidden.
                    axisLeft.apply {
                        setDrawAxisLine(false)
                        setDrawLabels(false)
                        setDrawGridLines(false)
                    }
                    axisRight.apply {
                        setDrawAxisLine(false)
                        setDrawGridLines(false)
                        textColor = ResourcesCompat.getColor(resources, R.color.colorOnBackground_a50, null)
                        textSize = 11f
                        labelCount = 6
                        valueFormatter = AxisValueFormatter()
                        // Limits are reset here and then set from the data once the chart data is
                        // built.
                        resetAxisMinimum()
                        resetAxisMaximum()
                    }
                    xAxis.apply {
                        setDrawAxisLine(false)
                        setDrawLabels(false)
                        setDrawGridLines(false)
                    }
                    minOffset = 0f
                }
                val lineChartData = LineChartData(chartDataSet)
                val yMin = lineChartData.getYMin(AxisDependency.RIGHT)
                val yMax = lineChartData.getYMax(AxisDependency.RIGHT)
                // A flat line gets a range from zero up to twice its value.
                val (min, max) = if (Math.abs(yMax - yMin) == 0f) 0f to yMax * 2f else yMin to yMax
                // Example: a series all at 300 gets an axis from 0 to 600, while one spanning 200
                // to 350 keeps 200 to 350.
                lineChart.axisRight.apply {
                    axisMinimum = min
                    axisMaximum = max
                }
                lineChart.data = lineChartData
                // invalidate redraws the chart with the new data and axis limits.
                lineChart.invalidate()
                // The four row lists below take the same salesType branch, so their entries line
                // up by index; a missing sales summary gives empty lists.
                val sizes = when ((holder.item as SalesBidAskUiState).salesType) {
                    0 -> ((holder.item as SalesBidAskUiState).productDetail.salesSummary?.sales?.map { it.option } ?: mutableListOf())
                    1 -> (holder.item as SalesBidAskUiState).productDetail.asks().map { it.option }
                    else -> (holder.item as SalesBidAskUiState).productDetail.bids()
                        .map { it.option }
                }
                val salesPrices = when ((holder.item as SalesBidAskUiState).salesType) {
                    0 -> ((holder.item as SalesBidAskUiState).productDetail.salesSummary?.sales?.map { it.price.toDouble() } ?: mutableListOf())
                    1 -> (holder.item as SalesBidAskUiState).productDetail.asks()
                        .map { it.price.toDouble() }
                    else -> (holder.item as SalesBidAskUiState).productDetail.bids()
                        .map { it.price.toDouble() }
                }
                val immediateDeliveries = when ((holder.item as SalesBidAskUiState).salesType) {
                    // A null immediateDelivery counts as false.
                    0 -> ((holder.item as SalesBidAskUiState).productDetail.salesSummary?.sales?.map { it.immediateDelivery ?: false } ?: emptyList())
                    1 -> (holder.item as SalesBidAskUiState).productDetail.asks()
                        .map { it.immediateDelivery ?: false }
                    else -> (holder.item as SalesBidAskUiState).productDetail.bids()
                        .map { it.immediateDelivery ?: false }
                }
                val lastColumnTexts = when ((holder.item as SalesBidAskUiState).salesType) {
                    0 -> ((holder.item as SalesBidAskUiState).productDetail.salesSummary?.sales?.map { DateFormatter.format(it.date) } ?: mutableListOf())
                    // A null quantity leaves the cell blank instead of showing the dash used for
                    // missing rows.
                    1 -> (holder.item as SalesBidAskUiState).productDetail.asks()
                        .map { it.quantity?.let { quantity -> PriceFormatter.formatCount(quantity) } ?: "" }
                    else -> (holder.item as SalesBidAskUiState).productDetail.bids()
                        .map { it.quantity?.let { quantity -> PriceFormatter.formatCount(quantity) } ?: "" }
                }
                // Indices run from 0 to 4, so entries past the fifth are never shown.
                val indices = Array(5, init = { it })

                for (index in indices) {
                    // Rows without data show a dash; with two asks, rows 0 and 1 are filled and
                    // rows 2 to 4 show dashes.
                    sizeTextViews[index].text = if (index < sizes.size) sizes[index] else "-"
                    priceTextViews[index].text = if (index < salesPrices.size) PriceFormatter.formatPrice(salesPrices[index]) else "-"
                    // The end drawable is the immediate-delivery icon when that row's flag is true
                    // and the rectangle_10x12 drawable otherwise; getOrElse makes missing rows
                    // false.
                    priceTextViews[index].setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (immediateDeliveries.getOrElse(index) { false }) R.drawable.ic_immediate_delivery_10x12 else R.drawable.rectangle_10x12, 0)
                    lastColumnTextViews[index].text = if (index < lastColumnTexts.size) lastColumnTexts[index] else "-"
                }

                // Chart visibility depends on latestSale whatever the type, so the chart stays
                // visible on the ask and bid tabs when a sale exists.
                val hasSalesData = (holder.item as SalesBidAskUiState).productDetail.latestSale() != null
                val hasBidAskData = when ((holder.item as SalesBidAskUiState).salesType) {
                    0 -> (holder.item as SalesBidAskUiState).productDetail.latestSale() != null
                    1 -> (holder.item as SalesBidAskUiState).productDetail.asks().isNotEmpty()
                    else -> (holder.item as SalesBidAskUiState).productDetail.bids().isNotEmpty()
                }

                ViewUtils.setVisible(lineChart, hasSalesData)
                ViewUtils.setVisible(salesDateContainer, hasSalesData)
                // The table and the more button show only when the chosen type has data; the
                // empty-state container shows exactly when they are hidden.
                ViewUtils.setVisible(salesBidAskContainer, hasBidAskData)
                ViewUtils.setVisible(more, hasBidAskData)
                ViewUtils.setVisible(noDataContainer, !hasBidAskData)
            }
        }
    }
}
