/*
 * Shows orders in a RecyclerView and turns taps into Event objects that the adapter emits through
 * its subject. Items are matched by id and redrawn when McOrder equality reports a difference.
 * Fresh binds and in-place change updates both go through bindOrderViewHolder, so each row's text,
 * visibility and listeners are set in one place. Every bind installs a listener on the pay button,
 * the retry button and the row container: either an OrderClickListener holding the order and the
 * emit callback, or a no-op object. A recycled view therefore never keeps a listener from a
 * previous order.
 */
package com.torvifen.mc.ui.orders

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torvifen.mc.core.R
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.ui.base.BaseAdapter
import com.torvifen.mc.ui.base.BaseItemViewHolder
import com.torvifen.mc.ui.base.ISubjectAdapter
import kotlinx.android.synthetic.main.item_order.view.*
import java.math.BigDecimal

class McOrdersAdapter : BaseAdapter<McOrder, McOrdersAdapter.Event>() {
  /**
   * Subscribers react to these events; OrderClickListener picks which pay event to send from the
   * order's payment type.
   */
  sealed class Event {
    class OpenOrderDetail(val orderId: String) : Event()
    class OpenTsPayFragment(val orderId: String, val amount: BigDecimal) : Event()
    class OpenStripeFragment(val orderId: String, val amount: BigDecimal) : Event()
    class RetryOrderPayed(val orderId: String) : Event()
  }

  override fun getItemViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder<McOrder, Event> =
      McOrderViewHolder(parent, this)

  /**
   * Identity is the order id, so an order whose status changes is treated as an update of the same
   * row rather than as a removal plus an insertion.
   */
  override fun areItemsTheSame(oldItem: McOrder, newItem: McOrder): Boolean {
    return oldItem.id == newItem.id
  }

  /**
   * Any difference reported by McOrder's equals leads to applyItemChange for that row.
   */
  override fun areContentsTheSame(oldItem: McOrder, newItem: McOrder): Boolean {
    return oldItem == newItem
  }

  /**
   * Rebinds the existing holder's view in place and forwards its events through the adapter's
   * onNext, the same path that bind uses for fresh holders.
   */
  override fun applyItemChange(viewHolder: RecyclerView.ViewHolder, oldItem: McOrder, newItem: McOrder) {
    McOrderViewHolder.bindOrderViewHolder(viewHolder.itemView, newItem) { onNext(it) }
  }

  class McOrderViewHolder(
    parent: ViewGroup,
    adapterSubject: ISubjectAdapter<Event>
  ) : BaseItemViewHolder<McOrder, Event>(parent, R.layout.item_order, adapterSubject) {
    override fun bind(item: McOrder, position: Int) {
      bindOrderViewHolder(itemView, item, onNext)
    }

    companion object {
      fun bindOrderViewHolder(itemView: View, item: McOrder, onNext: (Event) -> Unit) {
        itemView.item_order_sales_point.text = item.salesPointName
        // The sales point line shows only when a name exists and the order flags it visible; a
        // null or empty name hides it even when salesPointVisible is true.
        itemView.item_order_sales_point.isVisible = !item.salesPointName.isNullOrEmpty() && item.salesPointVisible
        itemView.item_order_number.text = item.displayNumber
        itemView.item_order_status.text = item.displayStatus
        // displayStatusColor is used as a color resource id and resolved against the view's own
        // context.
        itemView.item_order_status.setTextColor(ContextCompat.getColor(itemView.item_order_status.context, item.displayStatusColor))
        itemView.order_rejection_reason.text = item.rejectionReason
        itemView.order_rejection_reason.isVisible = item.rejectionReasonVisible
        itemView.item_order_delivery.text = item.displayDeliveryType
        itemView.item_order_delivery_time.text = item.displayDeliveryTime
        // The delivery time row hides only for empty text: "" hides it, while " " keeps it shown.
        itemView.item_order_delivery_time.isVisible = item.displayDeliveryTime.isNotEmpty()
        itemView.item_order_payment_tot.text = item.displayAmount
        itemView.item_order_payment_type.text = item.displayPaymentType
        itemView.item_order_payment_status.text = item.displayPaymentStatus
        itemView.item_order_payment_status.isVisible = item.paymentStatusVisible
        itemView.item_order_pay.isVisible = item.payButtonVisible
        // When the button is hidden, its listener is replaced with the no-op object so a click
        // left over from this view's previous order cannot fire.
        if (item.payButtonVisible) {
          itemView.item_order_pay.setOnClickListener(OrderClickListener(0, item, onNext))
        } else {
          itemView.item_order_pay.setOnClickListener(NoOpClickListener.DISABLED_PAY_CLICK)
        }
        // The internal payment status line follows the retry button's visibility rather than a
        // flag of its own.
        itemView.item_order_internal_payment_status.isVisible = item.retryButtonVisible
        itemView.item_order_retry.isVisible = item.retryButtonVisible
        if (item.retryButtonVisible) {
          itemView.item_order_retry.setOnClickListener(OrderClickListener(1, onNext, item))
        } else {
          itemView.item_order_retry.setOnClickListener(NoOpClickListener.DISABLED_RETRY_CLICK)
        }
        // The whole row always opens the detail, whatever the state of the pay and retry buttons.
        itemView.item_order_container.setOnClickListener(OrderClickListener(2, onNext, item))
      }

      // kind 0: pay (first = order, second = callback); 1: retry and 2: open detail (first = callback, second = order)
      private class OrderClickListener(
        private val kind: Int,
        private val first: Any,
        private val second: Any
      ) : View.OnClickListener {
        override fun onClick(view: View) {
          when (kind) {
            // TSPAY sends OpenTsPayFragment and STRIPE sends OpenStripeFragment, both carrying the
            // id and amount; any other payment type returns from onClick without emitting, so a
            // visible pay button does nothing for that order.
            0 -> {
              val order = first as McOrder
              (second as Function1<Event, Unit>).invoke(
                when (order.paymentType) {
                  McExternalOrdersPaymentType.TSPAY
                  -> Event.OpenTsPayFragment(order.id, order.amount)
                  McExternalOrdersPaymentType.STRIPE
                  -> Event.OpenStripeFragment(order.id, order.amount)
                  else -> return
                }
              )
            }
            1 -> {
              (first as Function1<Event, Unit>).invoke(Event.RetryOrderPayed((second as McOrder).id))
            }
            2 -> {
              (first as Function1<Event, Unit>).invoke(Event.OpenOrderDetail((second as McOrder).id))
            }
            else -> throw NullPointerException()
          }
        }
      }

      /**
       * Stateless singletons installed on hidden buttons to replace any listener left from an
       * earlier bind; both ignore the click.
       */
      private sealed class NoOpClickListener : View.OnClickListener {
        internal object DISABLED_PAY_CLICK : NoOpClickListener() {
          override fun onClick(view: View?) {
            return
          }
        }

        internal object DISABLED_RETRY_CLICK : NoOpClickListener() {
          override fun onClick(view: View?) {
            return
          }
        }
      }
    }
  }
}
