/*
 * At startup, hands the database's configuration DAO to CurrencySingleton.init; the application
 * argument is unused beyond satisfying the interface.
 */
package com.torvifen.mc.initializer

import android.app.Application

import com.torvifen.mc.singleton.CurrencySingleton
import com.torvifen.mc.sources.local.database.AppDatabase

import javax.inject.Inject

class CurrencySingletonInitializer @Inject constructor(
    private val db: AppDatabase
) : IAppInitializer {
    override fun init(application: Application) = CurrencySingleton.init(db.configurationDao)
}
