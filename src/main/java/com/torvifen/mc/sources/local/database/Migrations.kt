/*
 * Exposes each migration as a companion property whose getter builds a new instance on every read.
 */
package com.torvifen.mc.sources.local.database

import androidx.room.migration.Migration

class Migrations {
    companion object {
        val MIGRATION_1_2: Migration
            get() = Migration1To2()

        val MIGRATION_2_3: Migration
            get() = Migration2To3()
    }
}
