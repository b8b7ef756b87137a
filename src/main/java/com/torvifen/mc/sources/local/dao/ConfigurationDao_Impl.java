/*
 * Reads and writes the account, sales_points and payment_types tables of a Room database for the
 * ConfigurationDao interface. The constructor builds one insertion adapter per table, one update
 * adapter for sales points and two shared DELETE statements. Each write method runs these inside a
 * transaction, so a call commits all its rows or none. Each read method builds SQL, binds its
 * arguments, walks a Cursor and copies the columns into AccountDb, SalesPointDb, PaymentTypeDb or
 * a smaller projection type, with DbConverters turning enums and BigDecimal values into strings
 * and back. The methods that return SalesPointCompleteDb walk the sales point rows twice: first to
 * collect sales_point_id keys, then, after a helper has loaded the matching payment_types rows
 * into per-key lists, to build the results.
 */
package com.torvifen.mc.sources.local.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.torvifen.mc.model.local.AccountDb;
import com.torvifen.mc.model.local.AccountDb.Currency;
import com.torvifen.mc.model.local.PaymentTypeDb;
import com.torvifen.mc.model.local.PaymentTypeDb.StripeProfileDb;
import com.torvifen.mc.model.local.PaymentTypeDb.TSPayProfileDb;
import com.torvifen.mc.model.local.SalesPointCompleteDb;
import com.torvifen.mc.model.local.SalesPointDb;
import com.torvifen.mc.model.local.SalesPointDb.DeliverySettings;
import com.torvifen.mc.model.local.SalesPointDb.OrderSettings;
import com.torvifen.mc.model.mc.LicenseType;
import com.torvifen.mc.model.mc.PaymentType;
import com.torvifen.mc.model.mc.SalesPointConfiguration;
import com.torvifen.mc.model.mc.SalesPointInfoForCart;
import com.torvifen.mc.sources.local.converter.DbConverters;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method goes through the RoomDatabase given to the constructor. The adapters and shared
 * statements are created once per instance and reused on every call, so their SQL text and their
 * bind positions are fixed for the life of the object.
 */
@SuppressWarnings("unchecked")
public final class ConfigurationDao_Impl implements ConfigurationDao {
    /**
     * Database used by every adapter, shared statement, query and transaction below. The
     * beginTransaction and endTransaction calls made here run inside any transaction the caller
     * already holds on the same thread, so an outer rollback also undoes work done by these
     * methods.
     */
    public final RoomDatabase __db;

    /**
     * Writes one AccountDb per execution and flattens its Currency into the four currency_*
     * columns. Used only by insertOrReplaceAccount.
     */
    public final EntityInsertionAdapter<AccountDb> __insertionAdapterOfAccountDb;

    /**
     * Writes SalesPointDb rows into sales_points, flattening DeliverySettings and OrderSettings
     * into the delivery_settings_* and order_settings_* columns. Used by
     * insertOrReplaceSalesPoints.
     */
    public final EntityInsertionAdapter<SalesPointDb> __insertionAdapterOfSalesPointDb;

    /**
     * Writes PaymentTypeDb rows into payment_types, flattening the optional TSPayProfileDb and
     * StripeProfileDb into their prefixed columns. Used by insertOrReplacePaymentTypes.
     */
    public final EntityInsertionAdapter<PaymentTypeDb> __insertionAdapterOfPaymentTypeDb;

    /**
     * Rewrites every column of an existing sales_points row, matched by sales_point_id. Used by
     * updateSalesPoints.
     */
    public final EntityDeletionOrUpdateAdapter<SalesPointDb> __updateAdapterOfSalesPointDb;

    /**
     * Shared compiled DELETE for the account table. clearAccount acquires it and must release it
     * after each use, so a later call can reuse the same compiled statement.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearAccount;

    /**
     * Shared compiled DELETE for sales_points, with the same acquire and release rule as the
     * account one. It does not touch payment_types.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearSalesPoints;

    /**
     * One converter instance serves every adapter and query in this object. Whatever string form
     * it writes for enums and BigDecimal values is what its reverse methods have to parse when the
     * rows are read back.
     */
    public final DbConverters __dbConverters = new DbConverters();

    /**
     * Only constructs the adapter and statement objects; no SQL runs here. Each adapter compiles
     * the text from its createQuery when a method first acquires it.
     */
    public ConfigurationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies the SQL text and a bind method. EntityInsertionAdapter
        // acquires the statement, calls bind for each entity, executes the insert and then
        // releases the statement.
        this.__insertionAdapterOfAccountDb = new EntityInsertionAdapter<AccountDb>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes any existing row that clashes with the new one on a
                // key or unique constraint and then inserts the new one. The eleven placeholders
                // are filled by position in bind, so the column list and the bind indexes must be
                // changed together.
                return "INSERT OR REPLACE INTO `account` (`fidelity_account_id`,`web_site_link`,`facebook_link`,`twitter_link`,`google_plus_link`,`email`,`phone_number`,`currency_id`,`currency_code`,`currency_name`,`currency_number_of_decimals`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AccountDb value) {
                // Position 1 is a primitive long, so it is bound directly and can never be NULL.
                stmt.bindLong(1, value.getFidelityAccountId());
                // Android's bindString rejects a null value, so each nullable string column is
                // checked and gets an explicit bindNull instead. The same pattern repeats for
                // positions 2 to 7.
                if (value.getWebsiteLink() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getWebsiteLink());
                }
                if (value.getFacebookLink() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getFacebookLink());
                }
                if (value.getTwitterLink() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTwitterLink());
                }
                if (value.getGoogleplusLink() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGoogleplusLink());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getEmail());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPhoneNumber());
                }
                // The embedded Currency covers positions 8 to 11. When it is present, its id and
                // its number of decimals are primitives and are always written as numbers, while
                // its code and name may still be NULL.
                AccountDb.Currency _tmpCurrency = value.getCurrency();
                if (_tmpCurrency != null) {
                    // getId is written without a null check because it is a primitive. For
                    // example, a Currency with id 3, a null code, a null name and 2 decimals binds
                    // 3, NULL, NULL, 2.
                    stmt.bindLong(8, _tmpCurrency.getId());
                    if (_tmpCurrency.getCode() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpCurrency.getCode());
                    }
                    if (_tmpCurrency.getName() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindString(10, _tmpCurrency.getName());
                    }
                    // The decimal count is an int, widened to long for bindLong.
                    stmt.bindLong(11, _tmpCurrency.getNumberOfDecimals());
                } else {
                    // A missing Currency becomes four NULLs. getAccountObservable rebuilds a null
                    // Currency only when all four columns are NULL, so this branch round-trips to
                    // null.
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
            }
        };
        // Binds 33 parameters per SalesPointDb: 15 top-level columns, 11 for DeliverySettings and
        // 7 for OrderSettings.
        this.__insertionAdapterOfSalesPointDb = new EntityInsertionAdapter<SalesPointDb>(__db) {
            @Override
            public String createQuery() {
                // The column order here defines the bind positions used below: sales_point_id is
                // 1, the delivery_settings_* block is 16 to 26 and the order_settings_* block is
                // 27 to 33.
                return "INSERT OR REPLACE INTO `sales_points` (`sales_point_id`,`fidelity_sales_point_id`,`license_type`,`name`,`latitude`,`longitude`,`address`,`city`,`country`,`phone_number`,`email`,`image_url`,`notified_from`,`buy_from`,`documents_limit_exceeded`,`delivery_settings_pick_up_enabled`,`delivery_settings_shipping_enabled`,`delivery_settings_shipping_max_distance`,`delivery_settings_shipping_average_time`,`delivery_settings_national_shipping_fee`,`delivery_settings_foreign_shipping_fee`,`delivery_settings_shipping_fee_department_id`,`delivery_settings_other_enabled`,`delivery_settings_other_info`,`delivery_settings_other_name`,`delivery_settings_free_shipping_threshold`,`order_settings_order_time_required`,`order_settings_minimum_amount_allowed`,`order_settings_cancellation_time_threshold`,`order_settings_default_document_numbering_id`,`order_settings_default_sales_mode_id`,`order_settings_minimum_order_processing_time`,`order_settings_working_time_slot_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesPointDb value) {
                // Both ids are primitive longs and are bound without null checks.
                stmt.bindLong(1, value.getSalesPointId());
                stmt.bindLong(2, value.getFidelitySalesPointId());
                // The converter turns the LicenseType into its stored string. A null result binds
                // NULL, and the read side passes that NULL back to stringToLicenceType.
                final String _tmp = __dbConverters.licenseTypeToString(value.getLicenseType());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                // Latitude is stored as text produced by nullableBigDecimalToNullableString.
                // Storing the string rather than a double keeps whatever digits the converter
                // writes, and a null BigDecimal comes back as a null string and is bound as NULL.
                final String _tmp_1 = __dbConverters.nullableBigDecimalToNullableString(value.getLatitude());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final String _tmp_2 = __dbConverters.nullableBigDecimalToNullableString(value.getLongitude());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddress());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCity());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCountry());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhoneNumber());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEmail());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getImageUrl());
                }
                // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so
                // a stored 2 would also read back as true.
                final int _tmp_3 = value.getNotifiedFrom() ? 1 : 0;
                stmt.bindLong(13, _tmp_3);
                final int _tmp_4 = value.getBuyFrom() ? 1 : 0;
                stmt.bindLong(14, _tmp_4);
                final int _tmp_5 = value.getDocumentsLimitExceeded() ? 1 : 0;
                stmt.bindLong(15, _tmp_5);
                // DeliverySettings fills positions 16 to 26. When it is present, the two leading
                // booleans and otherEnabled are always bound as 0 or 1, so the stored row never
                // has all eleven columns NULL.
                SalesPointDb.DeliverySettings _tmpDeliverySettings = value.getDeliverySettings();
                if (_tmpDeliverySettings != null) {
                    final int _tmp_6 = _tmpDeliverySettings.getPickUpEnabled() ? 1 : 0;
                    stmt.bindLong(16, _tmp_6);
                    final int _tmp_7 = _tmpDeliverySettings.getShippingEnabled() ? 1 : 0;
                    stmt.bindLong(17, _tmp_7);
                    // The boxed Integer is checked first because bindLong needs an unboxed value,
                    // and unboxing null would throw.
                    if (_tmpDeliverySettings.getShippingMaxDistance() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindLong(18, _tmpDeliverySettings.getShippingMaxDistance());
                    }
                    if (_tmpDeliverySettings.getShippingAverageTime() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindLong(19, _tmpDeliverySettings.getShippingAverageTime());
                    }
                    // Fees and the free-shipping threshold go through the same
                    // BigDecimal-to-string converter as the coordinates.
                    final String _tmp_8 = __dbConverters.nullableBigDecimalToNullableString(_tmpDeliverySettings.getNationalShippingFee());
                    if (_tmp_8 == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmp_8);
                    }
                    final String _tmp_9 = __dbConverters.nullableBigDecimalToNullableString(_tmpDeliverySettings.getForeignShippingFee());
                    if (_tmp_9 == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmp_9);
                    }
                    if (_tmpDeliverySettings.getShippingFeeDepartmentId() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpDeliverySettings.getShippingFeeDepartmentId());
                    }
                    final int _tmp_10 = _tmpDeliverySettings.getOtherEnabled() ? 1 : 0;
                    stmt.bindLong(23, _tmp_10);
                    if (_tmpDeliverySettings.getOtherInfo() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpDeliverySettings.getOtherInfo());
                    }
                    if (_tmpDeliverySettings.getOtherName() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpDeliverySettings.getOtherName());
                    }
                    final String _tmp_11 = __dbConverters.nullableBigDecimalToNullableString(_tmpDeliverySettings.getFreeShippingThreshold());
                    if (_tmp_11 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmp_11);
                    }
                } else {
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
                // OrderSettings fills positions 27 to 33. Its first field is a boolean, so a
                // present OrderSettings always stores 0 or 1 at position 27.
                SalesPointDb.OrderSettings _tmpOrderSettings = value.getOrderSettings();
                if (_tmpOrderSettings != null) {
                    final int _tmp_12 = _tmpOrderSettings.getOrderTimeRequired() ? 1 : 0;
                    stmt.bindLong(27, _tmp_12);
                    final String _tmp_13 = __dbConverters.nullableBigDecimalToNullableString(_tmpOrderSettings.getMinimumAmountAllowed());
                    if (_tmp_13 == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmp_13);
                    }
                    // The three Integer timing fields (cancellation threshold, minimum processing
                    // time and slot size) are nullable and are checked before bindLong.
                    if (_tmpOrderSettings.getCancellationTimeThreshold() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindLong(29, _tmpOrderSettings.getCancellationTimeThreshold());
                    }
                    if (_tmpOrderSettings.getDefaultDocumentNumberingId() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpOrderSettings.getDefaultDocumentNumberingId());
                    }
                    if (_tmpOrderSettings.getDefaultSalesModeId() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpOrderSettings.getDefaultSalesModeId());
                    }
                    if (_tmpOrderSettings.getMinimumOrderProcessingTime() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindLong(32, _tmpOrderSettings.getMinimumOrderProcessingTime());
                    }
                    if (_tmpOrderSettings.getWorkingTimeSlotSize() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmpOrderSettings.getWorkingTimeSlotSize());
                    }
                } else {
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                }
            }
        };
        // Binds the fifteen payment_types columns. The two profile blocks are independent, so a
        // row can carry neither, either or both.
        this.__insertionAdapterOfPaymentTypeDb = new EntityInsertionAdapter<PaymentTypeDb>(__db) {
            @Override
            public String createQuery() {
                // Positions 4 to 10 hold the ts_pay_profile_* block and positions 11 to 15 hold
                // the stripe_profile_* block.
                return "INSERT OR REPLACE INTO `payment_types` (`id`,`sales_point_id`,`payment_type`,`ts_pay_profile_id`,`ts_pay_profile_email`,`ts_pay_profile_description`,`ts_pay_profile_api_key`,`ts_pay_profile_country_code`,`ts_pay_profile_id_account`,`ts_pay_profile_id_sales_point`,`stripe_profile_id`,`stripe_profile_description`,`stripe_profile_publishable_key`,`stripe_profile_id_account`,`stripe_profile_id_sales_point`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PaymentTypeDb value) {
                // A null id is bound as NULL, which leaves the stored value to the payment_types
                // table definition. A non-null id replaces any row that clashes with it.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                // salesPointId is a primitive long and is always written. The relation loader
                // later groups payment rows by this column.
                stmt.bindLong(2, value.getSalesPointId());
                // The PaymentType enum is stored as the converter's string. Queries that filter on
                // payment_type convert their argument the same way, so both sides must use this
                // converter.
                final String _tmp = __dbConverters.paymentTypeToString(value.getPaymentType());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // TSPayProfileDb covers positions 4 to 10. Its id, idAccount and idSalesPoint are
                // primitives and are always bound as numbers when the profile is present.
                PaymentTypeDb.TSPayProfileDb _tmpTsPayProfile = value.getTsPayProfile();
                if (_tmpTsPayProfile != null) {
                    stmt.bindLong(4, _tmpTsPayProfile.getId());
                    if (_tmpTsPayProfile.getEmail() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpTsPayProfile.getEmail());
                    }
                    if (_tmpTsPayProfile.getDescription() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpTsPayProfile.getDescription());
                    }
                    if (_tmpTsPayProfile.getApiKey() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpTsPayProfile.getApiKey());
                    }
                    if (_tmpTsPayProfile.getCountryCode() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpTsPayProfile.getCountryCode());
                    }
                    stmt.bindLong(9, _tmpTsPayProfile.getIdAccount());
                    stmt.bindLong(10, _tmpTsPayProfile.getIdSalesPoint());
                } else {
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
                // StripeProfileDb covers positions 11 to 15. Its id and both account and sales
                // point ids are primitives and are written whenever the profile exists.
                PaymentTypeDb.StripeProfileDb _tmpStripeProfile = value.getStripeProfile();
                if (_tmpStripeProfile != null) {
                    stmt.bindLong(11, _tmpStripeProfile.getId());
                    if (_tmpStripeProfile.getDescription() == null) {
                        stmt.bindNull(12);
                    } else {
                        stmt.bindString(12, _tmpStripeProfile.getDescription());
                    }
                    if (_tmpStripeProfile.getPublishableKey() == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmpStripeProfile.getPublishableKey());
                    }
                    stmt.bindLong(14, _tmpStripeProfile.getIdAccount());
                    stmt.bindLong(15, _tmpStripeProfile.getIdSalesPoint());
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                }
            }
        };
        // Updates one row per entity, using the same 33-column layout as the insert adapter plus a
        // key for the WHERE clause.
        this.__updateAdapterOfSalesPointDb = new EntityDeletionOrUpdateAdapter<SalesPointDb>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement on a constraint violation and throws.
                // Because updateSalesPoints wraps the calls in a transaction, updates already made
                // in the same call are then rolled back as well. A row whose sales_point_id does
                // not exist is simply left unchanged.
                return "UPDATE OR ABORT `sales_points` SET `sales_point_id` = ?,`fidelity_sales_point_id` = ?,`license_type` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`city` = ?,`country` = ?,`phone_number` = ?,`email` = ?,`image_url` = ?,`notified_from` = ?,`buy_from` = ?,`documents_limit_exceeded` = ?,`delivery_settings_pick_up_enabled` = ?,`delivery_settings_shipping_enabled` = ?,`delivery_settings_shipping_max_distance` = ?,`delivery_settings_shipping_average_time` = ?,`delivery_settings_national_shipping_fee` = ?,`delivery_settings_foreign_shipping_fee` = ?,`delivery_settings_shipping_fee_department_id` = ?,`delivery_settings_other_enabled` = ?,`delivery_settings_other_info` = ?,`delivery_settings_other_name` = ?,`delivery_settings_free_shipping_threshold` = ?,`order_settings_order_time_required` = ?,`order_settings_minimum_amount_allowed` = ?,`order_settings_cancellation_time_threshold` = ?,`order_settings_default_document_numbering_id` = ?,`order_settings_default_sales_mode_id` = ?,`order_settings_minimum_order_processing_time` = ?,`order_settings_working_time_slot_size` = ? WHERE `sales_point_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesPointDb value) {
                // The key is written into the SET list too, so the row keeps the same id.
                // Positions 1 to 33 mirror the insert adapter exactly.
                stmt.bindLong(1, value.getSalesPointId());
                stmt.bindLong(2, value.getFidelitySalesPointId());
                final String _tmp = __dbConverters.licenseTypeToString(value.getLicenseType());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                final String _tmp_1 = __dbConverters.nullableBigDecimalToNullableString(value.getLatitude());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final String _tmp_2 = __dbConverters.nullableBigDecimalToNullableString(value.getLongitude());
                if (_tmp_2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_2);
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getAddress());
                }
                if (value.getCity() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getCity());
                }
                if (value.getCountry() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getCountry());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhoneNumber());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getEmail());
                }
                if (value.getImageUrl() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getImageUrl());
                }
                final int _tmp_3 = value.getNotifiedFrom() ? 1 : 0;
                stmt.bindLong(13, _tmp_3);
                final int _tmp_4 = value.getBuyFrom() ? 1 : 0;
                stmt.bindLong(14, _tmp_4);
                final int _tmp_5 = value.getDocumentsLimitExceeded() ? 1 : 0;
                stmt.bindLong(15, _tmp_5);
                SalesPointDb.DeliverySettings _tmpDeliverySettings = value.getDeliverySettings();
                if (_tmpDeliverySettings != null) {
                    final int _tmp_6 = _tmpDeliverySettings.getPickUpEnabled() ? 1 : 0;
                    stmt.bindLong(16, _tmp_6);
                    final int _tmp_7 = _tmpDeliverySettings.getShippingEnabled() ? 1 : 0;
                    stmt.bindLong(17, _tmp_7);
                    if (_tmpDeliverySettings.getShippingMaxDistance() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindLong(18, _tmpDeliverySettings.getShippingMaxDistance());
                    }
                    if (_tmpDeliverySettings.getShippingAverageTime() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindLong(19, _tmpDeliverySettings.getShippingAverageTime());
                    }
                    final String _tmp_8 = __dbConverters.nullableBigDecimalToNullableString(_tmpDeliverySettings.getNationalShippingFee());
                    if (_tmp_8 == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindString(20, _tmp_8);
                    }
                    final String _tmp_9 = __dbConverters.nullableBigDecimalToNullableString(_tmpDeliverySettings.getForeignShippingFee());
                    if (_tmp_9 == null) {
                        stmt.bindNull(21);
                    } else {
                        stmt.bindString(21, _tmp_9);
                    }
                    if (_tmpDeliverySettings.getShippingFeeDepartmentId() == null) {
                        stmt.bindNull(22);
                    } else {
                        stmt.bindString(22, _tmpDeliverySettings.getShippingFeeDepartmentId());
                    }
                    final int _tmp_10 = _tmpDeliverySettings.getOtherEnabled() ? 1 : 0;
                    stmt.bindLong(23, _tmp_10);
                    if (_tmpDeliverySettings.getOtherInfo() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpDeliverySettings.getOtherInfo());
                    }
                    if (_tmpDeliverySettings.getOtherName() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpDeliverySettings.getOtherName());
                    }
                    final String _tmp_11 = __dbConverters.nullableBigDecimalToNullableString(_tmpDeliverySettings.getFreeShippingThreshold());
                    if (_tmp_11 == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmp_11);
                    }
                } else {
                    stmt.bindNull(16);
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
                SalesPointDb.OrderSettings _tmpOrderSettings = value.getOrderSettings();
                if (_tmpOrderSettings != null) {
                    final int _tmp_12 = _tmpOrderSettings.getOrderTimeRequired() ? 1 : 0;
                    stmt.bindLong(27, _tmp_12);
                    final String _tmp_13 = __dbConverters.nullableBigDecimalToNullableString(_tmpOrderSettings.getMinimumAmountAllowed());
                    if (_tmp_13 == null) {
                        stmt.bindNull(28);
                    } else {
                        stmt.bindString(28, _tmp_13);
                    }
                    if (_tmpOrderSettings.getCancellationTimeThreshold() == null) {
                        stmt.bindNull(29);
                    } else {
                        stmt.bindLong(29, _tmpOrderSettings.getCancellationTimeThreshold());
                    }
                    if (_tmpOrderSettings.getDefaultDocumentNumberingId() == null) {
                        stmt.bindNull(30);
                    } else {
                        stmt.bindString(30, _tmpOrderSettings.getDefaultDocumentNumberingId());
                    }
                    if (_tmpOrderSettings.getDefaultSalesModeId() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpOrderSettings.getDefaultSalesModeId());
                    }
                    if (_tmpOrderSettings.getMinimumOrderProcessingTime() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindLong(32, _tmpOrderSettings.getMinimumOrderProcessingTime());
                    }
                    if (_tmpOrderSettings.getWorkingTimeSlotSize() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindLong(33, _tmpOrderSettings.getWorkingTimeSlotSize());
                    }
                } else {
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
                    stmt.bindNull(30);
                    stmt.bindNull(31);
                    stmt.bindNull(32);
                    stmt.bindNull(33);
                }
                // Position 34 is the WHERE sales_point_id placeholder. For a SalesPointDb with id
                // 42, both position 1 and position 34 receive 42.
                stmt.bindLong(34, value.getSalesPointId());
            }
        };
        // Statement with no parameters that removes every row of the account table.
        this.__preparedStmtOfClearAccount = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM account";
                return _query;
            }
        };
        // Removes every sales_points row. Any payment_types rows are left in place unless the
        // schema cascades.
        this.__preparedStmtOfClearSalesPoints = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM sales_points";
                return _query;
            }
        };
    }

    /**
     * Inserts or replaces a single account row inside its own transaction.
     */
    @Override
    public void insertOrReplaceAccount(final AccountDb account) {
        // Fails fast if the thread is inside a suspending Room transaction, which this blocking
        // call cannot join.
        __db.assertNotSuspendingTransaction();
        // The transaction lets a failing insert leave the table as it was: endTransaction without
        // setTransactionSuccessful rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAccountDb.insert(account);
            // Marks the transaction for commit only after the insert returned normally. An
            // exception skips this call and the finally block rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes the whole list in one transaction. An empty list runs no SQL and commits nothing.
     */
    @Override
    public void insertOrReplaceSalesPoints(final List<SalesPointDb> salesPoints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs one INSERT OR REPLACE per element with the same compiled statement. If the
            // third element fails, the first two are rolled back too.
            __insertionAdapterOfSalesPointDb.insert(salesPoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same pattern for payment types: all rows of the list commit together or not at all.
     */
    @Override
    public void insertOrReplacePaymentTypes(final List<PaymentTypeDb> paymentTypes) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPaymentTypeDb.insert(paymentTypes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each sales point by its sales_point_id in one transaction.
     */
    @Override
    public void updateSalesPoints(final List<SalesPointDb> salesPoints) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per element and returns the total number of rows
            // changed. That count is discarded, so a caller cannot tell whether any id matched.
            __updateAdapterOfSalesPointDb.handleMultiple(salesPoints);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes all account rows in a transaction, reusing the shared statement.
     */
    @Override
    public void clearAccount() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released only in the finally
        // block after endTransaction. Either way it goes back to the shared slot even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAccount.acquire();
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of deleted rows. It is ignored here, so an
            // already empty table is not treated as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearAccount.release(_stmt);
        }
    }

    /**
     * Deletes every sales_points row with the same acquire, transaction and release sequence as
     * clearAccount.
     */
    @Override
    public void clearSalesPoints() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSalesPoints.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClearSalesPoints.release(_stmt);
        }
    }

    /**
     * Runs the interface's default body for this operation inside one outer transaction. Any inner
     * transactions it opens through this DAO nest inside it, so the steps commit together or roll
     * back together.
     */
    @Override
    public void clearAndInsertAccountTransaction(final AccountDb account) {
        __db.beginTransaction();
        try {
            // Passes this instance so the default body calls back into the methods of this class.
            ConfigurationDao.DefaultImpls.clearAndInsertAccountTransaction(ConfigurationDao_Impl.this, account);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps the default body for the sales point and payment type lists in one transaction. A
     * failure in any step undoes the steps before it.
     */
    @Override
    public void clearAndInsertSalesPointConfigurationTransaction(final List<SalesPointDb> salesPoints,
            final List<PaymentTypeDb> paymentTypes) {
        __db.beginTransaction();
        try {
            ConfigurationDao.DefaultImpls.clearAndInsertSalesPointConfigurationTransaction(ConfigurationDao_Impl.this, salesPoints, paymentTypes);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The default body runs inside a single transaction, so every table it touches ends up changed
     * together or not at all.
     */
    @Override
    public void clearConfiguration() {
        __db.beginTransaction();
        try {
            ConfigurationDao.DefaultImpls.clearConfiguration(ConfigurationDao_Impl.this);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads payment_types rows for every sales_point_id key in the map and appends each row to the
     * list stored under its key. Callers create the empty lists first and read them afterwards, so
     * this method fills lists it does not own and returns nothing.
     */
    public final void __fetchRelationshippayment_typesAscomTorvifenMcModelLocalPaymentTypeDb(
            final LongSparseArray<ArrayList<PaymentTypeDb>> _map) {
        // With no keys there is nothing to query. This also keeps an empty IN () out of the SQL.
        if (_map.isEmpty()) {
            return;
        }
        // split the keys into batches of at most 999 query arguments
        if (_map.size() > 999) {
            // The inner map holds references to the same ArrayList objects as the outer map, so
            // rows added during the recursive calls land directly in the caller's lists.
            LongSparseArray<ArrayList<PaymentTypeDb>> _tmpInnerMap = new LongSparseArray<ArrayList<PaymentTypeDb>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // keyAt and valueAt walk the sparse array in key order by index, so every key is
                // copied exactly once.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // When a batch reaches 999 keys it is flushed and a fresh inner map starts.
                // _tmpIndex counts within the batch, while _mapIndex counts across the whole map.
                if (_tmpIndex == 999) {
                    __fetchRelationshippayment_typesAscomTorvifenMcModelLocalPaymentTypeDb(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<PaymentTypeDb>>(999);
                    _tmpIndex = 0;
                }
            }
            // Flushes the remainder that did not fill a batch, such as the final 502 keys in the
            // 2500-key example. A map of exactly 1998 keys leaves _tmpIndex at 0 and makes no
            // extra call.
            if (_tmpIndex > 0) {
                __fetchRelationshippayment_typesAscomTorvifenMcModelLocalPaymentTypeDb(_tmpInnerMap);
            }
            // Returns here so the oversized map is never queried directly.
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`sales_point_id`,`payment_type`,`ts_pay_profile_id`,`ts_pay_profile_email`,`ts_pay_profile_description`,`ts_pay_profile_api_key`,`ts_pay_profile_country_code`,`ts_pay_profile_id_account`,`ts_pay_profile_id_sales_point`,`stripe_profile_id`,`stripe_profile_description`,`stripe_profile_publishable_key`,`stripe_profile_id_account`,`stripe_profile_id_sales_point` FROM `payment_types` WHERE `sales_point_id` IN (");
        final int _inputSize = _map.size();
        // appendPlaceholders writes one question mark per key, separated by commas. Three keys
        // give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count is just the key count, since the SQL has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binds each key in the same index order used to build the placeholders. Keys 5 and 9 bind
        // as arguments 1 and 2.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // A plain cursor suffices here: rows are read once and appended as they come. There is no
        // ORDER BY, so each list follows the order SQLite returns.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // getColumnIndex returns -1 instead of throwing. The grouping column is required, so
            // without it the method returns and every list stays empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "sales_point_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndex(_cursor, "sales_point_id");
            final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndex(_cursor, "payment_type");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "ts_pay_profile_id");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "ts_pay_profile_email");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "ts_pay_profile_description");
            final int _cursorIndexOfApiKey = CursorUtil.getColumnIndex(_cursor, "ts_pay_profile_api_key");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "ts_pay_profile_country_code");
            final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndex(_cursor, "ts_pay_profile_id_account");
            final int _cursorIndexOfIdSalesPoint = CursorUtil.getColumnIndex(_cursor, "ts_pay_profile_id_sales_point");
            final int _cursorIndexOfId_2 = CursorUtil.getColumnIndex(_cursor, "stripe_profile_id");
            final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndex(_cursor, "stripe_profile_description");
            final int _cursorIndexOfPublishableKey = CursorUtil.getColumnIndex(_cursor, "stripe_profile_publishable_key");
            final int _cursorIndexOfIdAccount_1 = CursorUtil.getColumnIndex(_cursor, "stripe_profile_id_account");
            final int _cursorIndexOfIdSalesPoint_1 = CursorUtil.getColumnIndex(_cursor, "stripe_profile_id_sales_point");
            // Each row is attached to its key's list. A row with a NULL sales_point_id or a key
            // absent from the map is skipped.
            while(_cursor.moveToNext()) {
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // The lookup returns the caller's list for this key, and the new PaymentTypeDb
                    // is appended to it in place.
                    ArrayList<PaymentTypeDb> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final PaymentTypeDb _item_1;
                        final Long _tmpId;
                        // A missing column counts like NULL here, so the boxed id becomes null in
                        // both cases.
                        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final long _tmpSalesPointId;
                        // sales_point_id is a primitive, so a missing column defaults to 0. A
                        // present column cannot be NULL here, because NULL keys were skipped
                        // above.
                        if (_cursorIndexOfSalesPointId == -1) {
                            _tmpSalesPointId = 0;
                        } else {
                            _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                        }
                        final PaymentType _tmpPaymentType;
                        if (_cursorIndexOfPaymentType == -1) {
                            _tmpPaymentType = null;
                        } else {
                            // A NULL payment_type string is handed to stringToPaymentType
                            // unchanged. What it returns for null is up to DbConverters.
                            final String _tmp = _cursor.getString(_cursorIndexOfPaymentType);
                            _tmpPaymentType = __dbConverters.stringToPaymentType(_tmp);
                        }
                        final TSPayProfileDb _tmpTsPayProfile;
                        // The TSPayProfileDb is rebuilt only if at least one of its seven columns
                        // is present and not NULL. All seven NULL, as the insert adapter writes
                        // for a missing profile, gives null.
                        if (!((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfApiKey == -1 || _cursor.isNull(_cursorIndexOfApiKey)) && (_cursorIndexOfCountryCode == -1 || _cursor.isNull(_cursorIndexOfCountryCode)) && (_cursorIndexOfIdAccount == -1 || _cursor.isNull(_cursorIndexOfIdAccount)) && (_cursorIndexOfIdSalesPoint == -1 || _cursor.isNull(_cursorIndexOfIdSalesPoint)))) {
                            final long _tmpId_1;
                            if (_cursorIndexOfId_1 == -1) {
                                _tmpId_1 = 0;
                            } else {
                                // Once the profile exists, each primitive column is read with
                                // getLong, which yields 0 for a NULL cell. A profile with only an
                                // email stored therefore gets id 0.
                                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                            }
                            final String _tmpEmail;
                            if (_cursorIndexOfEmail == -1) {
                                _tmpEmail = null;
                            } else {
                                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                            }
                            final String _tmpDescription;
                            if (_cursorIndexOfDescription == -1) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final String _tmpApiKey;
                            if (_cursorIndexOfApiKey == -1) {
                                _tmpApiKey = null;
                            } else {
                                _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                            }
                            final String _tmpCountryCode;
                            if (_cursorIndexOfCountryCode == -1) {
                                _tmpCountryCode = null;
                            } else {
                                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                            }
                            final long _tmpIdAccount;
                            if (_cursorIndexOfIdAccount == -1) {
                                _tmpIdAccount = 0;
                            } else {
                                _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
                            }
                            final long _tmpIdSalesPoint;
                            if (_cursorIndexOfIdSalesPoint == -1) {
                                _tmpIdSalesPoint = 0;
                            } else {
                                _tmpIdSalesPoint = _cursor.getLong(_cursorIndexOfIdSalesPoint);
                            }
                            // Constructor arguments follow the column order of the
                            // ts_pay_profile_* block.
                            _tmpTsPayProfile = new TSPayProfileDb(_tmpId_1,_tmpEmail,_tmpDescription,_tmpApiKey,_tmpCountryCode,_tmpIdAccount,_tmpIdSalesPoint);
                        }  else  {
                            _tmpTsPayProfile = null;
                        }
                        final StripeProfileDb _tmpStripeProfile;
                        // The same all-absent-or-NULL test across the five stripe_profile_*
                        // columns decides whether StripeProfileDb is null.
                        if (!((_cursorIndexOfId_2 == -1 || _cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfDescription_1 == -1 || _cursor.isNull(_cursorIndexOfDescription_1)) && (_cursorIndexOfPublishableKey == -1 || _cursor.isNull(_cursorIndexOfPublishableKey)) && (_cursorIndexOfIdAccount_1 == -1 || _cursor.isNull(_cursorIndexOfIdAccount_1)) && (_cursorIndexOfIdSalesPoint_1 == -1 || _cursor.isNull(_cursorIndexOfIdSalesPoint_1)))) {
                            final long _tmpId_2;
                            if (_cursorIndexOfId_2 == -1) {
                                _tmpId_2 = 0;
                            } else {
                                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
                            }
                            final String _tmpDescription_1;
                            if (_cursorIndexOfDescription_1 == -1) {
                                _tmpDescription_1 = null;
                            } else {
                                _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                            }
                            final String _tmpPublishableKey;
                            if (_cursorIndexOfPublishableKey == -1) {
                                _tmpPublishableKey = null;
                            } else {
                                _tmpPublishableKey = _cursor.getString(_cursorIndexOfPublishableKey);
                            }
                            final long _tmpIdAccount_1;
                            if (_cursorIndexOfIdAccount_1 == -1) {
                                _tmpIdAccount_1 = 0;
                            } else {
                                _tmpIdAccount_1 = _cursor.getLong(_cursorIndexOfIdAccount_1);
                            }
                            final long _tmpIdSalesPoint_1;
                            if (_cursorIndexOfIdSalesPoint_1 == -1) {
                                _tmpIdSalesPoint_1 = 0;
                            } else {
                                _tmpIdSalesPoint_1 = _cursor.getLong(_cursorIndexOfIdSalesPoint_1);
                            }
                            // Primitive fields read from NULL cells come back as 0 here too,
                            // through getLong.
                            _tmpStripeProfile = new StripeProfileDb(_tmpId_2,_tmpDescription_1,_tmpPublishableKey,_tmpIdAccount_1,_tmpIdSalesPoint_1);
                        }  else  {
                            _tmpStripeProfile = null;
                        }
                        // Assembles the row with both optional profiles. Either profile may be
                        // null on its own.
                        _item_1 = new PaymentTypeDb(_tmpId,_tmpSalesPointId,_tmpPaymentType,_tmpTsPayProfile,_tmpStripeProfile);
                        _tmpRelation.add(_item_1);
                    }
                }
            }
        } finally {
            // The cursor is closed even if mapping throws. The pooled query object is not released
            // here, unlike the other methods.
            _cursor.close();
        }
    }

    /**
     * Emits the full account table as a list and re-emits it whenever RxRoom reports a change to
     * the account table.
     */
    @Override
    public Observable<List<AccountDb>> getAccountObservable() {
        final String _sql = "SELECT * FROM account";
        // The query object is acquired once and reused on every rerun of the Callable, so it is
        // released only in finalize below and not after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false flag lets RxRoom run the Callable on Room's query executor. The table array
        // tells it which invalidations trigger a rerun.
        return RxRoom.createObservable(__db, false, new String[]{"account"}, new Callable<List<AccountDb>>() {
            @Override
            public List<AccountDb> call() throws Exception {
                // Each rerun opens a fresh cursor on the shared statement and closes it in the
                // finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // These lookups throw if a column is missing, so a schema without one of these
                    // columns fails the emission instead of yielding partial objects.
                    final int _cursorIndexOfFidelityAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_account_id");
                    final int _cursorIndexOfWebsiteLink = CursorUtil.getColumnIndexOrThrow(_cursor, "web_site_link");
                    final int _cursorIndexOfFacebookLink = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook_link");
                    final int _cursorIndexOfTwitterLink = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter_link");
                    final int _cursorIndexOfGoogleplusLink = CursorUtil.getColumnIndexOrThrow(_cursor, "google_plus_link");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_id");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_code");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_name");
                    final int _cursorIndexOfNumberOfDecimals = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_number_of_decimals");
                    // The list is sized to the row count. An empty table yields an empty list
                    // rather than null.
                    final List<AccountDb> _result = new ArrayList<AccountDb>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final AccountDb _item;
                        final long _tmpFidelityAccountId;
                        // The account id is a primitive, and a NULL cell reads as 0.
                        _tmpFidelityAccountId = _cursor.getLong(_cursorIndexOfFidelityAccountId);
                        final String _tmpWebsiteLink;
                        _tmpWebsiteLink = _cursor.getString(_cursorIndexOfWebsiteLink);
                        final String _tmpFacebookLink;
                        _tmpFacebookLink = _cursor.getString(_cursorIndexOfFacebookLink);
                        final String _tmpTwitterLink;
                        _tmpTwitterLink = _cursor.getString(_cursorIndexOfTwitterLink);
                        final String _tmpGoogleplusLink;
                        _tmpGoogleplusLink = _cursor.getString(_cursorIndexOfGoogleplusLink);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        final Currency _tmpCurrency;
                        // The Currency is null only when all four currency_* columns are NULL,
                        // mirroring the four NULLs the insert adapter binds.
                        if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfNumberOfDecimals))) {
                            final long _tmpId;
                            // If only some currency columns are NULL, the primitive ones read as
                            // 0. A row with code set and id NULL produces a Currency with id 0.
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final String _tmpCode;
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final int _tmpNumberOfDecimals;
                            // The decimal count is read with getInt, matching the int the adapter
                            // widened to long on insert.
                            _tmpNumberOfDecimals = _cursor.getInt(_cursorIndexOfNumberOfDecimals);
                            _tmpCurrency = new Currency(_tmpId,_tmpCode,_tmpName,_tmpNumberOfDecimals);
                        }  else  {
                            _tmpCurrency = null;
                        }
                        // The constructor order matches the column order, with the Currency last.
                        _item = new AccountDb(_tmpFidelityAccountId,_tmpWebsiteLink,_tmpFacebookLink,_tmpTwitterLink,_tmpGoogleplusLink,_tmpEmail,_tmpPhoneNumber,_tmpCurrency);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the pooled query once the Callable is garbage-collected, since a released
            // query could be reused by another caller while this observable still needs it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits every sales point as SalesPointDb and re-emits whenever sales_points changes. Payment
     * types are not loaded here.
     */
    @Override
    public Observable<List<SalesPointDb>> getSalesPointsObservable() {
        final String _sql = "SELECT * FROM sales_points";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only sales_points is observed, so changes limited to payment_types or account trigger no
        // re-emission.
        return RxRoom.createObservable(__db, false, new String[]{"sales_points"}, new Callable<List<SalesPointDb>>() {
            @Override
            public List<SalesPointDb> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Thirty-three index lookups, one per column. Each throws if its column is
                    // absent, so every index used below is valid.
                    final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
                    final int _cursorIndexOfFidelitySalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_sales_point_id");
                    final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                    final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                    final int _cursorIndexOfNotifiedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notified_from");
                    final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
                    final int _cursorIndexOfDocumentsLimitExceeded = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_limit_exceeded");
                    final int _cursorIndexOfPickUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_pick_up_enabled");
                    final int _cursorIndexOfShippingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_enabled");
                    final int _cursorIndexOfShippingMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_max_distance");
                    final int _cursorIndexOfShippingAverageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_average_time");
                    final int _cursorIndexOfNationalShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_national_shipping_fee");
                    final int _cursorIndexOfForeignShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_foreign_shipping_fee");
                    final int _cursorIndexOfShippingFeeDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_fee_department_id");
                    final int _cursorIndexOfOtherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_enabled");
                    final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_info");
                    final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_name");
                    final int _cursorIndexOfFreeShippingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_free_shipping_threshold");
                    final int _cursorIndexOfOrderTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_order_time_required");
                    final int _cursorIndexOfMinimumAmountAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_amount_allowed");
                    final int _cursorIndexOfCancellationTimeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_cancellation_time_threshold");
                    final int _cursorIndexOfDefaultDocumentNumberingId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_document_numbering_id");
                    final int _cursorIndexOfDefaultSalesModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_sales_mode_id");
                    final int _cursorIndexOfMinimumOrderProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_order_processing_time");
                    final int _cursorIndexOfWorkingTimeSlotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_working_time_slot_size");
                    final List<SalesPointDb> _result = new ArrayList<SalesPointDb>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SalesPointDb _item;
                        final long _tmpSalesPointId;
                        // Both ids are primitives and read as 0 if their cell is NULL.
                        _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                        final long _tmpFidelitySalesPointId;
                        _tmpFidelitySalesPointId = _cursor.getLong(_cursorIndexOfFidelitySalesPointId);
                        final LicenseType _tmpLicenseType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLicenseType);
                        // The stored string is turned back into a LicenseType by the converter
                        // method stringToLicenceType.
                        _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final BigDecimal _tmpLatitude;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLatitude);
                        // The coordinate string passes through nullableStringToNullableBigDecimal,
                        // so a NULL cell becomes a null BigDecimal.
                        _tmpLatitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                        final BigDecimal _tmpLongitude;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfLongitude);
                        _tmpLongitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final boolean _tmpNotifiedFrom;
                        final int _tmp_3;
                        // Stored booleans are compared to zero: 1 reads true, 0 reads false, and a
                        // NULL cell reads as 0 and therefore false.
                        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifiedFrom);
                        _tmpNotifiedFrom = _tmp_3 != 0;
                        final boolean _tmpBuyFrom;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfBuyFrom);
                        _tmpBuyFrom = _tmp_4 != 0;
                        final boolean _tmpDocumentsLimitExceeded;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentsLimitExceeded);
                        _tmpDocumentsLimitExceeded = _tmp_5 != 0;
                        final DeliverySettings _tmpDeliverySettings;
                        // A column counts as NULL here only when its index is valid and the cell
                        // is NULL. The DeliverySettings is null only if all eleven delivery
                        // columns are NULL, as written for a missing DeliverySettings.
                        if (!((_cursorIndexOfPickUpEnabled != -1 && _cursor.isNull(_cursorIndexOfPickUpEnabled)) && (_cursorIndexOfShippingEnabled != -1 && _cursor.isNull(_cursorIndexOfShippingEnabled)) && (_cursorIndexOfShippingMaxDistance != -1 && _cursor.isNull(_cursorIndexOfShippingMaxDistance)) && (_cursorIndexOfShippingAverageTime != -1 && _cursor.isNull(_cursorIndexOfShippingAverageTime)) && (_cursorIndexOfNationalShippingFee != -1 && _cursor.isNull(_cursorIndexOfNationalShippingFee)) && (_cursorIndexOfForeignShippingFee != -1 && _cursor.isNull(_cursorIndexOfForeignShippingFee)) && (_cursorIndexOfShippingFeeDepartmentId != -1 && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId)) && (_cursorIndexOfOtherEnabled != -1 && _cursor.isNull(_cursorIndexOfOtherEnabled)) && (_cursorIndexOfOtherInfo != -1 && _cursor.isNull(_cursorIndexOfOtherInfo)) && (_cursorIndexOfOtherName != -1 && _cursor.isNull(_cursorIndexOfOtherName)) && (_cursorIndexOfFreeShippingThreshold != -1 && _cursor.isNull(_cursorIndexOfFreeShippingThreshold)))) {
                            final boolean _tmpPickUpEnabled;
                            final int _tmp_6;
                            // When DeliverySettings is built, its booleans come from getInt, so a
                            // NULL pick-up flag alongside other data reads false.
                            _tmp_6 = _cursor.getInt(_cursorIndexOfPickUpEnabled);
                            _tmpPickUpEnabled = _tmp_6 != 0;
                            final boolean _tmpShippingEnabled;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfShippingEnabled);
                            _tmpShippingEnabled = _tmp_7 != 0;
                            final Integer _tmpShippingMaxDistance;
                            // The nullable Integer fields return null for a NULL cell instead of
                            // 0, which keeps an absent value apart from a stored 0.
                            if (_cursorIndexOfShippingMaxDistance == -1 || _cursor.isNull(_cursorIndexOfShippingMaxDistance)) {
                                _tmpShippingMaxDistance = null;
                            } else {
                                _tmpShippingMaxDistance = _cursor.getInt(_cursorIndexOfShippingMaxDistance);
                            }
                            final Integer _tmpShippingAverageTime;
                            if (_cursorIndexOfShippingAverageTime == -1 || _cursor.isNull(_cursorIndexOfShippingAverageTime)) {
                                _tmpShippingAverageTime = null;
                            } else {
                                _tmpShippingAverageTime = _cursor.getInt(_cursorIndexOfShippingAverageTime);
                            }
                            final BigDecimal _tmpNationalShippingFee;
                            final String _tmp_8;
                            // Fees are stored as strings and parsed back through the same
                            // converter as the coordinates.
                            _tmp_8 = _cursor.getString(_cursorIndexOfNationalShippingFee);
                            _tmpNationalShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_8);
                            final BigDecimal _tmpForeignShippingFee;
                            final String _tmp_9;
                            _tmp_9 = _cursor.getString(_cursorIndexOfForeignShippingFee);
                            _tmpForeignShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_9);
                            final String _tmpShippingFeeDepartmentId;
                            _tmpShippingFeeDepartmentId = _cursor.getString(_cursorIndexOfShippingFeeDepartmentId);
                            final boolean _tmpOtherEnabled;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfOtherEnabled);
                            _tmpOtherEnabled = _tmp_10 != 0;
                            final String _tmpOtherInfo;
                            _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                            final String _tmpOtherName;
                            _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
                            final BigDecimal _tmpFreeShippingThreshold;
                            final String _tmp_11;
                            _tmp_11 = _cursor.getString(_cursorIndexOfFreeShippingThreshold);
                            _tmpFreeShippingThreshold = __dbConverters.nullableStringToNullableBigDecimal(_tmp_11);
                            // The argument order matches the delivery_settings_* column order used
                            // in the adapters.
                            _tmpDeliverySettings = new DeliverySettings(_tmpPickUpEnabled,_tmpShippingEnabled,_tmpShippingMaxDistance,_tmpShippingAverageTime,_tmpNationalShippingFee,_tmpForeignShippingFee,_tmpShippingFeeDepartmentId,_tmpOtherEnabled,_tmpOtherInfo,_tmpOtherName,_tmpFreeShippingThreshold);
                        }  else  {
                            _tmpDeliverySettings = null;
                        }
                        final OrderSettings _tmpOrderSettings;
                        // OrderSettings is null only when all seven order_settings_* columns are
                        // NULL. If any one is set, the whole object is built and its other fields
                        // take their NULL defaults.
                        if (!((_cursorIndexOfOrderTimeRequired != -1 && _cursor.isNull(_cursorIndexOfOrderTimeRequired)) && (_cursorIndexOfMinimumAmountAllowed != -1 && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed)) && (_cursorIndexOfCancellationTimeThreshold != -1 && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) && (_cursorIndexOfDefaultDocumentNumberingId != -1 && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId)) && (_cursorIndexOfDefaultSalesModeId != -1 && _cursor.isNull(_cursorIndexOfDefaultSalesModeId)) && (_cursorIndexOfMinimumOrderProcessingTime != -1 && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) && (_cursorIndexOfWorkingTimeSlotSize != -1 && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)))) {
                            final boolean _tmpOrderTimeRequired;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfOrderTimeRequired);
                            _tmpOrderTimeRequired = _tmp_12 != 0;
                            final BigDecimal _tmpMinimumAmountAllowed;
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfMinimumAmountAllowed);
                            _tmpMinimumAmountAllowed = __dbConverters.nullableStringToNullableBigDecimal(_tmp_13);
                            final Integer _tmpCancellationTimeThreshold;
                            if (_cursorIndexOfCancellationTimeThreshold == -1 || _cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) {
                                _tmpCancellationTimeThreshold = null;
                            } else {
                                _tmpCancellationTimeThreshold = _cursor.getInt(_cursorIndexOfCancellationTimeThreshold);
                            }
                            final String _tmpDefaultDocumentNumberingId;
                            _tmpDefaultDocumentNumberingId = _cursor.getString(_cursorIndexOfDefaultDocumentNumberingId);
                            final String _tmpDefaultSalesModeId;
                            _tmpDefaultSalesModeId = _cursor.getString(_cursorIndexOfDefaultSalesModeId);
                            final Integer _tmpMinimumOrderProcessingTime;
                            if (_cursorIndexOfMinimumOrderProcessingTime == -1 || _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) {
                                _tmpMinimumOrderProcessingTime = null;
                            } else {
                                _tmpMinimumOrderProcessingTime = _cursor.getInt(_cursorIndexOfMinimumOrderProcessingTime);
                            }
                            final Integer _tmpWorkingTimeSlotSize;
                            if (_cursorIndexOfWorkingTimeSlotSize == -1 || _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)) {
                                _tmpWorkingTimeSlotSize = null;
                            } else {
                                _tmpWorkingTimeSlotSize = _cursor.getInt(_cursorIndexOfWorkingTimeSlotSize);
                            }
                            // Arguments follow the order_settings_* column order.
                            _tmpOrderSettings = new OrderSettings(_tmpOrderTimeRequired,_tmpMinimumAmountAllowed,_tmpCancellationTimeThreshold,_tmpDefaultDocumentNumberingId,_tmpDefaultSalesModeId,_tmpMinimumOrderProcessingTime,_tmpWorkingTimeSlotSize);
                        }  else  {
                            _tmpOrderSettings = null;
                        }
                        // The constructor takes deliverySettings and orderSettings before
                        // documentsLimitExceeded, unlike the column order, so adding a field means
                        // checking both orders.
                        _item = new SalesPointDb(_tmpSalesPointId,_tmpFidelitySalesPointId,_tmpLicenseType,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCountry,_tmpPhoneNumber,_tmpEmail,_tmpImageUrl,_tmpNotifiedFrom,_tmpBuyFrom,_tmpDeliverySettings,_tmpOrderSettings,_tmpDocumentsLimitExceeded);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The shared query stays alive for every rerun and is released when the Callable is
            // finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the sales point with the given id, or null when no row matches.
     */
    @Override
    public SalesPointDb getSalesPointDetail(final long salesPointId) {
        final String _sql = "SELECT * FROM sales_points WHERE sales_point_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single parameter is bound at position 1 before the query runs.
        _statement.bindLong(_argIndex, salesPointId);
        // A blocking read, guarded the same way as the write methods against running inside a
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
            final int _cursorIndexOfFidelitySalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_sales_point_id");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfNotifiedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notified_from");
            final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
            final int _cursorIndexOfDocumentsLimitExceeded = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_limit_exceeded");
            final int _cursorIndexOfPickUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_pick_up_enabled");
            final int _cursorIndexOfShippingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_enabled");
            final int _cursorIndexOfShippingMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_max_distance");
            final int _cursorIndexOfShippingAverageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_average_time");
            final int _cursorIndexOfNationalShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_national_shipping_fee");
            final int _cursorIndexOfForeignShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_foreign_shipping_fee");
            final int _cursorIndexOfShippingFeeDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_fee_department_id");
            final int _cursorIndexOfOtherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_enabled");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_info");
            final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_name");
            final int _cursorIndexOfFreeShippingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_free_shipping_threshold");
            final int _cursorIndexOfOrderTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_order_time_required");
            final int _cursorIndexOfMinimumAmountAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_amount_allowed");
            final int _cursorIndexOfCancellationTimeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_cancellation_time_threshold");
            final int _cursorIndexOfDefaultDocumentNumberingId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_document_numbering_id");
            final int _cursorIndexOfDefaultSalesModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_sales_mode_id");
            final int _cursorIndexOfMinimumOrderProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_order_processing_time");
            final int _cursorIndexOfWorkingTimeSlotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_working_time_slot_size");
            final SalesPointDb _result;
            // Only the first row is read. sales_point_id is the key of the UPDATE adapter, and a
            // second match, if any, would be ignored.
            if(_cursor.moveToFirst()) {
                final long _tmpSalesPointId;
                _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                final long _tmpFidelitySalesPointId;
                _tmpFidelitySalesPointId = _cursor.getLong(_cursorIndexOfFidelitySalesPointId);
                final LicenseType _tmpLicenseType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLicenseType);
                _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final BigDecimal _tmpLatitude;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfLatitude);
                _tmpLatitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                final BigDecimal _tmpLongitude;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLongitude);
                _tmpLongitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final String _tmpPhoneNumber;
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final boolean _tmpNotifiedFrom;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNotifiedFrom);
                _tmpNotifiedFrom = _tmp_3 != 0;
                final boolean _tmpBuyFrom;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfBuyFrom);
                _tmpBuyFrom = _tmp_4 != 0;
                final boolean _tmpDocumentsLimitExceeded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentsLimitExceeded);
                _tmpDocumentsLimitExceeded = _tmp_5 != 0;
                final DeliverySettings _tmpDeliverySettings;
                // Same eleven-column all-NULL test as the list readers. Because
                // getColumnIndexOrThrow already succeeded, the != -1 parts always hold here.
                if (!((_cursorIndexOfPickUpEnabled != -1 && _cursor.isNull(_cursorIndexOfPickUpEnabled)) && (_cursorIndexOfShippingEnabled != -1 && _cursor.isNull(_cursorIndexOfShippingEnabled)) && (_cursorIndexOfShippingMaxDistance != -1 && _cursor.isNull(_cursorIndexOfShippingMaxDistance)) && (_cursorIndexOfShippingAverageTime != -1 && _cursor.isNull(_cursorIndexOfShippingAverageTime)) && (_cursorIndexOfNationalShippingFee != -1 && _cursor.isNull(_cursorIndexOfNationalShippingFee)) && (_cursorIndexOfForeignShippingFee != -1 && _cursor.isNull(_cursorIndexOfForeignShippingFee)) && (_cursorIndexOfShippingFeeDepartmentId != -1 && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId)) && (_cursorIndexOfOtherEnabled != -1 && _cursor.isNull(_cursorIndexOfOtherEnabled)) && (_cursorIndexOfOtherInfo != -1 && _cursor.isNull(_cursorIndexOfOtherInfo)) && (_cursorIndexOfOtherName != -1 && _cursor.isNull(_cursorIndexOfOtherName)) && (_cursorIndexOfFreeShippingThreshold != -1 && _cursor.isNull(_cursorIndexOfFreeShippingThreshold)))) {
                    final boolean _tmpPickUpEnabled;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPickUpEnabled);
                    _tmpPickUpEnabled = _tmp_6 != 0;
                    final boolean _tmpShippingEnabled;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfShippingEnabled);
                    _tmpShippingEnabled = _tmp_7 != 0;
                    final Integer _tmpShippingMaxDistance;
                    if (_cursorIndexOfShippingMaxDistance == -1 || _cursor.isNull(_cursorIndexOfShippingMaxDistance)) {
                        _tmpShippingMaxDistance = null;
                    } else {
                        _tmpShippingMaxDistance = _cursor.getInt(_cursorIndexOfShippingMaxDistance);
                    }
                    final Integer _tmpShippingAverageTime;
                    if (_cursorIndexOfShippingAverageTime == -1 || _cursor.isNull(_cursorIndexOfShippingAverageTime)) {
                        _tmpShippingAverageTime = null;
                    } else {
                        _tmpShippingAverageTime = _cursor.getInt(_cursorIndexOfShippingAverageTime);
                    }
                    final BigDecimal _tmpNationalShippingFee;
                    final String _tmp_8;
                    _tmp_8 = _cursor.getString(_cursorIndexOfNationalShippingFee);
                    _tmpNationalShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_8);
                    final BigDecimal _tmpForeignShippingFee;
                    final String _tmp_9;
                    _tmp_9 = _cursor.getString(_cursorIndexOfForeignShippingFee);
                    _tmpForeignShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_9);
                    final String _tmpShippingFeeDepartmentId;
                    _tmpShippingFeeDepartmentId = _cursor.getString(_cursorIndexOfShippingFeeDepartmentId);
                    final boolean _tmpOtherEnabled;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfOtherEnabled);
                    _tmpOtherEnabled = _tmp_10 != 0;
                    final String _tmpOtherInfo;
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                    final String _tmpOtherName;
                    _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
                    final BigDecimal _tmpFreeShippingThreshold;
                    final String _tmp_11;
                    _tmp_11 = _cursor.getString(_cursorIndexOfFreeShippingThreshold);
                    _tmpFreeShippingThreshold = __dbConverters.nullableStringToNullableBigDecimal(_tmp_11);
                    _tmpDeliverySettings = new DeliverySettings(_tmpPickUpEnabled,_tmpShippingEnabled,_tmpShippingMaxDistance,_tmpShippingAverageTime,_tmpNationalShippingFee,_tmpForeignShippingFee,_tmpShippingFeeDepartmentId,_tmpOtherEnabled,_tmpOtherInfo,_tmpOtherName,_tmpFreeShippingThreshold);
                }  else  {
                    _tmpDeliverySettings = null;
                }
                final OrderSettings _tmpOrderSettings;
                if (!((_cursorIndexOfOrderTimeRequired != -1 && _cursor.isNull(_cursorIndexOfOrderTimeRequired)) && (_cursorIndexOfMinimumAmountAllowed != -1 && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed)) && (_cursorIndexOfCancellationTimeThreshold != -1 && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) && (_cursorIndexOfDefaultDocumentNumberingId != -1 && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId)) && (_cursorIndexOfDefaultSalesModeId != -1 && _cursor.isNull(_cursorIndexOfDefaultSalesModeId)) && (_cursorIndexOfMinimumOrderProcessingTime != -1 && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) && (_cursorIndexOfWorkingTimeSlotSize != -1 && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)))) {
                    final boolean _tmpOrderTimeRequired;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfOrderTimeRequired);
                    _tmpOrderTimeRequired = _tmp_12 != 0;
                    final BigDecimal _tmpMinimumAmountAllowed;
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfMinimumAmountAllowed);
                    _tmpMinimumAmountAllowed = __dbConverters.nullableStringToNullableBigDecimal(_tmp_13);
                    final Integer _tmpCancellationTimeThreshold;
                    if (_cursorIndexOfCancellationTimeThreshold == -1 || _cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) {
                        _tmpCancellationTimeThreshold = null;
                    } else {
                        _tmpCancellationTimeThreshold = _cursor.getInt(_cursorIndexOfCancellationTimeThreshold);
                    }
                    final String _tmpDefaultDocumentNumberingId;
                    _tmpDefaultDocumentNumberingId = _cursor.getString(_cursorIndexOfDefaultDocumentNumberingId);
                    final String _tmpDefaultSalesModeId;
                    _tmpDefaultSalesModeId = _cursor.getString(_cursorIndexOfDefaultSalesModeId);
                    final Integer _tmpMinimumOrderProcessingTime;
                    if (_cursorIndexOfMinimumOrderProcessingTime == -1 || _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) {
                        _tmpMinimumOrderProcessingTime = null;
                    } else {
                        _tmpMinimumOrderProcessingTime = _cursor.getInt(_cursorIndexOfMinimumOrderProcessingTime);
                    }
                    final Integer _tmpWorkingTimeSlotSize;
                    if (_cursorIndexOfWorkingTimeSlotSize == -1 || _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)) {
                        _tmpWorkingTimeSlotSize = null;
                    } else {
                        _tmpWorkingTimeSlotSize = _cursor.getInt(_cursorIndexOfWorkingTimeSlotSize);
                    }
                    _tmpOrderSettings = new OrderSettings(_tmpOrderTimeRequired,_tmpMinimumAmountAllowed,_tmpCancellationTimeThreshold,_tmpDefaultDocumentNumberingId,_tmpDefaultSalesModeId,_tmpMinimumOrderProcessingTime,_tmpWorkingTimeSlotSize);
                }  else  {
                    _tmpOrderSettings = null;
                }
                // Builds the SalesPointDb with the same constructor order as the other readers.
                _result = new SalesPointDb(_tmpSalesPointId,_tmpFidelitySalesPointId,_tmpLicenseType,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCountry,_tmpPhoneNumber,_tmpEmail,_tmpImageUrl,_tmpNotifiedFrom,_tmpBuyFrom,_tmpDeliverySettings,_tmpOrderSettings,_tmpDocumentsLimitExceeded);
            } else {
                // No row for the id yields null, so callers must handle a missing sales point.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including a
            // mapping exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking version of getSalesPointsObservable that returns the current rows once.
     */
    @Override
    public List<SalesPointDb> getSalesPoints() {
        final String _sql = "SELECT * FROM sales_points";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Guarded against use inside a suspending transaction on the calling thread.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
            final int _cursorIndexOfFidelitySalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_sales_point_id");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfNotifiedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notified_from");
            final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
            final int _cursorIndexOfDocumentsLimitExceeded = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_limit_exceeded");
            final int _cursorIndexOfPickUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_pick_up_enabled");
            final int _cursorIndexOfShippingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_enabled");
            final int _cursorIndexOfShippingMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_max_distance");
            final int _cursorIndexOfShippingAverageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_average_time");
            final int _cursorIndexOfNationalShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_national_shipping_fee");
            final int _cursorIndexOfForeignShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_foreign_shipping_fee");
            final int _cursorIndexOfShippingFeeDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_fee_department_id");
            final int _cursorIndexOfOtherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_enabled");
            final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_info");
            final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_name");
            final int _cursorIndexOfFreeShippingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_free_shipping_threshold");
            final int _cursorIndexOfOrderTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_order_time_required");
            final int _cursorIndexOfMinimumAmountAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_amount_allowed");
            final int _cursorIndexOfCancellationTimeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_cancellation_time_threshold");
            final int _cursorIndexOfDefaultDocumentNumberingId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_document_numbering_id");
            final int _cursorIndexOfDefaultSalesModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_sales_mode_id");
            final int _cursorIndexOfMinimumOrderProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_order_processing_time");
            final int _cursorIndexOfWorkingTimeSlotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_working_time_slot_size");
            // Pre-sizing to the row count avoids regrowth. An empty table returns an empty list.
            final List<SalesPointDb> _result = new ArrayList<SalesPointDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SalesPointDb _item;
                final long _tmpSalesPointId;
                _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                final long _tmpFidelitySalesPointId;
                _tmpFidelitySalesPointId = _cursor.getLong(_cursorIndexOfFidelitySalesPointId);
                final LicenseType _tmpLicenseType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLicenseType);
                _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final BigDecimal _tmpLatitude;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfLatitude);
                _tmpLatitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                final BigDecimal _tmpLongitude;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfLongitude);
                _tmpLongitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                final String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                final String _tmpCity;
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                final String _tmpCountry;
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                final String _tmpPhoneNumber;
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                final String _tmpImageUrl;
                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                final boolean _tmpNotifiedFrom;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfNotifiedFrom);
                _tmpNotifiedFrom = _tmp_3 != 0;
                final boolean _tmpBuyFrom;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfBuyFrom);
                _tmpBuyFrom = _tmp_4 != 0;
                final boolean _tmpDocumentsLimitExceeded;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentsLimitExceeded);
                _tmpDocumentsLimitExceeded = _tmp_5 != 0;
                final DeliverySettings _tmpDeliverySettings;
                // Eleven-column NULL test: a stored row with a DeliverySettings always has
                // non-NULL booleans, so only a missing object makes all eleven NULL.
                if (!((_cursorIndexOfPickUpEnabled != -1 && _cursor.isNull(_cursorIndexOfPickUpEnabled)) && (_cursorIndexOfShippingEnabled != -1 && _cursor.isNull(_cursorIndexOfShippingEnabled)) && (_cursorIndexOfShippingMaxDistance != -1 && _cursor.isNull(_cursorIndexOfShippingMaxDistance)) && (_cursorIndexOfShippingAverageTime != -1 && _cursor.isNull(_cursorIndexOfShippingAverageTime)) && (_cursorIndexOfNationalShippingFee != -1 && _cursor.isNull(_cursorIndexOfNationalShippingFee)) && (_cursorIndexOfForeignShippingFee != -1 && _cursor.isNull(_cursorIndexOfForeignShippingFee)) && (_cursorIndexOfShippingFeeDepartmentId != -1 && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId)) && (_cursorIndexOfOtherEnabled != -1 && _cursor.isNull(_cursorIndexOfOtherEnabled)) && (_cursorIndexOfOtherInfo != -1 && _cursor.isNull(_cursorIndexOfOtherInfo)) && (_cursorIndexOfOtherName != -1 && _cursor.isNull(_cursorIndexOfOtherName)) && (_cursorIndexOfFreeShippingThreshold != -1 && _cursor.isNull(_cursorIndexOfFreeShippingThreshold)))) {
                    final boolean _tmpPickUpEnabled;
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPickUpEnabled);
                    _tmpPickUpEnabled = _tmp_6 != 0;
                    final boolean _tmpShippingEnabled;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfShippingEnabled);
                    _tmpShippingEnabled = _tmp_7 != 0;
                    final Integer _tmpShippingMaxDistance;
                    if (_cursorIndexOfShippingMaxDistance == -1 || _cursor.isNull(_cursorIndexOfShippingMaxDistance)) {
                        _tmpShippingMaxDistance = null;
                    } else {
                        _tmpShippingMaxDistance = _cursor.getInt(_cursorIndexOfShippingMaxDistance);
                    }
                    final Integer _tmpShippingAverageTime;
                    if (_cursorIndexOfShippingAverageTime == -1 || _cursor.isNull(_cursorIndexOfShippingAverageTime)) {
                        _tmpShippingAverageTime = null;
                    } else {
                        _tmpShippingAverageTime = _cursor.getInt(_cursorIndexOfShippingAverageTime);
                    }
                    final BigDecimal _tmpNationalShippingFee;
                    final String _tmp_8;
                    _tmp_8 = _cursor.getString(_cursorIndexOfNationalShippingFee);
                    _tmpNationalShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_8);
                    final BigDecimal _tmpForeignShippingFee;
                    final String _tmp_9;
                    _tmp_9 = _cursor.getString(_cursorIndexOfForeignShippingFee);
                    _tmpForeignShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_9);
                    final String _tmpShippingFeeDepartmentId;
                    _tmpShippingFeeDepartmentId = _cursor.getString(_cursorIndexOfShippingFeeDepartmentId);
                    final boolean _tmpOtherEnabled;
                    final int _tmp_10;
                    _tmp_10 = _cursor.getInt(_cursorIndexOfOtherEnabled);
                    _tmpOtherEnabled = _tmp_10 != 0;
                    final String _tmpOtherInfo;
                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                    final String _tmpOtherName;
                    _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
                    final BigDecimal _tmpFreeShippingThreshold;
                    final String _tmp_11;
                    _tmp_11 = _cursor.getString(_cursorIndexOfFreeShippingThreshold);
                    _tmpFreeShippingThreshold = __dbConverters.nullableStringToNullableBigDecimal(_tmp_11);
                    _tmpDeliverySettings = new DeliverySettings(_tmpPickUpEnabled,_tmpShippingEnabled,_tmpShippingMaxDistance,_tmpShippingAverageTime,_tmpNationalShippingFee,_tmpForeignShippingFee,_tmpShippingFeeDepartmentId,_tmpOtherEnabled,_tmpOtherInfo,_tmpOtherName,_tmpFreeShippingThreshold);
                }  else  {
                    _tmpDeliverySettings = null;
                }
                final OrderSettings _tmpOrderSettings;
                // Seven-column test for OrderSettings. A row with only
                // order_settings_order_time_required set still gets an OrderSettings whose other
                // fields are null.
                if (!((_cursorIndexOfOrderTimeRequired != -1 && _cursor.isNull(_cursorIndexOfOrderTimeRequired)) && (_cursorIndexOfMinimumAmountAllowed != -1 && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed)) && (_cursorIndexOfCancellationTimeThreshold != -1 && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) && (_cursorIndexOfDefaultDocumentNumberingId != -1 && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId)) && (_cursorIndexOfDefaultSalesModeId != -1 && _cursor.isNull(_cursorIndexOfDefaultSalesModeId)) && (_cursorIndexOfMinimumOrderProcessingTime != -1 && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) && (_cursorIndexOfWorkingTimeSlotSize != -1 && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)))) {
                    final boolean _tmpOrderTimeRequired;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfOrderTimeRequired);
                    _tmpOrderTimeRequired = _tmp_12 != 0;
                    final BigDecimal _tmpMinimumAmountAllowed;
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfMinimumAmountAllowed);
                    _tmpMinimumAmountAllowed = __dbConverters.nullableStringToNullableBigDecimal(_tmp_13);
                    final Integer _tmpCancellationTimeThreshold;
                    if (_cursorIndexOfCancellationTimeThreshold == -1 || _cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) {
                        _tmpCancellationTimeThreshold = null;
                    } else {
                        _tmpCancellationTimeThreshold = _cursor.getInt(_cursorIndexOfCancellationTimeThreshold);
                    }
                    final String _tmpDefaultDocumentNumberingId;
                    _tmpDefaultDocumentNumberingId = _cursor.getString(_cursorIndexOfDefaultDocumentNumberingId);
                    final String _tmpDefaultSalesModeId;
                    _tmpDefaultSalesModeId = _cursor.getString(_cursorIndexOfDefaultSalesModeId);
                    final Integer _tmpMinimumOrderProcessingTime;
                    if (_cursorIndexOfMinimumOrderProcessingTime == -1 || _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) {
                        _tmpMinimumOrderProcessingTime = null;
                    } else {
                        _tmpMinimumOrderProcessingTime = _cursor.getInt(_cursorIndexOfMinimumOrderProcessingTime);
                    }
                    final Integer _tmpWorkingTimeSlotSize;
                    if (_cursorIndexOfWorkingTimeSlotSize == -1 || _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)) {
                        _tmpWorkingTimeSlotSize = null;
                    } else {
                        _tmpWorkingTimeSlotSize = _cursor.getInt(_cursorIndexOfWorkingTimeSlotSize);
                    }
                    _tmpOrderSettings = new OrderSettings(_tmpOrderTimeRequired,_tmpMinimumAmountAllowed,_tmpCancellationTimeThreshold,_tmpDefaultDocumentNumberingId,_tmpDefaultSalesModeId,_tmpMinimumOrderProcessingTime,_tmpWorkingTimeSlotSize);
                }  else  {
                    _tmpOrderSettings = null;
                }
                // Each row becomes one SalesPointDb in cursor order, with no ORDER BY applied.
                _item = new SalesPointDb(_tmpSalesPointId,_tmpFidelitySalesPointId,_tmpLicenseType,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCountry,_tmpPhoneNumber,_tmpEmail,_tmpImageUrl,_tmpNotifiedFrom,_tmpBuyFrom,_tmpDeliverySettings,_tmpOrderSettings,_tmpDocumentsLimitExceeded);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released here because this query runs only
            // once.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every sales point paired with its payment types, read in one transaction so both
     * tables are seen in the same state.
     */
    @Override
    public List<SalesPointCompleteDb> getSalesPointsComplete() {
        final String _sql = "SELECT * FROM sales_points";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The transaction spans both the sales_points query and the payment_types query made by
        // the relation loader. A write landing between them cannot mix old and new data.
        __db.beginTransaction();
        try {
            // The true argument allows DBUtil to copy the cursor before returning it. This cursor
            // is walked twice, once for keys and once for results.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
                final int _cursorIndexOfFidelitySalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_sales_point_id");
                final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                final int _cursorIndexOfNotifiedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notified_from");
                final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
                final int _cursorIndexOfDocumentsLimitExceeded = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_limit_exceeded");
                final int _cursorIndexOfPickUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_pick_up_enabled");
                final int _cursorIndexOfShippingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_enabled");
                final int _cursorIndexOfShippingMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_max_distance");
                final int _cursorIndexOfShippingAverageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_average_time");
                final int _cursorIndexOfNationalShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_national_shipping_fee");
                final int _cursorIndexOfForeignShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_foreign_shipping_fee");
                final int _cursorIndexOfShippingFeeDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_fee_department_id");
                final int _cursorIndexOfOtherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_enabled");
                final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_info");
                final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_name");
                final int _cursorIndexOfFreeShippingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_free_shipping_threshold");
                final int _cursorIndexOfOrderTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_order_time_required");
                final int _cursorIndexOfMinimumAmountAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_amount_allowed");
                final int _cursorIndexOfCancellationTimeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_cancellation_time_threshold");
                final int _cursorIndexOfDefaultDocumentNumberingId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_document_numbering_id");
                final int _cursorIndexOfDefaultSalesModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_sales_mode_id");
                final int _cursorIndexOfMinimumOrderProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_order_processing_time");
                final int _cursorIndexOfWorkingTimeSlotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_working_time_slot_size");
                // Maps each sales_point_id to the list that will receive its payment types.
                // LongSparseArray keeps the keys sorted, which the batching loader walks by index.
                final LongSparseArray<ArrayList<PaymentTypeDb>> _collectionPaymentTypes = new LongSparseArray<ArrayList<PaymentTypeDb>>();
                while (_cursor.moveToNext()) {
                    // The first pass only records keys. Duplicate ids share one list, and rows
                    // with a NULL id get no entry.
                    if (!_cursor.isNull(_cursorIndexOfSalesPointId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfSalesPointId);
                        ArrayList<PaymentTypeDb> _tmpPaymentTypesCollection = _collectionPaymentTypes.get(_tmpKey);
                        if (_tmpPaymentTypesCollection == null) {
                            _tmpPaymentTypesCollection = new ArrayList<PaymentTypeDb>();
                            _collectionPaymentTypes.put(_tmpKey, _tmpPaymentTypesCollection);
                        }
                    }
                }
                // Rewinds to before the first row so the second moveToNext loop starts again at
                // row one.
                _cursor.moveToPosition(-1);
                // Fills the lists in place. After this call each list holds the payment_types rows
                // for its key, or stays empty.
                __fetchRelationshippayment_typesAscomTorvifenMcModelLocalPaymentTypeDb(_collectionPaymentTypes);
                // One result per sales_points row, so the size equals the cursor's row count.
                final List<SalesPointCompleteDb> _result = new ArrayList<SalesPointCompleteDb>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final SalesPointCompleteDb _item;
                    final SalesPointDb _tmpSalesPoint;
                    // The SalesPointDb is null only if all 33 columns of the row are NULL. Because
                    // the adapters always write the primitive ids and booleans, a stored row never
                    // meets this test.
                    if (!(_cursor.isNull(_cursorIndexOfSalesPointId) && _cursor.isNull(_cursorIndexOfFidelitySalesPointId) && _cursor.isNull(_cursorIndexOfLicenseType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfNotifiedFrom) && _cursor.isNull(_cursorIndexOfBuyFrom) && _cursor.isNull(_cursorIndexOfDocumentsLimitExceeded) && _cursor.isNull(_cursorIndexOfPickUpEnabled) && _cursor.isNull(_cursorIndexOfShippingEnabled) && _cursor.isNull(_cursorIndexOfShippingMaxDistance) && _cursor.isNull(_cursorIndexOfShippingAverageTime) && _cursor.isNull(_cursorIndexOfNationalShippingFee) && _cursor.isNull(_cursorIndexOfForeignShippingFee) && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId) && _cursor.isNull(_cursorIndexOfOtherEnabled) && _cursor.isNull(_cursorIndexOfOtherInfo) && _cursor.isNull(_cursorIndexOfOtherName) && _cursor.isNull(_cursorIndexOfFreeShippingThreshold) && _cursor.isNull(_cursorIndexOfOrderTimeRequired) && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed) && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold) && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId) && _cursor.isNull(_cursorIndexOfDefaultSalesModeId) && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime) && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize))) {
                        final long _tmpSalesPointId;
                        _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                        final long _tmpFidelitySalesPointId;
                        _tmpFidelitySalesPointId = _cursor.getLong(_cursorIndexOfFidelitySalesPointId);
                        final LicenseType _tmpLicenseType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLicenseType);
                        _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final BigDecimal _tmpLatitude;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLatitude);
                        _tmpLatitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                        final BigDecimal _tmpLongitude;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfLongitude);
                        _tmpLongitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final boolean _tmpNotifiedFrom;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifiedFrom);
                        _tmpNotifiedFrom = _tmp_3 != 0;
                        final boolean _tmpBuyFrom;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfBuyFrom);
                        _tmpBuyFrom = _tmp_4 != 0;
                        final boolean _tmpDocumentsLimitExceeded;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentsLimitExceeded);
                        _tmpDocumentsLimitExceeded = _tmp_5 != 0;
                        final DeliverySettings _tmpDeliverySettings;
                        // Here the test uses isNull directly with no -1 guard, relying on
                        // getColumnIndexOrThrow having checked every index above.
                        if (!(_cursor.isNull(_cursorIndexOfPickUpEnabled) && _cursor.isNull(_cursorIndexOfShippingEnabled) && _cursor.isNull(_cursorIndexOfShippingMaxDistance) && _cursor.isNull(_cursorIndexOfShippingAverageTime) && _cursor.isNull(_cursorIndexOfNationalShippingFee) && _cursor.isNull(_cursorIndexOfForeignShippingFee) && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId) && _cursor.isNull(_cursorIndexOfOtherEnabled) && _cursor.isNull(_cursorIndexOfOtherInfo) && _cursor.isNull(_cursorIndexOfOtherName) && _cursor.isNull(_cursorIndexOfFreeShippingThreshold))) {
                            final boolean _tmpPickUpEnabled;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfPickUpEnabled);
                            _tmpPickUpEnabled = _tmp_6 != 0;
                            final boolean _tmpShippingEnabled;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfShippingEnabled);
                            _tmpShippingEnabled = _tmp_7 != 0;
                            final Integer _tmpShippingMaxDistance;
                            // A nullable Integer reads as null for a NULL cell. A value such as 15
                            // is read with getInt and boxed.
                            if (_cursor.isNull(_cursorIndexOfShippingMaxDistance)) {
                                _tmpShippingMaxDistance = null;
                            } else {
                                _tmpShippingMaxDistance = _cursor.getInt(_cursorIndexOfShippingMaxDistance);
                            }
                            final Integer _tmpShippingAverageTime;
                            if (_cursor.isNull(_cursorIndexOfShippingAverageTime)) {
                                _tmpShippingAverageTime = null;
                            } else {
                                _tmpShippingAverageTime = _cursor.getInt(_cursorIndexOfShippingAverageTime);
                            }
                            final BigDecimal _tmpNationalShippingFee;
                            final String _tmp_8;
                            _tmp_8 = _cursor.getString(_cursorIndexOfNationalShippingFee);
                            _tmpNationalShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_8);
                            final BigDecimal _tmpForeignShippingFee;
                            final String _tmp_9;
                            _tmp_9 = _cursor.getString(_cursorIndexOfForeignShippingFee);
                            _tmpForeignShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_9);
                            final String _tmpShippingFeeDepartmentId;
                            _tmpShippingFeeDepartmentId = _cursor.getString(_cursorIndexOfShippingFeeDepartmentId);
                            final boolean _tmpOtherEnabled;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfOtherEnabled);
                            _tmpOtherEnabled = _tmp_10 != 0;
                            final String _tmpOtherInfo;
                            _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                            final String _tmpOtherName;
                            _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
                            final BigDecimal _tmpFreeShippingThreshold;
                            final String _tmp_11;
                            _tmp_11 = _cursor.getString(_cursorIndexOfFreeShippingThreshold);
                            _tmpFreeShippingThreshold = __dbConverters.nullableStringToNullableBigDecimal(_tmp_11);
                            _tmpDeliverySettings = new DeliverySettings(_tmpPickUpEnabled,_tmpShippingEnabled,_tmpShippingMaxDistance,_tmpShippingAverageTime,_tmpNationalShippingFee,_tmpForeignShippingFee,_tmpShippingFeeDepartmentId,_tmpOtherEnabled,_tmpOtherInfo,_tmpOtherName,_tmpFreeShippingThreshold);
                        }  else  {
                            _tmpDeliverySettings = null;
                        }
                        final OrderSettings _tmpOrderSettings;
                        // OrderSettings is null only when its seven columns are all NULL, the same
                        // rule as in the other readers.
                        if (!(_cursor.isNull(_cursorIndexOfOrderTimeRequired) && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed) && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold) && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId) && _cursor.isNull(_cursorIndexOfDefaultSalesModeId) && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime) && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize))) {
                            final boolean _tmpOrderTimeRequired;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfOrderTimeRequired);
                            _tmpOrderTimeRequired = _tmp_12 != 0;
                            final BigDecimal _tmpMinimumAmountAllowed;
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfMinimumAmountAllowed);
                            _tmpMinimumAmountAllowed = __dbConverters.nullableStringToNullableBigDecimal(_tmp_13);
                            final Integer _tmpCancellationTimeThreshold;
                            if (_cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) {
                                _tmpCancellationTimeThreshold = null;
                            } else {
                                _tmpCancellationTimeThreshold = _cursor.getInt(_cursorIndexOfCancellationTimeThreshold);
                            }
                            final String _tmpDefaultDocumentNumberingId;
                            _tmpDefaultDocumentNumberingId = _cursor.getString(_cursorIndexOfDefaultDocumentNumberingId);
                            final String _tmpDefaultSalesModeId;
                            _tmpDefaultSalesModeId = _cursor.getString(_cursorIndexOfDefaultSalesModeId);
                            final Integer _tmpMinimumOrderProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) {
                                _tmpMinimumOrderProcessingTime = null;
                            } else {
                                _tmpMinimumOrderProcessingTime = _cursor.getInt(_cursorIndexOfMinimumOrderProcessingTime);
                            }
                            final Integer _tmpWorkingTimeSlotSize;
                            if (_cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)) {
                                _tmpWorkingTimeSlotSize = null;
                            } else {
                                _tmpWorkingTimeSlotSize = _cursor.getInt(_cursorIndexOfWorkingTimeSlotSize);
                            }
                            _tmpOrderSettings = new OrderSettings(_tmpOrderTimeRequired,_tmpMinimumAmountAllowed,_tmpCancellationTimeThreshold,_tmpDefaultDocumentNumberingId,_tmpDefaultSalesModeId,_tmpMinimumOrderProcessingTime,_tmpWorkingTimeSlotSize);
                        }  else  {
                            _tmpOrderSettings = null;
                        }
                        _tmpSalesPoint = new SalesPointDb(_tmpSalesPointId,_tmpFidelitySalesPointId,_tmpLicenseType,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCountry,_tmpPhoneNumber,_tmpEmail,_tmpImageUrl,_tmpNotifiedFrom,_tmpBuyFrom,_tmpDeliverySettings,_tmpOrderSettings,_tmpDocumentsLimitExceeded);
                    }  else  {
                        _tmpSalesPoint = null;
                    }
                    // Looks up the list filled by the relation loader. A NULL key, which got no
                    // list, yields null here.
                    ArrayList<PaymentTypeDb> _tmpPaymentTypesCollection_1 = null;
                    if (!_cursor.isNull(_cursorIndexOfSalesPointId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSalesPointId);
                        _tmpPaymentTypesCollection_1 = _collectionPaymentTypes.get(_tmpKey_1);
                    }
                    // A sales point with no payment types gets a new empty list, so
                    // getPaymentTypes never returns null for a built item.
                    if (_tmpPaymentTypesCollection_1 == null) {
                        _tmpPaymentTypesCollection_1 = new ArrayList<PaymentTypeDb>();
                    }
                    // SalesPointCompleteDb is filled through setters rather than a constructor.
                    _item = new SalesPointCompleteDb();
                    _item.setSalesPoint(_tmpSalesPoint);
                    _item.setPaymentTypes(_tmpPaymentTypesCollection_1);
                    _result.add(_item);
                }
                // Marks the read transaction for commit only after every row was mapped, so an
                // exception during mapping ends it by rollback.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            // Always ends the transaction, whether it commits or rolls back, after the cursor has
            // been closed and the query released.
            __db.endTransaction();
        }
    }

    /**
     * Returns the first sales point whose buy_from flag is 1, with its payment types, or null if
     * none is flagged.
     */
    @Override
    public SalesPointCompleteDb getBuyFromSalesPoint() {
        // LIMIT 1 caps the cursor at one row, so the key pass and the relation load handle at most
        // one sales_point_id.
        final String _sql = "SELECT * FROM sales_points WHERE buy_from = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
                final int _cursorIndexOfFidelitySalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_sales_point_id");
                final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                final int _cursorIndexOfNotifiedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notified_from");
                final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
                final int _cursorIndexOfDocumentsLimitExceeded = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_limit_exceeded");
                final int _cursorIndexOfPickUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_pick_up_enabled");
                final int _cursorIndexOfShippingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_enabled");
                final int _cursorIndexOfShippingMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_max_distance");
                final int _cursorIndexOfShippingAverageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_average_time");
                final int _cursorIndexOfNationalShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_national_shipping_fee");
                final int _cursorIndexOfForeignShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_foreign_shipping_fee");
                final int _cursorIndexOfShippingFeeDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_fee_department_id");
                final int _cursorIndexOfOtherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_enabled");
                final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_info");
                final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_name");
                final int _cursorIndexOfFreeShippingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_free_shipping_threshold");
                final int _cursorIndexOfOrderTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_order_time_required");
                final int _cursorIndexOfMinimumAmountAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_amount_allowed");
                final int _cursorIndexOfCancellationTimeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_cancellation_time_threshold");
                final int _cursorIndexOfDefaultDocumentNumberingId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_document_numbering_id");
                final int _cursorIndexOfDefaultSalesModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_sales_mode_id");
                final int _cursorIndexOfMinimumOrderProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_order_processing_time");
                final int _cursorIndexOfWorkingTimeSlotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_working_time_slot_size");
                final LongSparseArray<ArrayList<PaymentTypeDb>> _collectionPaymentTypes = new LongSparseArray<ArrayList<PaymentTypeDb>>();
                // With at most one row, this pass records zero or one key before the payment types
                // are loaded.
                while (_cursor.moveToNext()) {
                    if (!_cursor.isNull(_cursorIndexOfSalesPointId)) {
                        final long _tmpKey = _cursor.getLong(_cursorIndexOfSalesPointId);
                        ArrayList<PaymentTypeDb> _tmpPaymentTypesCollection = _collectionPaymentTypes.get(_tmpKey);
                        if (_tmpPaymentTypesCollection == null) {
                            _tmpPaymentTypesCollection = new ArrayList<PaymentTypeDb>();
                            _collectionPaymentTypes.put(_tmpKey, _tmpPaymentTypesCollection);
                        }
                    }
                }
                // Rewinds so that moveToFirst below reads the same row again.
                _cursor.moveToPosition(-1);
                __fetchRelationshippayment_typesAscomTorvifenMcModelLocalPaymentTypeDb(_collectionPaymentTypes);
                final SalesPointCompleteDb _result;
                // An empty cursor means no sales point has buy_from = 1, and the method returns
                // null.
                if(_cursor.moveToFirst()) {
                    final SalesPointDb _tmpSalesPoint;
                    // Same 33-column all-NULL guard as getSalesPointsComplete, applied to the
                    // single row.
                    if (!(_cursor.isNull(_cursorIndexOfSalesPointId) && _cursor.isNull(_cursorIndexOfFidelitySalesPointId) && _cursor.isNull(_cursorIndexOfLicenseType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfNotifiedFrom) && _cursor.isNull(_cursorIndexOfBuyFrom) && _cursor.isNull(_cursorIndexOfDocumentsLimitExceeded) && _cursor.isNull(_cursorIndexOfPickUpEnabled) && _cursor.isNull(_cursorIndexOfShippingEnabled) && _cursor.isNull(_cursorIndexOfShippingMaxDistance) && _cursor.isNull(_cursorIndexOfShippingAverageTime) && _cursor.isNull(_cursorIndexOfNationalShippingFee) && _cursor.isNull(_cursorIndexOfForeignShippingFee) && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId) && _cursor.isNull(_cursorIndexOfOtherEnabled) && _cursor.isNull(_cursorIndexOfOtherInfo) && _cursor.isNull(_cursorIndexOfOtherName) && _cursor.isNull(_cursorIndexOfFreeShippingThreshold) && _cursor.isNull(_cursorIndexOfOrderTimeRequired) && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed) && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold) && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId) && _cursor.isNull(_cursorIndexOfDefaultSalesModeId) && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime) && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize))) {
                        final long _tmpSalesPointId;
                        _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                        final long _tmpFidelitySalesPointId;
                        _tmpFidelitySalesPointId = _cursor.getLong(_cursorIndexOfFidelitySalesPointId);
                        final LicenseType _tmpLicenseType;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfLicenseType);
                        _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final BigDecimal _tmpLatitude;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLatitude);
                        _tmpLatitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                        final BigDecimal _tmpLongitude;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfLongitude);
                        _tmpLongitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                        final String _tmpAddress;
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        final String _tmpPhoneNumber;
                        _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpImageUrl;
                        _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                        final boolean _tmpNotifiedFrom;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfNotifiedFrom);
                        _tmpNotifiedFrom = _tmp_3 != 0;
                        final boolean _tmpBuyFrom;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfBuyFrom);
                        _tmpBuyFrom = _tmp_4 != 0;
                        final boolean _tmpDocumentsLimitExceeded;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentsLimitExceeded);
                        _tmpDocumentsLimitExceeded = _tmp_5 != 0;
                        final DeliverySettings _tmpDeliverySettings;
                        // The DeliverySettings for this row is built unless all eleven of its
                        // columns are NULL.
                        if (!(_cursor.isNull(_cursorIndexOfPickUpEnabled) && _cursor.isNull(_cursorIndexOfShippingEnabled) && _cursor.isNull(_cursorIndexOfShippingMaxDistance) && _cursor.isNull(_cursorIndexOfShippingAverageTime) && _cursor.isNull(_cursorIndexOfNationalShippingFee) && _cursor.isNull(_cursorIndexOfForeignShippingFee) && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId) && _cursor.isNull(_cursorIndexOfOtherEnabled) && _cursor.isNull(_cursorIndexOfOtherInfo) && _cursor.isNull(_cursorIndexOfOtherName) && _cursor.isNull(_cursorIndexOfFreeShippingThreshold))) {
                            final boolean _tmpPickUpEnabled;
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfPickUpEnabled);
                            _tmpPickUpEnabled = _tmp_6 != 0;
                            final boolean _tmpShippingEnabled;
                            final int _tmp_7;
                            _tmp_7 = _cursor.getInt(_cursorIndexOfShippingEnabled);
                            _tmpShippingEnabled = _tmp_7 != 0;
                            final Integer _tmpShippingMaxDistance;
                            if (_cursor.isNull(_cursorIndexOfShippingMaxDistance)) {
                                _tmpShippingMaxDistance = null;
                            } else {
                                _tmpShippingMaxDistance = _cursor.getInt(_cursorIndexOfShippingMaxDistance);
                            }
                            final Integer _tmpShippingAverageTime;
                            if (_cursor.isNull(_cursorIndexOfShippingAverageTime)) {
                                _tmpShippingAverageTime = null;
                            } else {
                                _tmpShippingAverageTime = _cursor.getInt(_cursorIndexOfShippingAverageTime);
                            }
                            final BigDecimal _tmpNationalShippingFee;
                            final String _tmp_8;
                            _tmp_8 = _cursor.getString(_cursorIndexOfNationalShippingFee);
                            _tmpNationalShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_8);
                            final BigDecimal _tmpForeignShippingFee;
                            final String _tmp_9;
                            _tmp_9 = _cursor.getString(_cursorIndexOfForeignShippingFee);
                            _tmpForeignShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_9);
                            final String _tmpShippingFeeDepartmentId;
                            _tmpShippingFeeDepartmentId = _cursor.getString(_cursorIndexOfShippingFeeDepartmentId);
                            final boolean _tmpOtherEnabled;
                            final int _tmp_10;
                            _tmp_10 = _cursor.getInt(_cursorIndexOfOtherEnabled);
                            _tmpOtherEnabled = _tmp_10 != 0;
                            final String _tmpOtherInfo;
                            _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                            final String _tmpOtherName;
                            _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
                            final BigDecimal _tmpFreeShippingThreshold;
                            final String _tmp_11;
                            _tmp_11 = _cursor.getString(_cursorIndexOfFreeShippingThreshold);
                            _tmpFreeShippingThreshold = __dbConverters.nullableStringToNullableBigDecimal(_tmp_11);
                            _tmpDeliverySettings = new DeliverySettings(_tmpPickUpEnabled,_tmpShippingEnabled,_tmpShippingMaxDistance,_tmpShippingAverageTime,_tmpNationalShippingFee,_tmpForeignShippingFee,_tmpShippingFeeDepartmentId,_tmpOtherEnabled,_tmpOtherInfo,_tmpOtherName,_tmpFreeShippingThreshold);
                        }  else  {
                            _tmpDeliverySettings = null;
                        }
                        final OrderSettings _tmpOrderSettings;
                        if (!(_cursor.isNull(_cursorIndexOfOrderTimeRequired) && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed) && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold) && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId) && _cursor.isNull(_cursorIndexOfDefaultSalesModeId) && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime) && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize))) {
                            final boolean _tmpOrderTimeRequired;
                            final int _tmp_12;
                            _tmp_12 = _cursor.getInt(_cursorIndexOfOrderTimeRequired);
                            _tmpOrderTimeRequired = _tmp_12 != 0;
                            final BigDecimal _tmpMinimumAmountAllowed;
                            final String _tmp_13;
                            _tmp_13 = _cursor.getString(_cursorIndexOfMinimumAmountAllowed);
                            _tmpMinimumAmountAllowed = __dbConverters.nullableStringToNullableBigDecimal(_tmp_13);
                            final Integer _tmpCancellationTimeThreshold;
                            if (_cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) {
                                _tmpCancellationTimeThreshold = null;
                            } else {
                                _tmpCancellationTimeThreshold = _cursor.getInt(_cursorIndexOfCancellationTimeThreshold);
                            }
                            final String _tmpDefaultDocumentNumberingId;
                            _tmpDefaultDocumentNumberingId = _cursor.getString(_cursorIndexOfDefaultDocumentNumberingId);
                            final String _tmpDefaultSalesModeId;
                            _tmpDefaultSalesModeId = _cursor.getString(_cursorIndexOfDefaultSalesModeId);
                            final Integer _tmpMinimumOrderProcessingTime;
                            if (_cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) {
                                _tmpMinimumOrderProcessingTime = null;
                            } else {
                                _tmpMinimumOrderProcessingTime = _cursor.getInt(_cursorIndexOfMinimumOrderProcessingTime);
                            }
                            final Integer _tmpWorkingTimeSlotSize;
                            if (_cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)) {
                                _tmpWorkingTimeSlotSize = null;
                            } else {
                                _tmpWorkingTimeSlotSize = _cursor.getInt(_cursorIndexOfWorkingTimeSlotSize);
                            }
                            _tmpOrderSettings = new OrderSettings(_tmpOrderTimeRequired,_tmpMinimumAmountAllowed,_tmpCancellationTimeThreshold,_tmpDefaultDocumentNumberingId,_tmpDefaultSalesModeId,_tmpMinimumOrderProcessingTime,_tmpWorkingTimeSlotSize);
                        }  else  {
                            _tmpOrderSettings = null;
                        }
                        // Any row matched by buy_from = 1 has _tmpBuyFrom true, since its stored
                        // value is 1.
                        _tmpSalesPoint = new SalesPointDb(_tmpSalesPointId,_tmpFidelitySalesPointId,_tmpLicenseType,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCountry,_tmpPhoneNumber,_tmpEmail,_tmpImageUrl,_tmpNotifiedFrom,_tmpBuyFrom,_tmpDeliverySettings,_tmpOrderSettings,_tmpDocumentsLimitExceeded);
                    }  else  {
                        _tmpSalesPoint = null;
                    }
                    // Takes this row's list from the map. It is non-null whenever the key was
                    // recorded in the first pass.
                    ArrayList<PaymentTypeDb> _tmpPaymentTypesCollection_1 = null;
                    if (!_cursor.isNull(_cursorIndexOfSalesPointId)) {
                        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSalesPointId);
                        _tmpPaymentTypesCollection_1 = _collectionPaymentTypes.get(_tmpKey_1);
                    }
                    if (_tmpPaymentTypesCollection_1 == null) {
                        _tmpPaymentTypesCollection_1 = new ArrayList<PaymentTypeDb>();
                    }
                    // The result combines the sales point with its possibly empty list of payment
                    // types.
                    _result = new SalesPointCompleteDb();
                    _result.setSalesPoint(_tmpSalesPoint);
                    _result.setPaymentTypes(_tmpPaymentTypesCollection_1);
                } else {
                    // No flagged sales point gives a null result inside the still-successful
                    // transaction.
                    _result = null;
                }
                // Commits the read-only transaction. Only reads happened, so committing just
                // releases it.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Emits the id of the first sales point with buy_from = 1 each time sales_points changes.
     */
    @Override
    public Observable<Long> getBuyFromSalesPointIdObservable() {
        // Reads one column, so the value is taken by index 0 instead of by name.
        final String _sql = "SELECT sales_point_id FROM sales_points WHERE buy_from = 1 LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The true flag makes RxRoom run the Callable on Room's transaction executor, matching the
        // transaction the Callable opens itself.
        return RxRoom.createObservable(__db, true, new String[]{"sales_points"}, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The transaction is opened inside the Callable, so each rerun gets its own.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final Long _result;
                        if(_cursor.moveToFirst()) {
                            // Reads a NULL id as a null Long instead of 0.
                            if (_cursor.isNull(0)) {
                                _result = null;
                            } else {
                                _result = _cursor.getLong(0);
                            }
                        } else {
                            // With no flagged row the Callable returns null. RxRoom wraps it in a
                            // Maybe, which emits nothing for a null result, so subscribers see no
                            // value for that change.
                            _result = null;
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The shared query is released once the Callable is collected, because every rerun
            // reuses it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits the flagged sales point with its payment types and re-emits when either sales_points
     * or payment_types changes.
     */
    @Override
    public Observable<SalesPointCompleteDb> getBuyFromSalesPointObservable() {
        // There is no LIMIT here. If several rows have buy_from = 1, the key pass loads payment
        // types for all of them, but only the first row becomes the result.
        final String _sql = "SELECT * FROM sales_points WHERE buy_from = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Both tables are listed, so adding or removing a payment type also triggers a new
        // emission.
        return RxRoom.createObservable(__db, true, new String[]{"payment_types",
                "sales_points"}, new Callable<SalesPointCompleteDb>() {
            @Override
            public SalesPointCompleteDb call() throws Exception {
                // Each rerun reads sales_points and payment_types inside one transaction so the
                // pair stays consistent.
                __db.beginTransaction();
                try {
                    // Cursor that may be copied by DBUtil, since it is walked twice: once for
                    // keys, then again from the first row.
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
                        final int _cursorIndexOfFidelitySalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_sales_point_id");
                        final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
                        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                        final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                        final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
                        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
                        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        final int _cursorIndexOfNotifiedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notified_from");
                        final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
                        final int _cursorIndexOfDocumentsLimitExceeded = CursorUtil.getColumnIndexOrThrow(_cursor, "documents_limit_exceeded");
                        final int _cursorIndexOfPickUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_pick_up_enabled");
                        final int _cursorIndexOfShippingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_enabled");
                        final int _cursorIndexOfShippingMaxDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_max_distance");
                        final int _cursorIndexOfShippingAverageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_average_time");
                        final int _cursorIndexOfNationalShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_national_shipping_fee");
                        final int _cursorIndexOfForeignShippingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_foreign_shipping_fee");
                        final int _cursorIndexOfShippingFeeDepartmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_shipping_fee_department_id");
                        final int _cursorIndexOfOtherEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_enabled");
                        final int _cursorIndexOfOtherInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_info");
                        final int _cursorIndexOfOtherName = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_other_name");
                        final int _cursorIndexOfFreeShippingThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_settings_free_shipping_threshold");
                        final int _cursorIndexOfOrderTimeRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_order_time_required");
                        final int _cursorIndexOfMinimumAmountAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_amount_allowed");
                        final int _cursorIndexOfCancellationTimeThreshold = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_cancellation_time_threshold");
                        final int _cursorIndexOfDefaultDocumentNumberingId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_document_numbering_id");
                        final int _cursorIndexOfDefaultSalesModeId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_default_sales_mode_id");
                        final int _cursorIndexOfMinimumOrderProcessingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_minimum_order_processing_time");
                        final int _cursorIndexOfWorkingTimeSlotSize = CursorUtil.getColumnIndexOrThrow(_cursor, "order_settings_working_time_slot_size");
                        final LongSparseArray<ArrayList<PaymentTypeDb>> _collectionPaymentTypes = new LongSparseArray<ArrayList<PaymentTypeDb>>();
                        // Collects a key for every flagged row. With two flagged sales points,
                        // both keys get lists and both are queried.
                        while (_cursor.moveToNext()) {
                            if (!_cursor.isNull(_cursorIndexOfSalesPointId)) {
                                final long _tmpKey = _cursor.getLong(_cursorIndexOfSalesPointId);
                                ArrayList<PaymentTypeDb> _tmpPaymentTypesCollection = _collectionPaymentTypes.get(_tmpKey);
                                if (_tmpPaymentTypesCollection == null) {
                                    _tmpPaymentTypesCollection = new ArrayList<PaymentTypeDb>();
                                    _collectionPaymentTypes.put(_tmpKey, _tmpPaymentTypesCollection);
                                }
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // Loads payment types for all collected keys, including those of rows the
                        // result will not use.
                        __fetchRelationshippayment_typesAscomTorvifenMcModelLocalPaymentTypeDb(_collectionPaymentTypes);
                        final SalesPointCompleteDb _result;
                        // Takes only the first row. The lists for any later rows are filled but
                        // not returned.
                        if(_cursor.moveToFirst()) {
                            final SalesPointDb _tmpSalesPoint;
                            // The usual 33-column all-NULL check. A stored row with ids and
                            // booleans written is never treated as null.
                            if (!(_cursor.isNull(_cursorIndexOfSalesPointId) && _cursor.isNull(_cursorIndexOfFidelitySalesPointId) && _cursor.isNull(_cursorIndexOfLicenseType) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfAddress) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfNotifiedFrom) && _cursor.isNull(_cursorIndexOfBuyFrom) && _cursor.isNull(_cursorIndexOfDocumentsLimitExceeded) && _cursor.isNull(_cursorIndexOfPickUpEnabled) && _cursor.isNull(_cursorIndexOfShippingEnabled) && _cursor.isNull(_cursorIndexOfShippingMaxDistance) && _cursor.isNull(_cursorIndexOfShippingAverageTime) && _cursor.isNull(_cursorIndexOfNationalShippingFee) && _cursor.isNull(_cursorIndexOfForeignShippingFee) && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId) && _cursor.isNull(_cursorIndexOfOtherEnabled) && _cursor.isNull(_cursorIndexOfOtherInfo) && _cursor.isNull(_cursorIndexOfOtherName) && _cursor.isNull(_cursorIndexOfFreeShippingThreshold) && _cursor.isNull(_cursorIndexOfOrderTimeRequired) && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed) && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold) && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId) && _cursor.isNull(_cursorIndexOfDefaultSalesModeId) && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime) && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize))) {
                                final long _tmpSalesPointId;
                                _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                                final long _tmpFidelitySalesPointId;
                                _tmpFidelitySalesPointId = _cursor.getLong(_cursorIndexOfFidelitySalesPointId);
                                final LicenseType _tmpLicenseType;
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfLicenseType);
                                _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp);
                                final String _tmpName;
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                                final BigDecimal _tmpLatitude;
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfLatitude);
                                _tmpLatitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_1);
                                final BigDecimal _tmpLongitude;
                                final String _tmp_2;
                                _tmp_2 = _cursor.getString(_cursorIndexOfLongitude);
                                _tmpLongitude = __dbConverters.nullableStringToNullableBigDecimal(_tmp_2);
                                final String _tmpAddress;
                                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                                final String _tmpCity;
                                _tmpCity = _cursor.getString(_cursorIndexOfCity);
                                final String _tmpCountry;
                                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                                final String _tmpPhoneNumber;
                                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                                final String _tmpEmail;
                                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                                final String _tmpImageUrl;
                                _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
                                final boolean _tmpNotifiedFrom;
                                final int _tmp_3;
                                _tmp_3 = _cursor.getInt(_cursorIndexOfNotifiedFrom);
                                _tmpNotifiedFrom = _tmp_3 != 0;
                                final boolean _tmpBuyFrom;
                                final int _tmp_4;
                                _tmp_4 = _cursor.getInt(_cursorIndexOfBuyFrom);
                                _tmpBuyFrom = _tmp_4 != 0;
                                final boolean _tmpDocumentsLimitExceeded;
                                final int _tmp_5;
                                _tmp_5 = _cursor.getInt(_cursorIndexOfDocumentsLimitExceeded);
                                _tmpDocumentsLimitExceeded = _tmp_5 != 0;
                                final DeliverySettings _tmpDeliverySettings;
                                // DeliverySettings is present unless its eleven columns are all
                                // NULL.
                                if (!(_cursor.isNull(_cursorIndexOfPickUpEnabled) && _cursor.isNull(_cursorIndexOfShippingEnabled) && _cursor.isNull(_cursorIndexOfShippingMaxDistance) && _cursor.isNull(_cursorIndexOfShippingAverageTime) && _cursor.isNull(_cursorIndexOfNationalShippingFee) && _cursor.isNull(_cursorIndexOfForeignShippingFee) && _cursor.isNull(_cursorIndexOfShippingFeeDepartmentId) && _cursor.isNull(_cursorIndexOfOtherEnabled) && _cursor.isNull(_cursorIndexOfOtherInfo) && _cursor.isNull(_cursorIndexOfOtherName) && _cursor.isNull(_cursorIndexOfFreeShippingThreshold))) {
                                    final boolean _tmpPickUpEnabled;
                                    final int _tmp_6;
                                    _tmp_6 = _cursor.getInt(_cursorIndexOfPickUpEnabled);
                                    _tmpPickUpEnabled = _tmp_6 != 0;
                                    final boolean _tmpShippingEnabled;
                                    final int _tmp_7;
                                    _tmp_7 = _cursor.getInt(_cursorIndexOfShippingEnabled);
                                    _tmpShippingEnabled = _tmp_7 != 0;
                                    final Integer _tmpShippingMaxDistance;
                                    if (_cursor.isNull(_cursorIndexOfShippingMaxDistance)) {
                                        _tmpShippingMaxDistance = null;
                                    } else {
                                        _tmpShippingMaxDistance = _cursor.getInt(_cursorIndexOfShippingMaxDistance);
                                    }
                                    final Integer _tmpShippingAverageTime;
                                    if (_cursor.isNull(_cursorIndexOfShippingAverageTime)) {
                                        _tmpShippingAverageTime = null;
                                    } else {
                                        _tmpShippingAverageTime = _cursor.getInt(_cursorIndexOfShippingAverageTime);
                                    }
                                    final BigDecimal _tmpNationalShippingFee;
                                    final String _tmp_8;
                                    _tmp_8 = _cursor.getString(_cursorIndexOfNationalShippingFee);
                                    _tmpNationalShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_8);
                                    final BigDecimal _tmpForeignShippingFee;
                                    final String _tmp_9;
                                    _tmp_9 = _cursor.getString(_cursorIndexOfForeignShippingFee);
                                    _tmpForeignShippingFee = __dbConverters.nullableStringToNullableBigDecimal(_tmp_9);
                                    final String _tmpShippingFeeDepartmentId;
                                    _tmpShippingFeeDepartmentId = _cursor.getString(_cursorIndexOfShippingFeeDepartmentId);
                                    final boolean _tmpOtherEnabled;
                                    final int _tmp_10;
                                    _tmp_10 = _cursor.getInt(_cursorIndexOfOtherEnabled);
                                    _tmpOtherEnabled = _tmp_10 != 0;
                                    final String _tmpOtherInfo;
                                    _tmpOtherInfo = _cursor.getString(_cursorIndexOfOtherInfo);
                                    final String _tmpOtherName;
                                    _tmpOtherName = _cursor.getString(_cursorIndexOfOtherName);
                                    final BigDecimal _tmpFreeShippingThreshold;
                                    final String _tmp_11;
                                    _tmp_11 = _cursor.getString(_cursorIndexOfFreeShippingThreshold);
                                    _tmpFreeShippingThreshold = __dbConverters.nullableStringToNullableBigDecimal(_tmp_11);
                                    _tmpDeliverySettings = new DeliverySettings(_tmpPickUpEnabled,_tmpShippingEnabled,_tmpShippingMaxDistance,_tmpShippingAverageTime,_tmpNationalShippingFee,_tmpForeignShippingFee,_tmpShippingFeeDepartmentId,_tmpOtherEnabled,_tmpOtherInfo,_tmpOtherName,_tmpFreeShippingThreshold);
                                }  else  {
                                    _tmpDeliverySettings = null;
                                }
                                final OrderSettings _tmpOrderSettings;
                                // OrderSettings is present unless its seven columns are all NULL.
                                if (!(_cursor.isNull(_cursorIndexOfOrderTimeRequired) && _cursor.isNull(_cursorIndexOfMinimumAmountAllowed) && _cursor.isNull(_cursorIndexOfCancellationTimeThreshold) && _cursor.isNull(_cursorIndexOfDefaultDocumentNumberingId) && _cursor.isNull(_cursorIndexOfDefaultSalesModeId) && _cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime) && _cursor.isNull(_cursorIndexOfWorkingTimeSlotSize))) {
                                    final boolean _tmpOrderTimeRequired;
                                    final int _tmp_12;
                                    _tmp_12 = _cursor.getInt(_cursorIndexOfOrderTimeRequired);
                                    _tmpOrderTimeRequired = _tmp_12 != 0;
                                    final BigDecimal _tmpMinimumAmountAllowed;
                                    final String _tmp_13;
                                    _tmp_13 = _cursor.getString(_cursorIndexOfMinimumAmountAllowed);
                                    _tmpMinimumAmountAllowed = __dbConverters.nullableStringToNullableBigDecimal(_tmp_13);
                                    final Integer _tmpCancellationTimeThreshold;
                                    if (_cursor.isNull(_cursorIndexOfCancellationTimeThreshold)) {
                                        _tmpCancellationTimeThreshold = null;
                                    } else {
                                        _tmpCancellationTimeThreshold = _cursor.getInt(_cursorIndexOfCancellationTimeThreshold);
                                    }
                                    final String _tmpDefaultDocumentNumberingId;
                                    _tmpDefaultDocumentNumberingId = _cursor.getString(_cursorIndexOfDefaultDocumentNumberingId);
                                    final String _tmpDefaultSalesModeId;
                                    _tmpDefaultSalesModeId = _cursor.getString(_cursorIndexOfDefaultSalesModeId);
                                    final Integer _tmpMinimumOrderProcessingTime;
                                    if (_cursor.isNull(_cursorIndexOfMinimumOrderProcessingTime)) {
                                        _tmpMinimumOrderProcessingTime = null;
                                    } else {
                                        _tmpMinimumOrderProcessingTime = _cursor.getInt(_cursorIndexOfMinimumOrderProcessingTime);
                                    }
                                    final Integer _tmpWorkingTimeSlotSize;
                                    if (_cursor.isNull(_cursorIndexOfWorkingTimeSlotSize)) {
                                        _tmpWorkingTimeSlotSize = null;
                                    } else {
                                        _tmpWorkingTimeSlotSize = _cursor.getInt(_cursorIndexOfWorkingTimeSlotSize);
                                    }
                                    _tmpOrderSettings = new OrderSettings(_tmpOrderTimeRequired,_tmpMinimumAmountAllowed,_tmpCancellationTimeThreshold,_tmpDefaultDocumentNumberingId,_tmpDefaultSalesModeId,_tmpMinimumOrderProcessingTime,_tmpWorkingTimeSlotSize);
                                }  else  {
                                    _tmpOrderSettings = null;
                                }
                                _tmpSalesPoint = new SalesPointDb(_tmpSalesPointId,_tmpFidelitySalesPointId,_tmpLicenseType,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCountry,_tmpPhoneNumber,_tmpEmail,_tmpImageUrl,_tmpNotifiedFrom,_tmpBuyFrom,_tmpDeliverySettings,_tmpOrderSettings,_tmpDocumentsLimitExceeded);
                            }  else  {
                                _tmpSalesPoint = null;
                            }
                            // Finds this row's payment types by its sales_point_id.
                            ArrayList<PaymentTypeDb> _tmpPaymentTypesCollection_1 = null;
                            if (!_cursor.isNull(_cursorIndexOfSalesPointId)) {
                                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfSalesPointId);
                                _tmpPaymentTypesCollection_1 = _collectionPaymentTypes.get(_tmpKey_1);
                            }
                            if (_tmpPaymentTypesCollection_1 == null) {
                                _tmpPaymentTypesCollection_1 = new ArrayList<PaymentTypeDb>();
                            }
                            // Pairs the sales point with its payment types. The list is empty, not
                            // null, when none exist.
                            _result = new SalesPointCompleteDb();
                            _result.setSalesPoint(_tmpSalesPoint);
                            _result.setPaymentTypes(_tmpPaymentTypesCollection_1);
                        } else {
                            _result = null;
                        }
                        // Commits, then returns. A null result produces no emission, for the same
                        // Maybe reason as in getBuyFromSalesPointIdObservable.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Releases the statement reused across reruns once the Callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns one payment_types row of the requested type that belongs to a sales point with
     * buy_from = 1, or null if there is none.
     */
    @Override
    public PaymentTypeDb getBuyFromSalesPointStripePaymentType(final PaymentType paymentType) {
        // The inner join keeps only payment rows whose sales_point_id exists in sales_points.
        // LIMIT 1 takes the first match in SQLite's order.
        final String _sql = "SELECT payment_types.* FROM sales_points INNER JOIN payment_types ON sales_points.sales_point_id = payment_types.sales_point_id WHERE sales_points.buy_from = 1 AND payment_types.payment_type = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        // The argument is converted with the same converter the insert adapter used, so it
        // compares equal to the stored string.
        _tmp = __dbConverters.paymentTypeToString(paymentType);
        // If the converter returns null, NULL is bound. In SQL, payment_type = NULL is never true,
        // so the query returns no row and the method returns null.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        // A transaction surrounds this single read, and it is marked successful before returning.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
                final int _cursorIndexOfPaymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_type");
                final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_pay_profile_id");
                final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_pay_profile_email");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_pay_profile_description");
                final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_pay_profile_api_key");
                final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_pay_profile_country_code");
                final int _cursorIndexOfIdAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_pay_profile_id_account");
                final int _cursorIndexOfIdSalesPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_pay_profile_id_sales_point");
                final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_profile_id");
                final int _cursorIndexOfDescription_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_profile_description");
                final int _cursorIndexOfPublishableKey = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_profile_publishable_key");
                final int _cursorIndexOfIdAccount_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_profile_id_account");
                final int _cursorIndexOfIdSalesPoint_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stripe_profile_id_sales_point");
                final PaymentTypeDb _result;
                // An empty result leaves the method returning null.
                if(_cursor.moveToFirst()) {
                    final Long _tmpId;
                    // The boxed id stays null for a NULL cell, matching how the insert adapter
                    // stored a null id.
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpSalesPointId;
                    _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                    final PaymentType _tmpPaymentType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfPaymentType);
                    _tmpPaymentType = __dbConverters.stringToPaymentType(_tmp_1);
                    final TSPayProfileDb _tmpTsPayProfile;
                    // TSPayProfileDb is null only when all seven of its columns are NULL.
                    // Otherwise NULL primitives read as 0.
                    if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfApiKey) && _cursor.isNull(_cursorIndexOfCountryCode) && _cursor.isNull(_cursorIndexOfIdAccount) && _cursor.isNull(_cursorIndexOfIdSalesPoint))) {
                        final long _tmpId_1;
                        _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        final String _tmpApiKey;
                        _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
                        final String _tmpCountryCode;
                        _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                        final long _tmpIdAccount;
                        _tmpIdAccount = _cursor.getLong(_cursorIndexOfIdAccount);
                        final long _tmpIdSalesPoint;
                        _tmpIdSalesPoint = _cursor.getLong(_cursorIndexOfIdSalesPoint);
                        _tmpTsPayProfile = new TSPayProfileDb(_tmpId_1,_tmpEmail,_tmpDescription,_tmpApiKey,_tmpCountryCode,_tmpIdAccount,_tmpIdSalesPoint);
                    }  else  {
                        _tmpTsPayProfile = null;
                    }
                    final StripeProfileDb _tmpStripeProfile;
                    // StripeProfileDb is rebuilt only if at least one of its five columns has a
                    // value.
                    if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfDescription_1) && _cursor.isNull(_cursorIndexOfPublishableKey) && _cursor.isNull(_cursorIndexOfIdAccount_1) && _cursor.isNull(_cursorIndexOfIdSalesPoint_1))) {
                        final long _tmpId_2;
                        _tmpId_2 = _cursor.getLong(_cursorIndexOfId_2);
                        final String _tmpDescription_1;
                        _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription_1);
                        final String _tmpPublishableKey;
                        _tmpPublishableKey = _cursor.getString(_cursorIndexOfPublishableKey);
                        final long _tmpIdAccount_1;
                        _tmpIdAccount_1 = _cursor.getLong(_cursorIndexOfIdAccount_1);
                        final long _tmpIdSalesPoint_1;
                        _tmpIdSalesPoint_1 = _cursor.getLong(_cursorIndexOfIdSalesPoint_1);
                        _tmpStripeProfile = new StripeProfileDb(_tmpId_2,_tmpDescription_1,_tmpPublishableKey,_tmpIdAccount_1,_tmpIdSalesPoint_1);
                    }  else  {
                        _tmpStripeProfile = null;
                    }
                    // Assembles the PaymentTypeDb. Both profiles may be null, independently of the
                    // requested type.
                    _result = new PaymentTypeDb(_tmpId,_tmpSalesPointId,_tmpPaymentType,_tmpTsPayProfile,_tmpStripeProfile);
                } else {
                    _result = null;
                }
                // Commits before returning. The cursor is still closed and the query released in
                // the inner finally block.
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns ts_pay_profile_api_key from a payment row of the given type that belongs to a
     * flagged sales point, or null.
     */
    @Override
    public String getBuyFromSalesPointTsPayApiKey(final PaymentType paymentType) {
        // There is no LIMIT, so when several rows match, only the first returned row is read.
        final String _sql = "SELECT payment_types.ts_pay_profile_api_key FROM sales_points INNER JOIN payment_types ON sales_points.sales_point_id = payment_types.sales_point_id WHERE sales_points.buy_from = 1 AND payment_types.payment_type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        // The type is converted as in the other payment queries. A null conversion binds NULL and
        // matches nothing.
        _tmp = __dbConverters.paymentTypeToString(paymentType);
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if(_cursor.moveToFirst()) {
                // getString returns null for a NULL cell, so a matching row without a key also
                // gives null. Callers cannot tell this apart from no match.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a reduced view of every sales point with just its ids, license type and the two
     * flags.
     */
    @Override
    public List<SalesPointConfiguration> getSalesPointConfigurations() {
        // Only five columns are selected, so the full row mapping and the converters for other
        // fields are skipped.
        final String _sql = "SELECT sales_point_id, fidelity_sales_point_id, license_type, notified_from, buy_from FROM sales_points";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "sales_point_id");
            final int _cursorIndexOfFidelitySalesPointId = CursorUtil.getColumnIndexOrThrow(_cursor, "fidelity_sales_point_id");
            final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
            final int _cursorIndexOfNotifiedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "notified_from");
            final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
            // An empty table gives an empty list.
            final List<SalesPointConfiguration> _result = new ArrayList<SalesPointConfiguration>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SalesPointConfiguration _item;
                final long _tmpSalesPointId;
                _tmpSalesPointId = _cursor.getLong(_cursorIndexOfSalesPointId);
                final long _tmpFidelitySalesPointId;
                _tmpFidelitySalesPointId = _cursor.getLong(_cursorIndexOfFidelitySalesPointId);
                final LicenseType _tmpLicenseType;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfLicenseType);
                _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp);
                final boolean _tmpNotifiedFrom;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotifiedFrom);
                // Flags read as true for any non-zero value. A NULL cell reads false.
                _tmpNotifiedFrom = _tmp_1 != 0;
                final boolean _tmpBuyFrom;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBuyFrom);
                _tmpBuyFrom = _tmp_2 != 0;
                // SalesPointConfiguration takes the five values in the same order as the SELECT
                // list.
                _item = new SalesPointConfiguration(_tmpSalesPointId,_tmpFidelitySalesPointId,_tmpLicenseType,_tmpNotifiedFrom,_tmpBuyFrom);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists fidelity_sales_point_id for every sales point whose notified_from flag is 1.
     */
    @Override
    public List<Long> getNotifyingFromSalesPointId() {
        // Matches only a stored 1, while the entity readers treat any non-zero value as true, so a
        // stored 2 would be missed here but read as true elsewhere.
        final String _sql = "SELECT fidelity_sales_point_id FROM sales_points WHERE notified_from=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Long _item;
                // A NULL id is kept as a null element instead of being skipped, so the list can
                // contain nulls.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getLong(0);
                }
                // Ids are added in cursor order. There is no ORDER BY and no de-duplication.
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the sales_point_id of a flagged sales point with the given license type, or null.
     */
    @Override
    public Long getBuyingFromSalesPointId(final LicenseType licenseType) {
        // Both conditions must hold. With no LIMIT, the first row returned wins when several
        // match.
        final String _sql = "SELECT sales_point_id FROM sales_points WHERE buy_from=1 AND license_type=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        final String _tmp;
        _tmp = __dbConverters.licenseTypeToString(licenseType);
        // If the converter returns null, NULL is bound and license_type = NULL matches no row, so
        // the result is null.
        if (_tmp == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmp);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Long _result;
            // No row and a NULL id both give null.
            if(_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getLong(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Emits the minimum order amount of the first flagged sales point whenever sales_points
     * changes.
     */
    @Override
    public Observable<BigDecimal> getMinimumAmountObservable() {
        // No LIMIT: if several sales points are flagged, only the first row returned is read.
        final String _sql = "SELECT order_settings_minimum_amount_allowed FROM sales_points WHERE buy_from = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Reruns after any change to sales_points, including changes to columns this query does
        // not read.
        return RxRoom.createObservable(__db, false, new String[]{"sales_points"}, new Callable<BigDecimal>() {
            @Override
            public BigDecimal call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final BigDecimal _result;
                    if(_cursor.moveToFirst()) {
                        final String _tmp;
                        _tmp = _cursor.getString(0);
                        // The stored string goes through nullableStringToNullableBigDecimal. A
                        // NULL amount gives null, which RxRoom does not emit.
                        _result = __dbConverters.nullableStringToNullableBigDecimal(_tmp);
                    } else {
                        // With no flagged sales point the result is null and no item is emitted
                        // for this run.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the statement once the Callable is collected, because every rerun shares
            // it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Emits name, city, buy_from and license type for every sales point and re-emits on each
     * change to sales_points.
     */
    @Override
    public Observable<List<SalesPointInfoForCart>> getSalesPointsNameCityObservable() {
        // Four columns are selected and then looked up by name, so their order in the SELECT does
        // not matter to the mapping.
        final String _sql = "SELECT name, city, buy_from, license_type FROM sales_points";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(__db, false, new String[]{"sales_points"}, new Callable<List<SalesPointInfoForCart>>() {
            @Override
            public List<SalesPointInfoForCart> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfBuyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "buy_from");
                    final int _cursorIndexOfLicenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "license_type");
                    // An empty table emits an empty list, unlike the single-value observables,
                    // which emit nothing.
                    final List<SalesPointInfoForCart> _result = new ArrayList<SalesPointInfoForCart>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final SalesPointInfoForCart _item;
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final boolean _tmpBuyFrom;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfBuyFrom);
                        // buy_from maps to true for any non-zero stored value.
                        _tmpBuyFrom = _tmp != 0;
                        final LicenseType _tmpLicenseType;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfLicenseType);
                        // License type goes back through stringToLicenceType, the reverse of the
                        // adapters' licenseTypeToString.
                        _tmpLicenseType = __dbConverters.stringToLicenceType(_tmp_1);
                        // The SalesPointInfoForCart constructor takes name, city, buy flag and
                        // license type in that order.
                        _item = new SalesPointInfoForCart(_tmpName,_tmpCity,_tmpBuyFrom,_tmpLicenseType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The query object lives until the Callable is collected and is released there.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
