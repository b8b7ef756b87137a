/*
 * Wraps each item with this mapper, passing its owner and value along.
 */
package unnamed

class OwnedValueMapper2 constructor(val owner: OwnerHolder2, val value: Any?) : Function1<Any?, OwnedValueWrapper2> {
    override fun invoke(item: Any?): OwnedValueWrapper2 {
        return OwnedValueWrapper2(this, item)
    }

}
