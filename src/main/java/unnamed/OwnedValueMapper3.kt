/*
 * Wraps each item with this mapper, passing its owner and value along.
 */
package unnamed

class OwnedValueMapper3 constructor(val owner: OwnerHolder3, val value: Any?) : Function1<Any?, OwnedValueWrapper3> {
    override fun invoke(item: Any?): OwnedValueWrapper3 {
        return OwnedValueWrapper3(this, item)
    }

}
