/*
 * Forwards an address to the view model so it updates the view state.
 */
package unnamed

import com.torvifen.mc.model.mc.Address

class AddressViewStateUpdater(private val holder: ShowInputNavigationAction) : (Address) -> Any {
    override fun invoke(address: Address): Any {

        // The update is built from the address and reached through the holder's parent chain.
        return holder.parent.outer.viewModel.updateViewState(
            AddressUpdateLambda(address)
        )
    }
}
