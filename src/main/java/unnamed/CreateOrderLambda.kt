/*
 * Function that ignores its Unit argument and returns the result of createOrder on the fragment's
 * view model.
 */
package unnamed

import com.torvifen.mc.ui.createOrder.CreateOrderFragment

internal class CreateOrderLambda(private val fragment: CreateOrderFragment) : (Unit) -> Any? {
    override fun invoke(p1: Unit): Any? {
        return fragment.viewModel.createOrder()
    }
}
