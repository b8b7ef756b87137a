/*
 * Runs at app start as one of the injected initializers and passes the Application to
 * FiNavigator.init.
 */
package com.torvifen.fidelity.initializer

import android.app.Application

import com.torvifen.fidelity.navigator.FiNavigator
import com.torvifen.mc.initializer.IAppInitializer

import javax.inject.Inject

class NavigatorInitializer @Inject constructor() : IAppInitializer {

    override fun init(application: Application) {
        FiNavigator.init(application)
    }

}
