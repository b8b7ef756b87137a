/*
 * Tells Dagger how to supply ViewModels. It binds ViewModelFactory as the
 * ViewModelProvider.Factory and puts each screen's ViewModel into a multibound map keyed by the
 * class given in ViewModelKey. Each ViewModel listed must itself be injectable, and Dagger checks
 * the map when it builds. Nineteen ViewModels are registered, and a ViewModel with no entry here
 * has no key in the map.
 */
package com.torvifen.mc.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.torvifen.mc.common.android.ViewModelFactory
import com.torvifen.mc.ui.address.McAddressViewModel
import com.torvifen.mc.ui.auth.login.LoginViewModel
import com.torvifen.mc.ui.auth.recovery.RecoveryViewModel
import com.torvifen.mc.ui.auth.signUp.SignUpViewModel
import com.torvifen.mc.ui.auth.splash.SplashViewModel
import com.torvifen.mc.ui.auth.welcome.WelcomeViewModel
import com.torvifen.mc.ui.cart.CartViewModel
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel
import com.torvifen.mc.ui.orderDetail.McOrderDetailsViewModel
import com.torvifen.mc.ui.orders.McOrdersViewModel
import com.torvifen.mc.ui.other.McOtherViewModel
import com.torvifen.mc.ui.productDetail.ProductDetailViewModel
import com.torvifen.mc.ui.products.categories.CategoriesViewModel
import com.torvifen.mc.ui.products.products.ProductsViewModel
import com.torvifen.mc.ui.products.search.SearchProductsViewModel
import com.torvifen.mc.ui.profile.McProfileViewModel
import com.torvifen.mc.ui.salesPointDetail.McSalesPointDetailViewModel
import com.torvifen.mc.ui.stripe.StripeViewModel
import com.torvifen.mc.ui.tsPay.TsPayViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CoreViewModelModule {

    /**
     * Any injection of ViewModelProvider.Factory receives ViewModelFactory, which needs an
     * injectable constructor for this binding to compile.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Each method like this one adds one key/value pair to the map. Dagger can also expose the map
     * with Provider values, so a ViewModel can be created when it is requested instead of when the
     * map is built.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    abstract fun bindCartViewModel(viewModel: CartViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CategoriesViewModel::class)
    abstract fun bindCategoriesViewModel(viewModel: CategoriesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateOrderViewModel::class)
    abstract fun bindCreateOrderViewModel(viewModel: CreateOrderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(McOrderDetailsViewModel::class)
    abstract fun bindMcOrderDetailsViewModel(viewModel: McOrderDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(McOrdersViewModel::class)
    abstract fun bindMcOrdersViewModel(viewModel: McOrdersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(McOtherViewModel::class)
    abstract fun bindMcOtherViewModel(viewModel: McOtherViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductDetailViewModel::class)
    abstract fun bindProductDetailViewModel(viewModel: ProductDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(McProfileViewModel::class)
    abstract fun bindMcProfileViewModel(viewModel: McProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProductsViewModel::class)
    abstract fun bindProductsViewModel(viewModel: ProductsViewModel): ViewModel

    /**
     * The method name plays no part in the binding. Only the ViewModelKey and the parameter type
     * decide the entry, which here is McAddressViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(McAddressViewModel::class)
    abstract fun bindAddress2ViewModel(viewModel: McAddressViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecoveryViewModel::class)
    abstract fun bindRecoveryViewModel(viewModel: RecoveryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchProductsViewModel::class)
    abstract fun bindSearchProductsViewModel(viewModel: SearchProductsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpViewModel::class)
    abstract fun bindSignUpViewModel(viewModel: SignUpViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    abstract fun bindWelcomeViewModel(viewModel: WelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(McSalesPointDetailViewModel::class)
    abstract fun bindMcSalesPointDetailViewModel(viewModel: McSalesPointDetailViewModel): ViewModel

    /**
     * A new screen needs one such method. Two methods with the same ViewModelKey make Dagger fail
     * the build with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TsPayViewModel::class)
    abstract fun bindTsPayViewModel(viewModel: TsPayViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StripeViewModel::class)
    abstract fun bindStripeViewModel(viewModel: StripeViewModel): ViewModel
}
