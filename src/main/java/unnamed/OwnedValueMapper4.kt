/*
 * Wraps each item with this mapper, passing its owner and value along.
 */
package unnamed

class OwnedValueMapper4 constructor(val owner: OwnerHolder4, val value: Any?) : Function1<Any?, OwnedValueWrapper4> {
    override fun invoke(item: Any?): OwnedValueWrapper4 {
        return OwnedValueWrapper4(this, item)
    }

}
