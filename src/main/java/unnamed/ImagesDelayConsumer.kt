package unnamed

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.torvifen.mc.core.R
import com.torvifen.mc.ui.productDetail.ProductDetailFragment
import io.reactivex.functions.Consumer

/**
 * Shows the image pager again once the delay hiding it has passed.
 */
class ImagesDelayConsumer(private val fragment: ProductDetailFragment) : Consumer<Long> {
    override fun accept(t: Long) {
        // The tick value is unused; without a view or pager nothing happens.
        fragment.view?.findViewById<ViewPager>(R.id.imagesViewPager)?.visibility = View.VISIBLE
    }
}
