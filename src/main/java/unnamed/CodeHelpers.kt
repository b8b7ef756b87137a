// Some stdlib and coroutines helpers used here are published but internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Canvas
import android.net.Uri
import android.os.Parcel
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.sqlite.db.SupportSQLiteStatement
import arrow.Kind
import arrow.core.Eval
import arrow.typeclasses.Applicative
import arrow.typeclasses.Monoid
import arrow.typeclasses.Semigroup
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.navigator.NavQueueAction
import java.io.IOException
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.throwOnFailure
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.flow.noImpl
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.digests.MD4Digest
import org.bouncycastle.crypto.digests.MD5Digest
import org.bouncycastle.crypto.digests.RIPEMD160Digest
import org.bouncycastle.crypto.digests.RIPEMD320Digest
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.math.ec.ECFieldElement
import org.bouncycastle.pqc.crypto.xmss.DefaultXMSSMTOid
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import org.bouncycastle.util.Arrays

/**
 * Reads the next strong binder from the parcel's current position and turns it into an
 * IObjectWrapper through the generated stub's asInterface. The parcel is recycled before
 * returning, so the caller must not read from or write to it afterwards.
 */
fun readBinderWrapper(parcel: android.os.Parcel): com.google.android.gms.dynamic.IObjectWrapper? {
    val binder = parcel.readStrongBinder()
    val wrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(binder)
    parcel.recycle()
    return wrapper
}
/**
 * Returns the builder itself rather than a String, so callers can keep appending. For example,
 * "10:00", "-" and "11:00" give a builder holding "10:00-11:00".
 */
fun concatThreeWithBuilder(startTime: String, nextTime: String, endTime: String): StringBuilder {
    return StringBuilder().append(startTime).append(nextTime).append(endTime)
}
/**
 * Moves delivery of the observable's items onto the scheduler held in appScheduler.main; the
 * source observable itself is left unchanged.
 */
fun observeOnMain(appScheduler: AppScheduler.Companion, observable: io.reactivex.Observable<Any>, expression: String): io.reactivex.Observable<Any> {
    val observeOn = observable.observeOn(appScheduler.main)
    // If observeOn returned null, this throws, using the passed expression text in its message.
    Intrinsics.checkExpressionValueIsNotNull(observeOn, expression)
    return observeOn
}
/**
 * Registers prefix + algorithm under parametersName. It then returns a new builder that already
 * holds algorithmParameters, ready for the caller to append the next class name.
 */
fun addAlgorithmConcatThenBuilder(prefix: String, algorithm: String, provider: ConfigurableProvider, parametersName: String, algorithmParameters: String): StringBuilder {
    provider.addAlgorithm(parametersName,prefix+algorithm)
    return StringBuilder(algorithmParameters)
}
/**
 * Looks up the character at intValue and hands it to the function. Whatever the function returns
 * is passed straight back.
 */
fun applyToCharAt(
    CharSequence: CharSequence,
    intValue: Int,
    mapStringToInt: Function1<Char, Any?>?
): Any? {
    // This throws an IndexOutOfBoundsException when intValue is outside 0 until length. It throws
    // a NullPointerException when no function is given.
    return mapStringToInt!!.invoke(CharSequence[intValue])
}
/**
 * Appends both parts to the caller's builder and registers the builder's whole text under str. Any
 * text that was already in the builder becomes part of the registered value. The returned builder
 * is a fresh empty one, while i keeps its appended text.
 */
fun appendTwoAndAddAlgorithm(i: StringBuilder, algorithmName: String, providerClass: String, provider: ConfigurableProvider, str: String): StringBuilder {
    i!!.append(algorithmName)
    i.append(providerClass)
    provider.addAlgorithm(str, i.toString())
    return StringBuilder()
}

/**
 * The Int passed to StringBuilder only sets its starting capacity and never appears in the text.
 * For example, (16, "x=", 5) yields "x=5".
 */
fun buildStringWithInts(intValue: Int, format: String, int: Int): String {
    return StringBuilder(intValue)
        .append(format)
        .append(int).toString()
}
/**
 * Appends operationName to i and registers i's full text under str. It returns a new builder
 * seeded with algorithmName for the next registration.
 */
fun appendAndAddAlgorithm(i: StringBuilder, operationName: String, providerClass: ConfigurableProvider, str: String, algorithmName: String): StringBuilder {
    i.append(operationName)
    providerClass.addAlgorithm(str, i.toString())
    return StringBuilder(algorithmName)
}
/**
 * The Int argument sizes the builder only. For example, (0, "a", "b", "/") returns "ab/".
 */
fun buildStringFromThree(int: Int, fallback: String, hash: String, separator: String): String {
    return StringBuilder(int)
        .append(fallback)
        .append(hash)
        .append(separator)
        .toString()
}
/**
 * Appends str2 and then registers the builder's full text under str, keyed by the OID. It returns
 * a new empty builder; sb keeps the appended text.
 */
fun appendAndAddOidAlgorithm(sb: StringBuilder, str2: String, provider: ConfigurableProvider, str: String, oid: ASN1ObjectIdentifier): StringBuilder {
    sb.append(str2)
    provider.addAlgorithm(str, oid, sb.toString())
    return StringBuilder()
}

/**
 * Appends the RecyclerView's exception label to the caller's builder. It returns everything the
 * builder now holds, including earlier text.
 */
fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
    sb.append(view.exceptionLabel())
    return sb.toString()
}
/**
 * The OID is appended in its dotted string form, and the builder's combined text becomes the
 * algorithm name that maps to className. A new builder seeded with algoClass is returned.
 */
fun appendOidAndAddAlgorithm(sb: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, className: String, algoClass: String): StringBuilder {
    sb.append(oid)
    provider.addAlgorithm(sb.toString(), className)
    return StringBuilder(algoClass)
}
/**
 * A null exception message is appended as the text "null".
 */
fun appendIoMessage(e: IOException, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}
/**
 * The first step registers a name-to-class mapping. The second step hands back a builder that
 * starts with classNameStr.
 */
fun addAlgorithmThenBuilder(provider: ConfigurableProvider, cipherSuiteString: String, paramsClassName: String, classNameStr: String): StringBuilder {
    provider.addAlgorithm(cipherSuiteString, paramsClassName)
    return StringBuilder(classNameStr)
}
/**
 * Evaluates intValue * int first and then adds the other two values; Int overflow wraps around
 * without an error. For example, (3, 4, 5, 6) gives 12 + 5 + 6 = 23.
 */
fun multiplyAddInts(intValue: Int, int: Int, int1: Int, int2: Int): Int {
    return intValue  * int + int1 + int2
}
/**
 * The two registrations run in this order. If both names are the same, the second class is the one
 * left registered.
 */
fun addTwoAlgorithms(provider: ConfigurableProvider, paramsName: String, paramsClassName: String, cipherSuiteName: String, cipherSuiteString: String): StringBuilder {
    provider.addAlgorithm(paramsName,paramsClassName)
    provider.addAlgorithm(cipherSuiteName,cipherSuiteString)
    return StringBuilder()
}
/**
 * Uses the fully qualified class name, then str. The builder is modified in place, and its
 * complete contents are returned.
 */
fun appendClassName(clazz: Class<*>, sb: StringBuilder, str: String): String {
    sb.append(clazz.name)
    sb.append(str)
    return sb.toString()
}
/**
 * Registers str under cipherSuiteString keyed by the OID. It returns a builder seeded with
 * algorithmName.
 */
fun addOidAlgorithmThenBuilder(provider: ConfigurableProvider, cipherSuiteString: String, oid: ASN1ObjectIdentifier, str: String, algorithmName: String): StringBuilder {
    provider.addAlgorithm(cipherSuiteString,oid,str)
    return StringBuilder(algorithmName)
}
/**
 * Writes the simple name twice with str between them. For example, String with "<", ">" appends
 * "String<String>".
 */
fun appendClassSimpleNames(clazz: Class<*>, sb: StringBuilder, str: String, str2: String): String {
    sb.append(clazz.simpleName)
    sb.append(str)
    sb.append(clazz.simpleName)
    sb.append(str2)
    return sb.toString()
}

/**
 * Any list already stored under the key is replaced by the new empty one. In a LinkedHashMap, a
 * key that is already present keeps its original iteration position.
 */
fun putNewListLinked(linkedHashMap: LinkedHashMap<Any?, ArrayList<Any?>>, cls: Any?): ArrayList<Any?> {
    val list = arrayListOf<Any?>()
    linkedHashMap.put(cls, list)
    return list
}
/**
 * A null message is appended as "null"; this uses the message only, not the exception's class
 * name.
 */
fun appendExceptionMessage(e: Exception, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}
/**
 * The three ints are summed before being passed with digestBuffer to the engine's a, and Rounds is
 * added to that result. With 1, 2 and 3, the engine receives 6.
 */
fun digestRipemd320Add(i: Int, i2: Int, i3: Int, digestEngine: RIPEMD320Digest, digestBuffer: Int, Rounds: Int): Int {
    return digestEngine.a(i+i2+i3,digestBuffer)+Rounds
}
/**
 * The parameters come as value and name pairs. Each value is checked in order, and the first null
 * one throws with its paired name, so later values are not checked.
 */
fun checkSevenMixedNotNull(kind: Kind<*, *>?, kindName: String, kind1: Kind<*, *>?, kind1Name: String, unit: Unit?, unitName: String,
                           unit1: Unit?, unit1Name: String, unit2: Unit?, unit2Name: String, unit3: Unit?, unit3Name: String,
                           unit4: Unit?, unit4Name: String) {
    // The Unit? parameters below can only hold Unit or null, so for them the checks test nothing
    // but nullness.
    Intrinsics.checkParameterIsNotNull(kind, kindName)
    Intrinsics.checkParameterIsNotNull(kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(unit, unitName)
    Intrinsics.checkParameterIsNotNull(unit1, unit1Name)
    Intrinsics.checkParameterIsNotNull(unit2, unit2Name)
    Intrinsics.checkParameterIsNotNull(unit3, unit3Name)
    Intrinsics.checkParameterIsNotNull(unit4, unit4Name)
}

/**
 * Uses toString, which gives the exception's class name followed by its message when there is one.
 */
fun appendExceptionString(e: Exception, sb: StringBuilder): String {
    sb.append(e.toString())
    return sb.toString()
}
/**
 * Replaces any list already mapped to j with a new empty list. The new list is returned so the
 * caller can fill it in place.
 */
fun putNewListMapped(hashMap: MutableMap<Any?, ArrayList<Any?>?>, j: Any?): ArrayList<Any?> {
    val arrayList =  ArrayList<Any?>()
    hashMap.put(j, arrayList)
    return arrayList
}
/**
 * Appends the runtime class's fully qualified name, not the declared type.
 */
fun appendObjectClassName(obj: Any, sb: StringBuilder): String {
    sb.append(obj.javaClass.name)
    return sb.toString()
}
/**
 * Returns an immutable list with exactly one destination.
 */
fun listOfDestination(destinationId: Int): List<NavQueueAction.Destination> {
    return listOf(NavQueueAction.Destination(destinationId))
}
/**
 * The Int is rendered in decimal. For example, ("id", 7) gives "id7".
 */
fun concatStringInt(str: String, int: Int): String {
    return str+int
}
/**
 * Never returns normally; calling it always throws.
 */
fun throwNoImplementation(): Nothing = noImpl()
/**
 * The Char is appended as a character, not as its code. For example, ("a", 1, 'b') gives "a1b".
 */
fun concatStringIntChar(text: String, index: Int, c: Char): String {
    return text+index+c
}
/**
 * Returns a fresh IntRef whose element starts at 0.
 */
fun newIntRef(hashMap: Any?): Ref.IntRef {
    // The argument is treated as the raw value of a Result. If it is a failure value, its
    // exception is rethrown here; otherwise nothing happens.
    Result<Any?>(hashMap).throwOnFailure()
    return Ref.IntRef()
}
/**
 * The Int is turned into a Char, and the text after that character's first occurrence is returned,
 * shifted by offset.
 */
fun substringAfterIndex(audioSegment: String, Sample: Int, offset: Int): String {
    // For example, "ab:cd" with the code of ':' and offset 1 finds index 2 and returns "cd". If
    // the character is missing, indexOf gives -1, so offset 1 returns the whole string.
    return audioSegment.substring((audioSegment.indexOf(Sample.toChar()) + offset))
}
/**
 * Like newIntRef, this rethrows if the argument is a failure Result value. It then returns an
 * ObjectRef whose element starts as null.
 */
fun newObjectRef(hashMap: Any?): Ref.ObjectRef<Any?> {
    Result<Any?>(hashMap).throwOnFailure()
    return Ref.ObjectRef()
}
/**
 * Builds text + index + sampleText left to right. For example, ("f", 2, ".wav") gives "f2.wav".
 */
fun concatStringIntString(text: String, index: Int, sampleText: String): String {
    return text+index+sampleText
}
/**
 * Builds a mutable property reference from the owner class, name, signature and flag int, then
 * passes it to Reflection.mutableProperty1 to get a KMutableProperty1.
 */
fun mutableProperty1(className: Class<*>, audioSegment: String, sample: String, i: Int): KMutableProperty1<*, *> {
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(className, audioSegment,sample,i))
}
/**
 * For example, ("w", 640, "x", 480) gives "w640x480".
 */
fun concatStringIntStringInt(str: String, int: Int, format: String, int2: Int): String {
    return str+int+format+int2
}
/**
 * Wraps every element of the first vector in one DER SEQUENCE and adds it to codecData. A new
 * empty vector is returned so the caller can start collecting the next sequence.
 */
fun addSequenceToVector(aSN1EncodableVector: ASN1EncodableVector, codecData: ASN1EncodableVector): ASN1EncodableVector {
    codecData.add(DERSequence(aSN1EncodableVector))
    return ASN1EncodableVector()
}
/**
 * Multiplies, then divides with Int division that truncates toward zero, then adds i2. For
 * example, (7, 3, 2, 1) gives 21 / 2 + 1 = 11. A zero divisor throws ArithmeticException.
 */
fun multiplyDivideAdd(i: Int, intValue: Int, Sample: Int, i2: Int): Int {
    return ((i*intValue)/Sample)+i2
}
/**
 * The constructor rejects strings that are not a valid dotted identifier. intern returns a shared
 * instance, so equal identifiers can be reused.
 */
fun internOid(volumeFileName: String): ASN1ObjectIdentifier {
    return ASN1ObjectIdentifier(volumeFileName).intern()
}
/**
 * The Long is rendered in decimal after text.
 */
fun concatStringLong(text: String, value: Long): String {
    return text+value
}
/**
 * Computes b squared, then adds m and b0 using field arithmetic, not integer arithmetic.
 */
fun squareAndAddAll(b: ECFieldElement, m: ECFieldElement, b0: ECFieldElement): ECFieldElement {
    return b.square().add(m).add(b0)
}
/**
 * Uses the Uri's string form.
 */
fun concatUri(string: String, uri: Uri): String {
    return string+uri
}
/**
 * Builds parameters from the two ints and the OID and stores them under keyIndex, replacing any
 * entry already under that key.
 */
fun putXmssParameters(intValue:Int, alphabetSize :Int, defaultXMSSOid : ASN1ObjectIdentifier, oid : HashMap<Int, XMSSMTParameters>, keyIndex :Int){
    oid.put(keyIndex,XMSSMTParameters(intValue, alphabetSize, defaultXMSSOid))
}
/**
 * Uses the fragment's toString between the two strings.
 */
fun concatFragmentString(fpsPreferences: String, config: Fragment, jsonHigh: String): String {
    return fpsPreferences+config+jsonHigh
}
/**
 * Passes intValue + Rounds and digestBuffer to the engine's a, then adds Rounds1 to the result.
 */
fun digestRipemd160Add(intValue: Int, Rounds: Int, digestEngine: RIPEMD160Digest, digestBuffer: Int, Rounds1: Int): Int {
    return digestEngine.a(intValue+Rounds,digestBuffer)+Rounds1
}
/**
 * Uses the exception's toString, so the class name comes before any message.
 */
fun concatIoException(fileSystemFiles: String, e: IOException): String {
    return fileSystemFiles+e
}
/**
 * Pops canvas saves until the save count equals savedState. Canvas rejects a count below 1.
 * startTime and nextTime do not affect the result.
 */
fun restoreCanvasFinally(startTime: Int, c: Canvas, savedState: Int, nextTime: Int) {
    c.restoreToCount(savedState)
}
/**
 * Uses the exception's toString after message.
 */
fun concatException(message: String, e: Exception): String {
    return message+e
}
/**
 * Stores a new OID entry under keyName, replacing any existing entry under that name.
 */
fun putXmssOid(length: Int, keyLength: String, hashMap: HashMap<String, DefaultXMSSMTOid>, keyName: String){
    hashMap.put(keyName, DefaultXMSSMTOid(length , keyLength))
}
/**
 * A null obj is written as "null".
 */
fun concatObject(message: String, obj: Any?): String {
    return message+obj
}
/**
 * Cancels the channel after it has been consumed. A null cause cancels it plainly, and a non-null
 * cause is passed on as the reason. The two Int parameters are not read.
 */
fun cancelConsumedFinally(startTime: Int, iterator: ReceiveChannel<*>, receiveChannel: Throwable?, nextTime: Int) {
    iterator.cancelConsumed(receiveChannel)
}
/**
 * Plain concatenation of the two strings in the order given.
 */
fun concatTwoStrings(uri: String, endDate: String): String {
    return uri+endDate
}
/**
 * Writes intValue first and then int. The reader must read two ints back in the same order.
 */
fun writeIntPair(parcel: Parcel, intValue: Int, int: Int){
    parcel.writeInt(intValue)
    parcel.writeInt(int)
}
/**
 * Scales the distance from x0 and offsets it. For example, (5, 2, 1.5, 1) gives 3 * 1.5 + 1 = 5.5.
 */
fun lerpScale(currentX: Float, x0: Float, currentScale: Float, nextScale: Float): Float {
    return ((currentX-x0)*currentScale)+nextScale
}
/**
 * Plain concatenation of the three strings in the order given.
 */
fun concatThreeStrings(serverAddress: String, pin: String, code: String): String {
    return serverAddress+pin+code
}
/**
 * SQLite bind indices start at 1. Binding the same index twice leaves it null either way.
 */
fun bindNullFour(supportSQLiteStatement: SupportSQLiteStatement, i: Int, intValue: Int, Sample: Int, i2: Int) {
    supportSQLiteStatement.bindNull(i)
    supportSQLiteStatement.bindNull(intValue)
    supportSQLiteStatement.bindNull(Sample)
    supportSQLiteStatement.bindNull(i2)
}
/**
 * Int addition wraps on overflow. For example, (1, 2, 3, 4) gives 10.
 */
fun sumFourInts(intValue: Int, int: Int, i2: Int, i3: Int): Int {
    return intValue+int+i2+i3
}
/**
 * Uses the Type's toString after string.
 */
fun concatType(string: String, size: Type): String {
    return string+size
}
/**
 * Checks the three values in order and throws for the first null one, using its paired name.
 */
fun checkThreeNotNull(convertAudio: Kind<*, *>?, convertAudioName: String, audioSegment: Kind<*, *>?, audioSegmentName: String,
                      bytesRead: Kind<*, *>?, bytesReadName: String):Unit {
    Intrinsics.checkParameterIsNotNull(convertAudio, convertAudioName)
    Intrinsics.checkParameterIsNotNull(audioSegment, audioSegmentName)
    Intrinsics.checkParameterIsNotNull(bytesRead, bytesReadName)
}
// A null value counts as the text "null".
fun stringLengthPlus(action: String?, process: Int): Int {
    // For example, ("abc", 2) gives 5, and (null, 1) gives 4 + 1 = 5.
    return action.toString().length + process
}
/**
 * The OID contributes its dotted form.
 */
fun concatOid(newName: String, oid: ASN1ObjectIdentifier): String {
    return newName+oid
}
/**
 * Each of the five values is checked in order against its paired name, and checking stops at the
 * first null one.
 */
fun checkFiveNotNull(play: Kind<*, *>?, playName: String, str: Kind<*, *>?, strName: String, uri: Kind<*, *>?, uriName: String,
                     fp: Kind<*, *>?, fpName: String, mediaPlayer: Kind<*, *>?, mediaPlayerName: String) {
    Intrinsics.checkParameterIsNotNull(play, playName)
    Intrinsics.checkParameterIsNotNull(str, strName)
    Intrinsics.checkParameterIsNotNull(uri, uriName)
    Intrinsics.checkParameterIsNotNull(fp, fpName)
    Intrinsics.checkParameterIsNotNull(mediaPlayer, mediaPlayerName)
}

/**
 * The first two checks are for Kind values and the last four for Unit? values; the first null
 * value throws.
 */
fun checkSixMixedNotNull(listFiles: Kind<*, *>?, listFilesName: String, int: Kind<*, *>?, intName: String, listFiles1: Unit?, listFiles1Name: String,
                         codecData: Unit?, codecDataName: String, amp: Unit?, ampName: String, fileTracker: Unit?, fileTrackerName: String) {
    Intrinsics.checkParameterIsNotNull(listFiles, listFilesName)
    Intrinsics.checkParameterIsNotNull(int, intName)
    Intrinsics.checkParameterIsNotNull(listFiles1, listFiles1Name)
    Intrinsics.checkParameterIsNotNull(codecData, codecDataName)
    Intrinsics.checkParameterIsNotNull(amp, ampName)
    Intrinsics.checkParameterIsNotNull(fileTracker, fileTrackerName)
}
/**
 * Passes the sum i + i2 + i3 with digestBuffer to the engine's d and returns its result unchanged.
 */
fun digestMd4(i: Int, i2: Int, i3: Int, digestEngine: MD4Digest, digestBuffer: Int): Int {
    return digestEngine.d(i+i2+i3,digestBuffer)
}
/**
 * Checks six Kind values in order; the first null one throws with its paired name.
 */
fun checkSixNotNull(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                    Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Kind5: Kind<*, *>?, kind5Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Kind5, kind5Name)
}
/**
 * Checks seven Kind values and then the function last, so a null function is reported only when
 * all the Kind values are present.
 */
fun checkSevenNotNullWithFunction(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                                  Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Kind5: Kind<*, *>?, kind5Name: String,
                                  Kind6: Kind<*, *>?, kind6Name: String, f: Function1<*,*>?, fName: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(Kind6, kind6Name)
    Intrinsics.checkParameterIsNotNull(f, fName)
}

/**
 * The OID is placed between the two strings in dotted form.
 */
fun concatOidString(s: String, oid: ASN1ObjectIdentifier, s1: String): String {
    return s +oid +  s1
}
/**
 * Checks seven Kind values, in the order listed.
 */
fun checkSevenNotNull(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                      Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Kind5: Kind<*, *>?, kind5Name: String,
                      Kind6: Kind<*, *>?, kind6Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(Kind6, kind6Name)
}

/**
 * Checks two Kind values, then six Unit? values; the first null one throws.
 */
fun checkEightMixedNotNull(d: Kind<*, *>?, dName: String, d1: Kind<*, *>?, d1Name: String, listFiles: Unit?, listFilesName: String,
                           listFiles1: Unit?, listFiles1Name: String, listFiles2: Unit?, listFiles2Name: String, listFiles3: Unit?, listFiles3Name: String,
                           Sample: Unit?, sampleName: String, i2: Unit?, i2Name: String) {
    Intrinsics.checkParameterIsNotNull(d, dName)
    Intrinsics.checkParameterIsNotNull(d1, d1Name)
    Intrinsics.checkParameterIsNotNull(listFiles, listFilesName)
    Intrinsics.checkParameterIsNotNull(listFiles1, listFiles1Name)
    Intrinsics.checkParameterIsNotNull(listFiles2, listFiles2Name)
    Intrinsics.checkParameterIsNotNull(listFiles3, listFiles3Name)
    Intrinsics.checkParameterIsNotNull(Sample, sampleName)
    Intrinsics.checkParameterIsNotNull(i2, i2Name)
}

/**
 * Appends the number, then the character, to the caller's builder. The returned text includes
 * anything the builder already held.
 */
fun appendIntChar(fnName: StringBuilder, FunctionType: Int, e: Char): String {
    fnName.append(FunctionType)
    fnName.append(e)
    return fnName.toString()
}
/**
 * Checks eight Kind values in order.
 */
fun checkEightNotNull(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                      Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Kind5: Kind<*, *>?, kind5Name: String,
                      Kind6: Kind<*, *>?, kind6Name: String, Kind7: Kind<*, *>?, kind7Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(Kind6, kind6Name)
    Intrinsics.checkParameterIsNotNull(Kind7, kind7Name)
}

/**
 * Checks two Kind values, then seven Unit? values, in order.
 */
fun checkNineMixedNotNull(kind: Kind<*, *>?, kindName: String, kind1: Kind<*, *>?, kind1Name: String, fileViewModel: Unit?, fileViewModelName: String,
                          fileViewModel1: Unit?, fileViewModel1Name: String, codecData: Unit?, codecDataName: String, fi: Unit?, fiName: String,
                          unit: Unit?, unitName: String, unit1: Unit?, unit1Name: String, listFiles: Unit?, listFilesName: String) {
    Intrinsics.checkParameterIsNotNull(kind, kindName)
    Intrinsics.checkParameterIsNotNull(kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(fileViewModel, fileViewModelName)
    Intrinsics.checkParameterIsNotNull(fileViewModel1, fileViewModel1Name)
    Intrinsics.checkParameterIsNotNull(codecData, codecDataName)
    Intrinsics.checkParameterIsNotNull(fi, fiName)
    Intrinsics.checkParameterIsNotNull(unit, unitName)
    Intrinsics.checkParameterIsNotNull(unit1, unit1Name)
    Intrinsics.checkParameterIsNotNull(listFiles, listFilesName)
}
/**
 * Appends the Int in decimal, then e, and returns the builder's full contents.
 */
fun appendIntString(fnName: StringBuilder, FunctionType: Int, e: String): String {
    fnName.append(FunctionType)
    fnName.append(e)
    return fnName.toString()
}
/**
 * Passes digest + Rounds with digestBuffer to the engine's a, then adds Rounds1.
 */
fun digestRipemd320Mix(digest: Int, Rounds: Int, digestEngine: RIPEMD320Digest, digestBuffer: Int, Rounds1: Int): Int {
    return digestEngine.a(digest+Rounds, digestBuffer)+Rounds1
}
/**
 * Checks two Kind values, then eight Unit? values, in order.
 */
fun checkTenMixedNotNull(edit: Kind<*, *>?, editName: String, edit1: Kind<*, *>?, edit1Name: String, listFiles: Unit?, listFilesName: String,
                         listFiles1: Unit?, listFiles1Name: String, listFiles2: Unit?, listFiles2Name: String, codecData: Unit?, codecDataName: String,
                         fi: Unit?, fiName: String, fi1: Unit?, fi1Name: String, listFiles3: Unit?, listFiles3Name: String, count: Unit?, countName: String) {
    Intrinsics.checkParameterIsNotNull(edit, editName)
    Intrinsics.checkParameterIsNotNull(edit1, edit1Name)
    Intrinsics.checkParameterIsNotNull(listFiles, listFilesName)
    Intrinsics.checkParameterIsNotNull(listFiles1, listFiles1Name)
    Intrinsics.checkParameterIsNotNull(listFiles2, listFiles2Name)
    Intrinsics.checkParameterIsNotNull(codecData, codecDataName)
    Intrinsics.checkParameterIsNotNull(fi, fiName)
    Intrinsics.checkParameterIsNotNull(fi1, fi1Name)
    Intrinsics.checkParameterIsNotNull(listFiles3, listFiles3Name)
    Intrinsics.checkParameterIsNotNull(count, countName)
}
/**
 * Appends the Long in decimal followed by index.
 */
fun appendLongString(fnName: StringBuilder, file: Long, index: String): String {
    fnName.append(file)
    fnName.append(index)
    return fnName.toString()
}
/**
 * Checks nine Kind values in order.
 */
fun checkNineNotNull(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                     Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Kind5: Kind<*, *>?, kind5Name: String,
                     Kind6: Kind<*, *>?, kind6Name: String, Kind7: Kind<*, *>?, kind7Name: String, Kind8: Kind<*, *>?, kind8Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(Kind6, kind6Name)
    Intrinsics.checkParameterIsNotNull(Kind7, kind7Name)
    Intrinsics.checkParameterIsNotNull(Kind8, kind8Name)
}

/**
 * Checks both Kind values before the function.
 */
fun checkKindAndFunction(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Function1: Function1<*, *>?, function1Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Function1, function1Name)
}

/**
 * Appends the fragment's toString, then d1.
 */
fun appendFragmentString(d: StringBuilder, playerView: Fragment, d1: String): String {
    d.append(playerView)
    d.append(d1)
    return d.toString()
}
/**
 * Checks ten Kind values in order; the first null one throws with its paired name.
 */
fun checkTenNotNull(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                    Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Kind5: Kind<*, *>?, kind5Name: String,
                    Kind6: Kind<*, *>?, kind6Name: String, Kind7: Kind<*, *>?, kind7Name: String, Kind8: Kind<*, *>?, kind8Name: String,
                    Kind9: Kind<*, *>?, kind9Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(Kind6, kind6Name)
    Intrinsics.checkParameterIsNotNull(Kind7, kind7Name)
    Intrinsics.checkParameterIsNotNull(Kind8, kind8Name)
    Intrinsics.checkParameterIsNotNull(Kind9, kind9Name)
}

/**
 * The order of checks is Kind, then Eval, then the two-argument function.
 */
fun checkKindEvalFunction2(Kind1: Kind<*, *>?, kind1Name: String, el: Eval<*>?, elName: String, prepare: Function2<*, *, *>?, prepareName: String) {
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(el, elName)
    Intrinsics.checkParameterIsNotNull(prepare, prepareName)
}

/**
 * A null Boolean is appended as "null"; otherwise "true" or "false" is appended before suffix.
 */
fun appendBooleanObjString(sb: StringBuilder, value: Boolean?, suffix: String): String {
    sb.append(value).append(suffix)
    return sb.toString()
}
/**
 * Checks ten Kind values, then the function.
 */
fun checkTenNotNullWithFunction(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                                Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Kind5: Kind<*, *>?, kind5Name: String,
                                Kind6: Kind<*, *>?, kind6Name: String, Kind7: Kind<*, *>?, kind7Name: String, Kind8: Kind<*, *>?, kind8Name: String,
                                Kind9: Kind<*, *>?, kind9Name: String, Function: Function1<*,*>?, functionName: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(Kind6, kind6Name)
    Intrinsics.checkParameterIsNotNull(Kind7, kind7Name)
    Intrinsics.checkParameterIsNotNull(Kind8, kind8Name)
    Intrinsics.checkParameterIsNotNull(Kind9, kind9Name)
    Intrinsics.checkParameterIsNotNull(Function, functionName)
}

/**
 * Checks the Kind, then the Applicative, then the function.
 */
fun checkKindApplicativeFunction(Kind: Kind<*, *>?, kindName: String, Kind1: Applicative<*>?, kind1Name: String, Function1: Function1<*, *>?, function1Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Function1, function1Name)
}

/**
 * A null Long is appended as "null".
 */
fun appendLongObjString(creationDate: StringBuilder, h: Long?, where: String): String {
    creationDate.append(h)
    creationDate.append(where)
    return creationDate.toString()
}
/**
 * Checks nine Kind values, then the function.
 */
fun checkNineNotNullWithFunction(kind: Kind<*, *>?, kindName: String, kind1: Kind<*, *>?, kind1Name: String, kind2: Kind<*, *>?, kind2Name: String,
                                 kind3: Kind<*, *>?, kind3Name: String, kind4: Kind<*, *>?, kind4Name: String, kind5: Kind<*, *>?, kind5Name: String,
                                 kind6: Kind<*, *>?, kind6Name: String, kind7: Kind<*, *>?, kind7Name: String, kind8: Kind<*, *>?, kind8Name: String,
                                 function: Function1<*,*>?, functionName: String) {
    Intrinsics.checkParameterIsNotNull(kind, kindName)
    Intrinsics.checkParameterIsNotNull(kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(kind6, kind6Name)
    Intrinsics.checkParameterIsNotNull(kind7, kind7Name)
    Intrinsics.checkParameterIsNotNull(kind8, kind8Name)
    Intrinsics.checkParameterIsNotNull(function, functionName)
}

/**
 * Checks the Kind, then the Monoid, then the second Kind.
 */
fun checkKindMonoidKind(Kind: Kind<*, *>?, kindName: String, Function: Monoid<*>?, functionName: String, Kind1: Kind<*, *>?, kind1Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Function, functionName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
}

/**
 * A null listString is appended as "null".
 */
fun appendObjectString(playerView: StringBuilder, listString: Any?, d: String): String {
    playerView.append(listString)
    playerView.append(d)
    return playerView.toString()
}
/**
 * Checks eight Kind values, then the function.
 */
fun checkEightNotNullWithFunction(kind: Kind<*, *>?, kindName: String, kind1: Kind<*, *>?, kind1Name: String, kind2: Kind<*, *>?, kind2Name: String,
                                  kind3: Kind<*, *>?, kind3Name: String, kind4: Kind<*, *>?, kind4Name: String, kind5: Kind<*, *>?, kind5Name: String,
                                  kind6: Kind<*, *>?, kind6Name: String, kind7: Kind<*, *>?, kind7Name: String, function: Function1<*,*>?, functionName: String) {
    Intrinsics.checkParameterIsNotNull(kind, kindName)
    Intrinsics.checkParameterIsNotNull(kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(kind6, kind6Name)
    Intrinsics.checkParameterIsNotNull(kind7, kind7Name)
    Intrinsics.checkParameterIsNotNull(function, functionName)
}

/**
 * Checks the Kind, then the Monoid, then the function.
 */
fun checkKindMonoidFunction(Kind: Kind<*, *>?, kindName: String, Function: Monoid<*>?, functionName: String, Function1: Function1<*, *>?, function1Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Function, functionName)
    Intrinsics.checkParameterIsNotNull(Function1, function1Name)
}

/**
 * The caller's builder is mutated, and the returned String includes any earlier contents.
 */
fun appendTwoStrings(cmd: StringBuilder, first: String, second: String): String {
    cmd.append(first)
    cmd.append(second)
    return cmd.toString()
}
/**
 * Checks six Kind values, then the function.
 */
fun checkSixNotNullWithFunction(kind: Kind<*, *>?, kindName: String, kind1: Kind<*, *>?, kind1Name: String, kind2: Kind<*, *>?, kind2Name: String,
                                kind3: Kind<*, *>?, kind3Name: String, kind4: Kind<*, *>?, kind4Name: String, kind5: Kind<*, *>?, kind5Name: String,
                                Function1: Function1<*, *>?, function1Name: String) {
    Intrinsics.checkParameterIsNotNull(kind, kindName)
    Intrinsics.checkParameterIsNotNull(kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(kind5, kind5Name)
    Intrinsics.checkParameterIsNotNull(Function1, function1Name)
}

/**
 * Multiplies and then adds; Long overflow wraps. For example, (2, 3, 4, 5) gives 6 + 4 + 5 = 15.
 */
fun longMultiplyAdd(multiplicand: Long, multiplier: Long, i: Long, intValue: Long): Long {
    return multiplicand * multiplier + i + intValue
}
/**
 * Uses the list's toString, for example "[a, b]", followed by d.
 */
fun appendListString(m: StringBuilder, resList: List<*>, d: String): String {
    m.append(resList)
    m.append(d)
    return m.toString()
}
/**
 * Checks five Kind values, then the function.
 */
fun checkFiveNotNullWithFunction(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                                 Kind3: Kind<*, *>?, kind3Name: String, Kind4: Kind<*, *>?, kind4Name: String, Function: Function1<*, *>?, functionName: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Kind4, kind4Name)
    Intrinsics.checkParameterIsNotNull(Function, functionName)
}

/**
 * Checks the Kind, then the Semigroup, then the second Kind.
 */
fun checkKindSemigroupKind(Kind: Kind<*, *>?, kindName: String, Function: Semigroup<*>?, functionName: String, Kind1: Kind<*, *>?, kind1Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Function, functionName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
}

/**
 * Passes the sum of the first three ints with digestBuffer to the engine's e, then adds Rounds1.
 */
fun digestMd5Add(i: Int, intValue: Int, Rounds: Int, digestEngine: MD5Digest, digestBuffer: Int, Rounds1: Int): Int {
    return digestEngine.e(i+intValue+Rounds, digestBuffer)+Rounds1
}
/**
 * Checks four Kind values, then Q.
 */
fun checkFourNotNullWithFunction(Kind: Kind<*, *>?, kindName: String, Kind1: Kind<*, *>?, kind1Name: String, Kind2: Kind<*, *>?, kind2Name: String,
                                 Kind3: Kind<*, *>?, kind3Name: String, Q: Function1<*,*>?, qName: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Kind1, kind1Name)
    Intrinsics.checkParameterIsNotNull(Kind2, kind2Name)
    Intrinsics.checkParameterIsNotNull(Kind3, kind3Name)
    Intrinsics.checkParameterIsNotNull(Q, qName)
}

/**
 * Checks the Kind first, then the two functions in the order given.
 */
fun checkKindTwoFunctions(Kind: Kind<*, *>?, kindName: String, Function1: Function1<*, *>?, function1Name: String, Function2: Function1<*, *>?, function2Name: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Function1, function1Name)
    Intrinsics.checkParameterIsNotNull(Function2, function2Name)
}

/**
 * Appends "true" or "false" before strStr.
 */
fun appendBooleanString(sb: StringBuilder, isFirst: Boolean, strStr: String): String {
    sb.append(isFirst)
    sb.append(strStr)
    return sb.toString()
}

/**
 * Checks the Kind, then the one-argument function, then the two-argument one.
 */
fun checkKindFunctionFunction2(Kind: Kind<*, *>?, kindName: String, Function1: Function1<*, *>?, function1Name: String, Function: Function2<*, *, *>?, functionName: String) {
    Intrinsics.checkParameterIsNotNull(Kind, kindName)
    Intrinsics.checkParameterIsNotNull(Function1, function1Name)
    Intrinsics.checkParameterIsNotNull(Function, functionName)
}

/**
 * A null message is appended as "null".
 */
fun appendSecurityMessage(e: GeneralSecurityException, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}
/**
 * Checks two Kind values, then three Unit? values.
 */
fun checkFiveMixedNotNull(ii: Kind<*, *>?, iiName: String, fileViewModel: Kind<*, *>?, fileViewModelName: String, listFiles: Unit?, listFilesName: String,
                          listFiles1: Unit?, listFiles1Name: String, listFiles2: Unit?, listFiles2Name: String) {
    Intrinsics.checkParameterIsNotNull(ii, iiName)
    Intrinsics.checkParameterIsNotNull(fileViewModel, fileViewModelName)
    Intrinsics.checkParameterIsNotNull(listFiles, listFilesName)
    Intrinsics.checkParameterIsNotNull(listFiles1, listFiles1Name)
    Intrinsics.checkParameterIsNotNull(listFiles2, listFiles2Name)
}

/**
 * Registers fileName + symbolName as the class under parametersName, keyed by the OID.
 */
fun addOidAlgorithmConcat(fileName: String, symbolName: String, provider: ConfigurableProvider, parametersName: String, algorithmParameters: ASN1ObjectIdentifier) {
    provider.addAlgorithm(parametersName,algorithmParameters,fileName+symbolName)
}
/**
 * Appends the number of elements in the sequence and returns the whole builder text.
 */
fun appendSequenceSize(sequence: ASN1Sequence, i: StringBuilder): String {
    i!!.append(sequence.size())
    return i.toString()
}
/**
 * Returns nothing, so the caller reads the result from its own builder.
 */
fun appendStringCharString(appRenderer: StringBuilder, dpadXId1: String, cmd: Char, desc: String){
    appRenderer!!.append(dpadXId1)
    appRenderer.append(cmd)
    appRenderer.append(desc)
}
/**
 * Appends the tagged object's tag number. For example, an object tagged [3] appends "3".
 */
fun appendTagNumber(serializedValue: ASN1TaggedObject, sb: StringBuilder): String {
    sb.append(serializedValue.tagNo)
    return sb.toString()
}
/**
 * Appends the four strings in the order given. Nothing is returned, so the builder holds the
 * result.
 */
fun appendFourStrings(sb: StringBuilder, dialogText: String, layoutParams: String, format: String, suffix: String){
    sb.append(dialogText)
    sb.append(layoutParams)
    sb.append(format)
    sb.append(suffix)
}
/**
 * Appends the runtime class name of the parameters object.
 */
fun appendParameterClassName(parameters: CipherParameters, i: StringBuilder): String {
    i.append(parameters.javaClass.name)
    return i.toString()
}
/**
 * Like appendTwoAndAddAlgorithm, but it returns nothing; i keeps the appended text.
 */
fun appendTwoAndAddAlgorithm2(i: StringBuilder, algorithmName: String, providerClass: String, provider: ConfigurableProvider, key: String){
    i.append(algorithmName)
    i.append(providerClass)
    provider.addAlgorithm(key, i.toString())
}
/**
 * The registration and the returned string are independent: the result is fileName + symbolName.
 */
fun addAlgorithmConcatTail(provider: ConfigurableProvider, parametersName: String, fileName1: String, fileName: String, symbolName: String): String {
    provider.addAlgorithm(parametersName,fileName1)
    return fileName+symbolName
}
/**
 * Registers the builder's full text after cipherSuite has been appended.
 */
fun appendAndAddAlgorithm2(sb: StringBuilder, cipherSuite: String, provider: ConfigurableProvider, cipherSuiteString: String) {
    sb.append(cipherSuite)
    provider.addAlgorithm(cipherSuiteString, sb.toString())
}
/**
 * The Int only sizes the builder. The returned builder holds the four strings in order.
 */
fun buildFourStrings(string: Int, cipherSuite: String, cipherSuiteName: String, cipherSuiteString: String, cipherSuiteString1: String): StringBuilder {
    return StringBuilder(string).append(cipherSuite).append(cipherSuiteName).append(cipherSuiteString).append(
        cipherSuiteString1
    )
}
/**
 * The builder's text, ending in the dotted OID, becomes the algorithm name mapped to
 * cipherSuiteString.
 */
fun appendOidAndAddAlgorithm2(sb: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, cipherSuiteString: String){
    sb.append(oid)
    provider.addAlgorithm(sb.toString(), cipherSuiteString)
}
/**
 * Returns a new builder that already contains style.
 */
fun newBuilderWith(style: String): StringBuilder {
    return StringBuilder().append(style)
}
/**
 * Runs three steps in a fixed order: the first three arrays go to processTriple, the next two to
 * processPair, and the last two to finishPair.
 */
fun fillLongArrays(flags: LongArray, flags1: LongArray, flags2: LongArray, flags3: LongArray, flags4: LongArray, first: LongArray, second: LongArray){
    processTriple(flags, flags1, flags2)
    processPair(flags3, flags4)
    finishPair(first, second)
}
/**
 * For example, ("n=", 3, ";") gives a builder holding "n=3;".
 */
fun buildStringIntString(description: String, amount: Int, start : String): StringBuilder {
    return StringBuilder().append(description).append(amount).append(start)
}
/**
 * The sum is multiplied by factor at the end. For example, (2, 3, 4, 5) gives (6 + 4) * 5 = 50,
 * and Long overflow wraps.
 */
fun multiplyAddLongs(multiplicand: Long, multiplier: Long, addend: Long, factor: Long): Long {
    return (multiplicand * multiplier + addend) * factor
}
/**
 * Returns the builder so callers can append more.
 */
fun buildTwoStrings(cipherSuite: String, cipherSuiteString: String): StringBuilder {
    return StringBuilder().append(cipherSuite).append(cipherSuiteString)
}
/**
 * Reads element modules of the sequence as an octet string and returns a copy of its bytes. An
 * out-of-range index or an element that is not an octet string throws.
 */
fun cloneOctetsAt(sequence: ASN1Sequence, modules: Int): ByteArray? {
    return Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(modules)).octets)
}
/**
 * Passes the sum of the first three ints with digestBuffer to the engine's a, then adds Rounds.
 */
fun digestRipemd160MixAdd(intValue: Int, declarations: Int, functionName: Int, digestEngine: RIPEMD160Digest, digestBuffer: Int, Rounds: Int): Int {
    return digestEngine.a(intValue+declarations+functionName,digestBuffer)+Rounds
}
