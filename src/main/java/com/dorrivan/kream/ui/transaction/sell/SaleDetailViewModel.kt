/*
 * Holds the sale detail screen's state: the ask detail resource, a cached copy of its data and
 * Event-wrapped navigation signals. The cache is filled only as the mapped askDetailLiveData
 * emits. The tracking and navigation methods read that cache or simply post events for the screen
 * to observe.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import resource.Resource
import com.dorrivan.kream.usecase.market.DeleteAsksUseCase
import com.dorrivan.kream.usecase.market.GetAskUseCase
import com.dorrivan.kream.usecase.market.PostCancelAskUseCase
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.extensions.dataOrDefault
import com.dorrivan.kream.models.market.AskDetail
import retrofit2.Response

class SaleDetailViewModel @ViewModelInject constructor(
    private val getAskUseCase: GetAskUseCase,
    private val deleteAsksUseCase: DeleteAsksUseCase,
    private val postCancelAskUseCase: PostCancelAskUseCase,
) : ViewModel() {
    private val _askDetailLiveData = MutableLiveData<Resource<AskDetail>>()
    private val _cancelAskLiveData = MutableLiveData<Event<Resource<Response<Unit>>>>()
    private val _postCancelAskLiveData = MutableLiveData<Resource<AskDetail>>()

    /**
     * Transformations.map runs only while this LiveData is observed. As a side effect, each
     * emitted resource's data, or the null default, is stored in askDetail before the resource is
     * passed on.
     */
    val askDetailLiveData: LiveData<Resource<AskDetail>> = Transformations.map(_askDetailLiveData) {
        askDetail = it.dataOrDefault(null)
        it
    }

    /**
     * Stays null until the first mapped emission. Methods below that read it do nothing while it
     * is null.
     */
    var askDetail: AskDetail? = null

    private val _navigateSellProduct = MutableLiveData<Event<Bundle>>()
    private val _navigatePayment = MutableLiveData<Event<Unit>>()
    private val _navigatePayout = MutableLiveData<Event<Unit>>()
    private val _navigateProductDetail = MutableLiveData<Event<Bundle>>()
    private val _navigateTrackingShipment = MutableLiveData<Event<Bundle>>()
    val navigatePaymentEvent: LiveData<Event<Unit>> = _navigatePayment
    val navigatePayoutEvent: LiveData<Event<Unit>> = _navigatePayout
    val navigateTrackingShipmentEvent: LiveData<Event<Bundle>> = _navigateTrackingShipment

    /**
     * The link is the courier's tracking URL followed directly by the tracking number, e.g. base
     * "T" and number "42" give "T42". Nothing is posted when there is no delivery tracking or the
     * URL is null or empty.
     */
    fun openDeliveryTracking() {
        askDetail?.deliveryTracking?.run {
            val link = courier.trackingUrl
            if (link != null && link.isNotEmpty()) {
                _navigateTrackingShipment.value = Event(Bundle().apply {
                    putString("default_link_key", "${link}${trackingNumber}")
                })
            }
        }
    }

    /**
     * Same as openDeliveryTracking but for the shipment tracking detail. Both post to the same
     * LiveData, so the screen handles them through one observer.
     */
    fun openShipmentTracking() {
        askDetail?.shipmentTrackingDetail?.run {
            val link = courier.trackingUrl
            if (link != null && link.isNotEmpty()) {
                _navigateTrackingShipment.value = Event(Bundle().apply {
                    putString("default_link_key", "${link}${trackingNumber}")
                })
            }
        }
    }

    /**
     * The Unit payload carries no data, since the observer needs only the signal.
     */
    fun navigatePayment() {
        _navigatePayment.value = Event(Unit)
    }

    fun navigatePayout() {
        _navigatePayout.value = Event(Unit)
    }

}
