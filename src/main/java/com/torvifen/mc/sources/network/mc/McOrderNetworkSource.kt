/*
 * Builds requests for a mobile-commerce order service and turns its replies into app models, with
 * every remote call going through the injected McOrderApi. Order creation converts a CreateOrder
 * into a Bill carrying an Order and its BillItems, sends it, and folds the reply or any error into
 * an McResult holding Either a CreateOrderResult or CreateOrderErrors. Order detail and order list
 * queries first ask the subclass for the current sales point id through getIdSalesPoint, then
 * fetch bills with positional field selectors. Delivery slots are fetched for a window that begins
 * after the processing time, then grouped by day. The three payment confirmation routes all go
 * through payOrder.
 */
package com.torvifen.mc.sources.network.mc

import arrow.core.Either
import arrow.core.Left
import arrow.core.Right
import com.github.debop.kodatimes.days
import com.github.debop.kodatimes.minutes
import com.google.gson.Gson
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentType
import com.torvifen.cassanova.mobile.commerce.entity.impl.AccountFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.Bill
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillItem
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillItemFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillItemOptionValue
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillItemOptionValueFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.BillSorts
import com.torvifen.cassanova.mobile.commerce.entity.impl.CurrencyFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelitySalesPointFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.ItemImageFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.MobileCommerceOrderFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.MobileCommerceOrderPayedRequest
import com.torvifen.cassanova.mobile.commerce.entity.impl.OptionValueFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.Order
import com.torvifen.cassanova.mobile.commerce.entity.impl.OrderFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.SalesPointFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.SkuFields
import com.torvifen.cassanova.mobile.commerce.entity.impl.StripeSecretResult
import com.torvifen.cassanova.mobile.commerce.entity.impl.WorkingPeriodsAvailableFilter
import com.torvifen.cassanova.mobile.commerce.entity.impl.WorkingPeriodsAvailableResponse
import com.torvifen.commons.util.date.Datetime
import com.torvifen.commons.util.date.Timestamp
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.common.rxjava2.successConcatMap
import com.torvifen.mc.common.rxjava2.successMap
import com.torvifen.mc.common.rxjava2.successPageMap
import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.mapping.toModelDeliveryMode
import com.torvifen.mc.model.mapping.toModelVariationType
import com.torvifen.mc.model.mc.CreateOrder
import com.torvifen.mc.model.mc.CreateOrderErrors
import com.torvifen.mc.model.mc.CreateOrderResult
import com.torvifen.mc.model.mc.DeliveryDay
import com.torvifen.mc.model.mc.DeliveryTime
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.mc.McPrepaymentType
import com.torvifen.mc.model.mc.Page
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.model.result.McException
import com.torvifen.mc.model.result.McResult
import com.torvifen.mc.model.result.toMcError
import com.torvifen.mc.sources.network.mc.api.McOrderApi
import com.torvifen.mc.sources.settings.ISettingsSource
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.math.BigDecimal
import org.joda.time.DateTime
import unnamed.BillToMcOrderMapper
import unnamed.BillToOrderMapper

abstract class McOrderNetworkSource(
    private val order: McOrderApi,
    val settings: ISettingsSource
) {

    /**
     * Supplies the sales point that scopes getOrderDetail and getOrders; a null value inside the
     * result means no sales point filter is sent.
     */
    abstract fun getIdSalesPoint(): Observable<McResult<Nullable<Long>>>

    /**
     * Stripe confirmation carries no transaction id; of the direct routes, only the TSPAY one
     * passes one.
     */
    fun orderPayedStripe(salesPointId: Long, orderId: String) =
        payOrder(salesPointId, orderId, McPrepaymentType.STRIPE, tsPayTransactionId = null)

    fun orderPayedTsPay(salesPointId: Long, orderId: String, transactionId: String) =
        payOrder(
            salesPointId, orderId,
            McPrepaymentType.TSPAY, transactionId
        )

    /**
     * Replays a stored confirmation with the same four values a direct call would send, including
     * its stored payment type and transaction id.
     */
    fun orderPayedPending(pendingOrderPayed: PendingOrderPayedDb) =
        payOrder(
            pendingOrderPayed.salesPointId, pendingOrderPayed.orderId,
            pendingOrderPayed.type, pendingOrderPayed.tsPayTransactionId
        )

    /**
     * Passed to onErrorReturn in createOrder, so an exception in the stream becomes an error
     * McResult instead of ending the subscriber with onError.
     */
    private object ErrorToMcResultMapper :
        Function<Throwable, McResult<Either<CreateOrderResult, CreateOrderErrors>>> {
        override fun apply(t: Throwable): McResult<Either<CreateOrderResult, CreateOrderErrors>> =
            t.toMcError<Either<CreateOrderResult, CreateOrderErrors>>()
    }

    /**
     * Field selector for a single order, made of positional flags in nested selectors, so any
     * change must follow each constructor's argument order. Compared with the selector in
     * getOrders, this one also asks for item images through ItemFields, more BillItemFields flags,
     * the seventh BillFields flag and the first FidelitySalesPointFields flag.
     */
    private fun orderDetailFields(): BillFields {
        val orderFields = OrderFields(
            true, true, null, true, true, null, null, null, null, null, null, true, true, true, null, true
        )
        val itemImageFields = ItemImageFields(true, true, true)
        val itemFields = ItemFields(true, null, null, null, true, null, null, null, null, null, null, itemImageFields)
        val skuFields = SkuFields(true, true, itemFields, null, null, null, true)
        val optionValueFields = OptionValueFields(true, true, true, true, null, null, true)
        val billItemOptionValueFields = BillItemOptionValueFields(true, true, true, optionValueFields)
        val billItemFields = BillItemFields(
            true, true, true, true, true, true, true, true, true, null, null, true, null,
            billItemOptionValueFields, skuFields
        )
        val fidelitySalesPointFields = FidelitySalesPointFields(true, true, true)
        val currencyFields = CurrencyFields(true, true, true)
        val accountFields = AccountFields(true, currencyFields)
        val salesPointFields = SalesPointFields(true, null, accountFields, null, null, fidelitySalesPointFields)
        return BillFields(
            true, true, null, null, billItemFields, orderFields, true, salesPointFields, true, null, true
        )
    }

    /**
     * Filters by the one order id; the sales point list is null, not empty, when no id is known.
     */
    private fun orderDetailFilter(idSalesPoint: Long?, idOrder: String): MobileCommerceOrderFilter =
        MobileCommerceOrderFilter(listOf(idOrder), idSalesPoint?.let { listOf(it) })

    // Converts an error payload into CreateOrderErrors; null when it cannot be converted.
    internal fun toCreateOrderErrors(errors: Any?): Either<CreateOrderResult, CreateOrderErrors>? =
        try {
            // Round-trips the untyped payload through JSON, so a map or any object with the right
            // shape is read as CreateOrderErrors; any failure returns null and createOrder then
            // falls back to a generic error.
            val gson = Gson()
            Right(gson.fromJson(gson.toJson(errors), CreateOrderErrors::class.java))
        } catch (e: Throwable) {
            null
        }

    /**
     * Maps the app enum to the API enum by name with valueOf, so each McPrepaymentType constant
     * needs a PrepaymentType constant of the same name, or valueOf throws IllegalArgumentException
     * before any request is made.
     */
    fun payOrder(salesPointId: Long, orderId: String, prePaymentType: McPrepaymentType, tsPayTransactionId: String?) =
        order.payOrder(
            salesPointId, orderId,
            MobileCommerceOrderPayedRequest(
                PrepaymentType.valueOf(prePaymentType.toString()),
                tsPayTransactionId
            )
        )

    fun cancelOrder(
        salesPointId: Long,
        idOrder: String
    ): Observable<McResult<Unit>> = order.cancelOrder(salesPointId, idOrder)

    /**
     * Turns available working periods into delivery days, with one DeliveryTime for each usable
     * slot.
     */
    private object DeliveryDaysMapper : Function1<WorkingPeriodsAvailableResponse, List<DeliveryDay>> {
        // groupBy keeps days in first-seen order and slots in server order within a day. For
        // example, slots at 09:00 and 12:00 on one date and 10:00 on the next give two DeliveryDay
        // entries holding two times and one time. A null slot list gives an empty list.
        override fun invoke(result: WorkingPeriodsAvailableResponse): List<DeliveryDay> =
            (result.slots?.mapNotNull { slot ->
                val dateTime = slot.start?.dateTime
                // Amounts are compared by value with compareTo, ignoring scale, so a server value
                // of 0.00 counts as zero and hides that slot.
                if (dateTime != null && slot.availableOrdersAmount?.compareTo(BigDecimal.ZERO) != 0 && slot.availablePiecesOrderable?.compareTo(BigDecimal.ZERO) != 0) {
                    // A null amount also passes the check above, because null != 0 is true, so
                    // only an explicit zero hides a slot. Likewise, a slot is deliverable unless
                    // the server sends exactly 0 deliverable orders.
                    val times = listOf(
                        DeliveryTime(
                            dateTime,
                            slot.availableDeliverableOrders == null || slot.availableDeliverableOrders != 0,
                            slot.availableOrdersAmount,
                            slot.availablePiecesOrderable
                        )
                    )
                    val day = slot.start?.dateTime?.toLocalDate()
                    if (day != null) {
                        DeliveryDay(
                            day = day,
                            times = times
                        )
                    } else null
                } else null
            } ?: emptyList())
                .groupBy { it.day }
                .map { (day, timeSlots) ->
                    DeliveryDay(
                        day = day,
                        times = timeSlots.map { it.times }.flatten()
                    )
                }
    }

    /**
     * Left carries the success result and Right carries server-side validation errors. A plain
     * failure is an error McResult instead.
     */
    fun createOrder(createOrder: CreateOrder): Observable<McResult<Either<CreateOrderResult, CreateOrderErrors>>> {
        // now stamps only the bill's own timestamp and datetime; the order's due date comes from
        // the request.
        val now = DateTime.now()
        // Every prepaid route counts as paid at creation, and only cash on delivery is unpaid and
        // gets no prepayment type. Both when blocks have no else, so a new PaymentType constant
        // will not compile until both handle it.
        val payed = when (createOrder.paymentType) {
            PaymentType.CN_CREDIT, PaymentType.TSPAY -> true
            PaymentType.CASH_ON_DELIVERY -> false
            PaymentType.STRIPE -> true
        }
        val prepaymentType = when (createOrder.paymentType) {
            PaymentType.CN_CREDIT -> PrepaymentType.CN_CREDIT
            PaymentType.TSPAY -> PrepaymentType.TSPAY
            PaymentType.STRIPE -> PrepaymentType.STRIPE
            PaymentType.CASH_ON_DELIVERY -> null
        }
        // All five address fields are null when destinationAddress is null, and both due date
        // fields are null when dueDate is null.
        val order = Order(
            null,
            null,
            createOrder.dueDate?.let { Timestamp(it) },
            createOrder.dueDate?.let {
                Datetime(
                    it.toLocalDateTime()
                )
            },
            createOrder.deliveryMode.toModelDeliveryMode(),
            createOrder.destinationAddress?.street,
            createOrder.destinationAddress?.country,
            createOrder.destinationAddress?.city,
            createOrder.destinationAddress?.zipCode,
            createOrder.destinationAddress?.district,
            createOrder.transportNote,
            payed,
            prepaymentType,
            null,
            createOrder.phoneNumber,
            null,
            createOrder.otherDeliveryDestination
        )
        // For option prices, a nonzero fixed price wins, then a percentage, else a fixed zero. For
        // example, price 2.50 gives (2.50, null) even if a percentage is set; price 0.00 with
        // percentage 10 gives (null, 10); both null give (0, null).
        val items = createOrder.items.map { item ->
            val billItemsOptionValue = item.optionValues?.map { optValue ->
                (if (optValue.price != null && optValue.price.compareTo(BigDecimal.ZERO) != 0) {
                    optValue.price to null
                } else if (optValue.percentagePrice != null) {
                    null to optValue.percentagePrice
                } else {
                    BigDecimal.ZERO to null
                }).let { (price, percentPrice) ->
                    BillItemOptionValue(optValue.idOptionValue, price, percentPrice, null)
                }
            }
            // The flag after the variation type is true only when both variation and variationType
            // are present.
            BillItem(
                item.idItem,
                item.idSku,
                item.idCategory,
                item.idDepartment,
                item.idTax,
                item.rowNumber,
                item.quantity,
                item.price,
                item.variation,
                item.variationType?.toModelVariationType(),
                item.variation != null && item.variationType != null,
                item.shippingCost,
                item.note,
                billItemsOptionValue
            )
        }
        val bill = Bill(
            null,
            createOrder.amount,
            Timestamp(now),
            Datetime(now.toLocalDateTime()),
            items,
            order,
            createOrder.note
        )
        // For an HTTP error whose body parses through toCreateOrderErrors, the result is a
        // successful McResult wrapping Right(errors). Non-HTTP errors and unparsable bodies become
        // error results through toMcError.
        return this.order.createOrder(
            createOrder.idSalesPoint,
            createOrder.idFidelityIdentifier,
            bill
        )
            .map { result ->
                result.fold(
                    { error -> (error as? McException.Http)?.let { toCreateOrderErrors(it.error) }?.let { McResult(it) } ?: error.toMcError() },
                    {
                        // The order id comes from the reply's id through requiredField under the
                        // name orderId. The Stripe client secret is copied from the reply, and the
                        // other optional fields stay null.
                        McResult(Left(CreateOrderResult(
                            createOrder.idSalesPoint, it.id.requiredField("orderId"), createOrder.paymentType,
                            createOrder.amount, null, null, it.stripeClientSecret, null
                        )))
                    }
                )
            }
            .onErrorReturn(ErrorToMcResultMapper)
    }

    /**
     * Requests page 0 with size 1 of bills that match the order id, and the sales point when one
     * is known, using the detail selector. The result is then mapped by BillToOrderMapper, which
     * receives this source.
     */
    fun getOrderDetail(orderId: String): Observable<McResult<McOrderDetail>> =
        getIdSalesPoint().successConcatMap {
            val filter = orderDetailFilter(it.value, orderId)
            val fields = orderDetailFields()
            order.getOrders(0, 1, filter, fields, null)
                .successConcatMap(BillToOrderMapper(this))
        }

    fun getOrderTimeSlots(
        idSalesPoint: Long,
        minimumOrderProcessingTime: Int?
    ): Observable<McResult<List<DeliveryDay>>> {
        // A null or negative processing time becomes 0 minutes. For example, 90 starts the window
        // 90 minutes from now and ends it at 23:59:59 on the day 31 days after that start; -5
        // starts it now.
        val orderProcessingTime = maxOf(0, minimumOrderProcessingTime ?: 0)
        val start = DateTime().plus(orderProcessingTime.minutes())
        val end = start.plus(31.days()).withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)
        val workingPeriodsAvailableFilter = WorkingPeriodsAvailableFilter(Timestamp(start), Timestamp(end))
        return order.getWorkingPeriods(idSalesPoint, workingPeriodsAvailableFilter).successMap(DeliveryDaysMapper)
    }

    /**
     * Lists one page of orders. page and pageSize are passed through as given, nulls included.
     */
    fun getOrders(
        page: Int?, pageSize: Int?
    ): Observable<McResult<Page<McOrder>>> =
        getIdSalesPoint().successConcatMap { idSalesPoint ->
            val idSalesPointFilter = idSalesPoint.value
            // With no sales point id, the whole filter is null instead of a filter with an empty
            // list.
            val filter = idSalesPointFilter?.let { idSalesPointNotNull ->
                MobileCommerceOrderFilter(null, listOf(idSalesPointNotNull))
            }
            val sorts = BillSorts(null, null, -1L)
            // Lighter than orderDetailFields: SKUs come without item details or images, the bill
            // item flags differ, and the seventh BillFields flag is null.
            val orderFields = OrderFields(
                true, true, null, true, true, null, null, null, null, null, null, true, true, true, null, true
            )
            val skuFields = SkuFields(true, true, null, null, null, null, true)
            val optionValueFields = OptionValueFields(true, true, true, true, null, null, true)
            val billItemOptionValueFields = BillItemOptionValueFields(true, true, true, optionValueFields)
            val billItemFields = BillItemFields(
                null, true, null, null, null, true, true, true, true, true, true, true, null,
                billItemOptionValueFields, skuFields
            )
            val fidelitySalesPointFields = FidelitySalesPointFields(null, true, true)
            val currencyFields = CurrencyFields(true, true, true)
            val accountFields = AccountFields(true, currencyFields)
            val salesPointFields = SalesPointFields(true, null, accountFields, null, null, fidelitySalesPointFields)
            val fields = BillFields(
                true, true, null, null, billItemFields, orderFields, null, salesPointFields, true, null, true
            )
            // Each bill in the returned page is mapped by BillToMcOrderMapper, which receives this
            // source.
            order.getOrders(page, pageSize, filter, fields, sorts).successPageMap(BillToMcOrderMapper(this))
        }

    fun getStripeSecret(idSalesPoint: Long, idOrder: String): Observable<McResult<StripeSecretResult>> =
        order.getStripeSecret(idSalesPoint, idOrder)
}
