/*
 * Defines the app's Room database: twelve entity tables at schema version 3, with DbConverters
 * applied to column types, and six DAOs whose implementations Room generates. Callers get it
 * through provideAppDatabase. That opens the file named "mc-db" and registers the two sales_points
 * migrations, so a version 1 or 2 install is upgraded step by step to 3.
 */
package com.torvifen.mc.sources.local.database

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.torvifen.mc.model.local.AccountDb
import com.torvifen.mc.model.local.CartItemDb
import com.torvifen.mc.model.local.CartItemOptionDb
import com.torvifen.mc.model.local.CartItemSkuOptionDb
import com.torvifen.mc.model.local.CartStockDb
import com.torvifen.mc.model.local.ContentDb
import com.torvifen.mc.model.local.ContentItemDb
import com.torvifen.mc.model.local.PaymentTypeDb
import com.torvifen.mc.model.local.PendingOrderPayedDb
import com.torvifen.mc.model.local.ProductSearchDb
import com.torvifen.mc.model.local.SalesPointDb
import com.torvifen.mc.model.local.VariationDb
import com.torvifen.mc.sources.local.converter.DbConverters
import com.torvifen.mc.sources.local.dao.CartDao
import com.torvifen.mc.sources.local.dao.ConfigurationDao
import com.torvifen.mc.sources.local.dao.ContentDao
import com.torvifen.mc.sources.local.dao.PendingOrderPayedDao
import com.torvifen.mc.sources.local.dao.ProductsDao
import com.torvifen.mc.sources.local.dao.VariationDao

/**
 * Raising version needs a matching Migration registered in provideAppDatabase. Without one, and
 * without a destructive fallback, Room throws when it opens an older database.
 */
@Database(
    entities = [
        AccountDb::class,
        SalesPointDb::class,
        PaymentTypeDb::class,
        CartItemDb::class,
        CartItemOptionDb::class,
        CartItemSkuOptionDb::class,
        CartStockDb::class,
        ProductSearchDb::class,
        VariationDb::class,
        ContentDb::class,
        ContentItemDb::class,
        PendingOrderPayedDb::class
    ],
    exportSchema = true,
    version = 3
)
@TypeConverters(DbConverters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract val configurationDao: ConfigurationDao

    abstract val productsDao: ProductsDao

    abstract val cartDao: CartDao

    abstract val contentDao: ContentDao

    abstract val variationDao: VariationDao

    abstract val pendingOrderPayedDao: PendingOrderPayedDao

    companion object {
        /**
         * Each call builds a new database object over the same file. For a version 1 database Room
         * chains MIGRATION_1_2 and then MIGRATION_2_3.
         */
        fun provideAppDatabase(application: Application): AppDatabase {
            return Room.databaseBuilder(application, AppDatabase::class.java, "mc-db")
                .addMigrations(Migrations.MIGRATION_1_2)
                .addMigrations(Migrations.MIGRATION_2_3)
                .build()
        }
    }
}
