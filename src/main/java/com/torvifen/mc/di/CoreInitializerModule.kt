/*
 * Gathers the app's startup initializers into one injectable Set<IAppInitializer>, with one @Binds
 * @IntoSet method per implementation, so a consumer injecting that set gets an instance of each.
 * Nothing here fixes the order in which a consumer runs them.
 */
package com.torvifen.mc.di

import com.torvifen.mc.initializer.BugsnagInitializer
import com.torvifen.mc.initializer.CurrencySingletonInitializer
import com.torvifen.mc.initializer.FlipperInitializer
import com.torvifen.mc.initializer.IAppInitializer
import com.torvifen.mc.initializer.JodaTimeInitializer
import com.torvifen.mc.initializer.PlacesInitializer
import com.torvifen.mc.initializer.StringsSingletonInitializer
import com.torvifen.mc.initializer.TimberInitializer
import com.torvifen.mc.initializer.WorkerInitializer

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
abstract class CoreInitializerModule {

    @Binds
    @IntoSet
    abstract fun providesBugsnagInitializer(initializer: BugsnagInitializer): IAppInitializer

    @Binds
    @IntoSet
    abstract fun providesCurrencySingletonInitializer(
        initializer: CurrencySingletonInitializer
    ): IAppInitializer


    @Binds
    @IntoSet
    abstract fun providesFlipperInitializer(initializer: FlipperInitializer): IAppInitializer

    @Binds
    @IntoSet
    abstract fun providesJodaTimeInitializer(initializer: JodaTimeInitializer): IAppInitializer

    @Binds
    @IntoSet
    abstract fun providesPlacesInitializer(initializer: PlacesInitializer): IAppInitializer

    @Binds
    @IntoSet
    abstract fun providesStringsSingletonInitializer(
        initializer: StringsSingletonInitializer
    ): IAppInitializer

    @Binds
    @IntoSet
    abstract fun providesTimberInitializer(initializer: TimberInitializer): IAppInitializer

    /**
     * Adding another initializer to startup means adding one more method of this shape, and
     * removing one drops it from the set.
     */
    @Binds
    @IntoSet
    abstract fun providesWorkerInitializer(initializer: WorkerInitializer): IAppInitializer

}
