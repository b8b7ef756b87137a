/*
 * Function reference to the User companion's fromReader, so a JsonReader can be read into a User
 * where a Function1 is needed; name, owner and JVM signature describe that target for Kotlin
 * reflection.
 */
package unnamed

import android.util.JsonReader
import com.bugsnag.android.User
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class UserFromReaderReference(
    companion: User.Companion
) : FunctionReference(1, companion), Function1<JsonReader, User?> {
    /**
     * The receiver is the companion passed to the constructor, cast back before the call.
     */
    override fun invoke(p1: JsonReader) = (receiver as User.Companion).fromReader(p1)
    override val name: String get() = "fromReader"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(User.Companion::class.java)
    override fun getSignature() = "fromReader(Landroid/util/JsonReader;)Lcom/bugsnag/android/User;"
}
