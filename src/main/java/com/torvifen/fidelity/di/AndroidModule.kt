/*
 * Registers the app's activity, fragments and dialogs with Dagger's Android injection support.
 * Each abstract method is annotated with ContributesAndroidInjector and lists no extra modules.
 * For each return type, Dagger generates a subcomponent and its factory at compile time. It also
 * binds that factory into the map that dispatching injectors use to inject Android-created
 * instances. The methods are never called; only their return types matter. Adding a screen that
 * requests injection means adding one such method here, or injection fails at runtime.
 */
package com.torvifen.fidelity.di

import com.torvifen.fidelity.ui.content.content.ContentFragment
import com.torvifen.fidelity.ui.content.contentItem.ContentItemFragment
import com.torvifen.fidelity.ui.credit.prepaidAccounts.PrepaidAccountsFragment
import com.torvifen.fidelity.ui.credit.transaction.PrepaidAccountTransactionsFragment
import com.torvifen.fidelity.ui.gallery.BottomGalleryFragment
import com.torvifen.fidelity.ui.gallery.OtherGalleryFragment
import com.torvifen.fidelity.ui.home.HomeContactDialog
import com.torvifen.fidelity.ui.home.HomeFragment
import com.torvifen.fidelity.ui.main.MainActivity
import com.torvifen.fidelity.ui.main.MainFragment
import com.torvifen.fidelity.ui.myId.MyIdFragment
import com.torvifen.fidelity.ui.news.BottomNewsFragment
import com.torvifen.fidelity.ui.news.OtherNewsFragment
import com.torvifen.fidelity.ui.news.detail.BottomNewsDetailFragment
import com.torvifen.fidelity.ui.news.detail.OtherNewsDetailFragment
import com.torvifen.fidelity.ui.news.filter.NewsFilterDialog
import com.torvifen.fidelity.ui.news.list.NewsListAllFragment
import com.torvifen.fidelity.ui.news.list.NewsListDiscountsFragment
import com.torvifen.fidelity.ui.news.list.NewsListNewsFragment
import com.torvifen.fidelity.ui.other.FiOtherFragment
import com.torvifen.fidelity.ui.pointsProgram.detail.PointsProgramDetailFragment
import com.torvifen.fidelity.ui.pointsProgram.list.PointProgramsFragment
import com.torvifen.fidelity.ui.salesPoints.AuthSalesPointsFragment
import com.torvifen.fidelity.ui.salesPoints.BottomSalesPointsFragment
import com.torvifen.fidelity.ui.salesPoints.OtherSalesPointsFragment
import com.torvifen.fidelity.ui.salesPoints.detail.FiSalesPointDetailFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it only declares bindings; Dagger generates every implementation, and the class
 * must be included in a component to take effect.
 */
@Module
internal abstract class AndroidModule {


    /**
     * The activity is registered separately from its fragments, so it gets its own subcomponent
     * rather than sharing one with them.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeLauncherActivity(): MainActivity

    //-- Main
    @ContributesAndroidInjector
    internal abstract fun contributeMainFragment(): MainFragment

    //-- Home
    @ContributesAndroidInjector
    internal abstract fun contributeHomeFragment(): HomeFragment

    /**
     * Dialogs that request injection need an entry just like fragments, or the injector lookup for
     * their class finds nothing.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeHomeContactDialog(): HomeContactDialog

    //-- Content
    @ContributesAndroidInjector
    internal abstract fun contributeContentFragment(): ContentFragment

    @ContributesAndroidInjector
    internal abstract fun contributeContentItemFragment(): ContentItemFragment

    //-- MyId
    @ContributesAndroidInjector
    internal abstract fun contributeMyIdFragment(): MyIdFragment

    //-- Gallery
    @ContributesAndroidInjector
    internal abstract fun contributeOtherGalleryFragment(): OtherGalleryFragment

    //-- News
    @ContributesAndroidInjector
    internal abstract fun contributeOtherNewsFragment(): OtherNewsFragment

    /**
     * The injector map is keyed by exact runtime class, so each concrete class needs its own entry
     * even when related classes are registered.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeOtherNewsDetailFragment(): OtherNewsDetailFragment

    /**
     * The return type is the only input Dagger reads, so the method name can be anything unique
     * within the module.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeNewsFilterDialog(): NewsFilterDialog

    @ContributesAndroidInjector
    internal abstract fun contributeNewsListAllFragment(): NewsListAllFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNewsListNewsFragment(): NewsListNewsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeNewsListDiscountsFragment(): NewsListDiscountsFragment

    //-- SalesPoints
    @ContributesAndroidInjector
    internal abstract fun contributeOtherSalesPointsFragment(): OtherSalesPointsFragment

    /**
     * Dependencies for this subcomponent resolve through the component that includes this module,
     * because no extra modules are listed.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeFiSalesPointDetailFragment(): FiSalesPointDetailFragment

    @ContributesAndroidInjector
    internal abstract fun contributeAuthSalesPointsFragment(): AuthSalesPointsFragment

    //-- Credit
    @ContributesAndroidInjector
    internal abstract fun contributePrepaidAccountsFragment(): PrepaidAccountsFragment

    @ContributesAndroidInjector
    internal abstract fun contributePrepaidAccountTransactionsFragment(): PrepaidAccountTransactionsFragment

    //-- PointsProgram
    @ContributesAndroidInjector
    internal abstract fun contributePointProgramsFragment(): PointProgramsFragment

    @ContributesAndroidInjector
    internal abstract fun contributePointsProgramDetailFragment(): PointsProgramDetailFragment

    //-- Other
    @ContributesAndroidInjector
    internal abstract fun contributeOtherFragment(): FiOtherFragment

    //-- Bottom pages
    @ContributesAndroidInjector
    internal abstract fun contributeBottomGalleryFragment(): BottomGalleryFragment

    /**
     * The Bottom and Other variants each need an entry, because a binding for one class does not
     * cover another.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBottomNewsFragment(): BottomNewsFragment

    /**
     * Removing an entry compiles cleanly but throws at runtime once that class asks to be
     * injected.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBottomNewsDetailFragment(): BottomNewsDetailFragment

    /**
     * The last registration works like the others, and the order of methods has no effect on the
     * generated bindings.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeBottomSalesPointsFragment(): BottomSalesPointsFragment

}
