package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import android.graphics.Rect
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryShipmentTracking
import com.dorrivan.kream.ui.transaction.sell.logistics.LogisticsSelectDialog
import com.dorrivan.kream.ui.widget.InputBox
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.SimpleTextWatcher

/*
 * The members the stored inventory's shipment entry (AddInventorySellingShipmentFragment and its view model) calls under
 * other names than the classes declare; each hands on to the declared member.
 */

fun AddInventorySellingShipmentViewModel.openLogisticsSelectDialog() = onClickLogisticsCompanyIcon()
fun AddInventorySellingShipmentViewModel.selectLogisticsCompany(companyId: Int) = changeLogisticsCompany(companyId)
fun AddInventorySellingShipmentViewModel.postShipment(trackingCode: String) = postShipments(trackingCode)
fun AddInventorySellingShipmentViewModel.updateTrackingNumber(trackingCode: String?) = onTrackingCodeTextChanged(trackingCode)

val AddInventorySellingShipmentFragmentArgs.asksArray: Array<SelectedInventoryAsk> get() = selectedAsks

/** The number's length error shows while a number is set that the company's rules refuse. */
val AddInventorySellingShipmentState.showTrackingNumberLengthError: Boolean get() = isTrackingCodeValid
val AddInventorySellingShipmentState.hasTrackingNumber: Boolean get() = !trackingCode.isNullOrEmpty()

val AddInventorySellingShipmentEvent.ShowLogisticsSelectDialog.companyId: Int get() = logisticsCompanyId
val AddInventorySellingShipmentEvent.PostShipmentSucceed.trackingBulk: Bulk<InventoryShipmentTracking> get() = bulk
val AddInventorySellingShipmentEvent.PostShipmentFailed.throwable: Throwable get() = e

/** An item to ship: its options (each an ask of the item) and the product row's picture, colour, name and codes. */
val SelectedInventoryAsk.optionAsks: ArrayList<OptionAsk> get() = asks
val SelectedInventoryAsk.askList: List<OptionAsk> get() = asks
val OptionAsk.id: Int get() = askId
val OptionAsk.detail: String get() = oId
val OptionAsk.askNumber: Int get() = askId

/*
 * The product row is built positionally (ShipmentItem.ProductItem(imageUrl, backgroundColor, title, subtitle,
 * description) into its picture, style code, name, Korean name and colour): the selected item's values under those
 * names fill the row's slots in that order, and the row reads them back by what each slot holds.
 */
val SelectedInventoryAsk.imageUrl: String? get() = image
val SelectedInventoryAsk.backgroundColor: String? get() = styleCode
val SelectedInventoryAsk.title: String get() = name
val SelectedInventoryAsk.subtitle: String? get() = nameKorean
val SelectedInventoryAsk.description: String get() = bgColor

val ShipmentItem.ProductItem.imageUrl: String? get() = image
val ShipmentItem.ProductItem.backgroundColor: String get() = bgColor
val ShipmentItem.ProductItem.title: String get() = name
val ShipmentItem.ProductItem.subtitle: String? get() = styleCode
val ShipmentItem.ProductItem.description: String? get() = nameKorean

val ShipmentItem.OptionAskItem.id: Int get() = askId
val ShipmentItem.OptionAskItem.detail: String get() = oId

/** The app's cached logistics companies (the courier list), under the call forms the view model uses. */
fun KreamApp.getLogisticsCompanies(): List<LogisticsCompany>? = logisticsCompanies
fun KreamApp.setLogisticsCompanies(companies: List<LogisticsCompany>?) {
    logisticsCompanies = companies
}

/** The rows' list submitted to the adapter. */
fun <T> ListAdapterDelegate<T>.r(items: List<T>) = submitList(items)

fun RecyclerView.p(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)

/** The courier sheet shown on the fragment's child manager. */
fun LogisticsSelectDialog.V(manager: FragmentManager, tag: String?) = show(manager, tag)

/** The spacing of the shipment list: a gap above each product row but the first. */
class ShipmentItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? ListAdapterDelegate<*> ?: return
        if (position > 0 && adapter.currentList.getOrNull(position) is ShipmentItem.ProductItem) {
            outRect.top = parent.resources.getDimensionPixelSize(R.dimen.sectionHorizontalPadding)
        }
    }
}

/** The courier field's text: the chosen courier's name. */
fun InputBox.setInputText(text: String?) = setEditorText(text)

/** The number field: the company's filter beside the length limit, its error, its text and its watcher. */
fun InputBox.setInputFilter(filter: InputFilter) {
    val editor = findViewById<EditText>(R.id.editor)
    editor.filters = editor.filters.filterIsInstance<InputFilter.LengthFilter>().toTypedArray<InputFilter>() + filter
}

fun InputBox.showError(message: String) = setError(message)
fun InputBox.hideError() = clearError()
fun InputBox.isInputValid(): Boolean = hasText()
fun InputBox.getText(): String = text
fun InputBox.addTextChangedListener(watcher: SimpleTextWatcher) = findViewById<EditText>(R.id.editor).addTextChangedListener(watcher)
