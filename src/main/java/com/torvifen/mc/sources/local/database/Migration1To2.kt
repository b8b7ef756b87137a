/*
 * Upgrades the local schema from version 1 to 2 by removing the delivery_times table and its
 * index, and by rebuilding sales_points with two added nullable columns,
 * delivery_settings_free_shipping_threshold and order_settings_working_time_slot_size. The rebuild
 * runs rename, create, copy, drop. The old table is renamed aside and the new layout is created
 * under the original name. Every row is then copied across and the renamed table is dropped. Rows
 * keep all their previous values, and the two new columns start as null.
 */
package com.torvifen.mc.sources.local.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room picks this object when the stored version is 1 and the target is 2 or higher.
 */
class Migration1To2 : Migration(1,2) {
    /**
     * The INSERT below names no target columns, so the SELECT must yield exactly the 32 values in
     * CREATE order. The first null lands in column 25, delivery_settings_free_shipping_threshold,
     * and the last in column 32, order_settings_working_time_slot_size.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Neither DROP uses IF EXISTS, so the index and table must exist in a version 1 database,
        // or the statement throws and the upgrade stops.
        database.execSQL("DROP INDEX idx_delivery_times;")
        database.execSQL("DROP TABLE delivery_times;")

        // Move the old table aside
        database.execSQL("ALTER TABLE sales_points RENAME TO sales_points_old;")

        // Create the new table
        database.execSQL("CREATE TABLE IF NOT EXISTS sales_points (sales_point_id INTEGER NOT NULL, fidelity_sales_point_id INTEGER NOT NULL, license_type TEXT NOT NULL, name TEXT NOT NULL, latitude TEXT, longitude TEXT, address TEXT NOT NULL, country TEXT NOT NULL, phone_number TEXT, email TEXT, image_url TEXT, notified_from INTEGER NOT NULL, buy_from INTEGER NOT NULL, documents_limit_exceeded INTEGER NOT NULL, delivery_settings_pick_up_enabled INTEGER, delivery_settings_shipping_enabled INTEGER, delivery_settings_shipping_max_distance INTEGER, delivery_settings_shipping_average_time INTEGER, delivery_settings_national_shipping_fee TEXT, delivery_settings_foreign_shipping_fee TEXT, delivery_settings_shipping_fee_department_id TEXT, delivery_settings_other_enabled INTEGER, delivery_settings_other_info TEXT, delivery_settings_other_name TEXT, delivery_settings_free_shipping_threshold TEXT, order_settings_order_time_required INTEGER, order_settings_minimum_amount_allowed TEXT, order_settings_cancellation_time_threshold INTEGER, order_settings_default_document_numbering_id TEXT, order_settings_default_sales_mode_id TEXT, order_settings_minimum_order_processing_time INTEGER, order_settings_working_time_slot_size INTEGER, PRIMARY KEY(sales_point_id));")

        // Copy the data
        database.execSQL("INSERT INTO sales_points " +
                "SELECT " +
                "s.sales_point_id, " +
                "s.fidelity_sales_point_id, " +
                "s.license_type, " +
                "s.name, " +
                "s.latitude, " +
                "s.longitude, " +
                "s.address, " +
                "s.country, " +
                "s.phone_number, " +
                "s.email, " +
                "s.image_url, " +
                "s.notified_from, " +
                "s.buy_from, " +
                "s.documents_limit_exceeded, " +
                "s.delivery_settings_pick_up_enabled, " +
                "s.delivery_settings_shipping_enabled, " +
                "s.delivery_settings_shipping_max_distance, " +
                "s.delivery_settings_shipping_average_time, " +
                "s.delivery_settings_national_shipping_fee, " +
                "s.delivery_settings_foreign_shipping_fee, " +
                "s.delivery_settings_shipping_fee_department_id, " +
                "s.delivery_settings_other_enabled, " +
                "s.delivery_settings_other_info, " +
                "s.delivery_settings_other_name, " +
                "null, " +
                "s.order_settings_order_time_required, " +
                "s.order_settings_minimum_amount_allowed, " +
                "s.order_settings_cancellation_time_threshold, " +
                "s.order_settings_default_document_numbering_id, " +
                "s.order_settings_default_sales_mode_id, " +
                "s.order_settings_minimum_order_processing_time, " +
                "null " +
                "FROM sales_points_old AS s;")

        // Remove the old table
        database.execSQL("DROP TABLE sales_points_old;")
    }
}
