/*
 * Keeps device ids, login credentials and a trial flag in one key-value store, preferring an
 * encrypted file over a plain private one. Reads are exposed either synchronously or as
 * Observables built with fromCallableResult or Observable.fromCallable. Writes go through helpers
 * that choose the typed put and commit synchronously. registerDevice and saveLoginData clear every
 * login key before writing, so fields from an earlier account never survive. A stored
 * Long.MIN_VALUE means the Long is missing, and a missing Boolean reads as false.
 */
package com.torvifen.mc.sources.preferences

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.torvifen.mc.common.Nullable
import com.torvifen.mc.common.rxjava2.AppScheduler
import com.torvifen.mc.common.rxjava2.fromCallableResult
import com.torvifen.mc.model.result.McResult
import dagger.Reusable
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject

@Reusable
class PreferencesSource @Inject constructor(application: Application) {
    // Falls back to plain shared preferences when the encrypted store cannot be created.
    private val preferences = try {
        EncryptedSharedPreferences.create(
            "mc_preferences",
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            application,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (ignored: Throwable) {
        // This file has a different name from the encrypted one, so values written to one store
        // are not visible in the other.
        application.getSharedPreferences("mc_preferences_v2", Context.MODE_PRIVATE)
    }

    /**
     * A missing key reads as false.
     */
    val isTrying: Observable<McResult<Boolean>>
        get() = fromCallableResult { preferences.getValueOrDefault(IS_TRYING, false) }

    /**
     * Any stored token counts as logged in, whatever its content.
     */
    fun isLogged(): Observable<McResult<Boolean>> =
        fromCallableResult { preferences.getValue<String>(ACCESS_TOKEN) != null }

    /**
     * This key has three views: an IO-scheduled Nullable stream, a synchronous nullable read, and
     * a result stream that fails when the value is missing.
     */
    val idAppCustomerDeviceNullable get() = preferences.getValueNullable<Long>(ID_APP_CUSTOMER_DEVICE)

    val idAppCustomerDevice: Long? get() = preferences.getValue<Long>(ID_APP_CUSTOMER_DEVICE)

    val idAppCustomerDeviceResult
        get() = preferences.getValueResult<Long>(ID_APP_CUSTOMER_DEVICE)

    /**
     * Fails with McException.NullField when the value is missing, unlike the Nullable variant
     * below.
     */
    val idFidelityIdentifierOrMcError
        get() = preferences.getValueResult<Long>(ID_FIDELITY_IDENTIFIER)

    val idFidelityIdentifierNullable
        get() = preferences.getValueNullable<Long>(ID_FIDELITY_IDENTIFIER)

    // Generates and stores a random device id on first access.
    val idDeviceObservable: Observable<String>
        get() = Observable.fromCallable {
            // Once the generated id is committed, later reads return it instead of generating a
            // new one.
            preferences.getValue<String>(ID_DEVICE)
                ?: UUID.randomUUID().toString().also { preferences.setValue(ID_DEVICE, it) }
        }
            .subscribeOn(AppScheduler.IO)

    /**
     * These reads are synchronous and run on the caller's thread.
     */
    val accessUsername get() = preferences.getValue<String>(ACCESS_USERNAME)
    val accessPassword get() = preferences.getValue<String>(ACCESS_PASSWORD)
    val accessFacebookToken get() = preferences.getValue<String>(ACCESS_FACEBOOK_TOKEN)
    val accessToken get() = preferences.getValue<String>(ACCESS_TOKEN)

    /**
     * This setter and the plain setters below commit on the calling thread.
     */
    fun setAccessToken(value: String) = preferences.setValue(ACCESS_TOKEN, value)

    val username: Observable<McResult<Nullable<String>>>
        get() = fromCallableResult { Nullable(preferences.getValue<String>(USERNAME)) }

    fun setUsername(username: String) = preferences.setValue(USERNAME, username)

    val customerId: Observable<McResult<Nullable<String>>>
        get() = fromCallableResult { Nullable(preferences.getValue<String>(CUSTOMER_ID)) }

    fun setCustomerId(customerId: String) = preferences.setValue(CUSTOMER_ID, customerId)

    fun setIsTrying(value: Boolean) = preferences.setValue(IS_TRYING, value)
    /**
     * This variant is wrapped in fromCallableResult and defaults to true.
     */
    fun setIsTryingResult(value: Boolean = true): Observable<McResult<Unit>> =
        fromCallableResult { preferences.setValue(IS_TRYING, value) }

    fun setIdAppCustomerDevice(value: Long) =
        preferences.setValue(ID_APP_CUSTOMER_DEVICE, value)

    /**
     * Only registerDevice calls this, because saveLoginData writes the same key through setValues.
     */
    private fun setIdFidelityIdentifier(value: Long) =
        preferences.setValue(ID_FIDELITY_IDENTIFIER, value)

    /**
     * This also wipes the access token and IS_TRYING. Then each id is written with its own commit.
     */
    fun registerDevice(idAppCustomerDevice: Long, idFidelityIdentifier: Long): Observable<McResult<Unit>> =
        fromCallableResult {
            clearLoginData()
            setIdAppCustomerDevice(idAppCustomerDevice)
            setIdFidelityIdentifier(idFidelityIdentifier)
        }

    fun saveLoginData(
        idAppCustomerDevice: Long,
        accessToken: String,
        idFidelityIdentifier: Long,
        accessUsername: String?,
        accessPassword: String?,
        accessFacebookToken: String?,
        username: String,
        idCustomer: String
    ): Observable<McResult<Unit>> = fromCallableResult {
        // setValues skips null values, so a null password or Facebook token must be cleared here
        // first. Otherwise a previous account's value would remain.
        clearLoginData()
        preferences.setValues(
            ID_APP_CUSTOMER_DEVICE to idAppCustomerDevice,
            ACCESS_TOKEN to accessToken,
            ID_FIDELITY_IDENTIFIER to idFidelityIdentifier,
            ACCESS_USERNAME to accessUsername,
            ACCESS_PASSWORD to accessPassword,
            ACCESS_FACEBOOK_TOKEN to accessFacebookToken,
            USERNAME to username,
            CUSTOMER_ID to idCustomer
        )
    }

    // Long values use Long.MIN_VALUE as the "missing" marker.
    private inline fun <reified T> SharedPreferences.getValue(key: String): T? = when (T::class) {
        // For example, a stored 42 returns 42. A missing key returns the default MIN_VALUE, which
        // takeIf turns into null.
        Long::class -> getLong(key, Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE } as? T
        String::class -> getString(key, null) as? T
        // A missing Boolean is false, never null, so getValueOrDefault's default is never used for
        // Booleans.
        Boolean::class -> getBoolean(key, false) as T?
        else -> null
    }

    /**
     * The default applies only when getValue returns null: a missing Long or String, or an
     * unsupported type.
     */
    private inline fun <reified T> SharedPreferences.getValueOrDefault(key: String, default: T): T =
        getValue<T>(key) ?: default

    private inline fun <reified T : Any> SharedPreferences.getValueResult(key: String): Observable<McResult<T>> {
        // T::class lets the non-inline class repeat the type switch at run time.
        val function = GetValueResultFunction(this@PreferencesSource, this, key, T::class)
        return fromCallableResult { function() }
    }

    /**
     * The value is wrapped in Nullable because RxJava 2 Observables cannot emit null.
     */
    private inline fun <reified T : Any> SharedPreferences.getValueNullable(key: String): Observable<Nullable<T>> =
        Observable.fromCallable(GetValueNullableCallable(this@PreferencesSource, this, key, T::class))
            .subscribeOn(AppScheduler.IO)

    private inline fun <reified T> SharedPreferences.setValue(key: String, value: T) {
        val editor = edit()
        // The put is chosen from the static type argument. A type other than Long, String or
        // Boolean puts nothing, yet commit still runs.
        when (T::class) {
            Long::class -> editor.putLong(key, value as Long)
            String::class -> editor.putString(key, value as String)
            Boolean::class -> editor.putBoolean(key, value as Boolean)
        }
        // commit writes synchronously, so the caller blocks until the disk write finishes.
        editor.commit()
    }

    // Values of types other than Long, String and Boolean (including null) are skipped.
    private fun SharedPreferences.setValues(vararg pairs: Pair<String, Any?>) {
        // All pairs share one editor and one commit, so the batch is written together.
        val editor = edit()
        for ((key, value) in pairs) {
            when (value) {
                is Long -> editor.putLong(key, value)
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
            }
        }
        editor.commit()
    }

    /**
     * ID_DEVICE and REGISTER_FCM_SYNC are not in this list, so they survive logout.
     */
    private fun clearLoginData() {
        val editor = preferences.edit()
        listOf(
            ID_APP_CUSTOMER_DEVICE,
            ID_FIDELITY_IDENTIFIER,

            ACCESS_USERNAME,
            ACCESS_PASSWORD,
            ACCESS_FACEBOOK_TOKEN,
            ACCESS_TOKEN,

            USERNAME,
            CUSTOMER_ID,

            IS_TRYING
        ).forEach { key -> editor.remove(key) }
        editor.commit()
    }

    /**
     * These strings are the stored key names, so changing one makes earlier stored values
     * unreachable.
     */
    companion object {
        private const val ID_DEVICE = "ID_DEVICE"
        private const val ID_APP_CUSTOMER_DEVICE = "ID_APP_CUSTOMER_DEVICE"
        private const val ID_FIDELITY_IDENTIFIER = "ID_FIDELITY_IDENTIFIER"

        private const val ACCESS_USERNAME = "ACCESS_USERNAME"
        private const val ACCESS_PASSWORD = "ACCESS_PASSWORD"
        private const val ACCESS_FACEBOOK_TOKEN = "ACCESS_FACEBOOK_TOKEN"
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"

        private const val USERNAME = "USERNAME"
        private const val CUSTOMER_ID = "CUSTOMER_ID"

        private const val IS_TRYING = "IS_TRYING"

        private const val REGISTER_FCM_SYNC = "REGISTER_FCM_SYNC"
    }

    /**
     * clearLoginData does not touch this flag, so it persists across logins.
     */
    fun setRegisterFcmSync(value: Boolean): Observable<McResult<Unit>> =
        fromCallableResult { preferences.setValue(REGISTER_FCM_SYNC, value) }

    /**
     * This exposes clearLoginData as a result stream for callers outside this class.
     */
    fun clearLoginPrefs(): Observable<McResult<Unit>> = fromCallableResult {
        clearLoginData()
    }
}
