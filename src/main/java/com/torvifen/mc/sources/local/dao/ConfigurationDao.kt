/*
 * Room DAO for the account row and the sales points with their payment types. The sales point
 * flagged buy_from = 1 is where purchases go, so most single-value reads filter on that flag to
 * get its completed record, payment settings or minimum order amount. Writes replace configuration
 * wholesale: a clear and the following inserts run inside one @Transaction method, so the tables
 * are not left empty if an insert fails.
 */
package com.torvifen.mc.sources.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.torvifen.mc.model.local.AccountDb
import com.torvifen.mc.model.local.PaymentTypeDb
import com.torvifen.mc.model.local.SalesPointCompleteDb
import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.model.mc.LicenseType
import com.torvifen.mc.model.mc.PaymentType
import com.torvifen.mc.model.mc.SalesPointConfiguration
import com.torvifen.mc.model.mc.SalesPointInfoForCart
import io.reactivex.Observable
import java.math.BigDecimal

@Dao
interface ConfigurationDao {
    @Query("SELECT * FROM account")
    fun getAccountObservable(): Observable<List<AccountDb>>

    @Query("SELECT * FROM sales_points")
    fun getSalesPoints(): List<SalesPointDb>

    @Query("SELECT * FROM sales_points")
    @Transaction
    fun getSalesPointsComplete(): List<SalesPointCompleteDb>

    @Query("SELECT * FROM sales_points WHERE sales_point_id = :salesPointId")
    fun getSalesPointDetail(salesPointId: Long): SalesPointDb?

    @Query("SELECT * FROM sales_points")
    fun getSalesPointsObservable(): Observable<List<SalesPointDb>>

    /**
     * LIMIT 1 picks one row even if several points are flagged; the result is null when none is.
     */
    @Query("SELECT * FROM sales_points WHERE buy_from = 1 LIMIT 1")
    @Transaction
    fun getBuyFromSalesPoint(): SalesPointCompleteDb?

    @Query("SELECT fidelity_sales_point_id FROM sales_points WHERE notified_from=1")
    fun getNotifyingFromSalesPointId(): List<Long>

    /**
     * The result is null when no flagged point has the given license type.
     */
    @Query("SELECT sales_point_id FROM sales_points WHERE buy_from=1 AND license_type=:licenseType")
    fun getBuyingFromSalesPointId(licenseType: LicenseType): Long?

    @Query("SELECT sales_point_id, fidelity_sales_point_id, license_type, notified_from, buy_from FROM sales_points")
    fun getSalesPointConfigurations(): List<SalesPointConfiguration>

    @Query("SELECT name, city, buy_from, license_type FROM sales_points")
    fun getSalesPointsNameCityObservable(): Observable<List<SalesPointInfoForCart>>

    @Query("SELECT * FROM sales_points WHERE buy_from = 1")
    @Transaction
    fun getBuyFromSalesPointObservable(): Observable<SalesPointCompleteDb>

    @Query("SELECT sales_point_id FROM sales_points WHERE buy_from = 1 LIMIT 1")
    @Transaction
    fun getBuyFromSalesPointIdObservable(): Observable<Long>

    /**
     * The default argument makes this read the TSPAY profile key of the buy-from point, and the
     * result is null when that point has no such payment type.
     */
    @Query("""SELECT payment_types.ts_pay_profile_api_key FROM sales_points 
        INNER JOIN payment_types ON sales_points.sales_point_id = payment_types.sales_point_id
        WHERE sales_points.buy_from = 1 AND payment_types.payment_type = :paymentType""")
    fun getBuyFromSalesPointTsPayApiKey(paymentType: PaymentType = PaymentType.TSPAY): String?

    @Query("""SELECT payment_types.* FROM sales_points 
        INNER JOIN payment_types ON sales_points.sales_point_id = payment_types.sales_point_id
        WHERE sales_points.buy_from = 1 AND payment_types.payment_type = :paymentType LIMIT 1""")
    /**
     * Defaults to the STRIPE row of the buy-from point, taking at most one row and returning null
     * when there is none.
     */
    @Transaction
    fun getBuyFromSalesPointStripePaymentType(paymentType: PaymentType = PaymentType.STRIPE): PaymentTypeDb?

    @Query("SELECT order_settings_minimum_amount_allowed FROM sales_points WHERE buy_from = 1")
    fun getMinimumAmountObservable(): Observable<BigDecimal>

    @Query("DELETE FROM account")
    fun clearAccount()

    @Query("DELETE FROM sales_points")
    fun clearSalesPoints()

    /**
     * Clearing first removes sales points that are missing from the new list, which REPLACE alone
     * would keep.
     */
    @Transaction
    fun clearAndInsertSalesPointConfigurationTransaction(salesPoints: List<SalesPointDb>, paymentTypes: List<PaymentTypeDb>) {
        clearSalesPoints()
        insertOrReplaceSalesPoints(salesPoints)
        insertOrReplacePaymentTypes(paymentTypes)
    }

    /**
     * Rows are matched by primary key, and entries not already stored are not inserted.
     */
    @Update
    fun updateSalesPoints(salesPoints: List<SalesPointDb>)

    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one in its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplaceSalesPoints(salesPoints: List<SalesPointDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplacePaymentTypes(paymentTypes: List<PaymentTypeDb>)

    /**
     * Only account and sales_points are cleared here; this method runs no DELETE on payment_types.
     */
    @Transaction
    fun clearConfiguration() {
        clearAccount()
        clearSalesPoints()
    }

    @Transaction
    fun clearAndInsertAccountTransaction(account: AccountDb) {
        clearAccount()
        insertOrReplaceAccount(account)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplaceAccount(account: AccountDb)
}
