/*
 * Wraps each item with this mapper, passing its owner and value along.
 */
package unnamed

class OwnedValueMapper5 constructor(val owner: OwnerHolder5, val value: Any?) : Function1<Any?, OwnedValueWrapper5> {
    override fun invoke(item: Any?): OwnedValueWrapper5 {
        return OwnedValueWrapper5(this, item)
    }

}
