/*
 * Defines, creates, opens and checks the SQLite schema of AppDatabase with twelve tables, and
 * hands out the data-access objects that work on it. createOpenHelper wraps a RoomOpenHelper
 * delegate, which creates, drops, opens and validates the tables, into an open helper built by the
 * factory in the given configuration. The open path sets mDatabase, switches on foreign keys and
 * starts invalidation tracking before any user callback runs. createInvalidationTracker lists the
 * same twelve table names so observers hear about writes to each of them. clearAllTables empties
 * every table in one transaction and then compacts the file. The six DAO getters each build their
 * implementation once per database instance and cache it in a volatile field.
 */
package com.torvifen.mc.sources.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.torvifen.mc.sources.local.dao.CartDao;
import com.torvifen.mc.sources.local.dao.CartDao_Impl;
import com.torvifen.mc.sources.local.dao.ConfigurationDao;
import com.torvifen.mc.sources.local.dao.ConfigurationDao_Impl;
import com.torvifen.mc.sources.local.dao.ContentDao;
import com.torvifen.mc.sources.local.dao.ContentDao_Impl;
import com.torvifen.mc.sources.local.dao.PendingOrderPayedDao;
import com.torvifen.mc.sources.local.dao.PendingOrderPayedDao_Impl;
import com.torvifen.mc.sources.local.dao.ProductsDao;
import com.torvifen.mc.sources.local.dao.ProductsDao_Impl;
import com.torvifen.mc.sources.local.dao.VariationDao;
import com.torvifen.mc.sources.local.dao.VariationDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Concrete database at schema version 3. The table list appears in five places: createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables. A table added to
 * one of them and left out of the others is created but not validated, tracked or cleared, or the
 * reverse.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached ConfigurationDao, null until getConfigurationDao first runs. It is volatile so that a
   * reference written inside the synchronized block is seen by the unlocked null check that other
   * threads do first.
   */
  public volatile ConfigurationDao configurationDao;

  /**
   * Cached CartDao, filled lazily under the same double-checked pattern as the other DAO fields.
   */
  public volatile CartDao cartDao;

  /**
   * Cached ProductsDao, null until getProductsDao first builds it.
   */
  public volatile ProductsDao productsDao;

  /**
   * Cached VariationDao, null until getVariationDao first builds it.
   */
  public volatile VariationDao variationDao;

  /**
   * Cached ContentDao, null until getContentDao first builds it.
   */
  public volatile ContentDao contentDao;

  /**
   * Cached PendingOrderPayedDao, null until getPendingOrderPayedDao first builds it.
   */
  public volatile PendingOrderPayedDao pendingOrderPayedDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries version 3, which RoomOpenHelper compares with the stored user version
    // to decide between create, migrate or destructive reset. The two strings passed after it are
    // the identity hash values that are checked against room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Account data is keyed by fidelity_account_id with no auto-increment, so the caller
        // supplies the id. The three currency columns and the id must be non-null. Every link and
        // contact column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account` (`fidelity_account_id` INTEGER NOT NULL, `web_site_link` TEXT, `facebook_link` TEXT, `twitter_link` TEXT, `google_plus_link` TEXT, `email` TEXT, `phone_number` TEXT, `currency_id` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `currency_name` TEXT, `currency_number_of_decimals` INTEGER NOT NULL, PRIMARY KEY(`fidelity_account_id`))");
        // Sales points are keyed by a caller-supplied sales_point_id. Every delivery_settings_ and
        // order_settings_ column is nullable, so a row can carry none of those settings. Amounts
        // and fees are stored as TEXT rather than REAL, which keeps their decimal string form.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales_points` (`sales_point_id` INTEGER NOT NULL, `fidelity_sales_point_id` INTEGER NOT NULL, `license_type` TEXT NOT NULL, `name` TEXT NOT NULL, `latitude` TEXT, `longitude` TEXT, `address` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `phone_number` TEXT, `email` TEXT, `image_url` TEXT, `notified_from` INTEGER NOT NULL, `buy_from` INTEGER NOT NULL, `documents_limit_exceeded` INTEGER NOT NULL, `delivery_settings_pick_up_enabled` INTEGER, `delivery_settings_shipping_enabled` INTEGER, `delivery_settings_shipping_max_distance` INTEGER, `delivery_settings_shipping_average_time` INTEGER, `delivery_settings_national_shipping_fee` TEXT, `delivery_settings_foreign_shipping_fee` TEXT, `delivery_settings_shipping_fee_department_id` TEXT, `delivery_settings_other_enabled` INTEGER, `delivery_settings_other_info` TEXT, `delivery_settings_other_name` TEXT, `delivery_settings_free_shipping_threshold` TEXT, `order_settings_order_time_required` INTEGER, `order_settings_minimum_amount_allowed` TEXT, `order_settings_cancellation_time_threshold` INTEGER, `order_settings_default_document_numbering_id` TEXT, `order_settings_default_sales_mode_id` TEXT, `order_settings_minimum_order_processing_time` INTEGER, `order_settings_working_time_slot_size` INTEGER, PRIMARY KEY(`sales_point_id`))");
        // Each payment type row belongs to one sales point. Deleting that sales point deletes its
        // payment types through the cascade, but only on a connection where foreign keys are on,
        // which onOpen ensures. The id column has no NOT NULL, which matches notNull false in
        // onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_types` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `sales_point_id` INTEGER NOT NULL, `payment_type` TEXT NOT NULL, `ts_pay_profile_id` INTEGER, `ts_pay_profile_email` TEXT, `ts_pay_profile_description` TEXT, `ts_pay_profile_api_key` TEXT, `ts_pay_profile_country_code` TEXT, `ts_pay_profile_id_account` INTEGER, `ts_pay_profile_id_sales_point` INTEGER, `stripe_profile_id` INTEGER, `stripe_profile_description` TEXT, `stripe_profile_publishable_key` TEXT, `stripe_profile_id_account` INTEGER, `stripe_profile_id_sales_point` INTEGER, FOREIGN KEY(`sales_point_id`) REFERENCES `sales_points`(`sales_point_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign-key column, so the cascade from sales_points and lookups by sales
        // point do not scan the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `id_payment_types` ON `payment_types` (`sales_point_id`)");
        // Each cart item must point at an existing cart_stock row through sku_id, so the stock row
        // has to be inserted first while foreign keys are on. Deleting a stock row removes its
        // cart items, and through the next two tables also their options. For example, deleting
        // stock_sku_id 'A' removes every cart item with sku_id 'A', together with all rows in
        // cart_item_options and cart_item_sku_options whose cart_item_id pointed at those items.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sku_id` TEXT NOT NULL, `price` TEXT NOT NULL, `quantity` TEXT NOT NULL, `total_price` TEXT NOT NULL, `sold_by_weight` INTEGER NOT NULL, `item_description` TEXT NOT NULL, `sku_description` TEXT NOT NULL, `image_url` TEXT, `item_id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `department_id` TEXT NOT NULL, `tax_id` TEXT NOT NULL, `product_changed` INTEGER NOT NULL, `product_not_available` INTEGER NOT NULL, FOREIGN KEY(`sku_id`) REFERENCES `cart_stock`(`stock_sku_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on sku_id, the child column of the cascade from cart_stock.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `idx_cart_items_sku` ON `cart_items` (`sku_id`)");
        // The composite key allows one row per (cart item, option value) pair, so the same option
        // value cannot be stored twice for one item. The price and percentage_price columns are
        // both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_options` (`cart_item_id` INTEGER NOT NULL, `option_value_id` TEXT NOT NULL, `type` TEXT NOT NULL, `price` TEXT, `percentage_price` TEXT, `option_value_description` TEXT NOT NULL, PRIMARY KEY(`cart_item_id`, `option_value_id`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on cart_item_id for the cascade from cart_items and for per-item lookups. It is
        // separate from the composite key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `idx_option_item` ON `cart_item_options` (`cart_item_id`)");
        // Same shape as cart_item_options with only a description. Rows cascade away with their
        // cart item and are unique per (cart item, option value).
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_sku_options` (`cart_item_id` INTEGER NOT NULL, `option_value_id` TEXT NOT NULL, `option_value_description` TEXT NOT NULL, PRIMARY KEY(`cart_item_id`, `option_value_id`), FOREIGN KEY(`cart_item_id`) REFERENCES `cart_items`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on cart_item_id for the cascade and for per-item reads.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `idx_option_sku_item` ON `cart_item_sku_options` (`cart_item_id`)");
        // Parent table of cart_items. stock_sku_id is the TEXT key that cart_items.sku_id
        // references, and stock_level may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cart_stock` (`stock_sku_id` TEXT NOT NULL, `stock_level` TEXT, PRIMARY KEY(`stock_sku_id`))");
        // The search text itself is the primary key, so the same string cannot be stored twice.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`text` TEXT NOT NULL, PRIMARY KEY(`text`))");
        // Standalone table with no foreign keys. The id is auto-assigned when inserted as null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `variations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `variation` TEXT)");
        // Parent of content_items. Rows have an auto-assigned id and a non-null position column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contents` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `position` INTEGER NOT NULL)");
        // content_id is nullable, so an item may exist with no parent content. When it is set,
        // deleting that contents row deletes the item through the cascade.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `content_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `content_id` INTEGER, `title` TEXT NOT NULL, `position` INTEGER NOT NULL, `image` TEXT, `description` TEXT NOT NULL, FOREIGN KEY(`content_id`) REFERENCES `contents`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on content_id for the cascade from contents and for per-content lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `idx_content_item` ON `content_items` (`content_id`)");
        // sales_point_id here has no foreign key. These rows are therefore not removed when the
        // matching sales point is deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_orders_payed` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `sales_point_id` INTEGER NOT NULL, `order_id` TEXT NOT NULL, `type` TEXT NOT NULL, `transaction_id` TEXT, `priority` INTEGER NOT NULL)");
        // Bookkeeping table that RoomOpenHelper reads on each open to compare the stored identity
        // hash with the expected one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row however often this runs. The stored
        // string must equal the identity hash passed to RoomOpenHelper below; otherwise the next
        // open finds a mismatch and fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd9bc42a46a2de907623974d7a5fcea20')");
      }

      // Called for a destructive reset when no migration path exists. It removes the same twelve
      // tables that createAllTables makes, and then lets registered callbacks react.
      // room_master_table is left in place; createAllTables overwrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets the reset run on a file where some tables were never created or were
        // already dropped.
        _db.execSQL("DROP TABLE IF EXISTS `account`");
        _db.execSQL("DROP TABLE IF EXISTS `sales_points`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_types`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_items`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_item_options`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_item_sku_options`");
        _db.execSQL("DROP TABLE IF EXISTS `cart_stock`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        _db.execSQL("DROP TABLE IF EXISTS `variations`");
        _db.execSQL("DROP TABLE IF EXISTS `contents`");
        _db.execSQL("DROP TABLE IF EXISTS `content_items`");
        _db.execSQL("DROP TABLE IF EXISTS `pending_orders_payed`");
        // mCallbacks is null when no callbacks were registered, so each loop checks it first. The
        // loop calls callbacks in the order of the list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the database file is first created, after createAllTables. Its sole job is
      // to forward the event to the registered callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migration. The order matters: mDatabase is set
      // first so base-class calls can reach the connection. Foreign keys are switched on next
      // because SQLite leaves them off for each new connection, and without them none of the ON
      // DELETE CASCADE clauses act. Tracking is set up before user callbacks, so those callbacks
      // see a fully prepared database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the base-class invalidation tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, removes the sync triggers that the library keeps for full-text
      // tables, so migration statements are not blocked by them. This schema defines no full-text
      // table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is rebuilt after migration, because no full-text tables or views exist here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the live schema table by table. For each table it builds the expected TableInfo,
      // reads the actual one with TableInfo.read and compares the two. The first mismatch returns
      // an invalid result whose message names the table and its entity class and shows the
      // expected and found descriptions. RoomOpenHelper uses this result to reject a migration
      // that left the schema different from what the code expects.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column arguments are name, type affinity, notNull, position in the primary key
        // (0 when not part of it, 1-based otherwise), default value and origin. For example,
        // fidelity_account_id is INTEGER, not null and first in the key.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(11);
        _columnsAccount.put("fidelity_account_id", new TableInfo.Column("fidelity_account_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("web_site_link", new TableInfo.Column("web_site_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("facebook_link", new TableInfo.Column("facebook_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("twitter_link", new TableInfo.Column("twitter_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("google_plus_link", new TableInfo.Column("google_plus_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("currency_id", new TableInfo.Column("currency_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("currency_name", new TableInfo.Column("currency_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("currency_number_of_decimals", new TableInfo.Column("currency_number_of_decimals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The account table has no foreign keys or indices, so both expected sets are empty. An
        // extra index added to the live table would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "account");
        // If a migration had left currency_code nullable, that column's notNull would be false and
        // this check would return the mismatch message for account.
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "account(com.torvifen.mc.model.local.AccountDb).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // The initial capacity of 33 equals the number of sales_points columns put below. Every
        // settings column is declared with notNull false to mirror the nullable CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSalesPoints = new HashMap<String, TableInfo.Column>(33);
        _columnsSalesPoints.put("sales_point_id", new TableInfo.Column("sales_point_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("fidelity_sales_point_id", new TableInfo.Column("fidelity_sales_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("license_type", new TableInfo.Column("license_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("notified_from", new TableInfo.Column("notified_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("buy_from", new TableInfo.Column("buy_from", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("documents_limit_exceeded", new TableInfo.Column("documents_limit_exceeded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_pick_up_enabled", new TableInfo.Column("delivery_settings_pick_up_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_shipping_enabled", new TableInfo.Column("delivery_settings_shipping_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_shipping_max_distance", new TableInfo.Column("delivery_settings_shipping_max_distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_shipping_average_time", new TableInfo.Column("delivery_settings_shipping_average_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_national_shipping_fee", new TableInfo.Column("delivery_settings_national_shipping_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_foreign_shipping_fee", new TableInfo.Column("delivery_settings_foreign_shipping_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_shipping_fee_department_id", new TableInfo.Column("delivery_settings_shipping_fee_department_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_other_enabled", new TableInfo.Column("delivery_settings_other_enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_other_info", new TableInfo.Column("delivery_settings_other_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_other_name", new TableInfo.Column("delivery_settings_other_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("delivery_settings_free_shipping_threshold", new TableInfo.Column("delivery_settings_free_shipping_threshold", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("order_settings_order_time_required", new TableInfo.Column("order_settings_order_time_required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("order_settings_minimum_amount_allowed", new TableInfo.Column("order_settings_minimum_amount_allowed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("order_settings_cancellation_time_threshold", new TableInfo.Column("order_settings_cancellation_time_threshold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("order_settings_default_document_numbering_id", new TableInfo.Column("order_settings_default_document_numbering_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("order_settings_default_sales_mode_id", new TableInfo.Column("order_settings_default_sales_mode_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("order_settings_minimum_order_processing_time", new TableInfo.Column("order_settings_minimum_order_processing_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSalesPoints.put("order_settings_working_time_slot_size", new TableInfo.Column("order_settings_working_time_slot_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesPoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesPoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesPoints = new TableInfo("sales_points", _columnsSalesPoints, _foreignKeysSalesPoints, _indicesSalesPoints);
        final TableInfo _existingSalesPoints = TableInfo.read(_db, "sales_points");
        if (!_infoSalesPoints.equals(_existingSalesPoints)) {
          return new RoomOpenHelper.ValidationResult(false, "sales_points(com.torvifen.mc.model.local.SalesPointDb).\n"
                  + " Expected:\n" + _infoSalesPoints + "\n"
                  + " Found:\n" + _existingSalesPoints);
        }
        // The id is expected with notNull false and key position 1, which mirrors the CREATE
        // statement without NOT NULL. Flipping either side alone makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsPaymentTypes = new HashMap<String, TableInfo.Column>(15);
        _columnsPaymentTypes.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("sales_point_id", new TableInfo.Column("sales_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("payment_type", new TableInfo.Column("payment_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("ts_pay_profile_id", new TableInfo.Column("ts_pay_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("ts_pay_profile_email", new TableInfo.Column("ts_pay_profile_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("ts_pay_profile_description", new TableInfo.Column("ts_pay_profile_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("ts_pay_profile_api_key", new TableInfo.Column("ts_pay_profile_api_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("ts_pay_profile_country_code", new TableInfo.Column("ts_pay_profile_country_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("ts_pay_profile_id_account", new TableInfo.Column("ts_pay_profile_id_account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("ts_pay_profile_id_sales_point", new TableInfo.Column("ts_pay_profile_id_sales_point", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("stripe_profile_id", new TableInfo.Column("stripe_profile_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("stripe_profile_description", new TableInfo.Column("stripe_profile_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("stripe_profile_publishable_key", new TableInfo.Column("stripe_profile_publishable_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("stripe_profile_id_account", new TableInfo.Column("stripe_profile_id_account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentTypes.put("stripe_profile_id_sales_point", new TableInfo.Column("stripe_profile_id_sales_point", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentTypes = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the on-delete action, the on-update action,
        // the child columns and the parent columns. These must mirror the FOREIGN KEY clause
        // exactly, including CASCADE and NO ACTION.
        _foreignKeysPaymentTypes.add(new TableInfo.ForeignKey("sales_points", "CASCADE", "NO ACTION", Arrays.asList("sales_point_id"), Arrays.asList("sales_point_id")));
        final HashSet<TableInfo.Index> _indicesPaymentTypes = new HashSet<TableInfo.Index>(1);
        // A non-unique index named exactly as in createAllTables. A renamed or unique index in the
        // live file counts as a mismatch.
        _indicesPaymentTypes.add(new TableInfo.Index("id_payment_types", false, Arrays.asList("sales_point_id")));
        final TableInfo _infoPaymentTypes = new TableInfo("payment_types", _columnsPaymentTypes, _foreignKeysPaymentTypes, _indicesPaymentTypes);
        final TableInfo _existingPaymentTypes = TableInfo.read(_db, "payment_types");
        if (!_infoPaymentTypes.equals(_existingPaymentTypes)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_types(com.torvifen.mc.model.local.PaymentTypeDb).\n"
                  + " Expected:\n" + _infoPaymentTypes + "\n"
                  + " Found:\n" + _existingPaymentTypes);
        }
        final HashMap<String, TableInfo.Column> _columnsCartItems = new HashMap<String, TableInfo.Column>(15);
        // Unlike payment_types, the id here is expected not null, because the CREATE statement
        // declares NOT NULL for it.
        _columnsCartItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("sku_id", new TableInfo.Column("sku_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("price", new TableInfo.Column("price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("quantity", new TableInfo.Column("quantity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("total_price", new TableInfo.Column("total_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("sold_by_weight", new TableInfo.Column("sold_by_weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("item_description", new TableInfo.Column("item_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("sku_description", new TableInfo.Column("sku_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("department_id", new TableInfo.Column("department_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("tax_id", new TableInfo.Column("tax_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("product_changed", new TableInfo.Column("product_changed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItems.put("product_not_available", new TableInfo.Column("product_not_available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItems = new HashSet<TableInfo.ForeignKey>(1);
        // Expects the sku_id to stock_sku_id reference with cascade on delete, matching the
        // cart_items CREATE statement.
        _foreignKeysCartItems.add(new TableInfo.ForeignKey("cart_stock", "CASCADE", "NO ACTION", Arrays.asList("sku_id"), Arrays.asList("stock_sku_id")));
        final HashSet<TableInfo.Index> _indicesCartItems = new HashSet<TableInfo.Index>(1);
        // The expected sku index. Without it in the live table, validation fails even though
        // queries would still work.
        _indicesCartItems.add(new TableInfo.Index("idx_cart_items_sku", false, Arrays.asList("sku_id")));
        final TableInfo _infoCartItems = new TableInfo("cart_items", _columnsCartItems, _foreignKeysCartItems, _indicesCartItems);
        final TableInfo _existingCartItems = TableInfo.read(_db, "cart_items");
        if (!_infoCartItems.equals(_existingCartItems)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_items(com.torvifen.mc.model.local.CartItemDb).\n"
                  + " Expected:\n" + _infoCartItems + "\n"
                  + " Found:\n" + _existingCartItems);
        }
        final HashMap<String, TableInfo.Column> _columnsCartItemOptions = new HashMap<String, TableInfo.Column>(6);
        // The composite key is checked by position: cart_item_id is 1 and option_value_id is 2,
        // matching the order in PRIMARY KEY(cart_item_id, option_value_id).
        _columnsCartItemOptions.put("cart_item_id", new TableInfo.Column("cart_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemOptions.put("option_value_id", new TableInfo.Column("option_value_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemOptions.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemOptions.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemOptions.put("percentage_price", new TableInfo.Column("percentage_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemOptions.put("option_value_description", new TableInfo.Column("option_value_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemOptions = new HashSet<TableInfo.ForeignKey>(1);
        // The reference from cart_item_id to cart_items.id cascades on delete, so options follow
        // their cart item.
        _foreignKeysCartItemOptions.add(new TableInfo.ForeignKey("cart_items", "CASCADE", "NO ACTION", Arrays.asList("cart_item_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCartItemOptions = new HashSet<TableInfo.Index>(1);
        // The expected index name must match idx_option_item from createAllTables.
        _indicesCartItemOptions.add(new TableInfo.Index("idx_option_item", false, Arrays.asList("cart_item_id")));
        final TableInfo _infoCartItemOptions = new TableInfo("cart_item_options", _columnsCartItemOptions, _foreignKeysCartItemOptions, _indicesCartItemOptions);
        final TableInfo _existingCartItemOptions = TableInfo.read(_db, "cart_item_options");
        if (!_infoCartItemOptions.equals(_existingCartItemOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_item_options(com.torvifen.mc.model.local.CartItemOptionDb).\n"
                  + " Expected:\n" + _infoCartItemOptions + "\n"
                  + " Found:\n" + _existingCartItemOptions);
        }
        final HashMap<String, TableInfo.Column> _columnsCartItemSkuOptions = new HashMap<String, TableInfo.Column>(3);
        _columnsCartItemSkuOptions.put("cart_item_id", new TableInfo.Column("cart_item_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 mirror the composite primary key of cart_item_sku_options.
        _columnsCartItemSkuOptions.put("option_value_id", new TableInfo.Column("option_value_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartItemSkuOptions.put("option_value_description", new TableInfo.Column("option_value_description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartItemSkuOptions = new HashSet<TableInfo.ForeignKey>(1);
        // The cascade from cart_items is expected here as well, so SKU options are removed with
        // their item.
        _foreignKeysCartItemSkuOptions.add(new TableInfo.ForeignKey("cart_items", "CASCADE", "NO ACTION", Arrays.asList("cart_item_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCartItemSkuOptions = new HashSet<TableInfo.Index>(1);
        _indicesCartItemSkuOptions.add(new TableInfo.Index("idx_option_sku_item", false, Arrays.asList("cart_item_id")));
        final TableInfo _infoCartItemSkuOptions = new TableInfo("cart_item_sku_options", _columnsCartItemSkuOptions, _foreignKeysCartItemSkuOptions, _indicesCartItemSkuOptions);
        final TableInfo _existingCartItemSkuOptions = TableInfo.read(_db, "cart_item_sku_options");
        if (!_infoCartItemSkuOptions.equals(_existingCartItemSkuOptions)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_item_sku_options(com.torvifen.mc.model.local.CartItemSkuOptionDb).\n"
                  + " Expected:\n" + _infoCartItemSkuOptions + "\n"
                  + " Found:\n" + _existingCartItemSkuOptions);
        }
        final HashMap<String, TableInfo.Column> _columnsCartStock = new HashMap<String, TableInfo.Column>(2);
        // The TEXT key checked here is the parent column that cart_items refers to.
        _columnsCartStock.put("stock_sku_id", new TableInfo.Column("stock_sku_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartStock.put("stock_level", new TableInfo.Column("stock_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartStock = new TableInfo("cart_stock", _columnsCartStock, _foreignKeysCartStock, _indicesCartStock);
        final TableInfo _existingCartStock = TableInfo.read(_db, "cart_stock");
        if (!_infoCartStock.equals(_existingCartStock)) {
          return new RoomOpenHelper.ValidationResult(false, "cart_stock(com.torvifen.mc.model.local.CartStockDb).\n"
                  + " Expected:\n" + _infoCartStock + "\n"
                  + " Found:\n" + _existingCartStock);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(1);
        // The single column is both the key and the stored search text.
        _columnsSearchHistory.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(com.torvifen.mc.model.local.ProductSearchDb).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsVariations = new HashMap<String, TableInfo.Column>(3);
        // The id is nullable and auto-incremented, as in the CREATE statement for variations.
        _columnsVariations.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariations.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVariations.put("variation", new TableInfo.Column("variation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVariations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVariations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVariations = new TableInfo("variations", _columnsVariations, _foreignKeysVariations, _indicesVariations);
        final TableInfo _existingVariations = TableInfo.read(_db, "variations");
        if (!_infoVariations.equals(_existingVariations)) {
          return new RoomOpenHelper.ValidationResult(false, "variations(com.torvifen.mc.model.local.VariationDb).\n"
                  + " Expected:\n" + _infoVariations + "\n"
                  + " Found:\n" + _existingVariations);
        }
        // Expected layout of the contents parent table, which has no keys or indices of its own.
        final HashMap<String, TableInfo.Column> _columnsContents = new HashMap<String, TableInfo.Column>(3);
        _columnsContents.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContents.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContents = new TableInfo("contents", _columnsContents, _foreignKeysContents, _indicesContents);
        final TableInfo _existingContents = TableInfo.read(_db, "contents");
        if (!_infoContents.equals(_existingContents)) {
          return new RoomOpenHelper.ValidationResult(false, "contents(com.torvifen.mc.model.local.ContentDb).\n"
                  + " Expected:\n" + _infoContents + "\n"
                  + " Found:\n" + _existingContents);
        }
        final HashMap<String, TableInfo.Column> _columnsContentItems = new HashMap<String, TableInfo.Column>(6);
        _columnsContentItems.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // content_id is expected nullable, which allows items without a parent content.
        _columnsContentItems.put("content_id", new TableInfo.Column("content_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContentItems.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContentItems = new HashSet<TableInfo.ForeignKey>(1);
        // The reference from content_id to contents.id cascades on delete.
        _foreignKeysContentItems.add(new TableInfo.ForeignKey("contents", "CASCADE", "NO ACTION", Arrays.asList("content_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesContentItems = new HashSet<TableInfo.Index>(1);
        _indicesContentItems.add(new TableInfo.Index("idx_content_item", false, Arrays.asList("content_id")));
        final TableInfo _infoContentItems = new TableInfo("content_items", _columnsContentItems, _foreignKeysContentItems, _indicesContentItems);
        final TableInfo _existingContentItems = TableInfo.read(_db, "content_items");
        if (!_infoContentItems.equals(_existingContentItems)) {
          return new RoomOpenHelper.ValidationResult(false, "content_items(com.torvifen.mc.model.local.ContentItemDb).\n"
                  + " Expected:\n" + _infoContentItems + "\n"
                  + " Found:\n" + _existingContentItems);
        }
        // Seven columns, no foreign keys and no indices. A reference to sales_points added in the
        // live file would count as a mismatch.
        final HashMap<String, TableInfo.Column> _columnsPendingOrdersPayed = new HashMap<String, TableInfo.Column>(7);
        _columnsPendingOrdersPayed.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingOrdersPayed.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingOrdersPayed.put("sales_point_id", new TableInfo.Column("sales_point_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingOrdersPayed.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingOrdersPayed.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingOrdersPayed.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPendingOrdersPayed.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPendingOrdersPayed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPendingOrdersPayed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPendingOrdersPayed = new TableInfo("pending_orders_payed", _columnsPendingOrdersPayed, _foreignKeysPendingOrdersPayed, _indicesPendingOrdersPayed);
        final TableInfo _existingPendingOrdersPayed = TableInfo.read(_db, "pending_orders_payed");
        if (!_infoPendingOrdersPayed.equals(_existingPendingOrdersPayed)) {
          return new RoomOpenHelper.ValidationResult(false, "pending_orders_payed(com.torvifen.mc.model.local.PendingOrderPayedDb).\n"
                  + " Expected:\n" + _infoPendingOrdersPayed + "\n"
                  + " Found:\n" + _existingPendingOrdersPayed);
        }
        // Reached only when all twelve tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d9bc42a46a2de907623974d7a5fcea20", "f499c37179f7b854c8f0c8b8062c7fa2");
    // The file name comes from the database configuration, and the callback built above is what
    // the helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the concrete helper. The base class keeps it and asks it for
    // connections later.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "account","sales_points","payment_types","cart_items","cart_item_options","cart_item_sku_options","cart_stock","search_history","variations","contents","content_items","pending_orders_payed");
  }

  @Override
  public void clearAllTables() {
    // The base-class check rejects running on the main thread, because the deletes and VACUUM
    // below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferring the foreign-key checks moves them to commit time. By then every table is
        // empty, so no dangling reference remains whatever order the deletes run in.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Deletes run in table-creation order. Cascades may already have emptied some child tables,
      // and a later DELETE on such a table simply removes nothing.
      _db.execSQL("DELETE FROM `account`");
      _db.execSQL("DELETE FROM `sales_points`");
      _db.execSQL("DELETE FROM `payment_types`");
      _db.execSQL("DELETE FROM `cart_items`");
      _db.execSQL("DELETE FROM `cart_item_options`");
      _db.execSQL("DELETE FROM `cart_item_sku_options`");
      _db.execSQL("DELETE FROM `cart_stock`");
      _db.execSQL("DELETE FROM `search_history`");
      _db.execSQL("DELETE FROM `variations`");
      _db.execSQL("DELETE FROM `contents`");
      _db.execSQL("DELETE FROM `content_items`");
      _db.execSQL("DELETE FROM `pending_orders_payed`");
      // Reached only if every delete succeeded. An exception skips this line, and endTransaction
      // then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs on success and on failure alike, so foreign keys are switched back
      // on for old devices even if a delete threw.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log into the main file, so the emptied state is
      // in the file itself before VACUUM runs. The cursor is closed at once because only the side
      // effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // compaction is skipped and the tables are still empty.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConfigurationDao getConfigurationDao() {
    if (configurationDao != null) {
      return configurationDao;
    } else {
      synchronized(this) {
        if(configurationDao == null) {
          configurationDao = new ConfigurationDao_Impl(this);
        }
        return configurationDao;
      }
    }
  }

  @Override
  public CartDao getCartDao() {
    if (cartDao != null) {
      return cartDao;
    } else {
      synchronized(this) {
        if(cartDao == null) {
          cartDao = new CartDao_Impl(this);
        }
        return cartDao;
      }
    }
  }

  @Override
  public ProductsDao getProductsDao() {
    if (productsDao != null) {
      return productsDao;
    } else {
      synchronized(this) {
        if(productsDao == null) {
          productsDao = new ProductsDao_Impl(this);
        }
        return productsDao;
      }
    }
  }

  @Override
  public VariationDao getVariationDao() {
    if (variationDao != null) {
      return variationDao;
    } else {
      synchronized(this) {
        if(variationDao == null) {
          variationDao = new VariationDao_Impl(this);
        }
        return variationDao;
      }
    }
  }

  @Override
  public ContentDao getContentDao() {
    if (contentDao != null) {
      return contentDao;
    } else {
      synchronized(this) {
        if(contentDao == null) {
          contentDao = new ContentDao_Impl(this);
        }
        return contentDao;
      }
    }
  }

  @Override
  public PendingOrderPayedDao getPendingOrderPayedDao() {
    if (pendingOrderPayedDao != null) {
      return pendingOrderPayedDao;
    } else {
      synchronized(this) {
        if(pendingOrderPayedDao == null) {
          pendingOrderPayedDao = new PendingOrderPayedDao_Impl(this);
        }
        return pendingOrderPayedDao;
      }
    }
  }
}
