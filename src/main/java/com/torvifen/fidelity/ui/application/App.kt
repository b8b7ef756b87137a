/*
 * Application entry point that builds the Dagger graph through applicationInjector and then runs
 * the injected AppInitializer.
 */
package com.torvifen.fidelity.ui.application

import com.torvifen.fidelity.di.DaggerAppComponent
import com.torvifen.mc.initializer.AppInitializer

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import javax.inject.Inject

class App : DaggerApplication() {

    @Inject
    lateinit var appInitializer: AppInitializer

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder().application(this).build()
    }

    override fun onCreate() {
        super.onCreate()
        // This must follow super.onCreate, where DaggerApplication injects appInitializer. Reading
        // the lateinit field before that would throw.
        appInitializer.init(this)
    }
}
