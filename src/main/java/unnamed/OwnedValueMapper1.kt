/*
 * Wraps each item with this mapper, passing its owner and value along.
 */
package unnamed

class OwnedValueMapper1 constructor(val owner: OwnerHolder, val value: Any?) : Function1<Any?, OwnedValueWrapper1> {
    override fun invoke(item: Any?): OwnedValueWrapper1 {
        return OwnedValueWrapper1(this, item)
    }

}
