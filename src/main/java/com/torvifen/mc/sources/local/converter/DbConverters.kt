/*
 * Room type converters that store the model enums as their toString() text and read them back by
 * constant name, and store BigDecimal values as decimal strings. Reading never throws: each enum
 * reader catches IllegalArgumentException and returns a fixed default constant, and a number that
 * cannot be parsed becomes null.
 */
package com.torvifen.mc.sources.local.converter

import androidx.room.TypeConverter
import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.McOptionValueType
import com.torvifen.mc.model.mc.McPrepaymentType
import com.torvifen.mc.model.mc.McVariationType
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.model.mc.PendingOrderPayedStatus
import java.math.BigDecimal

class DbConverters {
    @TypeConverter
    fun paymentTypeToString(value: PaymentType): String = value.toString()

    @TypeConverter
    fun stringToPaymentType(value: String): PaymentType = try {
        enumValueOf(value)
    } catch(exception: IllegalArgumentException) {
        PaymentType.CASH_ON_DELIVERY
    }

    @TypeConverter
    fun licenseTypeToString(value: LicenseType): String = value.toString()

    @TypeConverter
    fun stringToLicenceType(value: String): LicenseType = try {
        enumValueOf(value)
    } catch(exception: IllegalArgumentException) {
        LicenseType.NONE
    }

    @TypeConverter
    fun stringToVariationType(value: String): McVariationType = try {
        enumValueOf(value)
    } catch(exception: IllegalArgumentException) {
        McVariationType.CUSTOMER
    }

    @TypeConverter
    fun variationTypeToString(value: McVariationType): String = value.toString()

    @TypeConverter
    fun nullableStringToNullableBigDecimal(string: String?): BigDecimal? = try {
        string?.toBigDecimal()
    } catch(exception: NumberFormatException) {
        null
    }

    @TypeConverter
    fun nullableBigDecimalToNullableString(number: BigDecimal?): String? = number?.toString()

    @TypeConverter
    fun optionValueTypeToString(value: McOptionValueType): String = value.toString()

    @TypeConverter
    fun stringToOptionValueType(value: String): McOptionValueType = try {
        enumValueOf(value)
    } catch(exception: IllegalArgumentException) {
        McOptionValueType.NEUTRAL
    }

    @TypeConverter
    fun pendingOrderPayedStatusToString(value: PendingOrderPayedStatus): String = value.toString()

    @TypeConverter
    fun stringToPendingOrderPayedStatus(value: String): PendingOrderPayedStatus = try {
        enumValueOf(value)
    } catch (exception: IllegalArgumentException) {
        PendingOrderPayedStatus.PENDING
    }

    @TypeConverter
    fun mcPrepaymentTypeToString(value: McPrepaymentType): String = value.toString()

    @TypeConverter
    fun stringToMcPrepaymentType(value: String): McPrepaymentType = try {
        enumValueOf(value)
    } catch (exception: IllegalArgumentException) {
        McPrepaymentType.CN_CREDIT
    }
}
