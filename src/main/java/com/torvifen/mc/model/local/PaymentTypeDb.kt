/*
 * Room entity for the payment_types table, one row per payment method of a sales point. Each row
 * stores a PaymentType and may carry a TSPayProfileDb and a StripeProfileDb. Both profiles are
 * flattened into the same row under column prefixes rather than kept in tables of their own.
 */
package com.torvifen.mc.model.local

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.torvifen.mc.model.mc.PaymentType

/**
 * Deleting the SalesPointDb row with the matching sales_point_id also deletes its payment types;
 * the named index on sales_point_id serves that cascade and lookups by sales point.
 */
@Entity(
    tableName = "payment_types",
    foreignKeys = [ForeignKey(
        entity = SalesPointDb::class,
        parentColumns = ["sales_point_id"],
        childColumns = ["sales_point_id"],
        onDelete = ForeignKey.CASCADE,
    )],
    indices = [Index("sales_point_id", name = "id_payment_types")],
)
/**
 * id defaults to null so Room assigns it on insert; on read Room returns a profile as null when
 * all of its prefixed columns are null.
 */
data class PaymentTypeDb(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long? = null,
    @ColumnInfo(name = "sales_point_id")
    val salesPointId: Long,
    @ColumnInfo(name = "payment_type")
    val paymentType: PaymentType,

    @Embedded(prefix = "ts_pay_profile_")
    val tsPayProfile: TSPayProfileDb?,
    @Embedded(prefix = "stripe_profile_")
    val stripeProfile: StripeProfileDb?,
) {

    /**
     * Stored under the stripe_profile_ prefix, so publishable_key becomes the column
     * stripe_profile_publishable_key.
     */
    data class StripeProfileDb(
        @ColumnInfo(name = "id")
        val id: Long,
        @ColumnInfo(name = "description")
        val description: String?,
        @ColumnInfo(name = "publishable_key")
        val publishableKey: String,
        @ColumnInfo(name = "id_account")
        val idAccount: Long,
        @ColumnInfo(name = "id_sales_point")
        val idSalesPoint: Long,
    )

    /**
     * Stored the same way under the ts_pay_profile_ prefix.
     */
    data class TSPayProfileDb(
        @ColumnInfo(name = "id")
        val id: Long,
        @ColumnInfo(name = "email")
        val email: String,
        @ColumnInfo(name = "description")
        val description: String?,
        @ColumnInfo(name = "api_key")
        val apiKey: String,
        @ColumnInfo(name = "country_code")
        val countryCode: String?,
        @ColumnInfo(name = "id_account")
        val idAccount: Long,
        @ColumnInfo(name = "id_sales_point")
        val idSalesPoint: Long,
    )

}
