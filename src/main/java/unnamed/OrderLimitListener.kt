package unnamed

import android.content.DialogInterface
import com.torvifen.mc.common.android.getDialIntent
import com.torvifen.mc.common.android.startSafeActivity
import com.torvifen.mc.model.mc.McSalesPointDetails
import com.torvifen.mc.ui.productDetail.ProductDetailFragment

/**
 * Confirms the order-limit dialog: with a phone number the sales point is dialled, otherwise the
 * dialog only closes.
 */
class OrderLimitListener(
    private val fragment: ProductDetailFragment,
    private val salesPoint: McSalesPointDetails
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Without a phone, or with the fragment detached and its activity null, nothing is
        // dialled, but the dialog still closes.
        salesPoint.phone?.let { fragment.activity?.startSafeActivity(getDialIntent(it)) }
        dialog.dismiss()
    }
}
