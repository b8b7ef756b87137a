/*
 * A data class, so equal p1 and p2 make equal keys; invoke applies f to both.
 */
package unnamed

data class MemoizeKey2<P1 : Any?, P2 : Any?, R>(val p1: P1, val p2: P2) : FunctionKey<Function2<P1, P2, R>, R> {
    override operator fun invoke(f: Function2<P1, P2, R>) = f.invoke(p1, p2)
}
