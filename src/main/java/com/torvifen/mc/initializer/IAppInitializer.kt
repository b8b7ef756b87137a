package com.torvifen.mc.initializer

import android.app.Application

/**
 * One start-up step; AppInitializer runs every bound initializer once, from App.onCreate.
 */
interface IAppInitializer {
    /**
     * Runs on the main thread inside onCreate; slow work here delays start-up.
     */
    fun init(application: Application)
}
