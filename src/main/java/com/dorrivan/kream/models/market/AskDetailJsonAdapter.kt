/*
 * Converts between AskDetail objects and JSON objects with snake_case keys, using Moshi. The class
 * asks Moshi for one delegate adapter per property type when it is constructed, and several
 * properties share an adapter of the same type. fromJson matches each key to an index in options
 * and stores the decoded value in a local. For the two properties with defaults it also clears a
 * bit in mask0 or mask1. It then builds the result either through the primary constructor or
 * through a default-filling constructor found by reflection and kept in constructorCache. toJson
 * writes all forty keys back in one fixed order, and constructorCache is the only state that
 * changes after construction.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.user.CashReceipt
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.models.user.UserShippingMemo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * The Moshi instance is used only while the fields below are initialized, so every delegate
 * adapter is resolved once, here, and reused for every read and write.
 */
class AskDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AskDetail>() {
  /**
   * The position of each key is the index that selectName returns and that the when branches in
   * fromJson test, so 0 is "transaction" and 39 is "keep_on_deferred_modal". Inserting or
   * reordering a key here shifts every later branch onto the wrong property.
   */
  val options: JsonReader.Options = JsonReader.Options.of("transaction", "payment",
      "price", "product_id", "product", "reason", "product_option", "id", "expires_at",
      "date_created", "date_paid", "date_buyer_refuse", "status", "tracking", "return_tracking",
      "price_breakdown", "oid", "expires_in", "penalty", "histories", "shipping_address",
      "shipping_memo", "date_shipment_available", "is_instant", "product_authentication",
      "reason_text", "notice_text", "shipment_tracking_editable", "result_info", "image_url",
      "center_address", "payout_account", "receipt", "header", "footer", "progress",
      "transaction_type", "items", "status_display_item", "keep_on_deferred_modal")

  val transactionAdapter: JsonAdapter<Transaction?> =
      moshi.adapter(Transaction::class.java, emptySet(), "transaction")

  val userPaymentAdapter: JsonAdapter<UserPayment?> =
      moshi.adapter(UserPayment::class.java, emptySet(), "payment")

  /**
   * Looked up by the primitive double type, matching the non-null price property.
   */
  val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

  /**
   * Shared by product_id and id; the "productId" label names only the first property it serves.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "productId")

  /**
   * Typed non-null because product is required; fromJson rejects an explicit null for it.
   */
  val productAdapter: JsonAdapter<Product> =
      moshi.adapter(Product::class.java, emptySet(), "product")

  val transactionReasonAdapter: JsonAdapter<TransactionReason?> =
      moshi.adapter(TransactionReason::class.java, emptySet(), "reason")

  val productOptionAdapter: JsonAdapter<ProductOption> =
      moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

  /**
   * Nullable Date adapter shared by expires_at, date_paid, date_buyer_refuse and
   * date_shipment_available. How the dates are parsed depends on the Date adapter registered with
   * the Moshi instance.
   */
  val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expiresAt")

  /**
   * Same Date type as dateAdapter but typed non-null, and used only for the required date_created
   * key.
   */
  val dateCreatedAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "dateCreated")

  val transactionStatusAdapter: JsonAdapter<TransactionStatus> =
      moshi.adapter(TransactionStatus::class.java, emptySet(), "status")

  val shipmentTrackingDetailAdapter: JsonAdapter<ShipmentTrackingDetail?> =
      moshi.adapter(ShipmentTrackingDetail::class.java, emptySet(), "tracking")

  val deliveryTrackingAdapter: JsonAdapter<DeliveryTracking?> =
      moshi.adapter(DeliveryTracking::class.java, emptySet(), "returnTracking")

  /**
   * Reads and writes the price_breakdown key, whose value is held as a ReviewAsk.
   */
  val reviewAskAdapter: JsonAdapter<ReviewAsk?> =
      moshi.adapter(ReviewAsk::class.java, emptySet(), "priceBreakdown")

  /**
   * Non-null String used for oid alone; the nullable String properties go through
   * reasonTextAdapter.
   */
  val oIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oId")

  /**
   * Looked up by the boxed Integer type so expires_in can hold null, unlike intAdapter's primitive
   * lookup.
   */
  val nullableIntegerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "expiresIn")

  val askPenaltyAdapter: JsonAdapter<AskPenalty?> =
      moshi.adapter(AskPenalty::class.java, emptySet(), "penalty")

  /**
   * Built with Types.newParameterizedType so that Moshi resolves OrderHistory as the element type
   * instead of treating the value as a raw List.
   */
  val orderHistoryListAdapter: JsonAdapter<List<OrderHistory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderHistory::class.java), emptySet(),
      "histories")

  val userAddressAdapter: JsonAdapter<UserAddress?> =
      moshi.adapter(UserAddress::class.java, emptySet(), "shippingAddress")

  val userShippingMemoAdapter: JsonAdapter<UserShippingMemo?> =
      moshi.adapter(UserShippingMemo::class.java, emptySet(), "shippingMemo")

  /**
   * Boxed Boolean adapter shared by is_instant and shipment_tracking_editable, so both may decode
   * to null.
   */
  val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isInstant")

  val deferredProductAuthenticationAdapter:
      JsonAdapter<DeferredProductAuthentication?> =
      moshi.adapter(DeferredProductAuthentication::class.java, emptySet(), "productAuthentication")

  /**
   * Despite its name, this nullable String adapter serves reason_text, notice_text and image_url.
   */
  val reasonTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reasonText")

  val transactionResultAdapter: JsonAdapter<TransactionResult?> =
      moshi.adapter(TransactionResult::class.java, emptySet(), "resultInfo")

  val centerAddressAdapter: JsonAdapter<CenterAddress?> =
      moshi.adapter(CenterAddress::class.java, emptySet(), "centerAddress")

  val payoutAccountAdapter: JsonAdapter<PayoutAccount?> =
      moshi.adapter(PayoutAccount::class.java, emptySet(), "payoutAccount")

  val cashReceiptAdapter: JsonAdapter<CashReceipt?> =
      moshi.adapter(CashReceipt::class.java, emptySet(), "receipt")

  val orderHeaderAdapter: JsonAdapter<OrderHeader?> =
      moshi.adapter(OrderHeader::class.java, emptySet(), "header")

  val orderFooterAdapter: JsonAdapter<OrderFooter?> =
      moshi.adapter(OrderFooter::class.java, emptySet(), "footer")

  val progressBarAdapter: JsonAdapter<ProgressBar?> =
      moshi.adapter(ProgressBar::class.java, emptySet(), "progress")

  val transactionTypeAdapter: JsonAdapter<TransactionType?> =
      moshi.adapter(TransactionType::class.java, emptySet(), "transactionType")

  val genericDisplaySectionListAdapter: JsonAdapter<List<GenericDisplaySection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenericDisplaySection::class.java),
      emptySet(), "items")

  val textDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter(TextDisplayItem::class.java, emptySet(), "statusDisplayItem")

  val keepOnDeferredModalInfoAdapter: JsonAdapter<KeepOnDeferredModalInfo?> =
      moshi.adapter(KeepOnDeferredModalInfo::class.java, emptySet(), "keepOnDeferredModal")

  // Synthetic constructor that fills in default values, looked up once.
  @Volatile
  var constructorCache: Constructor<AskDetail>? = null

  /**
   * Every local starts at null, so a key that never appears stays distinguishable until the end.
   * Duplicate keys are not rejected, and a later occurrence overwrites the earlier value. Each of
   * the eight required properties is checked twice. An explicit JSON null fails at once through
   * unexpectedNull. An absent key fails only after endObject, through missingProperty, and both
   * errors name the Kotlin property first and the JSON key second.
   */
  override fun fromJson(reader: JsonReader): AskDetail {
    var price: Double? = null
    var productId: Int? = null
    var product: Product? = null
    var productOption: ProductOption? = null
    var id: Int? = null
    var dateCreated: Date? = null
    var status: TransactionStatus? = null
    var oId: String? = null
    var shipmentTrackingEditable: Boolean? = null
    var transaction: Transaction? = null
    var payment: UserPayment? = null
    var reason: TransactionReason? = null
    var expiresAt: Date? = null
    var datePaid: Date? = null
    var dateBuyerRefuse: Date? = null
    var tracking: ShipmentTrackingDetail? = null
    var returnTracking: DeliveryTracking? = null
    var priceBreakdown: ReviewAsk? = null
    var expiresIn: Int? = null
    var penalty: AskPenalty? = null
    var histories: List<OrderHistory>? = null
    var shippingAddress: UserAddress? = null
    var shippingMemo: UserShippingMemo? = null
    var dateShipmentAvailable: Date? = null
    var isInstant: Boolean? = null
    var productAuthentication: DeferredProductAuthentication? = null
    var reasonText: String? = null
    var noticeText: String? = null
    var resultInfo: TransactionResult? = null
    var imageUrl: String? = null
    var centerAddress: CenterAddress? = null
    var payoutAccount: PayoutAccount? = null
    var receipt: CashReceipt? = null
    var header: OrderHeader? = null
    var footer: OrderFooter? = null
    var progress: ProgressBar? = null
    var transactionType: TransactionType? = null
    var items: List<GenericDisplaySection>? = null
    var statusDisplayItem: TextDisplayItem? = null
    var keepOnDeferredModal: KeepOnDeferredModalInfo? = null
    // All bits start set, and a set bit tells the synthetic constructor to use the default for
    // that parameter position. Only two bits are ever cleared: bit 27 of mask0, which is parameter
    // 27 (shipmentTrackingEditable), and bit 7 of mask1, which is parameter 32 + 7 = 39
    // (keepOnDeferredModal).
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A matched name is consumed, which leaves the reader on its value for the delegate. A key
      // not in options yields -1 and is left unconsumed.
      when (reader.selectName(options)) {
        0 -> {
          // Optional properties take whatever the delegate returns, including null, and no mask
          // bit changes because they have no default to preserve.
          transaction = transactionAdapter.fromJson(reader)
        }
        1 -> {
          payment = userPaymentAdapter.fromJson(reader)
        }
        2 -> {
          // An explicit null for a required key fails here, before the rest of the object is read.
          price = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
              "price", reader)
        }
        3 -> {
          productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
        }
        4 -> {
          product = productAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
              "product", reader)
        }
        5 -> {
          reason = transactionReasonAdapter.fromJson(reader)
        }
        6 -> {
          productOption = productOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productOption",
              "product_option", reader)
        }
        7 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        8 -> {
          expiresAt = dateAdapter.fromJson(reader)
        }
        9 -> {
          dateCreated = dateCreatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateCreated",
              "date_created", reader)
        }
        10 -> {
          datePaid = dateAdapter.fromJson(reader)
        }
        11 -> {
          dateBuyerRefuse = dateAdapter.fromJson(reader)
        }
        12 -> {
          status = transactionStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
        }
        13 -> {
          tracking = shipmentTrackingDetailAdapter.fromJson(reader)
        }
        14 -> {
          returnTracking = deliveryTrackingAdapter.fromJson(reader)
        }
        15 -> {
          priceBreakdown = reviewAskAdapter.fromJson(reader)
        }
        16 -> {
          oId = oIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oId", "oid",
              reader)
        }
        17 -> {
          expiresIn = nullableIntegerAdapter.fromJson(reader)
        }
        18 -> {
          penalty = askPenaltyAdapter.fromJson(reader)
        }
        19 -> {
          histories = orderHistoryListAdapter.fromJson(reader)
        }
        20 -> {
          shippingAddress = userAddressAdapter.fromJson(reader)
        }
        21 -> {
          shippingMemo = userShippingMemoAdapter.fromJson(reader)
        }
        22 -> {
          dateShipmentAvailable = dateAdapter.fromJson(reader)
        }
        23 -> {
          isInstant = booleanAdapter.fromJson(reader)
        }
        24 -> {
          productAuthentication =
              deferredProductAuthenticationAdapter.fromJson(reader)
        }
        25 -> {
          reasonText = reasonTextAdapter.fromJson(reader)
        }
        26 -> {
          noticeText = reasonTextAdapter.fromJson(reader)
        }
        27 -> {
          shipmentTrackingEditable = booleanAdapter.fromJson(reader)
          // 0xf7ffffff is all ones except bit 27, so this marks parameter 27 as supplied. The bit
          // is cleared even when the value read is null, so an explicit JSON null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          resultInfo = transactionResultAdapter.fromJson(reader)
        }
        29 -> {
          imageUrl = reasonTextAdapter.fromJson(reader)
        }
        30 -> {
          centerAddress = centerAddressAdapter.fromJson(reader)
        }
        31 -> {
          payoutAccount = payoutAccountAdapter.fromJson(reader)
        }
        32 -> {
          receipt = cashReceiptAdapter.fromJson(reader)
        }
        33 -> {
          header = orderHeaderAdapter.fromJson(reader)
        }
        34 -> {
          footer = orderFooterAdapter.fromJson(reader)
        }
        35 -> {
          progress = progressBarAdapter.fromJson(reader)
        }
        36 -> {
          transactionType = transactionTypeAdapter.fromJson(reader)
        }
        37 -> {
          items = genericDisplaySectionListAdapter.fromJson(reader)
        }
        38 -> {
          statusDisplayItem = textDisplayItemAdapter.fromJson(reader)
        }
        39 -> {
          keepOnDeferredModal = keepOnDeferredModalInfoAdapter.fromJson(reader)
          // 0xffffff7f clears bit 7 of mask1, which stands for parameter 39. As with bit 27, a
          // JSON null still counts as supplied.
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Because selectName leaves an unknown name in place, both the name and its whole value,
          // nested content included, must be skipped before hasNext is called again.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-property checks come after this call, so a missing key is reported only once the
    // entire object has been consumed.
    reader.endObject()
    // Both parameters with default values were read, so the primary constructor can be used.
    if (mask0 == 0xf7ffffff.toInt() && mask1 == 0xffffff7f.toInt()) {
      // Runs only when both defaulted keys were present, so every argument is known. For example,
      // if only shipment_tracking_editable appeared, mask0 equals 0xf7ffffff but mask1 is still
      // -1. The reflective path below then runs, and keepOnDeferredModal receives its default.
      return AskDetail(
          transaction = transaction,
          payment = payment,
          price = price ?: throw Util.missingProperty("price", "price", reader),
          productId = productId ?: throw Util.missingProperty("productId", "product_id",
              reader),
          product = product ?: throw Util.missingProperty("product", "product", reader),
          reason = reason,
          productOption = productOption ?: throw Util.missingProperty("productOption",
              "product_option", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          expiresAt = expiresAt,
          dateCreated = dateCreated ?: throw Util.missingProperty("dateCreated",
              "date_created", reader),
          datePaid = datePaid,
          dateBuyerRefuse = dateBuyerRefuse,
          status = status ?: throw Util.missingProperty("status", "status", reader),
          tracking = tracking,
          returnTracking = returnTracking,
          priceBreakdown = priceBreakdown,
          oId = oId ?: throw Util.missingProperty("oId", "oid", reader),
          expiresIn = expiresIn,
          penalty = penalty,
          histories = histories,
          shippingAddress = shippingAddress,
          shippingMemo = shippingMemo,
          dateShipmentAvailable = dateShipmentAvailable,
          isInstant = isInstant,
          productAuthentication = productAuthentication,
          reasonText = reasonText,
          noticeText = noticeText,
          shipmentTrackingEditable = shipmentTrackingEditable,
          resultInfo = resultInfo,
          imageUrl = imageUrl,
          centerAddress = centerAddress,
          payoutAccount = payoutAccount,
          receipt = receipt,
          header = header,
          footer = footer,
          progress = progress,
          transactionType = transactionType,
          items = items,
          statusDisplayItem = statusDisplayItem,
          keepOnDeferredModal = keepOnDeferredModal
      )
    }
    // The volatile field is read into a local once. Two threads may both find it null, and each
    // will then look up and store a constructor with the same signature.
    var localConstructor: Constructor<AskDetail>? = this.constructorCache
    if (localConstructor == null) {
      // The parameter list must match AskDetail's constructor order exactly: the forty property
      // types, then two Int mask words, then the marker class. MutableList and List both resolve
      // to java.util.List at this level.
      localConstructor = AskDetail::class.java.getDeclaredConstructor(
          Transaction::class.java,
          UserPayment::class.java,
          Double::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Product::class.java,
          TransactionReason::class.java,
          ProductOption::class.java,
          Int::class.javaPrimitiveType,
          Date::class.java,
          Date::class.java,
          Date::class.java,
          Date::class.java,
          TransactionStatus::class.java,
          ShipmentTrackingDetail::class.java,
          DeliveryTracking::class.java,
          ReviewAsk::class.java,
          String::class.java,
          Int::class.javaObjectType,
          AskPenalty::class.java,
          MutableList::class.java,
          UserAddress::class.java,
          UserShippingMemo::class.java,
          Date::class.java,
          Boolean::class.javaObjectType,
          DeferredProductAuthentication::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaObjectType,
          TransactionResult::class.java,
          String::class.java,
          CenterAddress::class.java,
          PayoutAccount::class.java,
          CashReceipt::class.java,
          OrderHeader::class.java,
          OrderFooter::class.java,
          ProgressBar::class.java,
          TransactionType::class.java,
          List::class.java,
          TextDisplayItem::class.java,
          KeepOnDeferredModalInfo::class.java,
          Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorCache = localConstructor
    }
    // The arguments follow the same order as the lookup above. mask0 and mask1 tell the
    // constructor which defaults to apply, and the trailing null fills the marker parameter.
    // Required values are checked again here, so a missing one throws before the constructor is
    // invoked.
    return localConstructor.newInstance(
        transaction,
        payment,
        price ?: throw Util.missingProperty("price", "price", reader),
        productId ?: throw Util.missingProperty("productId", "product_id", reader),
        product ?: throw Util.missingProperty("product", "product", reader),
        reason,
        productOption ?: throw Util.missingProperty("productOption", "product_option",
            reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        expiresAt,
        dateCreated ?: throw Util.missingProperty("dateCreated", "date_created", reader),
        datePaid,
        dateBuyerRefuse,
        status ?: throw Util.missingProperty("status", "status", reader),
        tracking,
        returnTracking,
        priceBreakdown,
        oId ?: throw Util.missingProperty("oId", "oid", reader),
        expiresIn,
        penalty,
        histories,
        shippingAddress,
        shippingMemo,
        dateShipmentAvailable,
        isInstant,
        productAuthentication,
        reasonText,
        noticeText,
        shipmentTrackingEditable,
        resultInfo,
        imageUrl,
        centerAddress,
        payoutAccount,
        receipt,
        header,
        footer,
        progress,
        transactionType,
        items,
        statusDisplayItem,
        keepOnDeferredModal,
        mask0,
        mask1,
        null
    )
  }

  /**
   * Writes every key, with nulls included in the calls, in the same order as options, and passes
   * each value to the same delegate that reads it. A null AskDetail itself throws
   * NullPointerException; callers needing null handling wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: AskDetail?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction")
    transactionAdapter.toJson(writer, value.transaction)
    writer.name("payment")
    userPaymentAdapter.toJson(writer, value.payment)
    writer.name("price")
    // price, product_id and id are non-null properties, so the primitive adapters never receive
    // null here.
    doubleAdapter.toJson(writer, value.price)
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("reason")
    transactionReasonAdapter.toJson(writer, value.reason)
    writer.name("product_option")
    productOptionAdapter.toJson(writer, value.productOption)
    writer.name("id")
    // id reuses intAdapter, the same adapter that writes product_id.
    intAdapter.toJson(writer, value.id)
    writer.name("expires_at")
    dateAdapter.toJson(writer, value.expiresAt)
    writer.name("date_created")
    dateCreatedAdapter.toJson(writer, value.dateCreated)
    writer.name("date_paid")
    dateAdapter.toJson(writer, value.datePaid)
    writer.name("date_buyer_refuse")
    dateAdapter.toJson(writer, value.dateBuyerRefuse)
    writer.name("status")
    transactionStatusAdapter.toJson(writer, value.status)
    writer.name("tracking")
    shipmentTrackingDetailAdapter.toJson(writer, value.tracking)
    writer.name("return_tracking")
    deliveryTrackingAdapter.toJson(writer, value.returnTracking)
    writer.name("price_breakdown")
    reviewAskAdapter.toJson(writer, value.priceBreakdown)
    writer.name("oid")
    // oid is written through the non-null String adapter because oId cannot be null.
    oIdAdapter.toJson(writer, value.oId)
    writer.name("expires_in")
    nullableIntegerAdapter.toJson(writer, value.expiresIn)
    writer.name("penalty")
    askPenaltyAdapter.toJson(writer, value.penalty)
    writer.name("histories")
    orderHistoryListAdapter.toJson(writer, value.histories)
    writer.name("shipping_address")
    userAddressAdapter.toJson(writer, value.shippingAddress)
    writer.name("shipping_memo")
    userShippingMemoAdapter.toJson(writer, value.shippingMemo)
    writer.name("date_shipment_available")
    dateAdapter.toJson(writer, value.dateShipmentAvailable)
    writer.name("is_instant")
    booleanAdapter.toJson(writer, value.isInstant)
    writer.name("product_authentication")
    deferredProductAuthenticationAdapter.toJson(writer, value.productAuthentication)
    writer.name("reason_text")
    // reasonTextAdapter also writes notice_text and image_url below, since all three are nullable
    // Strings.
    reasonTextAdapter.toJson(writer, value.reasonText)
    writer.name("notice_text")
    reasonTextAdapter.toJson(writer, value.noticeText)
    writer.name("shipment_tracking_editable")
    // Shares booleanAdapter with is_instant, so a null shipmentTrackingEditable is passed through
    // unchanged.
    booleanAdapter.toJson(writer, value.shipmentTrackingEditable)
    writer.name("result_info")
    transactionResultAdapter.toJson(writer, value.resultInfo)
    writer.name("image_url")
    reasonTextAdapter.toJson(writer, value.imageUrl)
    writer.name("center_address")
    centerAddressAdapter.toJson(writer, value.centerAddress)
    writer.name("payout_account")
    payoutAccountAdapter.toJson(writer, value.payoutAccount)
    writer.name("receipt")
    cashReceiptAdapter.toJson(writer, value.receipt)
    writer.name("header")
    orderHeaderAdapter.toJson(writer, value.header)
    writer.name("footer")
    orderFooterAdapter.toJson(writer, value.footer)
    writer.name("progress")
    progressBarAdapter.toJson(writer, value.progress)
    writer.name("transaction_type")
    transactionTypeAdapter.toJson(writer, value.transactionType)
    writer.name("items")
    genericDisplaySectionListAdapter.toJson(writer, value.items)
    writer.name("status_display_item")
    textDisplayItemAdapter.toJson(writer, value.statusDisplayItem)
    writer.name("keep_on_deferred_modal")
    // This is the last property, and endObject follows, so the output holds exactly the forty keys
    // listed in options.
    keepOnDeferredModalInfoAdapter.toJson(writer, value.keepOnDeferredModal)
    writer.endObject()
  }

  /**
   * The text names only the adapted type and contains no per-instance state.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "AskDetail" + ")"
  }
}
