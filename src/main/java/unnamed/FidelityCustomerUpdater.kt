/*
 * Updates the profile with a copy of the record whose neighborhood id is the owner's value.
 */
package unnamed

import com.torvifen.cassanova.mobile.commerce.entity.impl.FidelityCustomer

class FidelityCustomerUpdater constructor(val owner: ChainOwner) : Function1<FidelityCustomer, Any?> {
  override fun invoke(fc: FidelityCustomer): Any? {
    // A null customer stays null, so no neighborhood id is set.
    return owner.outer.repository.profile.updateCustomer(fc.copy(customer = fc.customer?.copy(neighborhoodId =
        owner.value)))
  }

}
