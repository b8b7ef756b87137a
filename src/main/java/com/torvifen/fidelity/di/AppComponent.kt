package com.torvifen.fidelity.di

import android.app.Application

import com.torvifen.fidelity.ui.application.App

import dagger.android.AndroidInjector

/**
 * The application graph (ProviderModule, AndroidModule and the core modules), implemented by
 * DaggerAppComponent. App builds it through the Builder, which must be given the Application.
 */
interface AppComponent : AndroidInjector<App> {

    override fun inject(app: App)

    interface Builder {
        // Required before build(): the Application is the one outside instance the graph receives.
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
