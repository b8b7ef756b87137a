/*
 * Converts a commerce Bill into an McOrder, returning null when the bill is explicitly not live or
 * a required field is missing. invoke calls a private extension that checks each field with an
 * early return, derives the payment type from the prepay flag and copies enums across by constant
 * name.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentType
import com.torvifen.cassanova.mobile.commerce.entity.impl.Bill
import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.McDeliveryMode
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.McExternalWorkflowStatus
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.model.mc.McPrepaymentStatus
import com.torvifen.mc.sources.network.mc.McOrderNetworkSource

import org.joda.time.DateTime

internal class BillToMcOrderMapper(val owner: McOrderNetworkSource) : Function1<Bill, McOrder?> {

    private fun Bill.toMcOrder(): McOrder? {
        // A null live flag counts as live; only an explicit false skips mapping.
        if (this.live != false) {
            val id = this.id ?: return null
            val orderNumber = this.order?.number ?: return null
            val externalWorkflowStatus =
                this.order?.externalWorkflowStatus ?: return null
            val deliveryMode = this.order?.deliveryMode ?: return null
            // The due date is optional, so a missing one stays null instead of aborting; otherwise
            // it is re-parsed from its string form.
            val dueDatetime = this.order?.dueDatetime?.let { DateTime(it.toString()) }
            val amount = this.amount ?: return null
            val isPrepay = this.order?.prepay ?: return null
            // For example, prepay true with TSPAY gives TSPAY, while prepay false gives
            // CASH_ON_DELIVERY without reading prepaymentType.
            val paymentType = if (isPrepay) {
                when (this.order?.prepaymentType ?: return null) {
                    PrepaymentType.STRIPE -> McExternalOrdersPaymentType.STRIPE
                    PrepaymentType.TSPAY -> McExternalOrdersPaymentType.TSPAY
                    PrepaymentType.CN_CREDIT -> McExternalOrdersPaymentType.CN_CREDIT
                }
            } else {
                McExternalOrdersPaymentType.CASH_ON_DELIVERY
            }
            // Cash orders carry no prepayment status; a prepaid order without one maps the whole
            // bill to null.
            val prepaymentStatus = if (!isPrepay) {
                null
            } else {
                this.order?.prepaymentStatus ?: return null
            }

            // valueOf throws IllegalArgumentException when a source constant has no same-named
            // target constant; the marketplace flag is true only for a MARKETPLACE buy-from
            // license in the owner's settings.
            return McOrder(
                id,
                orderNumber,
                McExternalWorkflowStatus.valueOf(externalWorkflowStatus.toString()),
                McDeliveryMode.valueOf(deliveryMode.toString()),
                dueDatetime,
                amount,
                paymentType,
                prepaymentStatus?.let { McPrepaymentStatus.valueOf(it.toString()) },
                null,
                this.order?.rejectionReason,
                salesPoint,
                this@BillToMcOrderMapper.owner.settings.getBuyFromLicenseType() == LicenseType.MARKETPLACE,
                this.note
            )
        }
        return null
    }

    override operator fun invoke(bill: Bill): McOrder? {
        return bill.toMcOrder()
    }
}
