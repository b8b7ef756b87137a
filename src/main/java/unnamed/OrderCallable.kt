/*
 * Packages order fields taken from a Bill, together with the bill itself and its converted rows,
 * into one McOrderDetail inside an McResult, deferred behind Callable so the caller decides when
 * to build it. From the bill, call() reads only the rejection reason of its order, the sales point
 * and the note. The marketplace flag comes from the settings reached through owner.owner. Nothing
 * is cached, so each call() builds a new result.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.enumeration.DeliveryMode
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.ExternalWorkflowStatus
import com.torvifen.cassanova.mobile.commerce.entity.enumeration.PrepaymentStatus
import com.torvifen.cassanova.mobile.commerce.entity.impl.Bill
import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.McDeliveryMode
import com.torvifen.mc.model.mc.McExternalOrdersPaymentType
import com.torvifen.mc.model.mc.McExternalWorkflowStatus
import com.torvifen.mc.model.mc.McOrder
import com.torvifen.mc.model.mc.McOrderDetail
import com.torvifen.mc.model.mc.McPrepaymentStatus
import com.torvifen.mc.model.result.McResult
import java.math.BigDecimal
import java.util.concurrent.Callable
import org.joda.time.DateTime

/**
 * Builds the order detail from the fields BillToOrderMapper has already checked. Enumerations are
 * converted by name, as in BillToMcOrderMapper; the order can be copied to the cart when at least
 * one of its rows can be re-added.
 */
internal class OrderCallable(
    val owner: BillToOrderMapper,
    val id: String,
    val number: Long,
    val externalWorkflowStatus: ExternalWorkflowStatus,
    val deliveryMode: DeliveryMode,
    val dueDate: DateTime?,
    val amount: BigDecimal,
    val paymentType: McExternalOrdersPaymentType,
    val prepaymentStatus: PrepaymentStatus?,
    val bill: Bill,
    val billItems: List<McOrderDetail.McOrderItem>
) : Callable<McResult<McOrderDetail>> {
    /**
     * valueOf throws IllegalArgumentException if a source constant has no same-named Mc constant,
     * and that exception leaves call(). A null prepaymentStatus stays null. An empty billItems
     * list gives false for the last argument.
     */
    override fun call(): McResult<McOrderDetail> = McResult(
        McOrderDetail(
            McOrder(
                id,
                number,
                McExternalWorkflowStatus.valueOf(externalWorkflowStatus.toString()),
                McDeliveryMode.valueOf(deliveryMode.toString()),
                dueDate,
                amount,
                paymentType,
                prepaymentStatus?.let { McPrepaymentStatus.valueOf(it.toString()) },
                null,
                bill.order?.rejectionReason,
                bill.salesPoint,
                owner.owner.settings.getBuyFromLicenseType() == LicenseType.MARKETPLACE,
                bill.note
            ),
            billItems,
            billItems.any { it.copyItem != null }
        )
    )
}
