/*
 * Opens the screen for the input that the create-order fragment asked to show. Most inputs go to a
 * fixed create-order screen through the fragment's navigator. Day also passes the input's
 * selectingTime to its screen. Address instead opens the address dialog on the fragment's child
 * fragment manager, seeded with the address from the view model's current view state.
 */
package unnamed

import com.torvifen.mc.navigator.Screen.McScreen
import com.torvifen.mc.ui.address.McAddressDialog
import com.torvifen.mc.ui.createOrder.CreateOrderFragment
import com.torvifen.mc.ui.createOrder.CreateOrderFragment.Action.ShowInput

class ShowInputNavigationAction(
    val fragment: CreateOrderFragment.ShowInputFunction,
) : Function0<Unit> {
    override fun invoke() {
        val input = fragment.input
        // Input is held in a local so that smart casts work: the Day branch reads selectingTime
        // from it after the type check.
        when (input) {
            is ShowInput.DeliveryType -> {
                fragment.fragment.navigator.goTo(McScreen.CreateOrderScreen.DeliveryType)
            }
            is ShowInput.PaymentType -> {
                fragment.fragment.navigator.goTo(McScreen.CreateOrderScreen.PaymentType)
            }
            is ShowInput.Day -> {
                fragment.fragment.navigator.goTo(McScreen.CreateOrderScreen.DeliveryDay(input.selectingTime))
            }
            is ShowInput.Time -> {
                fragment.fragment.navigator.goTo(McScreen.CreateOrderScreen.DeliveryTime)
            }
            is ShowInput.OtherDestination -> {
                fragment.fragment.navigator.goTo(McScreen.CreateOrderScreen.OtherDestination)
            }
            is ShowInput.Address -> {
                // Both callbacks handed to the dialog are built around this action. The
                // updated-address one is created first but passed last.
                val updatedAction = AddressUpdatedAction(this)
                McAddressDialog.show(
                    fragment.fragment.childFragmentManager,
                    fragment.fragment.viewModel.viewState.address,
                    true,
                    AddressSelectedAction(this),
                    updatedAction
                )
            }
        }
    }
}
