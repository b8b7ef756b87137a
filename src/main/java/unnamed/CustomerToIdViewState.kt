/*
 * Maps a customer to the ID screen view state using the view state's factory.
 */
package unnamed

import com.torvifen.fidelity.ui.myId.MyIdViewState
import com.torvifen.mc.model.mc.McCustomer

object CustomerToIdViewState : (McCustomer) -> MyIdViewState {
	override fun invoke(customer: McCustomer): MyIdViewState {
		return MyIdViewState.fromCustomer(customer)
	}
}
