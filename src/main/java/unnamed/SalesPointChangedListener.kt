package unnamed

import android.content.DialogInterface
import com.torvifen.mc.ui.productDetail.ProductDetailFragment

/**
 * The product belongs to the catalogue of the sales point left behind: closing the notice leaves
 * the product screen.
 */
class SalesPointChangedListener(private val fragment: ProductDetailFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is closed before going back.
        dialog.dismiss()
        // With the fragment detached the activity is null, so the product screen stays.
        fragment.activity?.onBackPressed()
    }
}
