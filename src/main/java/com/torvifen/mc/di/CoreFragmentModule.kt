/*
 * Registers with dagger.android the dialogs, fragments and service that receive injected fields,
 * plus the bindings that let WorkManager workers be built through Dagger. WorkerFactory is bound
 * to DaggerWorkerFactory, and PendingOrderPayedWorker.Factory is added under its WorkerKey to a
 * multibound map of IWorkerFactory entries available to whatever in the graph injects that map.
 * Each @ContributesAndroidInjector method makes Dagger generate a subcomponent and an injector
 * factory for the returned class, so that class can be injected at runtime. These injectors
 * declare no extra modules, so they see only the bindings of the component that includes this
 * module.
 */
package com.torvifen.mc.di

import androidx.work.WorkerFactory

import com.torvifen.mc.ui.address.McAddressDialog
import com.torvifen.mc.ui.auth.login.LoginFragment
import com.torvifen.mc.ui.auth.recovery.RecoveryFragment
import com.torvifen.mc.ui.auth.signUp.SignUpFragment
import com.torvifen.mc.ui.auth.splash.SplashFragment
import com.torvifen.mc.ui.auth.welcome.WelcomeFragment
import com.torvifen.mc.ui.cart.CartFragment
import com.torvifen.mc.ui.createOrder.CreateOrderFragment
import com.torvifen.mc.ui.createOrder.deliveryDay.DeliveryDayDialog
import com.torvifen.mc.ui.createOrder.deliveryTime.DeliveryTimeDialog
import com.torvifen.mc.ui.createOrder.deliveryType.DeliveryTypeDialog
import com.torvifen.mc.ui.createOrder.otherDestination.OtherDestinationFragment
import com.torvifen.mc.ui.createOrder.paymentType.PaymentTypeDialog
import com.torvifen.mc.ui.createOrder.stripe.CreateOrderStripeFragment
import com.torvifen.mc.ui.createOrder.tsPay.CreateOrderTsPayFragment
import com.torvifen.mc.ui.orderDetail.McOrderDetailsFragment
import com.torvifen.mc.ui.orders.McOrderStripeFragment
import com.torvifen.mc.ui.orders.McOrderTsPayFragment
import com.torvifen.mc.ui.orders.McOrdersFragment
import com.torvifen.mc.ui.productDetail.ProductDetailFragment
import com.torvifen.mc.ui.productDetail.QuantityPickerDialog
import com.torvifen.mc.ui.productDetail.feature.FeaturesDialog
import com.torvifen.mc.ui.productDetail.gallery.McProductGalleryFragment
import com.torvifen.mc.ui.productDetail.option.OptionsFragment
import com.torvifen.mc.ui.products.categories.CategoriesFragment
import com.torvifen.mc.ui.products.products.ProductsFragment
import com.torvifen.mc.ui.products.search.SearchProductsFragment
import com.torvifen.mc.ui.profile.McProfileFragment
import com.torvifen.mc.ui.profile.tsPay.UpsertTsPayCardFragment
import com.torvifen.mc.ui.service.McFirebaseMessagingService
import com.torvifen.mc.ui.worker.DaggerWorkerFactory
import com.torvifen.mc.ui.worker.IWorkerFactory
import com.torvifen.mc.ui.worker.PendingOrderPayedWorker

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Holds only abstract binding declarations, so Dagger never needs an instance of this class.
 */
@Module
abstract class CoreFragmentModule {

    //region Binds
    @Binds
    abstract fun bindWorkerFactory(factory: DaggerWorkerFactory): WorkerFactory
    @Binds
    @IntoMap
    @WorkerKey(PendingOrderPayedWorker::class)
    abstract fun bindSyncWorker(factory: PendingOrderPayedWorker.Factory): IWorkerFactory
    //endregion

    @ContributesAndroidInjector
    internal abstract fun contributeFeaturesDialog(): FeaturesDialog
    /**
     * Like FeaturesDialog above, this dialog is declared outside the dialog region but is
     * registered in exactly the same way.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeQuantityPickerDialog(): QuantityPickerDialog

    //region Dialog Fragments
    @ContributesAndroidInjector
    internal abstract fun contributeAddress2Dialog(): McAddressDialog
    @ContributesAndroidInjector
    internal abstract fun contributeDeliveryDayDialog(): DeliveryDayDialog
    @ContributesAndroidInjector
    internal abstract fun contributeDeliveryTimeDialog(): DeliveryTimeDialog
    @ContributesAndroidInjector
    internal abstract fun contributeDeliveryTypeDialog(): DeliveryTypeDialog
    @ContributesAndroidInjector
    internal abstract fun contributePaymentTypeDialog(): PaymentTypeDialog
    //endregion

    @ContributesAndroidInjector
    internal abstract fun contributeCartFragment(): CartFragment
    @ContributesAndroidInjector
    internal abstract fun contributeCategoriesFragment(): CategoriesFragment
    @ContributesAndroidInjector
    internal abstract fun contributeCreateOrderFragment(): CreateOrderFragment
    @ContributesAndroidInjector
    internal abstract fun contributeCreateOrderStripeFragment(): CreateOrderStripeFragment
    @ContributesAndroidInjector
    internal abstract fun contributeCreateOrderTsPayFragment(): CreateOrderTsPayFragment
    @ContributesAndroidInjector
    internal abstract fun contributeLoginFragment(): LoginFragment
    /**
     * Not a fragment, but dagger.android generates injectors for services too, so the messaging
     * service is registered here alongside the screens.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMcFirebaseMessagingService(): McFirebaseMessagingService
    @ContributesAndroidInjector
    internal abstract fun contributeMcOrdersFragment(): McOrdersFragment
    /**
     * The method names for this injector and the next say OrderDetails while they return
     * McOrderStripeFragment and McOrderTsPayFragment. Dagger keys each injector on the returned
     * class only.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMcOrderDetailsStripeFragment(): McOrderStripeFragment
    @ContributesAndroidInjector
    internal abstract fun contributeMcOrderDetailsTsPayFragment(): McOrderTsPayFragment
    /**
     * McOrderDetailsFragment is a separate class from the two order payment fragments above and
     * needs its own injector.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeMcOrderDetailsFragment(): McOrderDetailsFragment
    @ContributesAndroidInjector
    internal abstract fun contributeMcProductGalleryFragment(): McProductGalleryFragment
    @ContributesAndroidInjector
    internal abstract fun contributeMcProfileFragment(): McProfileFragment
    @ContributesAndroidInjector
    internal abstract fun contributeOptionsFragment(): OptionsFragment
    @ContributesAndroidInjector
    internal abstract fun contributeOtherDestinationFragment(): OtherDestinationFragment
    @ContributesAndroidInjector
    internal abstract fun contributeProductDetailFragment(): ProductDetailFragment
    @ContributesAndroidInjector
    internal abstract fun contributeProductsFragment(): ProductsFragment
    @ContributesAndroidInjector
    internal abstract fun contributeRecoveryFragment(): RecoveryFragment
    @ContributesAndroidInjector
    internal abstract fun contributeSearchProductsFragment(): SearchProductsFragment
    @ContributesAndroidInjector
    internal abstract fun contributeSignUpFragment(): SignUpFragment
    @ContributesAndroidInjector
    internal abstract fun contributeSplashFragment(): SplashFragment
    /**
     * Removing an entry such as this one leaves that class without an injector, and injecting it
     * at runtime then fails because no factory is registered for it.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeUpsertTsPayCardFragment(): UpsertTsPayCardFragment
    /**
     * Declaration order here has no effect on Dagger, because each injector is independent, so a
     * new screen can be added anywhere in the list.
     */
    @ContributesAndroidInjector
    internal abstract fun contributeWelcomeFragment(): WelcomeFragment

}
