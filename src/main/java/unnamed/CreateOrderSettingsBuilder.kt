/*
 * Builds the settings for a new order from the fixed sales point and per-call cart, customer,
 * variation and delivery-day inputs. The sales point record is read once, cart totals and a map
 * position are derived from it and the cart, and cart lines become numbered order items.
 * Everything is then passed positionally into CreateOrderSettings. When delivery settings are
 * missing, the enabled flags fall back to false and the other delivery values stay null.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.requiredField
import com.torvifen.mc.model.local.SalesPointCompleteDb
import com.torvifen.mc.model.mc.CartItem
import com.torvifen.mc.model.mc.CreateOrder
import com.torvifen.mc.model.mc.CreateOrderSettings
import com.torvifen.mc.model.mc.McCustomer
import com.torvifen.mc.model.mc.Variation
import java.math.BigDecimal
import com.torvifen.mc.model.mc.DeliveryDay

class CreateOrderSettingsBuilder(val salesPoint: SalesPointCompleteDb) : Function6<String?, List<CartItem>, McCustomer, Nullable<Variation>, Long, List<DeliveryDay>, CreateOrderSettings> {
  override fun invoke(note: String?, cart: List<CartItem>, customer: McCustomer, variation: Nullable<Variation>, customerId: Long, deliveryDays: List<DeliveryDay>): CreateOrderSettings {
    val db = salesPoint.salesPoint.requiredField("salesPoint")
    val orderTimeRequired = db.orderSettings?.orderTimeRequired ?: false
    // Amount sums totalPrice times quantity over each line, starting at zero: lines (2, qty 3) and
    // (5, qty 1) give 6 + 5 = 11, and an empty cart gives 0.
    val cartAmount = cart.asSequence().map { it.totalPrice * it.quantity ?: BigDecimal.ZERO }.fold(BigDecimal.ZERO, BigDecimal::plus)
    // Size is the sum of the quantities, so the same cart gives 3 + 1 = 4, not the number of
    // lines.
    val cartSize = cart.asSequence().map { it.quantity }.fold(BigDecimal.ZERO, BigDecimal::plus)
    val latitude = db.latitude
    val longitude = db.longitude
    // A position exists only when both coordinates are set; a latitude without a longitude still
    // gives null.
    val position = if (latitude != null && longitude != null) LatLng(latitude.toDouble(), longitude.toDouble()) else null
    // Order item positions start at 1
    val items = cart.mapIndexed { index, item ->
      CreateOrder.Item.cartItem(
        item.id,
        index + 1,
        item.itemId,
        item.skuId,
        item.categoryId,
        item.departmentId,
        item.taxId,
        item.quantity,
        item.price,
        null,
        item.options.map { CreateOrder.Item.OptionValue(it.optionValueId, it.price, it.percentagePrice) }
      )
    }
    // Arguments are positional, so their order must match the constructor. The prepaid amount is
    // the first customer account whose idFidelitySalesPoint equals this sales point's fidelity id,
    // or null if there is none.
    return CreateOrderSettings(
      note,
      db.deliverySettings?.pickUpEnabled ?: false,
      db.deliverySettings?.shippingEnabled ?: false,
      db.deliverySettings?.otherEnabled ?: false,
      db.deliverySettings?.otherName,
      db.deliverySettings?.otherInfo,
      customer.address,
      db.deliverySettings?.shippingMaxDistance,
      orderTimeRequired,
      deliveryDays,
      salesPoint.paymentTypes.map { it.paymentType },
      customer.prepaidAccounts.find { it.idFidelitySalesPoint == db.fidelitySalesPointId }?.amount,
      customer.phone,
      customer.name,
      db.deliverySettings?.foreignShippingFee,
      db.deliverySettings?.nationalShippingFee,
      db.deliverySettings?.freeShippingThreshold,
      db.country,
      cartAmount,
      cartSize,
      variation.value?.variation,
      variation.value?.type,
      position,
      db.salesPointId,
      customerId,
      customer.verifiedEmail,
      items,
      customer.lotteryCode
    )
  }
}
