/*
 * Builds and holds the application's object graph. The constructor's initialize pass assigns
 * providers in dependency order. It starts from the Application and two module objects, then goes
 * through the database, local sources, three OkHttp/Retrofit stacks, the network sources and the
 * repositories. It ends with unscoped ViewModel providers gathered in a class-keyed map behind one
 * ViewModelFactory. inject(App) gives the App a class-keyed dispatcher over 56 subcomponent
 * factories and an AppInitializer holding ten initializers. Each registered activity, fragment,
 * dialog or service then gets a short-lived subcomponent that writes the shared ViewModelFactory
 * into it, and for most types also a dispatcher and a navigator. SingleCheck or DoubleCheck
 * providers hold the shared state, while unscoped providers build a new object on every get(), and
 * Builder.application must be called before build().
 */
package com.torvifen.fidelity.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.google.gson.Gson;
import com.torvifen.fidelity.initializer.NavigatorInitializer;
import com.torvifen.fidelity.initializer.NotificationChannelInitializer;
import com.torvifen.fidelity.ui.application.App;
import com.torvifen.fidelity.ui.application.App_MembersInjector;
import com.torvifen.fidelity.ui.content.content.ContentFragment;
import com.torvifen.fidelity.ui.content.content.ContentViewModel;
import com.torvifen.fidelity.ui.content.content.ContentViewModel_Factory;
import com.torvifen.fidelity.ui.content.contentItem.ContentItemFragment;
import com.torvifen.fidelity.ui.content.contentItem.ContentItemViewModel;
import com.torvifen.fidelity.ui.content.contentItem.ContentItemViewModel_Factory;
import com.torvifen.fidelity.ui.credit.prepaidAccounts.PrepaidAccountsFragment;
import com.torvifen.fidelity.ui.credit.prepaidAccounts.PrepaidAccountsViewModel;
import com.torvifen.fidelity.ui.credit.prepaidAccounts.PrepaidAccountsViewModel_Factory;
import com.torvifen.fidelity.ui.credit.transaction.PrepaidAccountTransactionsFragment;
import com.torvifen.fidelity.ui.gallery.BottomGalleryFragment;
import com.torvifen.fidelity.ui.gallery.GalleryViewModel;
import com.torvifen.fidelity.ui.gallery.GalleryViewModel_Factory;
import com.torvifen.fidelity.ui.gallery.OtherGalleryFragment;
import com.torvifen.fidelity.ui.home.HomeContactDialog;
import com.torvifen.fidelity.ui.home.HomeFragment;
import com.torvifen.fidelity.ui.home.HomeViewModel;
import com.torvifen.fidelity.ui.home.HomeViewModel_Factory;
import com.torvifen.fidelity.ui.main.MainActivity;
import com.torvifen.fidelity.ui.main.MainFragment;
import com.torvifen.fidelity.ui.main.MainViewModel;
import com.torvifen.fidelity.ui.main.MainViewModel_Factory;
import com.torvifen.fidelity.ui.myId.MyIdFragment;
import com.torvifen.fidelity.ui.myId.MyIdViewModel;
import com.torvifen.fidelity.ui.myId.MyIdViewModel_Factory;
import com.torvifen.fidelity.ui.news.BottomNewsFragment;
import com.torvifen.fidelity.ui.news.NewsViewModel;
import com.torvifen.fidelity.ui.news.NewsViewModel_Factory;
import com.torvifen.fidelity.ui.news.OtherNewsFragment;
import com.torvifen.fidelity.ui.news.detail.BottomNewsDetailFragment;
import com.torvifen.fidelity.ui.news.detail.NewsDetailViewModel;
import com.torvifen.fidelity.ui.news.detail.NewsDetailViewModel_Factory;
import com.torvifen.fidelity.ui.news.detail.OtherNewsDetailFragment;
import com.torvifen.fidelity.ui.news.filter.NewsFilterDialog;
import com.torvifen.fidelity.ui.news.list.NewsListAllFragment;
import com.torvifen.fidelity.ui.news.list.NewsListDiscountsFragment;
import com.torvifen.fidelity.ui.news.list.NewsListNewsFragment;
import com.torvifen.fidelity.ui.other.FiOtherFragment;
import com.torvifen.fidelity.ui.pointsProgram.detail.PointsProgramDetailFragment;
import com.torvifen.fidelity.ui.pointsProgram.detail.PointsProgramDetailViewModel;
import com.torvifen.fidelity.ui.pointsProgram.detail.PointsProgramDetailViewModel_Factory;
import com.torvifen.fidelity.ui.pointsProgram.list.PointProgramsFragment;
import com.torvifen.fidelity.ui.pointsProgram.list.PointProgramsViewModel;
import com.torvifen.fidelity.ui.pointsProgram.list.PointProgramsViewModel_Factory;
import com.torvifen.fidelity.ui.salesPoints.AuthSalesPointsFragment;
import com.torvifen.fidelity.ui.salesPoints.BottomSalesPointsFragment;
import com.torvifen.fidelity.ui.salesPoints.OtherSalesPointsFragment;
import com.torvifen.fidelity.ui.salesPoints.SalesPointsViewModel;
import com.torvifen.fidelity.ui.salesPoints.SalesPointsViewModel_Factory;
import com.torvifen.fidelity.ui.salesPoints.detail.FiSalesPointDetailFragment;
import com.torvifen.mc.common.android.ViewModelFactory;
import com.torvifen.mc.common.android.ViewModelFactory_Factory;
import com.torvifen.mc.common.rxjava2.LocationSubject;
import com.torvifen.mc.common.rxjava2.LocationSubject_Factory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideAuthApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideConfigurationApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideContentsApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideFiCommunicationsApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideFiGalleryApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideFiPointsProgramsApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideMcConfigurationApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideMcOrderApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideMcProfileApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideProductsApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideRefreshTokenApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideSalesPointApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreApiModule_Companion_ProvideTsPayApi$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreFragmentModule_ContributeAddress2Dialog$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCartFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCategoriesFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCreateOrderFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCreateOrderStripeFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeCreateOrderTsPayFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeDeliveryDayDialog$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeDeliveryTimeDialog$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeDeliveryTypeDialog$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeFeaturesDialog$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeLoginFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcFirebaseMessagingService$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrderDetailsFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrderDetailsStripeFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrderDetailsTsPayFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcOrdersFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcProductGalleryFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeMcProfileFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeOptionsFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeOtherDestinationFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributePaymentTypeDialog$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeProductDetailFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeProductsFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeQuantityPickerDialog$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeRecoveryFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeSearchProductsFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeSignUpFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeSplashFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeUpsertTsPayCardFragment$mc_core_release;
import com.torvifen.mc.di.CoreFragmentModule_ContributeWelcomeFragment$mc_core_release;
import com.torvifen.mc.di.CoreProviderModule;
import com.torvifen.mc.di.CoreProviderModule_ProvideApiRetrofitBuilderFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideAppDatabase$mc_core_releaseFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideCassaNovaOkHttpClientFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideGsonConverterFactoryFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideGsonFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideMcCallAdapterFactoryFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideNetworkFlipperPluginFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideRefreshTokenApiRetrofitBuilderFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideRefreshTokenOkHttpClientFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideTsPayOkHttpClientFactory;
import com.torvifen.mc.di.CoreProviderModule_ProvideTsRetrofitBuilderFactory;
import com.torvifen.mc.initializer.AppInitializer;
import com.torvifen.mc.initializer.BugsnagInitializer;
import com.torvifen.mc.initializer.CurrencySingletonInitializer;
import com.torvifen.mc.initializer.FlipperInitializer;
import com.torvifen.mc.initializer.JodaTimeInitializer;
import com.torvifen.mc.initializer.PlacesInitializer;
import com.torvifen.mc.initializer.StringsSingletonInitializer;
import com.torvifen.mc.initializer.TimberInitializer;
import com.torvifen.mc.initializer.WorkerInitializer;
import com.torvifen.mc.navigator.INavigator;
import com.torvifen.mc.repository.fi.FiCommonRepository;
import com.torvifen.mc.repository.fi.FiCommonRepository_Factory;
import com.torvifen.mc.repository.fi.FiContentRepository;
import com.torvifen.mc.repository.fi.FiContentRepository_Factory;
import com.torvifen.mc.repository.fi.FiCreditRepository;
import com.torvifen.mc.repository.fi.FiCreditRepository_Factory;
import com.torvifen.mc.repository.fi.FiGalleryRepository;
import com.torvifen.mc.repository.fi.FiGalleryRepository_Factory;
import com.torvifen.mc.repository.fi.FiHomeRepository;
import com.torvifen.mc.repository.fi.FiHomeRepository_Factory;
import com.torvifen.mc.repository.fi.FiMyIdRepository;
import com.torvifen.mc.repository.fi.FiMyIdRepository_Factory;
import com.torvifen.mc.repository.fi.FiNewsRepository;
import com.torvifen.mc.repository.fi.FiNewsRepository_Factory;
import com.torvifen.mc.repository.fi.FiNotificationRepository;
import com.torvifen.mc.repository.fi.FiNotificationRepository_Factory;
import com.torvifen.mc.repository.fi.FiPointsProgramRepository;
import com.torvifen.mc.repository.fi.FiPointsProgramRepository_Factory;
import com.torvifen.mc.repository.fi.FiSalesPointsRepository;
import com.torvifen.mc.repository.fi.FiSalesPointsRepository_Factory;
import com.torvifen.mc.repository.mc.McAddressRepository;
import com.torvifen.mc.repository.mc.McAddressRepository_Factory;
import com.torvifen.mc.repository.mc.McAuthRepository;
import com.torvifen.mc.repository.mc.McAuthRepository_Factory;
import com.torvifen.mc.repository.mc.McCartRepository;
import com.torvifen.mc.repository.mc.McCartRepository_Factory;
import com.torvifen.mc.repository.mc.McCommonRepository;
import com.torvifen.mc.repository.mc.McCreateOrderRepository;
import com.torvifen.mc.repository.mc.McCreateOrderRepository_Factory;
import com.torvifen.mc.repository.mc.McMainRepository;
import com.torvifen.mc.repository.mc.McMainRepository_Factory;
import com.torvifen.mc.repository.mc.McOrderPayedRepository;
import com.torvifen.mc.repository.mc.McOrderPayedRepository_Factory;
import com.torvifen.mc.repository.mc.McOrderRepository;
import com.torvifen.mc.repository.mc.McOrderRepository_Factory;
import com.torvifen.mc.repository.mc.McOtherRepository;
import com.torvifen.mc.repository.mc.McOtherRepository_Factory;
import com.torvifen.mc.repository.mc.McProductsRepository;
import com.torvifen.mc.repository.mc.McProductsRepository_Factory;
import com.torvifen.mc.repository.mc.McProfileRepository;
import com.torvifen.mc.repository.mc.McProfileRepository_Factory;
import com.torvifen.mc.sources.local.CartLocalSource;
import com.torvifen.mc.sources.local.CartLocalSource_Factory;
import com.torvifen.mc.sources.local.ConfigurationLocalSource;
import com.torvifen.mc.sources.local.ConfigurationLocalSource_Factory;
import com.torvifen.mc.sources.local.ContentLocalSource;
import com.torvifen.mc.sources.local.ContentLocalSource_Factory;
import com.torvifen.mc.sources.local.LocalSource;
import com.torvifen.mc.sources.local.LocalSource_Factory;
import com.torvifen.mc.sources.local.PendingOrderPayedLocalSource;
import com.torvifen.mc.sources.local.PendingOrderPayedLocalSource_Factory;
import com.torvifen.mc.sources.local.ProductsLocalSource;
import com.torvifen.mc.sources.local.ProductsLocalSource_Factory;
import com.torvifen.mc.sources.local.VariationLocalSource;
import com.torvifen.mc.sources.local.VariationLocalSource_Factory;
import com.torvifen.mc.sources.local.database.AppDatabase;
import com.torvifen.mc.sources.network.fi.FiConfigurationNetworkSource;
import com.torvifen.mc.sources.network.fi.FiConfigurationNetworkSource_Factory;
import com.torvifen.mc.sources.network.fi.FiOrderNetworkSource;
import com.torvifen.mc.sources.network.fi.FiOrderNetworkSource_Factory;
import com.torvifen.mc.sources.network.fi.FiOtherNetworkSource;
import com.torvifen.mc.sources.network.fi.FiOtherNetworkSource_Factory;
import com.torvifen.mc.sources.network.fi.FiPointsProgramsNetworkSource;
import com.torvifen.mc.sources.network.fi.FiPointsProgramsNetworkSource_Factory;
import com.torvifen.mc.sources.network.fi.api.FiCommunicationsApi;
import com.torvifen.mc.sources.network.fi.api.FiConfigurationApi;
import com.torvifen.mc.sources.network.fi.api.FiGalleryApi;
import com.torvifen.mc.sources.network.fi.api.FiPointsProgramsApi;
import com.torvifen.mc.sources.network.mc.McAuthNetworkSource;
import com.torvifen.mc.sources.network.mc.McAuthNetworkSource_Factory;
import com.torvifen.mc.sources.network.mc.McConfigurationNetworkSource;
import com.torvifen.mc.sources.network.mc.McConfigurationNetworkSource_Factory;
import com.torvifen.mc.sources.network.mc.McContentsNetworkSource;
import com.torvifen.mc.sources.network.mc.McContentsNetworkSource_Factory;
import com.torvifen.mc.sources.network.mc.McOrderNetworkSource;
import com.torvifen.mc.sources.network.mc.McProductsNetworkSource;
import com.torvifen.mc.sources.network.mc.McProductsNetworkSource_Factory;
import com.torvifen.mc.sources.network.mc.McProfileNetworkSource;
import com.torvifen.mc.sources.network.mc.McProfileNetworkSource_Factory;
import com.torvifen.mc.sources.network.mc.McTsPayNetworkSource;
import com.torvifen.mc.sources.network.mc.McTsPayNetworkSource_Factory;
import com.torvifen.mc.sources.network.mc.NetworkSource;
import com.torvifen.mc.sources.network.mc.NetworkSource_Factory;
import com.torvifen.mc.sources.network.mc.adapter.McCallAdapterFactory;
import com.torvifen.mc.sources.network.mc.api.AuthApi;
import com.torvifen.mc.sources.network.mc.api.ContentsApi;
import com.torvifen.mc.sources.network.mc.api.McConfigurationApi;
import com.torvifen.mc.sources.network.mc.api.McOrderApi;
import com.torvifen.mc.sources.network.mc.api.McProfileApi;
import com.torvifen.mc.sources.network.mc.api.ProductsApi;
import com.torvifen.mc.sources.network.mc.api.RefreshTokenApi;
import com.torvifen.mc.sources.network.mc.api.TsPayApi;
import com.torvifen.mc.sources.network.mc.converter.GsonStringConverterFactory;
import com.torvifen.mc.sources.network.mc.converter.GsonStringConverterFactory_Factory;
import com.torvifen.mc.sources.network.mc.interceptor.HttpClientInterceptor;
import com.torvifen.mc.sources.network.mc.interceptor.HttpClientInterceptor_Factory;
import com.torvifen.mc.sources.network.mp.MpConfigurationNetworkSource;
import com.torvifen.mc.sources.network.mp.MpConfigurationNetworkSource_Factory;
import com.torvifen.mc.sources.network.mp.api.MpConfigurationApi;
import com.torvifen.mc.sources.preferences.PreferencesSource;
import com.torvifen.mc.sources.preferences.PreferencesSource_Factory;
import com.torvifen.mc.sources.settings.ISettingsSource;
import com.torvifen.mc.sources.system.SystemSource;
import com.torvifen.mc.sources.system.SystemSource_Factory;
import com.torvifen.mc.ui.address.McAddressDialog;
import com.torvifen.mc.ui.address.McAddressViewModel;
import com.torvifen.mc.ui.address.McAddressViewModel_Factory;
import com.torvifen.mc.ui.auth.login.LoginFragment;
import com.torvifen.mc.ui.auth.login.LoginViewModel;
import com.torvifen.mc.ui.auth.login.LoginViewModel_Factory;
import com.torvifen.mc.ui.auth.recovery.RecoveryFragment;
import com.torvifen.mc.ui.auth.recovery.RecoveryViewModel;
import com.torvifen.mc.ui.auth.recovery.RecoveryViewModel_Factory;
import com.torvifen.mc.ui.auth.signUp.SignUpFragment;
import com.torvifen.mc.ui.auth.signUp.SignUpViewModel;
import com.torvifen.mc.ui.auth.signUp.SignUpViewModel_Factory;
import com.torvifen.mc.ui.auth.splash.SplashFragment;
import com.torvifen.mc.ui.auth.splash.SplashViewModel;
import com.torvifen.mc.ui.auth.splash.SplashViewModel_Factory;
import com.torvifen.mc.ui.auth.welcome.WelcomeFragment;
import com.torvifen.mc.ui.auth.welcome.WelcomeViewModel;
import com.torvifen.mc.ui.auth.welcome.WelcomeViewModel_Factory;
import com.torvifen.mc.ui.base.BaseActivity_MembersInjector;
import com.torvifen.mc.ui.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.torvifen.mc.ui.base.BaseDialogFragment_MembersInjector;
import com.torvifen.mc.ui.base.BaseFragment_MembersInjector;
import com.torvifen.mc.ui.cart.CartFragment;
import com.torvifen.mc.ui.cart.CartViewModel;
import com.torvifen.mc.ui.cart.CartViewModel_Factory;
import com.torvifen.mc.ui.createOrder.CreateOrderFragment;
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel;
import com.torvifen.mc.ui.createOrder.CreateOrderViewModel_Factory;
import com.torvifen.mc.ui.createOrder.deliveryDay.DeliveryDayDialog;
import com.torvifen.mc.ui.createOrder.deliveryTime.DeliveryTimeDialog;
import com.torvifen.mc.ui.createOrder.deliveryType.DeliveryTypeDialog;
import com.torvifen.mc.ui.createOrder.otherDestination.OtherDestinationFragment;
import com.torvifen.mc.ui.createOrder.paymentType.PaymentTypeDialog;
import com.torvifen.mc.ui.createOrder.stripe.CreateOrderStripeFragment;
import com.torvifen.mc.ui.createOrder.tsPay.CreateOrderTsPayFragment;
import com.torvifen.mc.ui.orderDetail.McOrderDetailsFragment;
import com.torvifen.mc.ui.orderDetail.McOrderDetailsViewModel;
import com.torvifen.mc.ui.orderDetail.McOrderDetailsViewModel_Factory;
import com.torvifen.mc.ui.orders.McOrderStripeFragment;
import com.torvifen.mc.ui.orders.McOrderTsPayFragment;
import com.torvifen.mc.ui.orders.McOrdersFragment;
import com.torvifen.mc.ui.orders.McOrdersViewModel;
import com.torvifen.mc.ui.orders.McOrdersViewModel_Factory;
import com.torvifen.mc.ui.other.McOtherViewModel;
import com.torvifen.mc.ui.other.McOtherViewModel_Factory;
import com.torvifen.mc.ui.productDetail.ProductDetailFragment;
import com.torvifen.mc.ui.productDetail.ProductDetailViewModel;
import com.torvifen.mc.ui.productDetail.ProductDetailViewModel_Factory;
import com.torvifen.mc.ui.productDetail.QuantityPickerDialog;
import com.torvifen.mc.ui.productDetail.feature.FeaturesDialog;
import com.torvifen.mc.ui.productDetail.gallery.McProductGalleryFragment;
import com.torvifen.mc.ui.productDetail.option.OptionsFragment;
import com.torvifen.mc.ui.products.categories.CategoriesFragment;
import com.torvifen.mc.ui.products.categories.CategoriesViewModel;
import com.torvifen.mc.ui.products.categories.CategoriesViewModel_Factory;
import com.torvifen.mc.ui.products.products.ProductsFragment;
import com.torvifen.mc.ui.products.products.ProductsViewModel;
import com.torvifen.mc.ui.products.products.ProductsViewModel_Factory;
import com.torvifen.mc.ui.products.search.SearchProductsFragment;
import com.torvifen.mc.ui.products.search.SearchProductsViewModel;
import com.torvifen.mc.ui.products.search.SearchProductsViewModel_Factory;
import com.torvifen.mc.ui.profile.McProfileFragment;
import com.torvifen.mc.ui.profile.McProfileViewModel;
import com.torvifen.mc.ui.profile.McProfileViewModel_Factory;
import com.torvifen.mc.ui.profile.tsPay.UpsertTsPayCardFragment;
import com.torvifen.mc.ui.salesPointDetail.McSalesPointDetailViewModel;
import com.torvifen.mc.ui.salesPointDetail.McSalesPointDetailViewModel_Factory;
import com.torvifen.mc.ui.service.McFirebaseMessagingService;
import com.torvifen.mc.ui.service.McFirebaseMessagingService_MembersInjector;
import com.torvifen.mc.ui.stripe.StripeViewModel;
import com.torvifen.mc.ui.stripe.StripeViewModel_Factory;
import com.torvifen.mc.ui.tsPay.TsPayViewModel;
import com.torvifen.mc.ui.tsPay.TsPayViewModel_Factory;
import com.torvifen.mc.ui.worker.DaggerWorkerFactory;
import com.torvifen.mc.ui.worker.PendingOrderPayedWorker;
import com.torvifen.mc.ui.worker.PendingOrderPayedWorker_Factory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.NewsListAllFragmentSubcomponentFactoryProvider;
import unnamed.OtherSalesPointsFragmentSubcomponentFactoryProvider;
import unnamed.NewsFilterDialogSubcomponentFactoryProvider;
import unnamed.CreateOrderFragmentSubcomponentFactoryProvider;
import unnamed.MyIdFragmentSubcomponentFactoryProvider;
import unnamed.DeliveryTypeDialogSubcomponentFactoryProvider;
import unnamed.OtherNewsDetailFragmentSubcomponentFactoryProvider;
import unnamed.DeliveryDayDialogSubcomponentFactoryProvider;
import unnamed.MainActivitySubcomponentFactoryProvider;
import unnamed.DeliveryTimeDialogSubcomponentFactoryProvider;
import unnamed.BottomNewsDetailFragmentSubcomponentFactoryProvider;
import unnamed.PaymentTypeDialogSubcomponentFactoryProvider;
import unnamed.PrepaidAccountsFragmentSubcomponentFactoryProvider;
import unnamed.McProfileFragmentSubcomponentFactoryProvider;
import unnamed.PrepaidAccountTransactionsFragmentSubcomponentFactoryProvider;
import unnamed.UpsertTsPayCardFragmentSubcomponentFactoryProvider;
import unnamed.ContentFragmentSubcomponentFactoryProvider;
import unnamed.McOrdersFragmentSubcomponentFactoryProvider;
import unnamed.ContentItemFragmentSubcomponentFactoryProvider;
import unnamed.CreateOrderTsPayFragmentSubcomponentFactoryProvider;
import unnamed.PointProgramsFragmentSubcomponentFactoryProvider;
import unnamed.CreateOrderStripeFragmentSubcomponentFactoryProvider;
import unnamed.PointsProgramDetailFragmentSubcomponentFactoryProvider;
import unnamed.BottomSalesPointsFragmentSubcomponentFactoryProvider;
import unnamed.SplashFragmentSubcomponentFactoryProvider;
import unnamed.McOrderDetailsFragmentSubcomponentFactoryProvider;
import unnamed.WelcomeFragmentSubcomponentFactoryProvider;
import unnamed.SignUpFragmentSubcomponentFactoryProvider;
import unnamed.OtherDestinationFragmentSubcomponentFactoryProvider;
import unnamed.McOrderStripeFragmentSubcomponentFactoryProvider;
import unnamed.LoginFragmentSubcomponentFactoryProvider;
import unnamed.McOrderTsPayFragmentSubcomponentFactoryProvider;
import unnamed.RecoveryFragmentSubcomponentFactoryProvider;
import unnamed.McProductGalleryFragmentSubcomponentFactoryProvider;
import unnamed.McAddressDialogSubcomponentFactoryProvider;
import unnamed.CategoriesFragmentSubcomponentFactoryProvider;
import unnamed.McFirebaseMessagingServiceSubcomponentFactoryProvider;
import unnamed.SearchProductsFragmentSubcomponentFactoryProvider;
import unnamed.FeaturesDialogSubcomponentFactoryProvider;
import unnamed.FiOtherFragmentSubcomponentFactoryProvider;
import unnamed.ProductsFragmentSubcomponentFactoryProvider;
import unnamed.HomeContactDialogSubcomponentFactoryProvider;
import unnamed.ProductDetailFragmentSubcomponentFactoryProvider;
import unnamed.MainFragmentSubcomponentFactoryProvider;
import unnamed.OtherGalleryFragmentSubcomponentFactoryProvider;
import unnamed.BottomGalleryFragmentSubcomponentFactoryProvider;
import unnamed.HomeFragmentSubcomponentFactoryProvider;
import unnamed.FiSalesPointDetailFragmentSubcomponentFactoryProvider;
import unnamed.OtherNewsFragmentSubcomponentFactoryProvider;
import unnamed.BottomNewsFragmentSubcomponentFactoryProvider;
import unnamed.NewsListNewsFragmentSubcomponentFactoryProvider;
import unnamed.NewsListDiscountsFragmentSubcomponentFactoryProvider;
import unnamed.OptionsFragmentSubcomponentFactoryProvider;
import unnamed.QuantityPickerDialogSubcomponentFactoryProvider;
import unnamed.CartFragmentSubcomponentFactoryProvider;
import unnamed.AuthSalesPointsFragmentSubcomponentFactoryProvider;

/**
 * Implements AppComponent. Every Provider field is assigned once, inside initialize, during
 * construction. The inner Factory and SubcomponentImpl classes are non-static, so they read those
 * same fields through DaggerAppComponent.this. Every subcomponent therefore shares the scoped
 * instances of the component that created it and has none of its own, apart from its navigator
 * provider.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept after construction because ProviderModule is still called later. Each navigator-bearing
   * subcomponent builds its INavigator provider from this field, and McFirebaseMessagingService
   * injection passes it to the notification-repository mapping.
   */
  public final ProviderModule providerModule;

  /**
   * Provider of the factory that builds a MainActivity subcomponent.
   * getDispatchingAndroidInjectorOfObject maps MainActivity.class to this field, so an activity
   * can be injected only if its class is that key.
   */
  public Provider<AndroidModule_ContributeLauncherActivity$mc_core_release.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Factory provider stored under AuthSalesPointsFragment.class in the dispatcher map. Its type is
   * the Factory nested in the AndroidModule-declared subcomponent interface.
   */
  public Provider<AndroidModule_ContributeAuthSalesPointsFragment$mc_core_release.AuthSalesPointsFragmentSubcomponent.Factory> authSalesPointsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for OtherSalesPointsFragment subcomponents, keyed by that class in each
   * dispatcher built by getDispatchingAndroidInjectorOfObject.
   */
  public Provider<AndroidModule_ContributeOtherSalesPointsFragment$mc_core_release.OtherSalesPointsFragmentSubcomponent.Factory> otherSalesPointsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for BottomSalesPointsFragment subcomponents. It is read once for every
   * dispatcher the component builds, not only once at startup.
   */
  public Provider<AndroidModule_ContributeBottomSalesPointsFragment$mc_core_release.BottomSalesPointsFragmentSubcomponent.Factory> bottomSalesPointsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for MainFragment subcomponents, registered under MainFragment.class.
   */
  public Provider<AndroidModule_ContributeMainFragment$mc_core_release.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for HomeContactDialog subcomponents. Those subcomponents only write the
   * ViewModelFactory, with no navigator or dispatcher.
   */
  public Provider<AndroidModule_ContributeHomeContactDialog$mc_core_release.HomeContactDialogSubcomponent.Factory> homeContactDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for HomeFragment subcomponents, keyed by HomeFragment.class.
   */
  public Provider<AndroidModule_ContributeHomeFragment$mc_core_release.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for FiOtherFragment subcomponents. The interface comes from the module method
   * named ContributeOtherFragment, and the map key is FiOtherFragment.class.
   */
  public Provider<AndroidModule_ContributeOtherFragment$mc_core_release.FiOtherFragmentSubcomponent.Factory> fiOtherFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for FiSalesPointDetailFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeFiSalesPointDetailFragment$mc_core_release.FiSalesPointDetailFragmentSubcomponent.Factory> fiSalesPointDetailFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for OtherGalleryFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeOtherGalleryFragment$mc_core_release.OtherGalleryFragmentSubcomponent.Factory> otherGalleryFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for BottomGalleryFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeBottomGalleryFragment$mc_core_release.BottomGalleryFragmentSubcomponent.Factory> bottomGalleryFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for OtherNewsFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeOtherNewsFragment$mc_core_release.OtherNewsFragmentSubcomponent.Factory> otherNewsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for BottomNewsFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeBottomNewsFragment$mc_core_release.BottomNewsFragmentSubcomponent.Factory> bottomNewsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for NewsListNewsFragment subcomponents, one of three news-list variants that
   * each have their own key.
   */
  public Provider<AndroidModule_ContributeNewsListNewsFragment$mc_core_release.NewsListNewsFragmentSubcomponent.Factory> newsListNewsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for NewsListDiscountsFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeNewsListDiscountsFragment$mc_core_release.NewsListDiscountsFragmentSubcomponent.Factory> newsListDiscountsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for NewsListAllFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeNewsListAllFragment$mc_core_release.NewsListAllFragmentSubcomponent.Factory> newsListAllFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for NewsFilterDialog subcomponents, which inject through the bottom-sheet
   * base injector only.
   */
  public Provider<AndroidModule_ContributeNewsFilterDialog$mc_core_release.NewsFilterDialogSubcomponent.Factory> newsFilterDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for MyIdFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeMyIdFragment$mc_core_release.MyIdFragmentSubcomponent.Factory> myIdFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for OtherNewsDetailFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeOtherNewsDetailFragment$mc_core_release.OtherNewsDetailFragmentSubcomponent.Factory> otherNewsDetailFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for BottomNewsDetailFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeBottomNewsDetailFragment$mc_core_release.BottomNewsDetailFragmentSubcomponent.Factory> bottomNewsDetailFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for PrepaidAccountsFragment subcomponents.
   */
  public Provider<AndroidModule_ContributePrepaidAccountsFragment$mc_core_release.PrepaidAccountsFragmentSubcomponent.Factory> prepaidAccountsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for PrepaidAccountTransactionsFragment subcomponents.
   */
  public Provider<AndroidModule_ContributePrepaidAccountTransactionsFragment$mc_core_release.PrepaidAccountTransactionsFragmentSubcomponent.Factory> prepaidAccountTransactionsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for ContentFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeContentFragment$mc_core_release.ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for ContentItemFragment subcomponents.
   */
  public Provider<AndroidModule_ContributeContentItemFragment$mc_core_release.ContentItemFragmentSubcomponent.Factory> contentItemFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for PointProgramsFragment subcomponents.
   */
  public Provider<AndroidModule_ContributePointProgramsFragment$mc_core_release.PointProgramsFragmentSubcomponent.Factory> pointProgramsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for PointsProgramDetailFragment subcomponents. This is the last of the
   * AndroidModule-declared entries; the fields below use CoreFragmentModule interfaces.
   */
  public Provider<AndroidModule_ContributePointsProgramDetailFragment$mc_core_release.PointsProgramDetailFragmentSubcomponent.Factory> pointsProgramDetailFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for SplashFragment subcomponents, declared by CoreFragmentModule rather than
   * AndroidModule.
   */
  public Provider<CoreFragmentModule_ContributeSplashFragment$mc_core_release.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for WelcomeFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeWelcomeFragment$mc_core_release.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for SignUpFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeSignUpFragment$mc_core_release.SignUpFragmentSubcomponent.Factory> signUpFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for LoginFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeLoginFragment$mc_core_release.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for RecoveryFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeRecoveryFragment$mc_core_release.RecoveryFragmentSubcomponent.Factory> recoveryFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for CategoriesFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeCategoriesFragment$mc_core_release.CategoriesFragmentSubcomponent.Factory> categoriesFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for SearchProductsFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeSearchProductsFragment$mc_core_release.SearchProductsFragmentSubcomponent.Factory> searchProductsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for ProductsFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeProductsFragment$mc_core_release.ProductsFragmentSubcomponent.Factory> productsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for ProductDetailFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeProductDetailFragment$mc_core_release.ProductDetailFragmentSubcomponent.Factory> productDetailFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for FeaturesDialog subcomponents, which use the bottom-sheet base injector.
   */
  public Provider<CoreFragmentModule_ContributeFeaturesDialog$mc_core_release.FeaturesDialogSubcomponent.Factory> featuresDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for OptionsFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeOptionsFragment$mc_core_release.OptionsFragmentSubcomponent.Factory> optionsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for QuantityPickerDialog subcomponents, which use the plain dialog base
   * injector.
   */
  public Provider<CoreFragmentModule_ContributeQuantityPickerDialog$mc_core_release.QuantityPickerDialogSubcomponent.Factory> quantityPickerDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for CartFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeCartFragment$mc_core_release.CartFragmentSubcomponent.Factory> cartFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for CreateOrderFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeCreateOrderFragment$mc_core_release.CreateOrderFragmentSubcomponent.Factory> createOrderFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for DeliveryTypeDialog subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeDeliveryTypeDialog$mc_core_release.DeliveryTypeDialogSubcomponent.Factory> deliveryTypeDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for DeliveryDayDialog subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeDeliveryDayDialog$mc_core_release.DeliveryDayDialogSubcomponent.Factory> deliveryDayDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for DeliveryTimeDialog subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeDeliveryTimeDialog$mc_core_release.DeliveryTimeDialogSubcomponent.Factory> deliveryTimeDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for PaymentTypeDialog subcomponents.
   */
  public Provider<CoreFragmentModule_ContributePaymentTypeDialog$mc_core_release.PaymentTypeDialogSubcomponent.Factory> paymentTypeDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for McProfileFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeMcProfileFragment$mc_core_release.McProfileFragmentSubcomponent.Factory> mcProfileFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for UpsertTsPayCardFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeUpsertTsPayCardFragment$mc_core_release.UpsertTsPayCardFragmentSubcomponent.Factory> upsertTsPayCardFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for McOrdersFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeMcOrdersFragment$mc_core_release.McOrdersFragmentSubcomponent.Factory> mcOrdersFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for CreateOrderTsPayFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeCreateOrderTsPayFragment$mc_core_release.CreateOrderTsPayFragmentSubcomponent.Factory> createOrderTsPayFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for CreateOrderStripeFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeCreateOrderStripeFragment$mc_core_release.CreateOrderStripeFragmentSubcomponent.Factory> createOrderStripeFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for McOrderDetailsFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeMcOrderDetailsFragment$mc_core_release.McOrderDetailsFragmentSubcomponent.Factory> mcOrderDetailsFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for OtherDestinationFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeOtherDestinationFragment$mc_core_release.OtherDestinationFragmentSubcomponent.Factory> otherDestinationFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for McOrderStripeFragment subcomponents. The interface comes from
   * ContributeMcOrderDetailsStripeFragment, while the key is McOrderStripeFragment.class.
   */
  public Provider<CoreFragmentModule_ContributeMcOrderDetailsStripeFragment$mc_core_release.McOrderStripeFragmentSubcomponent.Factory> mcOrderStripeFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for McOrderTsPayFragment subcomponents, whose interface comes from
   * ContributeMcOrderDetailsTsPayFragment.
   */
  public Provider<CoreFragmentModule_ContributeMcOrderDetailsTsPayFragment$mc_core_release.McOrderTsPayFragmentSubcomponent.Factory> mcOrderTsPayFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for McProductGalleryFragment subcomponents.
   */
  public Provider<CoreFragmentModule_ContributeMcProductGalleryFragment$mc_core_release.McProductGalleryFragmentSubcomponent.Factory> mcProductGalleryFragmentSubcomponentFactoryProvider;

  /**
   * Factory provider for McAddressDialog subcomponents, whose interface comes from the module
   * method ContributeAddress2Dialog.
   */
  public Provider<CoreFragmentModule_ContributeAddress2Dialog$mc_core_release.McAddressDialogSubcomponent.Factory> mcAddressDialogSubcomponentFactoryProvider;

  /**
   * Factory provider for McFirebaseMessagingService subcomponents. This is the only non-UI key in
   * the dispatcher map, and its injection sets a repository instead of a ViewModelFactory.
   */
  public Provider<CoreFragmentModule_ContributeMcFirebaseMessagingService$mc_core_release.McFirebaseMessagingServiceSubcomponent.Factory> mcFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * SingleCheck-memoized ISettingsSource from ProviderModule. SingleCheck caches without locking,
   * so racing first calls could each build one. It is read by ConfigurationLocalSource,
   * HttpClientInterceptor, FiOrderNetworkSource, several repositories and three initializers in
   * injectApp.
   */
  public Provider<ISettingsSource> settingsSourceProvider;

  /**
   * DoubleCheck keeps one plugin instance. All three OkHttp clients and FlipperInitializer receive
   * this same object, so the plugin the initializer registers is the one the clients were built
   * with.
   */
  public Provider<NetworkFlipperPlugin> provideNetworkFlipperPluginProvider;

  /**
   * Wraps the Application given to the Builder. Every get() returns that same object, and it feeds
   * the database, preferences, system source, LocationSubject and several repositories.
   */
  public Provider<Application> applicationProvider;

  /**
   * One database per component, held by DoubleCheck. The six local sources and
   * CurrencySingletonInitializer all resolve this same instance.
   */
  public Provider<AppDatabase> provideAppDatabase$mc_core_releaseProvider;

  /**
   * Configuration local source, memoized, built from the shared database and the settings source.
   */
  public Provider<ConfigurationLocalSource> configurationLocalSourceProvider;

  /**
   * Cart local source over the shared database.
   */
  public Provider<CartLocalSource> cartLocalSourceProvider;

  /**
   * Products local source over the shared database.
   */
  public Provider<ProductsLocalSource> productsLocalSourceProvider;

  /**
   * Variation local source over the shared database.
   */
  public Provider<VariationLocalSource> variationLocalSourceProvider;

  /**
   * Content local source over the shared database.
   */
  public Provider<ContentLocalSource> contentLocalSourceProvider;

  /**
   * Local source for pending paid orders, over the shared database.
   */
  public Provider<PendingOrderPayedLocalSource> pendingOrderPayedLocalSourceProvider;

  /**
   * Aggregate LocalSource built from the six local-source providers above. Repositories and
   * FiOrderNetworkSource depend on this aggregate rather than on the individual sources.
   */
  public Provider<LocalSource> localSourceProvider;

  /**
   * Memoized PreferencesSource built from the Application. HttpClientInterceptor and most
   * repositories use it.
   */
  public Provider<PreferencesSource> preferencesSourceProvider;

  /**
   * Memoized SystemSource built from the Application. It is read by HttpClientInterceptor and
   * FiCommonRepository.
   */
  public Provider<SystemSource> systemSourceProvider;

  /**
   * OkHttp client used only by the refresh-token Retrofit. Its factory receives just the module
   * and the Flipper plugin, no HttpClientInterceptor from this graph.
   */
  public Provider<OkHttpClient> provideRefreshTokenOkHttpClientProvider;

  /**
   * Unscoped, so each get() asks the module for a new Gson. Each of the three converter/adapter
   * providers below therefore holds its own Gson.
   */
  public Provider<Gson> provideGsonProvider;

  /**
   * Unscoped call-adapter factory, rebuilt on every get(). Only the three scoped Retrofit
   * providers consume it, and each resolves it once.
   */
  public Provider<McCallAdapterFactory> provideMcCallAdapterFactoryProvider;

  /**
   * Unscoped Gson converter factory, resolved once by each Retrofit provider.
   */
  public Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Unscoped string converter factory built over its own Gson. It is resolved once by each
   * Retrofit provider.
   */
  public Provider<GsonStringConverterFactory> gsonStringConverterFactoryProvider;

  /**
   * Base URL string from ProviderModule, unscoped. The refresh-token Retrofit and the main API
   * Retrofit both read it, so both point at the same base.
   */
  public Provider<String> provideBaserUrlProvider;

  /**
   * Memoized Retrofit for the refresh-token API. It combines the refresh-token OkHttp client with
   * the shared converter and adapter factories and the main base URL.
   */
  public Provider<Retrofit> provideRefreshTokenApiRetrofitProvider;

  /**
   * RefreshTokenApi created once from the refresh-token Retrofit. HttpClientInterceptor is its
   * only consumer.
   */
  public Provider<RefreshTokenApi> provideRefreshTokenApi$mc_core_releaseProvider;

  /**
   * Unscoped interceptor built from preferences, system source, RefreshTokenApi and settings. Only
   * the main API OkHttp client consumes it, and that client is memoized, so in practice it is
   * built once.
   */
  public Provider<HttpClientInterceptor> httpClientInterceptorProvider;

  /**
   * Memoized main API OkHttp client built from the Application, the interceptor and the Flipper
   * plugin.
   */
  public Provider<OkHttpClient> provideCassaNovaOkHttpClientProvider;

  /**
   * Memoized Retrofit over the main API client and base URL. Eleven API providers below are
   * created from it.
   */
  public Provider<Retrofit> provideApiRetrofitProvider;

  /**
   * AuthApi from the main Retrofit, DoubleCheck scoped. It feeds McAuthNetworkSource.
   */
  public Provider<AuthApi> provideAuthApi$mc_core_releaseProvider;

  /**
   * Memoized network source wrapping AuthApi.
   */
  public Provider<McAuthNetworkSource> mcAuthNetworkSourceProvider;

  /**
   * FiConfigurationApi produced by the ProvideConfigurationApi module method on the main Retrofit.
   */
  public Provider<FiConfigurationApi> provideConfigurationApi$mc_core_releaseProvider;

  /**
   * Memoized network source over FiConfigurationApi.
   */
  public Provider<FiConfigurationNetworkSource> fiConfigurationNetworkSourceProvider;

  /**
   * ProductsApi on the main Retrofit.
   */
  public Provider<ProductsApi> provideProductsApi$mc_core_releaseProvider;

  /**
   * Memoized network source over ProductsApi.
   */
  public Provider<McProductsNetworkSource> mcProductsNetworkSourceProvider;

  /**
   * Holds the MpConfigurationApi that the ProvideSalesPointApi module method builds on the main
   * Retrofit.
   */
  public Provider<MpConfigurationApi> provideSalesPointApi$mc_core_releaseProvider;

  /**
   * Memoized network source over that MpConfigurationApi.
   */
  public Provider<MpConfigurationNetworkSource> mpConfigurationNetworkSourceProvider;

  /**
   * ContentsApi on the main Retrofit.
   */
  public Provider<ContentsApi> provideContentsApi$mc_core_releaseProvider;

  /**
   * Memoized network source over ContentsApi.
   */
  public Provider<McContentsNetworkSource> mcContentsNetworkSourceProvider;

  /**
   * McProfileApi on the main Retrofit. McProfileNetworkSource and FiOtherNetworkSource both
   * receive this one instance.
   */
  public Provider<McProfileApi> provideMcProfileApi$mc_core_releaseProvider;

  /**
   * Unscoped profile network source. Its only consumer is the memoized NetworkSource, so a single
   * instance ends up in use.
   */
  public Provider<McProfileNetworkSource> mcProfileNetworkSourceProvider;

  /**
   * Memoized OkHttp client for the TsPay stack. Like the refresh-token client, it is built from
   * the module and the Flipper plugin only.
   */
  public Provider<OkHttpClient> provideTsPayOkHttpClientProvider;

  /**
   * Separate base URL string from ProviderModule that only the TsPay Retrofit reads.
   */
  public Provider<String> provideTsPayBaserUrlProvider;

  /**
   * TsPay Retrofit, held by DoubleCheck, whereas the other two Retrofits use SingleCheck. It uses
   * the TsPay client and base URL with the shared converter and adapter factories.
   */
  public Provider<Retrofit> provideTsRetrofitBuilderProvider;

  /**
   * TsPayApi built once from the TsPay Retrofit.
   */
  public Provider<TsPayApi> provideTsPayApi$mc_core_releaseProvider;

  /**
   * Unscoped TsPay network source. NetworkSource is its only consumer.
   */
  public Provider<McTsPayNetworkSource> mcTsPayNetworkSourceProvider;

  /**
   * McOrderApi on the main Retrofit.
   */
  public Provider<McOrderApi> provideMcOrderApi$mc_core_releaseProvider;

  /**
   * Memoized order network source built from McOrderApi, the aggregate LocalSource and settings.
   */
  public Provider<FiOrderNetworkSource> fiOrderNetworkSourceProvider;

  /**
   * ProviderModule exposes the FiOrderNetworkSource as a McOrderNetworkSource. The wrapper is
   * unscoped but the source behind it is memoized, so callers see whatever the module returns for
   * that shared source.
   */
  public Provider<McOrderNetworkSource> provideOrderSourceProvider;

  /**
   * McConfigurationApi on the main Retrofit.
   */
  public Provider<McConfigurationApi> provideMcConfigurationApi$mc_core_releaseProvider;

  /**
   * Memoized network source over McConfigurationApi.
   */
  public Provider<McConfigurationNetworkSource> mcConfigurationNetworkSourceProvider;

  /**
   * FiGalleryApi on the main Retrofit.
   */
  public Provider<FiGalleryApi> provideFiGalleryApi$mc_core_releaseProvider;

  /**
   * FiCommunicationsApi on the main Retrofit.
   */
  public Provider<FiCommunicationsApi> provideFiCommunicationsApi$mc_core_releaseProvider;

  /**
   * Memoized network source combining the gallery, communications and shared McProfileApi
   * instances.
   */
  public Provider<FiOtherNetworkSource> fiOtherNetworkSourceProvider;

  /**
   * FiPointsProgramsApi on the main Retrofit.
   */
  public Provider<FiPointsProgramsApi> provideFiPointsProgramsApi$mc_core_releaseProvider;

  /**
   * Memoized network source over FiPointsProgramsApi.
   */
  public Provider<FiPointsProgramsNetworkSource> fiPointsProgramsNetworkSourceProvider;

  /**
   * Aggregate NetworkSource over the eleven network-source providers. It is what every repository
   * receives instead of individual APIs.
   */
  public Provider<NetworkSource> networkSourceProvider;

  /**
   * Memoized repository for paid orders. The worker factory and four ViewModels (McOrders, TsPay,
   * Stripe, McOrderDetails) all share this instance.
   */
  public Provider<McOrderPayedRepository> mcOrderPayedRepositoryProvider;

  /**
   * Unscoped provider of the PendingOrderPayedWorker factory, built over the shared paid-order
   * repository. injectApp passes the provider itself to DaggerWorkerFactory.
   */
  public Provider<PendingOrderPayedWorker.Factory> pendingOrderPayedWorkerFactoryProvider;

  /**
   * Unscoped, so each get() yields a new LocationSubject. FiSalesPointsRepository is memoized, so
   * it keeps the one it received.
   */
  public Provider<LocationSubject> locationSubjectProvider;

  /**
   * Memoized FiCommonRepository built from preferences, network, local, Application, settings and
   * system sources.
   */
  public Provider<FiCommonRepository> fiCommonRepositoryProvider;

  /**
   * McCommonRepository produced by ProviderModule from the shared FiCommonRepository. The wrapper
   * is unscoped, so the module method runs on each get().
   */
  public Provider<McCommonRepository> provideCommonRepositoryProvider;

  /**
   * Memoized sales-points repository. Besides the sources, it takes the LocationSubject and the
   * McCommonRepository mapping.
   */
  public Provider<FiSalesPointsRepository> fiSalesPointsRepositoryProvider;

  /**
   * Unscoped: every get() builds a new SalesPointsViewModel over the shared repository.
   */
  public Provider<SalesPointsViewModel> salesPointsViewModelProvider;

  /**
   * Memoized gallery repository that needs only NetworkSource.
   */
  public Provider<FiGalleryRepository> fiGalleryRepositoryProvider;

  /**
   * Unscoped GalleryViewModel provider.
   */
  public Provider<GalleryViewModel> galleryViewModelProvider;

  /**
   * Memoized news repository shared by NewsViewModel and NewsDetailViewModel.
   */
  public Provider<FiNewsRepository> fiNewsRepositoryProvider;

  /**
   * Unscoped NewsViewModel provider.
   */
  public Provider<NewsViewModel> newsViewModelProvider;

  /**
   * Memoized MyId repository built only from the McCommonRepository mapping.
   */
  public Provider<FiMyIdRepository> fiMyIdRepositoryProvider;

  /**
   * Unscoped MyIdViewModel provider.
   */
  public Provider<MyIdViewModel> myIdViewModelProvider;

  /**
   * Unscoped NewsDetailViewModel provider reading the same news repository as NewsViewModel.
   */
  public Provider<NewsDetailViewModel> newsDetailViewModelProvider;

  /**
   * Memoized credit repository built from network, local and common repository sources.
   */
  public Provider<FiCreditRepository> fiCreditRepositoryProvider;

  /**
   * Unscoped PrepaidAccountsViewModel provider.
   */
  public Provider<PrepaidAccountsViewModel> prepaidAccountsViewModelProvider;

  /**
   * Memoized home repository that needs only the aggregate LocalSource.
   */
  public Provider<FiHomeRepository> fiHomeRepositoryProvider;

  /**
   * Unscoped HomeViewModel provider.
   */
  public Provider<HomeViewModel> homeViewModelProvider;

  /**
   * Memoized content repository shared by the content list and item ViewModels.
   */
  public Provider<FiContentRepository> fiContentRepositoryProvider;

  /**
   * Unscoped ContentViewModel provider.
   */
  public Provider<ContentViewModel> contentViewModelProvider;

  /**
   * Unscoped ContentItemViewModel provider over the same content repository.
   */
  public Provider<ContentItemViewModel> contentItemViewModelProvider;

  /**
   * Memoized points-program repository shared by the list and detail ViewModels.
   */
  public Provider<FiPointsProgramRepository> fiPointsProgramRepositoryProvider;

  /**
   * Unscoped PointProgramsViewModel provider.
   */
  public Provider<PointProgramsViewModel> pointProgramsViewModelProvider;

  /**
   * Unscoped PointsProgramDetailViewModel provider.
   */
  public Provider<PointsProgramDetailViewModel> pointsProgramDetailViewModelProvider;

  /**
   * Memoized main repository over LocalSource.
   */
  public Provider<McMainRepository> mcMainRepositoryProvider;

  /**
   * Unscoped MainViewModel provider.
   */
  public Provider<MainViewModel> mainViewModelProvider;

  /**
   * Memoized auth repository shared by the five auth-flow ViewModels.
   */
  public Provider<McAuthRepository> mcAuthRepositoryProvider;

  /**
   * Unscoped SplashViewModel provider.
   */
  public Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Unscoped WelcomeViewModel provider.
   */
  public Provider<WelcomeViewModel> welcomeViewModelProvider;

  /**
   * Unscoped SignUpViewModel provider.
   */
  public Provider<SignUpViewModel> signUpViewModelProvider;

  /**
   * Unscoped LoginViewModel provider.
   */
  public Provider<LoginViewModel> loginViewModelProvider;

  /**
   * Unscoped RecoveryViewModel provider.
   */
  public Provider<RecoveryViewModel> recoveryViewModelProvider;

  /**
   * Memoized products repository shared by the four catalogue ViewModels.
   */
  public Provider<McProductsRepository> mcProductsRepositoryProvider;

  /**
   * Unscoped CategoriesViewModel provider.
   */
  public Provider<CategoriesViewModel> categoriesViewModelProvider;

  /**
   * Unscoped SearchProductsViewModel provider.
   */
  public Provider<SearchProductsViewModel> searchProductsViewModelProvider;

  /**
   * Unscoped ProductsViewModel provider.
   */
  public Provider<ProductsViewModel> productsViewModelProvider;

  /**
   * Unscoped ProductDetailViewModel provider.
   */
  public Provider<ProductDetailViewModel> productDetailViewModelProvider;

  /**
   * Memoized cart repository over LocalSource and preferences.
   */
  public Provider<McCartRepository> mcCartRepositoryProvider;

  /**
   * Unscoped CartViewModel provider.
   */
  public Provider<CartViewModel> cartViewModelProvider;

  /**
   * Memoized create-order repository over local, common repository, network and preferences.
   */
  public Provider<McCreateOrderRepository> mcCreateOrderRepositoryProvider;

  /**
   * Unscoped CreateOrderViewModel provider.
   */
  public Provider<CreateOrderViewModel> createOrderViewModelProvider;

  /**
   * Memoized repository built from settings, preferences, local, network and the common
   * repository.
   */
  public Provider<McOtherRepository> mcOtherRepositoryProvider;

  /**
   * Unscoped McOtherViewModel provider.
   */
  public Provider<McOtherViewModel> mcOtherViewModelProvider;

  /**
   * Memoized profile repository.
   */
  public Provider<McProfileRepository> mcProfileRepositoryProvider;

  /**
   * Unscoped McProfileViewModel provider.
   */
  public Provider<McProfileViewModel> mcProfileViewModelProvider;

  /**
   * Memoized order repository, used by the order list and order details ViewModels.
   */
  public Provider<McOrderRepository> mcOrderRepositoryProvider;

  /**
   * Unscoped McOrdersViewModel provider. It needs both the order repository and the paid-order
   * repository.
   */
  public Provider<McOrdersViewModel> mcOrdersViewModelProvider;

  /**
   * Unscoped TsPayViewModel provider over the shared paid-order repository.
   */
  public Provider<TsPayViewModel> tsPayViewModelProvider;

  /**
   * Unscoped StripeViewModel provider over the same paid-order repository.
   */
  public Provider<StripeViewModel> stripeViewModelProvider;

  /**
   * Unscoped McOrderDetailsViewModel provider needing both order repositories.
   */
  public Provider<McOrderDetailsViewModel> mcOrderDetailsViewModelProvider;

  /**
   * Memoized address repository over NetworkSource only.
   */
  public Provider<McAddressRepository> mcAddressRepositoryProvider;

  /**
   * Unscoped McAddressViewModel provider.
   */
  public Provider<McAddressViewModel> mcAddressViewModelProvider;

  /**
   * Unscoped McSalesPointDetailViewModel provider that takes the McCommonRepository mapping
   * directly, with no repository of its own.
   */
  public Provider<McSalesPointDetailViewModel> mcSalesPointDetailViewModelProvider;

  /**
   * Provider of the class-to-provider map that ViewModelFactory receives. The map holds providers,
   * not ViewModels, so each lookup can build a fresh instance.
   */
  public Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * One ViewModelFactory for the whole component (DoubleCheck). Every subcomponent's injection
   * hands out this same factory.
   */
  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Memoized notification repository. It is not in the ViewModel map, and only
   * McFirebaseMessagingService injection reads it.
   */
  public Provider<FiNotificationRepository> fiNotificationRepositoryProvider;

  // The marker parameter is never read; callers pass null.
  public DaggerAppComponent(ProviderModule providerModuleParam, CoreProviderModule coreProviderModuleParam, Application applicationParam, MainActivitySubcomponentFactoryProvider marker) {
    // Assigned before initialize so the field is already set for any code reached through this
    // instance. initialize itself works from the parameter.
    this.providerModule = providerModuleParam;
    // Assigns every Provider field. Scoped wrappers defer building their instance until their
    // first get(), so construction does not open the database or build clients by itself.
    initialize(providerModuleParam, coreProviderModuleParam, applicationParam, marker);

  }

  /**
   * Each call returns an independent Builder. Two builds therefore give two unrelated graphs with
   * separate databases, clients and repositories.
   */
  public static AppComponent.Builder builder() {
    return new Builder(null);
  }

  /**
   * Passes this component to MainActivitySubcomponentFactoryProvider. Because the result is stored
   * in a Provider field of the MainActivity subcomponent Factory type, that object is what the
   * field's get() runs.
   */
  private MainActivitySubcomponentFactoryProvider createMainActivitySubcomponentFactoryProvider() {
    return new MainActivitySubcomponentFactoryProvider(this);
  }

  /**
   * Same wiring for AuthSalesPointsFragment: the enclosing component is handed to the provider
   * object that fills the matching field.
   */
  private AuthSalesPointsFragmentSubcomponentFactoryProvider createAuthSalesPointsFragmentSubcomponentFactoryProvider(
      ) {
    return new AuthSalesPointsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the OtherSalesPointsFragment factory, built around this component.
   */
  private OtherSalesPointsFragmentSubcomponentFactoryProvider createOtherSalesPointsFragmentSubcomponentFactoryProvider(
      ) {
    return new OtherSalesPointsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the BottomSalesPointsFragment factory, built around this component.
   */
  private BottomSalesPointsFragmentSubcomponentFactoryProvider createBottomSalesPointsFragmentSubcomponentFactoryProvider(
      ) {
    return new BottomSalesPointsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the MainFragment factory, built around this component.
   */
  private MainFragmentSubcomponentFactoryProvider createMainFragmentSubcomponentFactoryProvider() {
    return new MainFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the HomeContactDialog factory, built around this component.
   */
  private HomeContactDialogSubcomponentFactoryProvider createHomeContactDialogSubcomponentFactoryProvider(
      ) {
    return new HomeContactDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the HomeFragment factory, built around this component.
   */
  private HomeFragmentSubcomponentFactoryProvider createHomeFragmentSubcomponentFactoryProvider() {
    return new HomeFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the FiOtherFragment factory, built around this component.
   */
  private FiOtherFragmentSubcomponentFactoryProvider createFiOtherFragmentSubcomponentFactoryProvider(
      ) {
    return new FiOtherFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the FiSalesPointDetailFragment factory.
   */
  private FiSalesPointDetailFragmentSubcomponentFactoryProvider createFiSalesPointDetailFragmentSubcomponentFactoryProvider(
      ) {
    return new FiSalesPointDetailFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the OtherGalleryFragment factory.
   */
  private OtherGalleryFragmentSubcomponentFactoryProvider createOtherGalleryFragmentSubcomponentFactoryProvider(
      ) {
    return new OtherGalleryFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the BottomGalleryFragment factory.
   */
  private BottomGalleryFragmentSubcomponentFactoryProvider createBottomGalleryFragmentSubcomponentFactoryProvider(
      ) {
    return new BottomGalleryFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the OtherNewsFragment factory.
   */
  private OtherNewsFragmentSubcomponentFactoryProvider createOtherNewsFragmentSubcomponentFactoryProvider(
      ) {
    return new OtherNewsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the BottomNewsFragment factory.
   */
  private BottomNewsFragmentSubcomponentFactoryProvider createBottomNewsFragmentSubcomponentFactoryProvider(
      ) {
    return new BottomNewsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the NewsListNewsFragment factory.
   */
  private NewsListNewsFragmentSubcomponentFactoryProvider createNewsListNewsFragmentSubcomponentFactoryProvider(
      ) {
    return new NewsListNewsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the NewsListDiscountsFragment factory.
   */
  private NewsListDiscountsFragmentSubcomponentFactoryProvider createNewsListDiscountsFragmentSubcomponentFactoryProvider(
      ) {
    return new NewsListDiscountsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the NewsListAllFragment factory.
   */
  private NewsListAllFragmentSubcomponentFactoryProvider createNewsListAllFragmentSubcomponentFactoryProvider(
      ) {
    return new NewsListAllFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the NewsFilterDialog factory.
   */
  private NewsFilterDialogSubcomponentFactoryProvider createNewsFilterDialogSubcomponentFactoryProvider(
      ) {
    return new NewsFilterDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the MyIdFragment factory.
   */
  private MyIdFragmentSubcomponentFactoryProvider createMyIdFragmentSubcomponentFactoryProvider() {
    return new MyIdFragmentSubcomponentFactoryProvider(this);
  }

  private OtherNewsDetailFragmentSubcomponentFactoryProvider createOtherNewsDetailFragmentSubcomponentFactoryProvider(
      ) {
    return new OtherNewsDetailFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the BottomNewsDetailFragment factory.
   */
  private BottomNewsDetailFragmentSubcomponentFactoryProvider createBottomNewsDetailFragmentSubcomponentFactoryProvider(
      ) {
    return new BottomNewsDetailFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the PrepaidAccountsFragment factory.
   */
  private PrepaidAccountsFragmentSubcomponentFactoryProvider createPrepaidAccountsFragmentSubcomponentFactoryProvider(
      ) {
    return new PrepaidAccountsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the PrepaidAccountTransactionsFragment factory.
   */
  private PrepaidAccountTransactionsFragmentSubcomponentFactoryProvider createPrepaidAccountTransactionsFragmentSubcomponentFactoryProvider(
      ) {
    return new PrepaidAccountTransactionsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the ContentFragment factory.
   */
  private ContentFragmentSubcomponentFactoryProvider createContentFragmentSubcomponentFactoryProvider(
      ) {
    return new ContentFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the ContentItemFragment factory.
   */
  private ContentItemFragmentSubcomponentFactoryProvider createContentItemFragmentSubcomponentFactoryProvider(
      ) {
    return new ContentItemFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the PointProgramsFragment factory.
   */
  private PointProgramsFragmentSubcomponentFactoryProvider createPointProgramsFragmentSubcomponentFactoryProvider(
      ) {
    return new PointProgramsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the PointsProgramDetailFragment factory.
   */
  private PointsProgramDetailFragmentSubcomponentFactoryProvider createPointsProgramDetailFragmentSubcomponentFactoryProvider(
      ) {
    return new PointsProgramDetailFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the SplashFragment factory, the first of the CoreFragmentModule group.
   */
  private SplashFragmentSubcomponentFactoryProvider createSplashFragmentSubcomponentFactoryProvider(
      ) {
    return new SplashFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the WelcomeFragment factory.
   */
  private WelcomeFragmentSubcomponentFactoryProvider createWelcomeFragmentSubcomponentFactoryProvider(
      ) {
    return new WelcomeFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the SignUpFragment factory.
   */
  private SignUpFragmentSubcomponentFactoryProvider createSignUpFragmentSubcomponentFactoryProvider(
      ) {
    return new SignUpFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the LoginFragment factory.
   */
  private LoginFragmentSubcomponentFactoryProvider createLoginFragmentSubcomponentFactoryProvider(
      ) {
    return new LoginFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the RecoveryFragment factory.
   */
  private RecoveryFragmentSubcomponentFactoryProvider createRecoveryFragmentSubcomponentFactoryProvider(
      ) {
    return new RecoveryFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the CategoriesFragment factory.
   */
  private CategoriesFragmentSubcomponentFactoryProvider createCategoriesFragmentSubcomponentFactoryProvider(
      ) {
    return new CategoriesFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the SearchProductsFragment factory.
   */
  private SearchProductsFragmentSubcomponentFactoryProvider createSearchProductsFragmentSubcomponentFactoryProvider(
      ) {
    return new SearchProductsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the ProductsFragment factory.
   */
  private ProductsFragmentSubcomponentFactoryProvider createProductsFragmentSubcomponentFactoryProvider(
      ) {
    return new ProductsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the ProductDetailFragment factory.
   */
  private ProductDetailFragmentSubcomponentFactoryProvider createProductDetailFragmentSubcomponentFactoryProvider(
      ) {
    return new ProductDetailFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the FeaturesDialog factory.
   */
  private FeaturesDialogSubcomponentFactoryProvider createFeaturesDialogSubcomponentFactoryProvider(
      ) {
    return new FeaturesDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the OptionsFragment factory.
   */
  private OptionsFragmentSubcomponentFactoryProvider createOptionsFragmentSubcomponentFactoryProvider(
      ) {
    return new OptionsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the QuantityPickerDialog factory.
   */
  private QuantityPickerDialogSubcomponentFactoryProvider createQuantityPickerDialogSubcomponentFactoryProvider(
      ) {
    return new QuantityPickerDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the CartFragment factory.
   */
  private CartFragmentSubcomponentFactoryProvider createCartFragmentSubcomponentFactoryProvider(
      ) {
    return new CartFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the CreateOrderFragment factory.
   */
  private CreateOrderFragmentSubcomponentFactoryProvider createCreateOrderFragmentSubcomponentFactoryProvider(
      ) {
    return new CreateOrderFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the DeliveryTypeDialog factory.
   */
  private DeliveryTypeDialogSubcomponentFactoryProvider createDeliveryTypeDialogSubcomponentFactoryProvider(
      ) {
    return new DeliveryTypeDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the DeliveryDayDialog factory.
   */
  private DeliveryDayDialogSubcomponentFactoryProvider createDeliveryDayDialogSubcomponentFactoryProvider(
      ) {
    return new DeliveryDayDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the DeliveryTimeDialog factory.
   */
  private DeliveryTimeDialogSubcomponentFactoryProvider createDeliveryTimeDialogSubcomponentFactoryProvider(
      ) {
    return new DeliveryTimeDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the PaymentTypeDialog factory.
   */
  private PaymentTypeDialogSubcomponentFactoryProvider createPaymentTypeDialogSubcomponentFactoryProvider(
      ) {
    return new PaymentTypeDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McProfileFragment factory.
   */
  private McProfileFragmentSubcomponentFactoryProvider createMcProfileFragmentSubcomponentFactoryProvider(
      ) {
    return new McProfileFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the UpsertTsPayCardFragment factory.
   */
  private UpsertTsPayCardFragmentSubcomponentFactoryProvider createUpsertTsPayCardFragmentSubcomponentFactoryProvider(
      ) {
    return new UpsertTsPayCardFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McOrdersFragment factory.
   */
  private McOrdersFragmentSubcomponentFactoryProvider createMcOrdersFragmentSubcomponentFactoryProvider(
      ) {
    return new McOrdersFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the CreateOrderTsPayFragment factory.
   */
  private CreateOrderTsPayFragmentSubcomponentFactoryProvider createCreateOrderTsPayFragmentSubcomponentFactoryProvider(
      ) {
    return new CreateOrderTsPayFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the CreateOrderStripeFragment factory.
   */
  private CreateOrderStripeFragmentSubcomponentFactoryProvider createCreateOrderStripeFragmentSubcomponentFactoryProvider(
      ) {
    return new CreateOrderStripeFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McOrderDetailsFragment factory.
   */
  private McOrderDetailsFragmentSubcomponentFactoryProvider createMcOrderDetailsFragmentSubcomponentFactoryProvider(
      ) {
    return new McOrderDetailsFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the OtherDestinationFragment factory.
   */
  private OtherDestinationFragmentSubcomponentFactoryProvider createOtherDestinationFragmentSubcomponentFactoryProvider(
      ) {
    return new OtherDestinationFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McOrderStripeFragment factory.
   */
  private McOrderStripeFragmentSubcomponentFactoryProvider createMcOrderStripeFragmentSubcomponentFactoryProvider(
      ) {
    return new McOrderStripeFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McOrderTsPayFragment factory.
   */
  private McOrderTsPayFragmentSubcomponentFactoryProvider createMcOrderTsPayFragmentSubcomponentFactoryProvider(
      ) {
    return new McOrderTsPayFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McProductGalleryFragment factory.
   */
  private McProductGalleryFragmentSubcomponentFactoryProvider createMcProductGalleryFragmentSubcomponentFactoryProvider(
      ) {
    return new McProductGalleryFragmentSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McAddressDialog factory.
   */
  private McAddressDialogSubcomponentFactoryProvider createMcAddressDialogSubcomponentFactoryProvider(
      ) {
    return new McAddressDialogSubcomponentFactoryProvider(this);
  }

  /**
   * Provider object for the McFirebaseMessagingService factory, the last of the 56 dispatcher
   * entries.
   */
  private McFirebaseMessagingServiceSubcomponentFactoryProvider createMcFirebaseMessagingServiceSubcomponentFactoryProvider(
      ) {
    return new McFirebaseMessagingServiceSubcomponentFactoryProvider(this);
  }

  /**
   * Each create call captures a provider field's current value. A provider must therefore be
   * assigned above every line that passes it; moving a line earlier would hand null to its
   * consumers, with no later repair. The order runs from inputs to consumers: subcomponent
   * factories, settings and Flipper, Application, database and local sources, HTTP stacks, APIs
   * and network sources, repositories, ViewModels, map, factory.
   */
  private void initialize(final ProviderModule providerModuleParam, final CoreProviderModule coreProviderModuleParam, final Application applicationParam, final MainActivitySubcomponentFactoryProvider marker) {
    // Subcomponent factory providers come first because they need only this. The dispatcher map
    // built on each injection reads these fields.
    this.mainActivitySubcomponentFactoryProvider = createMainActivitySubcomponentFactoryProvider();
    this.authSalesPointsFragmentSubcomponentFactoryProvider = createAuthSalesPointsFragmentSubcomponentFactoryProvider();
    this.otherSalesPointsFragmentSubcomponentFactoryProvider = createOtherSalesPointsFragmentSubcomponentFactoryProvider();
    this.bottomSalesPointsFragmentSubcomponentFactoryProvider = createBottomSalesPointsFragmentSubcomponentFactoryProvider();
    this.mainFragmentSubcomponentFactoryProvider = createMainFragmentSubcomponentFactoryProvider();
    this.homeContactDialogSubcomponentFactoryProvider = createHomeContactDialogSubcomponentFactoryProvider();
    this.homeFragmentSubcomponentFactoryProvider = createHomeFragmentSubcomponentFactoryProvider();
    this.fiOtherFragmentSubcomponentFactoryProvider = createFiOtherFragmentSubcomponentFactoryProvider();
    this.fiSalesPointDetailFragmentSubcomponentFactoryProvider = createFiSalesPointDetailFragmentSubcomponentFactoryProvider();
    this.otherGalleryFragmentSubcomponentFactoryProvider = createOtherGalleryFragmentSubcomponentFactoryProvider();
    this.bottomGalleryFragmentSubcomponentFactoryProvider = createBottomGalleryFragmentSubcomponentFactoryProvider();
    // The news-related factory providers follow, grouped in the same order as their field
    // declarations and dispatcher map entries.
    this.otherNewsFragmentSubcomponentFactoryProvider = createOtherNewsFragmentSubcomponentFactoryProvider();
    this.bottomNewsFragmentSubcomponentFactoryProvider = createBottomNewsFragmentSubcomponentFactoryProvider();
    this.newsListNewsFragmentSubcomponentFactoryProvider = createNewsListNewsFragmentSubcomponentFactoryProvider();
    this.newsListDiscountsFragmentSubcomponentFactoryProvider = createNewsListDiscountsFragmentSubcomponentFactoryProvider();
    this.newsListAllFragmentSubcomponentFactoryProvider = createNewsListAllFragmentSubcomponentFactoryProvider();
    this.newsFilterDialogSubcomponentFactoryProvider = createNewsFilterDialogSubcomponentFactoryProvider();
    this.myIdFragmentSubcomponentFactoryProvider = createMyIdFragmentSubcomponentFactoryProvider();
    this.otherNewsDetailFragmentSubcomponentFactoryProvider = createOtherNewsDetailFragmentSubcomponentFactoryProvider();
    this.bottomNewsDetailFragmentSubcomponentFactoryProvider = createBottomNewsDetailFragmentSubcomponentFactoryProvider();
    this.prepaidAccountsFragmentSubcomponentFactoryProvider = createPrepaidAccountsFragmentSubcomponentFactoryProvider();
    this.prepaidAccountTransactionsFragmentSubcomponentFactoryProvider = createPrepaidAccountTransactionsFragmentSubcomponentFactoryProvider();
    this.contentFragmentSubcomponentFactoryProvider = createContentFragmentSubcomponentFactoryProvider();
    this.contentItemFragmentSubcomponentFactoryProvider = createContentItemFragmentSubcomponentFactoryProvider();
    this.pointProgramsFragmentSubcomponentFactoryProvider = createPointProgramsFragmentSubcomponentFactoryProvider();
    this.pointsProgramDetailFragmentSubcomponentFactoryProvider = createPointsProgramDetailFragmentSubcomponentFactoryProvider();
    // From here the providers belong to CoreFragmentModule subcomponents, still built from this
    // component alone.
    this.splashFragmentSubcomponentFactoryProvider = createSplashFragmentSubcomponentFactoryProvider();
    this.welcomeFragmentSubcomponentFactoryProvider = createWelcomeFragmentSubcomponentFactoryProvider();
    this.signUpFragmentSubcomponentFactoryProvider = createSignUpFragmentSubcomponentFactoryProvider();
    this.loginFragmentSubcomponentFactoryProvider = createLoginFragmentSubcomponentFactoryProvider();
    this.recoveryFragmentSubcomponentFactoryProvider = createRecoveryFragmentSubcomponentFactoryProvider();
    this.categoriesFragmentSubcomponentFactoryProvider = createCategoriesFragmentSubcomponentFactoryProvider();
    this.searchProductsFragmentSubcomponentFactoryProvider = createSearchProductsFragmentSubcomponentFactoryProvider();
    this.productsFragmentSubcomponentFactoryProvider = createProductsFragmentSubcomponentFactoryProvider();
    this.productDetailFragmentSubcomponentFactoryProvider = createProductDetailFragmentSubcomponentFactoryProvider();
    this.featuresDialogSubcomponentFactoryProvider = createFeaturesDialogSubcomponentFactoryProvider();
    this.optionsFragmentSubcomponentFactoryProvider = createOptionsFragmentSubcomponentFactoryProvider();
    this.quantityPickerDialogSubcomponentFactoryProvider = createQuantityPickerDialogSubcomponentFactoryProvider();
    this.cartFragmentSubcomponentFactoryProvider = createCartFragmentSubcomponentFactoryProvider();
    // Order-flow factory providers for creating an order, then its delivery and payment dialogs.
    this.createOrderFragmentSubcomponentFactoryProvider = createCreateOrderFragmentSubcomponentFactoryProvider();
    this.deliveryTypeDialogSubcomponentFactoryProvider = createDeliveryTypeDialogSubcomponentFactoryProvider();
    this.deliveryDayDialogSubcomponentFactoryProvider = createDeliveryDayDialogSubcomponentFactoryProvider();
    this.deliveryTimeDialogSubcomponentFactoryProvider = createDeliveryTimeDialogSubcomponentFactoryProvider();
    this.paymentTypeDialogSubcomponentFactoryProvider = createPaymentTypeDialogSubcomponentFactoryProvider();
    this.mcProfileFragmentSubcomponentFactoryProvider = createMcProfileFragmentSubcomponentFactoryProvider();
    this.upsertTsPayCardFragmentSubcomponentFactoryProvider = createUpsertTsPayCardFragmentSubcomponentFactoryProvider();
    this.mcOrdersFragmentSubcomponentFactoryProvider = createMcOrdersFragmentSubcomponentFactoryProvider();
    this.createOrderTsPayFragmentSubcomponentFactoryProvider = createCreateOrderTsPayFragmentSubcomponentFactoryProvider();
    this.createOrderStripeFragmentSubcomponentFactoryProvider = createCreateOrderStripeFragmentSubcomponentFactoryProvider();
    this.mcOrderDetailsFragmentSubcomponentFactoryProvider = createMcOrderDetailsFragmentSubcomponentFactoryProvider();
    this.otherDestinationFragmentSubcomponentFactoryProvider = createOtherDestinationFragmentSubcomponentFactoryProvider();
    this.mcOrderStripeFragmentSubcomponentFactoryProvider = createMcOrderStripeFragmentSubcomponentFactoryProvider();
    this.mcOrderTsPayFragmentSubcomponentFactoryProvider = createMcOrderTsPayFragmentSubcomponentFactoryProvider();
    this.mcProductGalleryFragmentSubcomponentFactoryProvider = createMcProductGalleryFragmentSubcomponentFactoryProvider();
    this.mcAddressDialogSubcomponentFactoryProvider = createMcAddressDialogSubcomponentFactoryProvider();
    // Last of the subcomponent factory providers; everything after this line wires the shared
    // graph.
    this.mcFirebaseMessagingServiceSubcomponentFactoryProvider = createMcFirebaseMessagingServiceSubcomponentFactoryProvider();
    // Placed first among the shared providers because settings feed local sources, the
    // interceptor, FiOrderNetworkSource, several repositories and the initializers.
    this.settingsSourceProvider = SingleCheck.provider(ProviderModule_ProvideSettingsSourceFactory.create(providerModuleParam));
    // Must precede all three OkHttp client lines below, which take this provider.
    this.provideNetworkFlipperPluginProvider = DoubleCheck.provider(CoreProviderModule_ProvideNetworkFlipperPluginFactory.create(coreProviderModuleParam));
    // InstanceFactory.create rejects a null Application with an exception. Builder.build has
    // already checked it too.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Needs applicationProvider, so it has to follow the line above.
    this.provideAppDatabase$mc_core_releaseProvider = DoubleCheck.provider(CoreProviderModule_ProvideAppDatabase$mc_core_releaseFactory.create(coreProviderModuleParam, applicationProvider));
    // The six local sources all take the database provider and must come after it.
    this.configurationLocalSourceProvider = SingleCheck.provider(ConfigurationLocalSource_Factory.create(provideAppDatabase$mc_core_releaseProvider, settingsSourceProvider));
    this.cartLocalSourceProvider = SingleCheck.provider(CartLocalSource_Factory.create(provideAppDatabase$mc_core_releaseProvider));
    this.productsLocalSourceProvider = SingleCheck.provider(ProductsLocalSource_Factory.create(provideAppDatabase$mc_core_releaseProvider));
    this.variationLocalSourceProvider = SingleCheck.provider(VariationLocalSource_Factory.create(provideAppDatabase$mc_core_releaseProvider));
    this.contentLocalSourceProvider = SingleCheck.provider(ContentLocalSource_Factory.create(provideAppDatabase$mc_core_releaseProvider));
    this.pendingOrderPayedLocalSourceProvider = SingleCheck.provider(PendingOrderPayedLocalSource_Factory.create(provideAppDatabase$mc_core_releaseProvider));
    // The aggregate LocalSource takes the six providers just assigned. Swapping it above any of
    // them would capture null.
    this.localSourceProvider = SingleCheck.provider(LocalSource_Factory.create(configurationLocalSourceProvider, cartLocalSourceProvider, productsLocalSourceProvider, variationLocalSourceProvider, contentLocalSourceProvider, pendingOrderPayedLocalSourceProvider));
    // Preferences and system sources come before the HTTP block because HttpClientInterceptor
    // takes both.
    this.preferencesSourceProvider = SingleCheck.provider(PreferencesSource_Factory.create(applicationProvider));
    this.systemSourceProvider = SingleCheck.provider(SystemSource_Factory.create(applicationProvider));
    // The refresh-token client takes only the Flipper plugin, so it can be built before the
    // interceptor exists.
    this.provideRefreshTokenOkHttpClientProvider = SingleCheck.provider(CoreProviderModule_ProvideRefreshTokenOkHttpClientFactory.create(coreProviderModuleParam, provideNetworkFlipperPluginProvider));
    // Gson and the three factories over it are unscoped. Each Retrofit provider below resolves its
    // own set once, on first use.
    this.provideGsonProvider = CoreProviderModule_ProvideGsonFactory.create(coreProviderModuleParam);
    this.provideMcCallAdapterFactoryProvider = CoreProviderModule_ProvideMcCallAdapterFactoryFactory.create(coreProviderModuleParam, provideGsonProvider);
    this.provideGsonConverterFactoryProvider = CoreProviderModule_ProvideGsonConverterFactoryFactory.create(coreProviderModuleParam, provideGsonProvider);
    this.gsonStringConverterFactoryProvider = GsonStringConverterFactory_Factory.create(provideGsonProvider);
    // Shared base URL for the refresh-token and main API Retrofits.
    this.provideBaserUrlProvider = ProviderModule_ProvideBaserUrlFactory.create(providerModuleParam);
    // The refresh-token Retrofit is built on the refresh-token client rather than the main client.
    this.provideRefreshTokenApiRetrofitProvider = SingleCheck.provider(CoreProviderModule_ProvideRefreshTokenApiRetrofitBuilderFactory.create(coreProviderModuleParam, provideRefreshTokenOkHttpClientProvider, provideMcCallAdapterFactoryProvider, provideGsonConverterFactoryProvider, gsonStringConverterFactoryProvider, provideBaserUrlProvider));
    // RefreshTokenApi has to exist before the interceptor that needs it.
    this.provideRefreshTokenApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideRefreshTokenApi$mc_core_releaseFactory.create(provideRefreshTokenApiRetrofitProvider));
    // The interceptor takes RefreshTokenApi, whose Retrofit uses the separate refresh-token
    // client. Building it on the main client instead would make the client and interceptor depend
    // on each other.
    this.httpClientInterceptorProvider = HttpClientInterceptor_Factory.create(preferencesSourceProvider, systemSourceProvider, provideRefreshTokenApi$mc_core_releaseProvider, settingsSourceProvider);
    this.provideCassaNovaOkHttpClientProvider = SingleCheck.provider(CoreProviderModule_ProvideCassaNovaOkHttpClientFactory.create(coreProviderModuleParam, applicationProvider, httpClientInterceptorProvider, provideNetworkFlipperPluginProvider));
    // The main Retrofit uses the main client and the same base URL as the refresh-token Retrofit;
    // the eleven API providers below are created from it.
    this.provideApiRetrofitProvider = SingleCheck.provider(CoreProviderModule_ProvideApiRetrofitBuilderFactory.create(coreProviderModuleParam, provideCassaNovaOkHttpClientProvider, provideMcCallAdapterFactoryProvider, provideGsonConverterFactoryProvider, gsonStringConverterFactoryProvider, provideBaserUrlProvider));
    // Each API/network-source pair below follows the same pattern: a DoubleCheck API over the main
    // Retrofit, then a SingleCheck source over that API.
    this.provideAuthApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideAuthApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.mcAuthNetworkSourceProvider = SingleCheck.provider(McAuthNetworkSource_Factory.create(provideAuthApi$mc_core_releaseProvider));
    this.provideConfigurationApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideConfigurationApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.fiConfigurationNetworkSourceProvider = SingleCheck.provider(FiConfigurationNetworkSource_Factory.create(provideConfigurationApi$mc_core_releaseProvider));
    this.provideProductsApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideProductsApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.mcProductsNetworkSourceProvider = SingleCheck.provider(McProductsNetworkSource_Factory.create(provideProductsApi$mc_core_releaseProvider));
    // The SalesPointApi module method yields the MpConfigurationApi used by the sales-point
    // configuration source.
    this.provideSalesPointApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideSalesPointApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.mpConfigurationNetworkSourceProvider = SingleCheck.provider(MpConfigurationNetworkSource_Factory.create(provideSalesPointApi$mc_core_releaseProvider));
    this.provideContentsApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideContentsApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.mcContentsNetworkSourceProvider = SingleCheck.provider(McContentsNetworkSource_Factory.create(provideContentsApi$mc_core_releaseProvider));
    this.provideMcProfileApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideMcProfileApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    // Left unscoped; NetworkSource, its only consumer, is memoized.
    this.mcProfileNetworkSourceProvider = McProfileNetworkSource_Factory.create(provideMcProfileApi$mc_core_releaseProvider);
    // TsPay stack: its own client and base URL, sharing only the Flipper plugin and the converter
    // and adapter factory providers with the others.
    this.provideTsPayOkHttpClientProvider = SingleCheck.provider(CoreProviderModule_ProvideTsPayOkHttpClientFactory.create(coreProviderModuleParam, provideNetworkFlipperPluginProvider));
    this.provideTsPayBaserUrlProvider = ProviderModule_ProvideTsPayBaserUrlFactory.create(providerModuleParam);
    // Needs both the TsPay client and the TsPay base URL, assigned on the two previous lines.
    this.provideTsRetrofitBuilderProvider = DoubleCheck.provider(CoreProviderModule_ProvideTsRetrofitBuilderFactory.create(coreProviderModuleParam, provideTsPayOkHttpClientProvider, provideMcCallAdapterFactoryProvider, provideGsonConverterFactoryProvider, gsonStringConverterFactoryProvider, provideTsPayBaserUrlProvider));
    this.provideTsPayApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideTsPayApi$mc_core_releaseFactory.create(provideTsRetrofitBuilderProvider));
    // Unscoped, like the profile source; NetworkSource is its only consumer.
    this.mcTsPayNetworkSourceProvider = McTsPayNetworkSource_Factory.create(provideTsPayApi$mc_core_releaseProvider);
    this.provideMcOrderApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideMcOrderApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    // Needs localSourceProvider, which is why the local-source block sits above the HTTP block.
    this.fiOrderNetworkSourceProvider = SingleCheck.provider(FiOrderNetworkSource_Factory.create(provideMcOrderApi$mc_core_releaseProvider, localSourceProvider, settingsSourceProvider));
    // The module maps the memoized FiOrderNetworkSource to the McOrderNetworkSource that
    // NetworkSource expects.
    this.provideOrderSourceProvider = ProviderModule_ProvideOrderSourceFactory.create(providerModuleParam, fiOrderNetworkSourceProvider);
    this.provideMcConfigurationApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideMcConfigurationApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.mcConfigurationNetworkSourceProvider = SingleCheck.provider(McConfigurationNetworkSource_Factory.create(provideMcConfigurationApi$mc_core_releaseProvider));
    this.provideFiGalleryApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideFiGalleryApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.provideFiCommunicationsApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideFiCommunicationsApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.fiOtherNetworkSourceProvider = SingleCheck.provider(FiOtherNetworkSource_Factory.create(provideFiGalleryApi$mc_core_releaseProvider, provideFiCommunicationsApi$mc_core_releaseProvider, provideMcProfileApi$mc_core_releaseProvider));
    this.provideFiPointsProgramsApi$mc_core_releaseProvider = DoubleCheck.provider(CoreApiModule_Companion_ProvideFiPointsProgramsApi$mc_core_releaseFactory.create(provideApiRetrofitProvider));
    this.fiPointsProgramsNetworkSourceProvider = SingleCheck.provider(FiPointsProgramsNetworkSource_Factory.create(provideFiPointsProgramsApi$mc_core_releaseProvider));
    // Built after all eleven sources it aggregates. Every repository below receives this single
    // NetworkSource.
    this.networkSourceProvider = SingleCheck.provider(NetworkSource_Factory.create(mcAuthNetworkSourceProvider, fiConfigurationNetworkSourceProvider, mcProductsNetworkSourceProvider, mpConfigurationNetworkSourceProvider, mcContentsNetworkSourceProvider, mcProfileNetworkSourceProvider, mcTsPayNetworkSourceProvider, provideOrderSourceProvider, mcConfigurationNetworkSourceProvider, fiOtherNetworkSourceProvider, fiPointsProgramsNetworkSourceProvider));
    // Paid-order repository needs local, network and Application. It must precede the worker
    // factory and the four ViewModels that share it.
    this.mcOrderPayedRepositoryProvider = SingleCheck.provider(McOrderPayedRepository_Factory.create(localSourceProvider, networkSourceProvider, applicationProvider));
    // The worker factory is unscoped; injectApp passes this provider itself, so a factory is built
    // only when get() is called on it.
    this.pendingOrderPayedWorkerFactoryProvider = PendingOrderPayedWorker_Factory_Factory.create(mcOrderPayedRepositoryProvider);
    // A new LocationSubject per get(); only the sales-points repository below asks for one.
    this.locationSubjectProvider = LocationSubject_Factory.create(applicationProvider);
    // FiCommonRepository takes six inputs, all assigned above.
    this.fiCommonRepositoryProvider = SingleCheck.provider(FiCommonRepository_Factory.create(preferencesSourceProvider, networkSourceProvider, localSourceProvider, applicationProvider, settingsSourceProvider, systemSourceProvider));
    // Most repositories below take this McCommonRepository mapping rather than FiCommonRepository,
    // so it must come before them.
    this.provideCommonRepositoryProvider = ProviderModule_ProvideCommonRepositoryFactory.create(providerModuleParam, fiCommonRepositoryProvider);
    this.fiSalesPointsRepositoryProvider = SingleCheck.provider(FiSalesPointsRepository_Factory.create(localSourceProvider, locationSubjectProvider, settingsSourceProvider, networkSourceProvider, preferencesSourceProvider, provideCommonRepositoryProvider));
    // From here each ViewModel provider is unscoped and follows the repository it wraps;
    // repositories are memoized and may be shared by several ViewModels.
    this.salesPointsViewModelProvider = SalesPointsViewModel_Factory.create(fiSalesPointsRepositoryProvider);
    this.fiGalleryRepositoryProvider = SingleCheck.provider(FiGalleryRepository_Factory.create(networkSourceProvider));
    this.galleryViewModelProvider = GalleryViewModel_Factory.create(fiGalleryRepositoryProvider);
    this.fiNewsRepositoryProvider = SingleCheck.provider(FiNewsRepository_Factory.create(preferencesSourceProvider, localSourceProvider, networkSourceProvider));
    this.newsViewModelProvider = NewsViewModel_Factory.create(fiNewsRepositoryProvider);
    this.fiMyIdRepositoryProvider = SingleCheck.provider(FiMyIdRepository_Factory.create(provideCommonRepositoryProvider));
    this.myIdViewModelProvider = MyIdViewModel_Factory.create(fiMyIdRepositoryProvider);
    this.newsDetailViewModelProvider = NewsDetailViewModel_Factory.create(fiNewsRepositoryProvider);
    this.fiCreditRepositoryProvider = SingleCheck.provider(FiCreditRepository_Factory.create(networkSourceProvider, localSourceProvider, provideCommonRepositoryProvider));
    this.prepaidAccountsViewModelProvider = PrepaidAccountsViewModel_Factory.create(fiCreditRepositoryProvider);
    this.fiHomeRepositoryProvider = SingleCheck.provider(FiHomeRepository_Factory.create(localSourceProvider));
    this.homeViewModelProvider = HomeViewModel_Factory.create(fiHomeRepositoryProvider);
    this.fiContentRepositoryProvider = SingleCheck.provider(FiContentRepository_Factory.create(localSourceProvider));
    this.contentViewModelProvider = ContentViewModel_Factory.create(fiContentRepositoryProvider);
    // Shares the content repository with ContentViewModel.
    this.contentItemViewModelProvider = ContentItemViewModel_Factory.create(fiContentRepositoryProvider);
    this.fiPointsProgramRepositoryProvider = SingleCheck.provider(FiPointsProgramRepository_Factory.create(networkSourceProvider, localSourceProvider, preferencesSourceProvider));
    this.pointProgramsViewModelProvider = PointProgramsViewModel_Factory.create(fiPointsProgramRepositoryProvider);
    // Shares the points-program repository with PointProgramsViewModel.
    this.pointsProgramDetailViewModelProvider = PointsProgramDetailViewModel_Factory.create(fiPointsProgramRepositoryProvider);
    this.mcMainRepositoryProvider = SingleCheck.provider(McMainRepository_Factory.create(localSourceProvider));
    this.mainViewModelProvider = MainViewModel_Factory.create(mcMainRepositoryProvider);
    // One auth repository for the five auth ViewModels on the next lines.
    this.mcAuthRepositoryProvider = SingleCheck.provider(McAuthRepository_Factory.create(networkSourceProvider, preferencesSourceProvider, provideCommonRepositoryProvider));
    this.splashViewModelProvider = SplashViewModel_Factory.create(mcAuthRepositoryProvider);
    this.welcomeViewModelProvider = WelcomeViewModel_Factory.create(mcAuthRepositoryProvider);
    this.signUpViewModelProvider = SignUpViewModel_Factory.create(mcAuthRepositoryProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(mcAuthRepositoryProvider);
    this.recoveryViewModelProvider = RecoveryViewModel_Factory.create(mcAuthRepositoryProvider);
    // One products repository for the four catalogue ViewModels that follow.
    this.mcProductsRepositoryProvider = SingleCheck.provider(McProductsRepository_Factory.create(networkSourceProvider, localSourceProvider));
    this.categoriesViewModelProvider = CategoriesViewModel_Factory.create(mcProductsRepositoryProvider);
    this.searchProductsViewModelProvider = SearchProductsViewModel_Factory.create(mcProductsRepositoryProvider);
    this.productsViewModelProvider = ProductsViewModel_Factory.create(mcProductsRepositoryProvider);
    this.productDetailViewModelProvider = ProductDetailViewModel_Factory.create(mcProductsRepositoryProvider);
    this.mcCartRepositoryProvider = SingleCheck.provider(McCartRepository_Factory.create(localSourceProvider, preferencesSourceProvider));
    this.cartViewModelProvider = CartViewModel_Factory.create(mcCartRepositoryProvider);
    this.mcCreateOrderRepositoryProvider = SingleCheck.provider(McCreateOrderRepository_Factory.create(localSourceProvider, provideCommonRepositoryProvider, networkSourceProvider, preferencesSourceProvider));
    this.createOrderViewModelProvider = CreateOrderViewModel_Factory.create(mcCreateOrderRepositoryProvider);
    this.mcOtherRepositoryProvider = SingleCheck.provider(McOtherRepository_Factory.create(settingsSourceProvider, preferencesSourceProvider, localSourceProvider, networkSourceProvider, provideCommonRepositoryProvider));
    this.mcOtherViewModelProvider = McOtherViewModel_Factory.create(mcOtherRepositoryProvider);
    this.mcProfileRepositoryProvider = SingleCheck.provider(McProfileRepository_Factory.create(networkSourceProvider, provideCommonRepositoryProvider, localSourceProvider));
    this.mcProfileViewModelProvider = McProfileViewModel_Factory.create(mcProfileRepositoryProvider);
    this.mcOrderRepositoryProvider = SingleCheck.provider(McOrderRepository_Factory.create(localSourceProvider, networkSourceProvider, provideCommonRepositoryProvider, preferencesSourceProvider));
    // Order list ViewModel takes both order repositories, so both must already be assigned.
    this.mcOrdersViewModelProvider = McOrdersViewModel_Factory.create(mcOrderRepositoryProvider, mcOrderPayedRepositoryProvider);
    // TsPay and Stripe ViewModels take only the shared paid-order repository.
    this.tsPayViewModelProvider = TsPayViewModel_Factory.create(mcOrderPayedRepositoryProvider);
    this.stripeViewModelProvider = StripeViewModel_Factory.create(mcOrderPayedRepositoryProvider);
    // Order details ViewModel takes the same two repositories as the order list.
    this.mcOrderDetailsViewModelProvider = McOrderDetailsViewModel_Factory.create(mcOrderRepositoryProvider, mcOrderPayedRepositoryProvider);
    this.mcAddressRepositoryProvider = SingleCheck.provider(McAddressRepository_Factory.create(networkSourceProvider));
    this.mcAddressViewModelProvider = McAddressViewModel_Factory.create(mcAddressRepositoryProvider);
    // The only ViewModel built directly on the McCommonRepository mapping.
    this.mcSalesPointDetailViewModelProvider = McSalesPointDetailViewModel_Factory.create(provideCommonRepositoryProvider);
    // Thirty-one entries; the builder is sized to match. The raw Provider casts are needed because
    // each field is typed for its own ViewModel subclass, and Java generics do not treat
    // Provider<SalesPointsViewModel> as Provider<ViewModel>. Keys are exact classes, so only a
    // ViewModel class listed here can be resolved through the factory.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(31)
        .put(SalesPointsViewModel.class, (Provider) salesPointsViewModelProvider)
        .put(GalleryViewModel.class, (Provider) galleryViewModelProvider)
        .put(NewsViewModel.class, (Provider) newsViewModelProvider)
        .put(MyIdViewModel.class, (Provider) myIdViewModelProvider)
        .put(NewsDetailViewModel.class, (Provider) newsDetailViewModelProvider)
        .put(PrepaidAccountsViewModel.class, (Provider) prepaidAccountsViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(ContentViewModel.class, (Provider) contentViewModelProvider)
        .put(ContentItemViewModel.class, (Provider) contentItemViewModelProvider)
        .put(PointProgramsViewModel.class, (Provider) pointProgramsViewModelProvider)
        .put(PointsProgramDetailViewModel.class, (Provider) pointsProgramDetailViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(WelcomeViewModel.class, (Provider) welcomeViewModelProvider)
        .put(SignUpViewModel.class, (Provider) signUpViewModelProvider)
        .put(LoginViewModel.class, (Provider) loginViewModelProvider)
        .put(RecoveryViewModel.class, (Provider) recoveryViewModelProvider)
        .put(CategoriesViewModel.class, (Provider) categoriesViewModelProvider)
        .put(SearchProductsViewModel.class, (Provider) searchProductsViewModelProvider)
        .put(ProductsViewModel.class, (Provider) productsViewModelProvider)
        .put(ProductDetailViewModel.class, (Provider) productDetailViewModelProvider)
        .put(CartViewModel.class, (Provider) cartViewModelProvider)
        .put(CreateOrderViewModel.class, (Provider) createOrderViewModelProvider)
        .put(McOtherViewModel.class, (Provider) mcOtherViewModelProvider)
        .put(McProfileViewModel.class, (Provider) mcProfileViewModelProvider)
        .put(McOrdersViewModel.class, (Provider) mcOrdersViewModelProvider)
        .put(TsPayViewModel.class, (Provider) tsPayViewModelProvider)
        .put(StripeViewModel.class, (Provider) stripeViewModelProvider)
        .put(McOrderDetailsViewModel.class, (Provider) mcOrderDetailsViewModelProvider)
        .put(McAddressViewModel.class, (Provider) mcAddressViewModelProvider)
        .put(McSalesPointDetailViewModel.class, (Provider) mcSalesPointDetailViewModelProvider)
        .build();
    // Assigned after the map provider it wraps. DoubleCheck makes this the one factory every
    // injection hands out.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // Nothing in initialize depends on this repository, so it can come last; only
    // messaging-service injection reads it.
    this.fiNotificationRepositoryProvider = SingleCheck.provider(FiNotificationRepository_Factory.create(networkSourceProvider, preferencesSourceProvider, settingsSourceProvider, applicationProvider));
  }

  /**
   * The only injection method on AppComponent; activities and fragments are reached through the
   * dispatcher it installs.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Builds a new 56-entry class-keyed map and a new DispatchingAndroidInjector on each call, once
   * for the App and once per navigator-bearing injection. Lookups use an instance's exact class,
   * so a subclass of a listed type finds no factory. The string-keyed map argument is always
   * empty.
   */
  public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // Each value is the stored factory provider, cast raw for the same generic reason as the
    // ViewModel map.
    return DispatchingAndroidInjector_Factory.newInstance(MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AuthSalesPointsFragment.class, (Provider) authSalesPointsFragmentSubcomponentFactoryProvider).put(OtherSalesPointsFragment.class, (Provider) otherSalesPointsFragmentSubcomponentFactoryProvider).put(BottomSalesPointsFragment.class, (Provider) bottomSalesPointsFragmentSubcomponentFactoryProvider).put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider).put(HomeContactDialog.class, (Provider) homeContactDialogSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).put(FiOtherFragment.class, (Provider) fiOtherFragmentSubcomponentFactoryProvider).put(FiSalesPointDetailFragment.class, (Provider) fiSalesPointDetailFragmentSubcomponentFactoryProvider).put(OtherGalleryFragment.class, (Provider) otherGalleryFragmentSubcomponentFactoryProvider).put(BottomGalleryFragment.class, (Provider) bottomGalleryFragmentSubcomponentFactoryProvider).put(OtherNewsFragment.class, (Provider) otherNewsFragmentSubcomponentFactoryProvider).put(BottomNewsFragment.class, (Provider) bottomNewsFragmentSubcomponentFactoryProvider).put(NewsListNewsFragment.class, (Provider) newsListNewsFragmentSubcomponentFactoryProvider).put(NewsListDiscountsFragment.class, (Provider) newsListDiscountsFragmentSubcomponentFactoryProvider).put(NewsListAllFragment.class, (Provider) newsListAllFragmentSubcomponentFactoryProvider).put(NewsFilterDialog.class, (Provider) newsFilterDialogSubcomponentFactoryProvider).put(MyIdFragment.class, (Provider) myIdFragmentSubcomponentFactoryProvider).put(OtherNewsDetailFragment.class, (Provider) otherNewsDetailFragmentSubcomponentFactoryProvider).put(BottomNewsDetailFragment.class, (Provider) bottomNewsDetailFragmentSubcomponentFactoryProvider).put(PrepaidAccountsFragment.class, (Provider) prepaidAccountsFragmentSubcomponentFactoryProvider).put(PrepaidAccountTransactionsFragment.class, (Provider) prepaidAccountTransactionsFragmentSubcomponentFactoryProvider).put(ContentFragment.class, (Provider) contentFragmentSubcomponentFactoryProvider).put(ContentItemFragment.class, (Provider) contentItemFragmentSubcomponentFactoryProvider).put(PointProgramsFragment.class, (Provider) pointProgramsFragmentSubcomponentFactoryProvider).put(PointsProgramDetailFragment.class, (Provider) pointsProgramDetailFragmentSubcomponentFactoryProvider).put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider).put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider).put(SignUpFragment.class, (Provider) signUpFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RecoveryFragment.class, (Provider) recoveryFragmentSubcomponentFactoryProvider).put(CategoriesFragment.class, (Provider) categoriesFragmentSubcomponentFactoryProvider).put(SearchProductsFragment.class, (Provider) searchProductsFragmentSubcomponentFactoryProvider).put(ProductsFragment.class, (Provider) productsFragmentSubcomponentFactoryProvider).put(ProductDetailFragment.class, (Provider) productDetailFragmentSubcomponentFactoryProvider).put(FeaturesDialog.class, (Provider) featuresDialogSubcomponentFactoryProvider).put(OptionsFragment.class, (Provider) optionsFragmentSubcomponentFactoryProvider).put(QuantityPickerDialog.class, (Provider) quantityPickerDialogSubcomponentFactoryProvider).put(CartFragment.class, (Provider) cartFragmentSubcomponentFactoryProvider).put(CreateOrderFragment.class, (Provider) createOrderFragmentSubcomponentFactoryProvider).put(DeliveryTypeDialog.class, (Provider) deliveryTypeDialogSubcomponentFactoryProvider).put(DeliveryDayDialog.class, (Provider) deliveryDayDialogSubcomponentFactoryProvider).put(DeliveryTimeDialog.class, (Provider) deliveryTimeDialogSubcomponentFactoryProvider).put(PaymentTypeDialog.class, (Provider) paymentTypeDialogSubcomponentFactoryProvider).put(McProfileFragment.class, (Provider) mcProfileFragmentSubcomponentFactoryProvider).put(UpsertTsPayCardFragment.class, (Provider) upsertTsPayCardFragmentSubcomponentFactoryProvider).put(McOrdersFragment.class, (Provider) mcOrdersFragmentSubcomponentFactoryProvider).put(CreateOrderTsPayFragment.class, (Provider) createOrderTsPayFragmentSubcomponentFactoryProvider).put(CreateOrderStripeFragment.class, (Provider) createOrderStripeFragmentSubcomponentFactoryProvider).put(McOrderDetailsFragment.class, (Provider) mcOrderDetailsFragmentSubcomponentFactoryProvider).put(OtherDestinationFragment.class, (Provider) otherDestinationFragmentSubcomponentFactoryProvider).put(McOrderStripeFragment.class, (Provider) mcOrderStripeFragmentSubcomponentFactoryProvider).put(McOrderTsPayFragment.class, (Provider) mcOrderTsPayFragmentSubcomponentFactoryProvider).put(McProductGalleryFragment.class, (Provider) mcProductGalleryFragmentSubcomponentFactoryProvider).put(McAddressDialog.class, (Provider) mcAddressDialogSubcomponentFactoryProvider).put(McFirebaseMessagingService.class, (Provider) mcFirebaseMessagingServiceSubcomponentFactoryProvider).build(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Fills the App's injector field, then builds its AppInitializer. The provider get() calls
   * inside resolve the settings source, Flipper plugin and database at App injection time, not
   * later on first use.
   */
  private App injectApp(App instance) {
    // The App receives its own dispatcher instance; later injections build separate ones from the
    // same factory providers.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Ten initializers go into a Set. A Set does not carry the add order as a contract, so this
    // line does not fix which initializer AppInitializer runs first. The three
    // settingsSourceProvider.get() calls return one memoized instance. DaggerWorkerFactory gets a
    // one-entry immutable map from the worker class to its factory provider.
    App_MembersInjector.injectAppInitializer(instance, new AppInitializer((Set) SetBuilder.newSetBuilder(10).add(new NotificationChannelInitializer(settingsSourceProvider.get())).add(new NavigatorInitializer()).add(new TimberInitializer(settingsSourceProvider.get())).add(new BugsnagInitializer(settingsSourceProvider.get())).add(new JodaTimeInitializer()).add(new FlipperInitializer(provideNetworkFlipperPluginProvider.get())).add(new StringsSingletonInitializer()).add(new CurrencySingletonInitializer(provideAppDatabase$mc_core_releaseProvider.get())).add(new WorkerInitializer(new DaggerWorkerFactory((Map) Collections.singletonMap(PendingOrderPayedWorker.class, pendingOrderPayedWorkerFactoryProvider)))).add(new PlacesInitializer()).build()));
    // Returned for symmetry with the other inject helpers; inject(App) ignores the result.
    return instance;
  }

  /**
   * Collects the one required input, the Application, and creates fresh ProviderModule and
   * CoreProviderModule objects on each build().
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called; build() checks it.
     */
    public Application application;

    /**
     * Takes no state; the argument is ignored.
     */
    public Builder(MainActivitySubcomponentFactoryProvider marker) {
    }

    /**
     * A second call replaces the stored Application; only the last value reaches build().
     */
    @Override
    public AppComponent.Builder application(Application application) {
      // Preconditions.checkNotNull throws at this point if the Application is null, so the error
      // surfaces at the call site rather than in build().
      this.application = Preconditions.checkNotNull(application);
      // Returns the same Builder so calls can be chained.
      return this;
    }

    /**
     * Each call builds a new component with new module objects. Calling it twice gives two graphs
     * that share nothing but the Application.
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application if application() was never called.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The trailing null fills the marker parameter the constructor ignores.
      return new DaggerAppComponent(new ProviderModule(), new CoreProviderModule(), application, null);
    }
  }

  /**
   * Factory for MainActivity subcomponents. As an inner class it can only exist with an enclosing
   * component, whose fields its subcomponents read.
   */
  public final class MainActivitySubcomponentFactory implements AndroidModule_ContributeLauncherActivity$mc_core_release.MainActivitySubcomponent.Factory {
    /**
     * The marker argument is ignored; the factory keeps no state.
     */
    public MainActivitySubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    /**
     * Each call builds a new subcomponent, so every MainActivity injection gets its own navigator
     * provider.
     */
    @Override
    public AndroidInjector<MainActivity> create(MainActivity arg0) {
      // Rejects a null activity with NullPointerException; the instance is otherwise only passed
      // on.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0, null);
    }
  }

  /**
   * Per-injection subcomponent for MainActivity. It holds only a navigator provider and reads
   * everything else from the enclosing component.
   */
  public final class MainActivitySubcomponentImpl implements AndroidModule_ContributeLauncherActivity$mc_core_release.MainActivitySubcomponent {
    /**
     * Memoized per subcomponent instance. It caches for this injection only, so separate
     * injections get whatever a separate module call returns.
     */
    public Provider<INavigator> iNavigatorProvider;

    /**
     * The activity is passed to initialize but not kept.
     */
    public MainActivitySubcomponentImpl(MainActivity arg0, MainActivitySubcomponentFactoryProvider marker) {

      // Must run before inject, which reads iNavigatorProvider.
      initialize(arg0);

    }

    /**
     * arg0 is not used; the navigator comes from the enclosing component's ProviderModule.
     */
    private void initialize(final MainActivity arg0) {
      // Uses the stored providerModule field; this is why the component keeps that field after
      // construction.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    /**
     * Entry point called by the dispatcher once it has created this subcomponent for a
     * MainActivity.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Writes three members: a fresh dispatcher, so fragments inside the activity can look up their
     * own subcomponents; the component-wide ViewModelFactory; and this subcomponent's navigator.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // A new dispatcher is built for this activity rather than reusing the App's.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The ViewModelFactory is the DoubleCheck singleton, shared with every other injected
      // instance.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AuthSalesPointsFragment subcomponents; an inner class bound to the enclosing
   * component.
   */
  public final class AuthSalesPointsFragmentSubcomponentFactory implements AndroidModule_ContributeAuthSalesPointsFragment$mc_core_release.AuthSalesPointsFragmentSubcomponent.Factory {
    public AuthSalesPointsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    /**
     * Builds a new subcomponent per fragment instance.
     */
    @Override
    public AndroidInjector<AuthSalesPointsFragment> create(AuthSalesPointsFragment arg0) {
      // Null fragments are rejected here before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new AuthSalesPointsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Per-fragment subcomponent for AuthSalesPointsFragment. Its only state is the navigator
   * provider.
   */
  public final class AuthSalesPointsFragmentSubcomponentImpl implements AndroidModule_ContributeAuthSalesPointsFragment$mc_core_release.AuthSalesPointsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public AuthSalesPointsFragmentSubcomponentImpl(AuthSalesPointsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final AuthSalesPointsFragment arg0) {
      // Each fragment gets a navigator provider of its own, memoized only within this
      // subcomponent.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(AuthSalesPointsFragment arg0) {
      injectAuthSalesPointsFragment(arg0);
    }

    /**
     * Writes a fresh dispatcher so nested fragments can be injected through this one, then the
     * shared ViewModelFactory and the navigator.
     */
    private AuthSalesPointsFragment injectAuthSalesPointsFragment(AuthSalesPointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OtherSalesPointsFragment subcomponents.
   */
  public final class OtherSalesPointsFragmentSubcomponentFactory implements AndroidModule_ContributeOtherSalesPointsFragment$mc_core_release.OtherSalesPointsFragmentSubcomponent.Factory {
    public OtherSalesPointsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<OtherSalesPointsFragment> create(OtherSalesPointsFragment arg0) {
      // Null is rejected before the subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new OtherSalesPointsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one OtherSalesPointsFragment injection.
   */
  public final class OtherSalesPointsFragmentSubcomponentImpl implements AndroidModule_ContributeOtherSalesPointsFragment$mc_core_release.OtherSalesPointsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public OtherSalesPointsFragmentSubcomponentImpl(OtherSalesPointsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final OtherSalesPointsFragment arg0) {
      // Per-subcomponent navigator provider over the shared ProviderModule.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(OtherSalesPointsFragment arg0) {
      injectOtherSalesPointsFragment(arg0);
    }

    /**
     * Same three-member injection as the other fragment subcomponents: dispatcher, shared
     * ViewModelFactory, navigator.
     */
    private OtherSalesPointsFragment injectOtherSalesPointsFragment(OtherSalesPointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BottomSalesPointsFragment subcomponents.
   */
  public final class BottomSalesPointsFragmentSubcomponentFactory implements AndroidModule_ContributeBottomSalesPointsFragment$mc_core_release.BottomSalesPointsFragmentSubcomponent.Factory {
    public BottomSalesPointsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<BottomSalesPointsFragment> create(BottomSalesPointsFragment arg0) {
      // Rejects null before building.
      Preconditions.checkNotNull(arg0);
      return new BottomSalesPointsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one BottomSalesPointsFragment injection.
   */
  public final class BottomSalesPointsFragmentSubcomponentImpl implements AndroidModule_ContributeBottomSalesPointsFragment$mc_core_release.BottomSalesPointsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public BottomSalesPointsFragmentSubcomponentImpl(BottomSalesPointsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final BottomSalesPointsFragment arg0) {
      // Navigator provider scoped to this subcomponent only.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(BottomSalesPointsFragment arg0) {
      injectBottomSalesPointsFragment(arg0);
    }

    /**
     * Builds a new dispatcher for this fragment and writes it together with the ViewModelFactory
     * and navigator.
     */
    private BottomSalesPointsFragment injectBottomSalesPointsFragment(BottomSalesPointsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MainFragment subcomponents.
   */
  public final class MainFragmentSubcomponentFactory implements AndroidModule_ContributeMainFragment$mc_core_release.MainFragmentSubcomponent.Factory {
    public MainFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<MainFragment> create(MainFragment arg0) {
      // Null fragments fail here.
      Preconditions.checkNotNull(arg0);
      return new MainFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one MainFragment injection.
   */
  public final class MainFragmentSubcomponentImpl implements AndroidModule_ContributeMainFragment$mc_core_release.MainFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public MainFragmentSubcomponentImpl(MainFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final MainFragment arg0) {
      // Navigator provider created per MainFragment injection.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(MainFragment arg0) {
      injectMainFragment(arg0);
    }

    /**
     * Dispatcher, shared ViewModelFactory and navigator are written into the fragment.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for HomeContactDialog subcomponents. Unlike the fragment factories, the subcomponent
   * it builds takes no marker and has no navigator.
   */
  public final class HomeContactDialogSubcomponentFactory implements AndroidModule_ContributeHomeContactDialog$mc_core_release.HomeContactDialogSubcomponent.Factory {
    public HomeContactDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<HomeContactDialog> create(HomeContactDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new HomeContactDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent: it has no provider fields and nothing to initialize.
   */
  public final class HomeContactDialogSubcomponentImpl implements AndroidModule_ContributeHomeContactDialog$mc_core_release.HomeContactDialogSubcomponent {
    public HomeContactDialogSubcomponentImpl(HomeContactDialog arg0) {

    }

    @Override
    public void inject(HomeContactDialog arg0) {
      injectHomeContactDialog(arg0);
    }

    /**
     * Writes only the ViewModelFactory, through the bottom-sheet base injector. The dialog gets no
     * dispatcher or navigator.
     */
    private HomeContactDialog injectHomeContactDialog(HomeContactDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for HomeFragment subcomponents.
   */
  public final class HomeFragmentSubcomponentFactory implements AndroidModule_ContributeHomeFragment$mc_core_release.HomeFragmentSubcomponent.Factory {
    public HomeFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<HomeFragment> create(HomeFragment arg0) {
      // Null is rejected before building.
      Preconditions.checkNotNull(arg0);
      return new HomeFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one HomeFragment injection.
   */
  public final class HomeFragmentSubcomponentImpl implements AndroidModule_ContributeHomeFragment$mc_core_release.HomeFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public HomeFragmentSubcomponentImpl(HomeFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final HomeFragment arg0) {
      // Navigator provider memoized within this subcomponent.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(HomeFragment arg0) {
      injectHomeFragment(arg0);
    }

    /**
     * Writes the fragment's dispatcher, ViewModelFactory and navigator.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FiOtherFragment subcomponents, typed by the ContributeOtherFragment module
   * interface.
   */
  public final class FiOtherFragmentSubcomponentFactory implements AndroidModule_ContributeOtherFragment$mc_core_release.FiOtherFragmentSubcomponent.Factory {
    public FiOtherFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<FiOtherFragment> create(FiOtherFragment arg0) {
      // Rejects a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FiOtherFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one FiOtherFragment injection.
   */
  public final class FiOtherFragmentSubcomponentImpl implements AndroidModule_ContributeOtherFragment$mc_core_release.FiOtherFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public FiOtherFragmentSubcomponentImpl(FiOtherFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final FiOtherFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(FiOtherFragment arg0) {
      injectFiOtherFragment(arg0);
    }

    /**
     * Same injection sequence as the other fragments.
     */
    private FiOtherFragment injectFiOtherFragment(FiOtherFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FiSalesPointDetailFragment subcomponents.
   */
  public final class FiSalesPointDetailFragmentSubcomponentFactory implements AndroidModule_ContributeFiSalesPointDetailFragment$mc_core_release.FiSalesPointDetailFragmentSubcomponent.Factory {
    public FiSalesPointDetailFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<FiSalesPointDetailFragment> create(FiSalesPointDetailFragment arg0) {
      // Null check before building.
      Preconditions.checkNotNull(arg0);
      return new FiSalesPointDetailFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one FiSalesPointDetailFragment injection.
   */
  public final class FiSalesPointDetailFragmentSubcomponentImpl implements AndroidModule_ContributeFiSalesPointDetailFragment$mc_core_release.FiSalesPointDetailFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public FiSalesPointDetailFragmentSubcomponentImpl(FiSalesPointDetailFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final FiSalesPointDetailFragment arg0) {
      // Navigator provider memoized per subcomponent.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(FiSalesPointDetailFragment arg0) {
      injectFiSalesPointDetailFragment(arg0);
    }

    /**
     * Writes dispatcher, ViewModelFactory and navigator.
     */
    private FiSalesPointDetailFragment injectFiSalesPointDetailFragment(FiSalesPointDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OtherGalleryFragment subcomponents.
   */
  public final class OtherGalleryFragmentSubcomponentFactory implements AndroidModule_ContributeOtherGalleryFragment$mc_core_release.OtherGalleryFragmentSubcomponent.Factory {
    public OtherGalleryFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<OtherGalleryFragment> create(OtherGalleryFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new OtherGalleryFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one OtherGalleryFragment injection.
   */
  public final class OtherGalleryFragmentSubcomponentImpl implements AndroidModule_ContributeOtherGalleryFragment$mc_core_release.OtherGalleryFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public OtherGalleryFragmentSubcomponentImpl(OtherGalleryFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final OtherGalleryFragment arg0) {
      // Navigator provider for this injection only.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(OtherGalleryFragment arg0) {
      injectOtherGalleryFragment(arg0);
    }

    /**
     * Writes the standard three fragment members.
     */
    private OtherGalleryFragment injectOtherGalleryFragment(OtherGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BottomGalleryFragment subcomponents.
   */
  public final class BottomGalleryFragmentSubcomponentFactory implements AndroidModule_ContributeBottomGalleryFragment$mc_core_release.BottomGalleryFragmentSubcomponent.Factory {
    public BottomGalleryFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<BottomGalleryFragment> create(BottomGalleryFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new BottomGalleryFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one BottomGalleryFragment injection.
   */
  public final class BottomGalleryFragmentSubcomponentImpl implements AndroidModule_ContributeBottomGalleryFragment$mc_core_release.BottomGalleryFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public BottomGalleryFragmentSubcomponentImpl(BottomGalleryFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final BottomGalleryFragment arg0) {
      // Navigator provider for this injection only.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(BottomGalleryFragment arg0) {
      injectBottomGalleryFragment(arg0);
    }

    /**
     * Writes dispatcher, ViewModelFactory and navigator.
     */
    private BottomGalleryFragment injectBottomGalleryFragment(BottomGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OtherNewsFragment subcomponents.
   */
  public final class OtherNewsFragmentSubcomponentFactory implements AndroidModule_ContributeOtherNewsFragment$mc_core_release.OtherNewsFragmentSubcomponent.Factory {
    public OtherNewsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<OtherNewsFragment> create(OtherNewsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new OtherNewsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one OtherNewsFragment injection.
   */
  public final class OtherNewsFragmentSubcomponentImpl implements AndroidModule_ContributeOtherNewsFragment$mc_core_release.OtherNewsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public OtherNewsFragmentSubcomponentImpl(OtherNewsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final OtherNewsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(OtherNewsFragment arg0) {
      injectOtherNewsFragment(arg0);
    }

    /**
     * Standard fragment injection: dispatcher, shared factory, navigator.
     */
    private OtherNewsFragment injectOtherNewsFragment(OtherNewsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BottomNewsFragment subcomponents.
   */
  public final class BottomNewsFragmentSubcomponentFactory implements AndroidModule_ContributeBottomNewsFragment$mc_core_release.BottomNewsFragmentSubcomponent.Factory {
    public BottomNewsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<BottomNewsFragment> create(BottomNewsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new BottomNewsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one BottomNewsFragment injection.
   */
  public final class BottomNewsFragmentSubcomponentImpl implements AndroidModule_ContributeBottomNewsFragment$mc_core_release.BottomNewsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public BottomNewsFragmentSubcomponentImpl(BottomNewsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final BottomNewsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(BottomNewsFragment arg0) {
      injectBottomNewsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private BottomNewsFragment injectBottomNewsFragment(BottomNewsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsListNewsFragment subcomponents.
   */
  public final class NewsListNewsFragmentSubcomponentFactory implements AndroidModule_ContributeNewsListNewsFragment$mc_core_release.NewsListNewsFragmentSubcomponent.Factory {
    public NewsListNewsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<NewsListNewsFragment> create(NewsListNewsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new NewsListNewsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one NewsListNewsFragment injection.
   */
  public final class NewsListNewsFragmentSubcomponentImpl implements AndroidModule_ContributeNewsListNewsFragment$mc_core_release.NewsListNewsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public NewsListNewsFragmentSubcomponentImpl(NewsListNewsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final NewsListNewsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(NewsListNewsFragment arg0) {
      injectNewsListNewsFragment(arg0);
    }

    /**
     * Writes dispatcher, ViewModelFactory and navigator.
     */
    private NewsListNewsFragment injectNewsListNewsFragment(NewsListNewsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsListDiscountsFragment subcomponents.
   */
  public final class NewsListDiscountsFragmentSubcomponentFactory implements AndroidModule_ContributeNewsListDiscountsFragment$mc_core_release.NewsListDiscountsFragmentSubcomponent.Factory {
    public NewsListDiscountsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<NewsListDiscountsFragment> create(NewsListDiscountsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new NewsListDiscountsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one NewsListDiscountsFragment injection.
   */
  public final class NewsListDiscountsFragmentSubcomponentImpl implements AndroidModule_ContributeNewsListDiscountsFragment$mc_core_release.NewsListDiscountsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public NewsListDiscountsFragmentSubcomponentImpl(NewsListDiscountsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final NewsListDiscountsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(NewsListDiscountsFragment arg0) {
      injectNewsListDiscountsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private NewsListDiscountsFragment injectNewsListDiscountsFragment(NewsListDiscountsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsListAllFragment subcomponents.
   */
  public final class NewsListAllFragmentSubcomponentFactory implements AndroidModule_ContributeNewsListAllFragment$mc_core_release.NewsListAllFragmentSubcomponent.Factory {
    public NewsListAllFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<NewsListAllFragment> create(NewsListAllFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new NewsListAllFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one NewsListAllFragment injection.
   */
  public final class NewsListAllFragmentSubcomponentImpl implements AndroidModule_ContributeNewsListAllFragment$mc_core_release.NewsListAllFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public NewsListAllFragmentSubcomponentImpl(NewsListAllFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final NewsListAllFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(NewsListAllFragment arg0) {
      injectNewsListAllFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private NewsListAllFragment injectNewsListAllFragment(NewsListAllFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NewsFilterDialog subcomponents; the subcomponent it builds has no navigator.
   */
  public final class NewsFilterDialogSubcomponentFactory implements AndroidModule_ContributeNewsFilterDialog$mc_core_release.NewsFilterDialogSubcomponent.Factory {
    public NewsFilterDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<NewsFilterDialog> create(NewsFilterDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new NewsFilterDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent with no initialize step.
   */
  public final class NewsFilterDialogSubcomponentImpl implements AndroidModule_ContributeNewsFilterDialog$mc_core_release.NewsFilterDialogSubcomponent {
    public NewsFilterDialogSubcomponentImpl(NewsFilterDialog arg0) {

    }

    @Override
    public void inject(NewsFilterDialog arg0) {
      injectNewsFilterDialog(arg0);
    }

    /**
     * Only the ViewModelFactory is written, through the bottom-sheet base injector.
     */
    private NewsFilterDialog injectNewsFilterDialog(NewsFilterDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MyIdFragment subcomponents.
   */
  public final class MyIdFragmentSubcomponentFactory implements AndroidModule_ContributeMyIdFragment$mc_core_release.MyIdFragmentSubcomponent.Factory {
    public MyIdFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<MyIdFragment> create(MyIdFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new MyIdFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one MyIdFragment injection.
   */
  public final class MyIdFragmentSubcomponentImpl implements AndroidModule_ContributeMyIdFragment$mc_core_release.MyIdFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public MyIdFragmentSubcomponentImpl(MyIdFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final MyIdFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(MyIdFragment arg0) {
      injectMyIdFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private MyIdFragment injectMyIdFragment(MyIdFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OtherNewsDetailFragment subcomponents.
   */
  public final class OtherNewsDetailFragmentSubcomponentFactory implements AndroidModule_ContributeOtherNewsDetailFragment$mc_core_release.OtherNewsDetailFragmentSubcomponent.Factory {
    public OtherNewsDetailFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<OtherNewsDetailFragment> create(OtherNewsDetailFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new OtherNewsDetailFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one OtherNewsDetailFragment injection.
   */
  public final class OtherNewsDetailFragmentSubcomponentImpl implements AndroidModule_ContributeOtherNewsDetailFragment$mc_core_release.OtherNewsDetailFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public OtherNewsDetailFragmentSubcomponentImpl(OtherNewsDetailFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final OtherNewsDetailFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(OtherNewsDetailFragment arg0) {
      injectOtherNewsDetailFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private OtherNewsDetailFragment injectOtherNewsDetailFragment(OtherNewsDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BottomNewsDetailFragment subcomponents.
   */
  public final class BottomNewsDetailFragmentSubcomponentFactory implements AndroidModule_ContributeBottomNewsDetailFragment$mc_core_release.BottomNewsDetailFragmentSubcomponent.Factory {
    public BottomNewsDetailFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<BottomNewsDetailFragment> create(BottomNewsDetailFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new BottomNewsDetailFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one BottomNewsDetailFragment injection.
   */
  public final class BottomNewsDetailFragmentSubcomponentImpl implements AndroidModule_ContributeBottomNewsDetailFragment$mc_core_release.BottomNewsDetailFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public BottomNewsDetailFragmentSubcomponentImpl(BottomNewsDetailFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final BottomNewsDetailFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(BottomNewsDetailFragment arg0) {
      injectBottomNewsDetailFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private BottomNewsDetailFragment injectBottomNewsDetailFragment(BottomNewsDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PrepaidAccountsFragment subcomponents.
   */
  public final class PrepaidAccountsFragmentSubcomponentFactory implements AndroidModule_ContributePrepaidAccountsFragment$mc_core_release.PrepaidAccountsFragmentSubcomponent.Factory {
    public PrepaidAccountsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<PrepaidAccountsFragment> create(PrepaidAccountsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new PrepaidAccountsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one PrepaidAccountsFragment injection.
   */
  public final class PrepaidAccountsFragmentSubcomponentImpl implements AndroidModule_ContributePrepaidAccountsFragment$mc_core_release.PrepaidAccountsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public PrepaidAccountsFragmentSubcomponentImpl(PrepaidAccountsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final PrepaidAccountsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(PrepaidAccountsFragment arg0) {
      injectPrepaidAccountsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private PrepaidAccountsFragment injectPrepaidAccountsFragment(PrepaidAccountsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PrepaidAccountTransactionsFragment subcomponents.
   */
  public final class PrepaidAccountTransactionsFragmentSubcomponentFactory implements AndroidModule_ContributePrepaidAccountTransactionsFragment$mc_core_release.PrepaidAccountTransactionsFragmentSubcomponent.Factory {
    public PrepaidAccountTransactionsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<PrepaidAccountTransactionsFragment> create(PrepaidAccountTransactionsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new PrepaidAccountTransactionsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one PrepaidAccountTransactionsFragment injection.
   */
  public final class PrepaidAccountTransactionsFragmentSubcomponentImpl implements AndroidModule_ContributePrepaidAccountTransactionsFragment$mc_core_release.PrepaidAccountTransactionsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public PrepaidAccountTransactionsFragmentSubcomponentImpl(PrepaidAccountTransactionsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final PrepaidAccountTransactionsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(PrepaidAccountTransactionsFragment arg0) {
      injectPrepaidAccountTransactionsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private PrepaidAccountTransactionsFragment injectPrepaidAccountTransactionsFragment(PrepaidAccountTransactionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ContentFragment subcomponents.
   */
  public final class ContentFragmentSubcomponentFactory implements AndroidModule_ContributeContentFragment$mc_core_release.ContentFragmentSubcomponent.Factory {
    public ContentFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<ContentFragment> create(ContentFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new ContentFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one ContentFragment injection.
   */
  public final class ContentFragmentSubcomponentImpl implements AndroidModule_ContributeContentFragment$mc_core_release.ContentFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public ContentFragmentSubcomponentImpl(ContentFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final ContentFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(ContentFragment arg0) {
      injectContentFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private ContentFragment injectContentFragment(ContentFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ContentItemFragment subcomponents.
   */
  public final class ContentItemFragmentSubcomponentFactory implements AndroidModule_ContributeContentItemFragment$mc_core_release.ContentItemFragmentSubcomponent.Factory {
    public ContentItemFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<ContentItemFragment> create(ContentItemFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new ContentItemFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one ContentItemFragment injection.
   */
  public final class ContentItemFragmentSubcomponentImpl implements AndroidModule_ContributeContentItemFragment$mc_core_release.ContentItemFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public ContentItemFragmentSubcomponentImpl(ContentItemFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final ContentItemFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(ContentItemFragment arg0) {
      injectContentItemFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private ContentItemFragment injectContentItemFragment(ContentItemFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PointProgramsFragment subcomponents.
   */
  public final class PointProgramsFragmentSubcomponentFactory implements AndroidModule_ContributePointProgramsFragment$mc_core_release.PointProgramsFragmentSubcomponent.Factory {
    public PointProgramsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<PointProgramsFragment> create(PointProgramsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new PointProgramsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one PointProgramsFragment injection.
   */
  public final class PointProgramsFragmentSubcomponentImpl implements AndroidModule_ContributePointProgramsFragment$mc_core_release.PointProgramsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public PointProgramsFragmentSubcomponentImpl(PointProgramsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final PointProgramsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(PointProgramsFragment arg0) {
      injectPointProgramsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private PointProgramsFragment injectPointProgramsFragment(PointProgramsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PointsProgramDetailFragment subcomponents.
   */
  public final class PointsProgramDetailFragmentSubcomponentFactory implements AndroidModule_ContributePointsProgramDetailFragment$mc_core_release.PointsProgramDetailFragmentSubcomponent.Factory {
    public PointsProgramDetailFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<PointsProgramDetailFragment> create(PointsProgramDetailFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new PointsProgramDetailFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one PointsProgramDetailFragment injection.
   */
  public final class PointsProgramDetailFragmentSubcomponentImpl implements AndroidModule_ContributePointsProgramDetailFragment$mc_core_release.PointsProgramDetailFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public PointsProgramDetailFragmentSubcomponentImpl(PointsProgramDetailFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final PointsProgramDetailFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(PointsProgramDetailFragment arg0) {
      injectPointsProgramDetailFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private PointsProgramDetailFragment injectPointsProgramDetailFragment(PointsProgramDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SplashFragment subcomponents, typed by the CoreFragmentModule interface.
   */
  public final class SplashFragmentSubcomponentFactory implements CoreFragmentModule_ContributeSplashFragment$mc_core_release.SplashFragmentSubcomponent.Factory {
    public SplashFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<SplashFragment> create(SplashFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new SplashFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one SplashFragment injection.
   */
  public final class SplashFragmentSubcomponentImpl implements CoreFragmentModule_ContributeSplashFragment$mc_core_release.SplashFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public SplashFragmentSubcomponentImpl(SplashFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final SplashFragment arg0) {
      // Per-injection navigator provider from the enclosing component's ProviderModule.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(SplashFragment arg0) {
      injectSplashFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for WelcomeFragment subcomponents.
   */
  public final class WelcomeFragmentSubcomponentFactory implements CoreFragmentModule_ContributeWelcomeFragment$mc_core_release.WelcomeFragmentSubcomponent.Factory {
    public WelcomeFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<WelcomeFragment> create(WelcomeFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new WelcomeFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one WelcomeFragment injection.
   */
  public final class WelcomeFragmentSubcomponentImpl implements CoreFragmentModule_ContributeWelcomeFragment$mc_core_release.WelcomeFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public WelcomeFragmentSubcomponentImpl(WelcomeFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final WelcomeFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(WelcomeFragment arg0) {
      injectWelcomeFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SignUpFragment subcomponents.
   */
  public final class SignUpFragmentSubcomponentFactory implements CoreFragmentModule_ContributeSignUpFragment$mc_core_release.SignUpFragmentSubcomponent.Factory {
    public SignUpFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<SignUpFragment> create(SignUpFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new SignUpFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one SignUpFragment injection.
   */
  public final class SignUpFragmentSubcomponentImpl implements CoreFragmentModule_ContributeSignUpFragment$mc_core_release.SignUpFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public SignUpFragmentSubcomponentImpl(SignUpFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final SignUpFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(SignUpFragment arg0) {
      injectSignUpFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for LoginFragment subcomponents.
   */
  public final class LoginFragmentSubcomponentFactory implements CoreFragmentModule_ContributeLoginFragment$mc_core_release.LoginFragmentSubcomponent.Factory {
    public LoginFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<LoginFragment> create(LoginFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new LoginFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one LoginFragment injection.
   */
  public final class LoginFragmentSubcomponentImpl implements CoreFragmentModule_ContributeLoginFragment$mc_core_release.LoginFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public LoginFragmentSubcomponentImpl(LoginFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final LoginFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(LoginFragment arg0) {
      injectLoginFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RecoveryFragment subcomponents.
   */
  public final class RecoveryFragmentSubcomponentFactory implements CoreFragmentModule_ContributeRecoveryFragment$mc_core_release.RecoveryFragmentSubcomponent.Factory {
    public RecoveryFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<RecoveryFragment> create(RecoveryFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new RecoveryFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one RecoveryFragment injection.
   */
  public final class RecoveryFragmentSubcomponentImpl implements CoreFragmentModule_ContributeRecoveryFragment$mc_core_release.RecoveryFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public RecoveryFragmentSubcomponentImpl(RecoveryFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final RecoveryFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(RecoveryFragment arg0) {
      injectRecoveryFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private RecoveryFragment injectRecoveryFragment(RecoveryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CategoriesFragment subcomponents.
   */
  public final class CategoriesFragmentSubcomponentFactory implements CoreFragmentModule_ContributeCategoriesFragment$mc_core_release.CategoriesFragmentSubcomponent.Factory {
    public CategoriesFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<CategoriesFragment> create(CategoriesFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new CategoriesFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one CategoriesFragment injection.
   */
  public final class CategoriesFragmentSubcomponentImpl implements CoreFragmentModule_ContributeCategoriesFragment$mc_core_release.CategoriesFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public CategoriesFragmentSubcomponentImpl(CategoriesFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final CategoriesFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(CategoriesFragment arg0) {
      injectCategoriesFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SearchProductsFragment subcomponents.
   */
  public final class SearchProductsFragmentSubcomponentFactory implements CoreFragmentModule_ContributeSearchProductsFragment$mc_core_release.SearchProductsFragmentSubcomponent.Factory {
    public SearchProductsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<SearchProductsFragment> create(SearchProductsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new SearchProductsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one SearchProductsFragment injection.
   */
  public final class SearchProductsFragmentSubcomponentImpl implements CoreFragmentModule_ContributeSearchProductsFragment$mc_core_release.SearchProductsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public SearchProductsFragmentSubcomponentImpl(SearchProductsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final SearchProductsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(SearchProductsFragment arg0) {
      injectSearchProductsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private SearchProductsFragment injectSearchProductsFragment(SearchProductsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProductsFragment subcomponents.
   */
  public final class ProductsFragmentSubcomponentFactory implements CoreFragmentModule_ContributeProductsFragment$mc_core_release.ProductsFragmentSubcomponent.Factory {
    public ProductsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<ProductsFragment> create(ProductsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new ProductsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one ProductsFragment injection.
   */
  public final class ProductsFragmentSubcomponentImpl implements CoreFragmentModule_ContributeProductsFragment$mc_core_release.ProductsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public ProductsFragmentSubcomponentImpl(ProductsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final ProductsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(ProductsFragment arg0) {
      injectProductsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private ProductsFragment injectProductsFragment(ProductsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProductDetailFragment subcomponents.
   */
  public final class ProductDetailFragmentSubcomponentFactory implements CoreFragmentModule_ContributeProductDetailFragment$mc_core_release.ProductDetailFragmentSubcomponent.Factory {
    public ProductDetailFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<ProductDetailFragment> create(ProductDetailFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new ProductDetailFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one ProductDetailFragment injection.
   */
  public final class ProductDetailFragmentSubcomponentImpl implements CoreFragmentModule_ContributeProductDetailFragment$mc_core_release.ProductDetailFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public ProductDetailFragmentSubcomponentImpl(ProductDetailFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final ProductDetailFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(ProductDetailFragment arg0) {
      injectProductDetailFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private ProductDetailFragment injectProductDetailFragment(ProductDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for FeaturesDialog subcomponents; the subcomponent built here has no navigator.
   */
  public final class FeaturesDialogSubcomponentFactory implements CoreFragmentModule_ContributeFeaturesDialog$mc_core_release.FeaturesDialogSubcomponent.Factory {
    public FeaturesDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<FeaturesDialog> create(FeaturesDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new FeaturesDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent with nothing to initialize.
   */
  public final class FeaturesDialogSubcomponentImpl implements CoreFragmentModule_ContributeFeaturesDialog$mc_core_release.FeaturesDialogSubcomponent {
    public FeaturesDialogSubcomponentImpl(FeaturesDialog arg0) {

    }

    @Override
    public void inject(FeaturesDialog arg0) {
      injectFeaturesDialog(arg0);
    }

    /**
     * Only the ViewModelFactory is written, via the bottom-sheet base injector.
     */
    private FeaturesDialog injectFeaturesDialog(FeaturesDialog instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OptionsFragment subcomponents.
   */
  public final class OptionsFragmentSubcomponentFactory implements CoreFragmentModule_ContributeOptionsFragment$mc_core_release.OptionsFragmentSubcomponent.Factory {
    public OptionsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<OptionsFragment> create(OptionsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new OptionsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one OptionsFragment injection.
   */
  public final class OptionsFragmentSubcomponentImpl implements CoreFragmentModule_ContributeOptionsFragment$mc_core_release.OptionsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public OptionsFragmentSubcomponentImpl(OptionsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final OptionsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(OptionsFragment arg0) {
      injectOptionsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private OptionsFragment injectOptionsFragment(OptionsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for QuantityPickerDialog subcomponents, built without a navigator.
   */
  public final class QuantityPickerDialogSubcomponentFactory implements CoreFragmentModule_ContributeQuantityPickerDialog$mc_core_release.QuantityPickerDialogSubcomponent.Factory {
    public QuantityPickerDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<QuantityPickerDialog> create(QuantityPickerDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new QuantityPickerDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  public final class QuantityPickerDialogSubcomponentImpl implements CoreFragmentModule_ContributeQuantityPickerDialog$mc_core_release.QuantityPickerDialogSubcomponent {
    public QuantityPickerDialogSubcomponentImpl(QuantityPickerDialog arg0) {

    }

    @Override
    public void inject(QuantityPickerDialog arg0) {
      injectQuantityPickerDialog(arg0);
    }

    /**
     * Writes only the ViewModelFactory, through the plain dialog base injector rather than the
     * bottom-sheet one.
     */
    private QuantityPickerDialog injectQuantityPickerDialog(QuantityPickerDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CartFragment subcomponents.
   */
  public final class CartFragmentSubcomponentFactory implements CoreFragmentModule_ContributeCartFragment$mc_core_release.CartFragmentSubcomponent.Factory {
    public CartFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<CartFragment> create(CartFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new CartFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one CartFragment injection.
   */
  public final class CartFragmentSubcomponentImpl implements CoreFragmentModule_ContributeCartFragment$mc_core_release.CartFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public CartFragmentSubcomponentImpl(CartFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final CartFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(CartFragment arg0) {
      injectCartFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private CartFragment injectCartFragment(CartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CreateOrderFragment subcomponents.
   */
  public final class CreateOrderFragmentSubcomponentFactory implements CoreFragmentModule_ContributeCreateOrderFragment$mc_core_release.CreateOrderFragmentSubcomponent.Factory {
    public CreateOrderFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<CreateOrderFragment> create(CreateOrderFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new CreateOrderFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one CreateOrderFragment injection.
   */
  public final class CreateOrderFragmentSubcomponentImpl implements CoreFragmentModule_ContributeCreateOrderFragment$mc_core_release.CreateOrderFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public CreateOrderFragmentSubcomponentImpl(CreateOrderFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final CreateOrderFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(CreateOrderFragment arg0) {
      injectCreateOrderFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private CreateOrderFragment injectCreateOrderFragment(CreateOrderFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DeliveryTypeDialog subcomponents, built without a navigator.
   */
  public final class DeliveryTypeDialogSubcomponentFactory implements CoreFragmentModule_ContributeDeliveryTypeDialog$mc_core_release.DeliveryTypeDialogSubcomponent.Factory {
    public DeliveryTypeDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<DeliveryTypeDialog> create(DeliveryTypeDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new DeliveryTypeDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  public final class DeliveryTypeDialogSubcomponentImpl implements CoreFragmentModule_ContributeDeliveryTypeDialog$mc_core_release.DeliveryTypeDialogSubcomponent {
    public DeliveryTypeDialogSubcomponentImpl(DeliveryTypeDialog arg0) {

    }

    @Override
    public void inject(DeliveryTypeDialog arg0) {
      injectDeliveryTypeDialog(arg0);
    }

    /**
     * Writes only the ViewModelFactory through the plain dialog base injector.
     */
    private DeliveryTypeDialog injectDeliveryTypeDialog(DeliveryTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DeliveryDayDialog subcomponents.
   */
  public final class DeliveryDayDialogSubcomponentFactory implements CoreFragmentModule_ContributeDeliveryDayDialog$mc_core_release.DeliveryDayDialogSubcomponent.Factory {
    public DeliveryDayDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<DeliveryDayDialog> create(DeliveryDayDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new DeliveryDayDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  public final class DeliveryDayDialogSubcomponentImpl implements CoreFragmentModule_ContributeDeliveryDayDialog$mc_core_release.DeliveryDayDialogSubcomponent {
    public DeliveryDayDialogSubcomponentImpl(DeliveryDayDialog arg0) {

    }

    @Override
    public void inject(DeliveryDayDialog arg0) {
      injectDeliveryDayDialog(arg0);
    }

    /**
     * Only the shared ViewModelFactory is written.
     */
    private DeliveryDayDialog injectDeliveryDayDialog(DeliveryDayDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for DeliveryTimeDialog subcomponents.
   */
  public final class DeliveryTimeDialogSubcomponentFactory implements CoreFragmentModule_ContributeDeliveryTimeDialog$mc_core_release.DeliveryTimeDialogSubcomponent.Factory {
    public DeliveryTimeDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<DeliveryTimeDialog> create(DeliveryTimeDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new DeliveryTimeDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  public final class DeliveryTimeDialogSubcomponentImpl implements CoreFragmentModule_ContributeDeliveryTimeDialog$mc_core_release.DeliveryTimeDialogSubcomponent {
    public DeliveryTimeDialogSubcomponentImpl(DeliveryTimeDialog arg0) {

    }

    @Override
    public void inject(DeliveryTimeDialog arg0) {
      injectDeliveryTimeDialog(arg0);
    }

    /**
     * Only the shared ViewModelFactory is written.
     */
    private DeliveryTimeDialog injectDeliveryTimeDialog(DeliveryTimeDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PaymentTypeDialog subcomponents.
   */
  public final class PaymentTypeDialogSubcomponentFactory implements CoreFragmentModule_ContributePaymentTypeDialog$mc_core_release.PaymentTypeDialogSubcomponent.Factory {
    public PaymentTypeDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<PaymentTypeDialog> create(PaymentTypeDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new PaymentTypeDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent.
   */
  public final class PaymentTypeDialogSubcomponentImpl implements CoreFragmentModule_ContributePaymentTypeDialog$mc_core_release.PaymentTypeDialogSubcomponent {
    public PaymentTypeDialogSubcomponentImpl(PaymentTypeDialog arg0) {

    }

    @Override
    public void inject(PaymentTypeDialog arg0) {
      injectPaymentTypeDialog(arg0);
    }

    /**
     * Only the shared ViewModelFactory is written.
     */
    private PaymentTypeDialog injectPaymentTypeDialog(PaymentTypeDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McProfileFragment subcomponents.
   */
  public final class McProfileFragmentSubcomponentFactory implements CoreFragmentModule_ContributeMcProfileFragment$mc_core_release.McProfileFragmentSubcomponent.Factory {
    public McProfileFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McProfileFragment> create(McProfileFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new McProfileFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one McProfileFragment injection.
   */
  public final class McProfileFragmentSubcomponentImpl implements CoreFragmentModule_ContributeMcProfileFragment$mc_core_release.McProfileFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public McProfileFragmentSubcomponentImpl(McProfileFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final McProfileFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(McProfileFragment arg0) {
      injectMcProfileFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private McProfileFragment injectMcProfileFragment(McProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for UpsertTsPayCardFragment subcomponents.
   */
  public final class UpsertTsPayCardFragmentSubcomponentFactory implements CoreFragmentModule_ContributeUpsertTsPayCardFragment$mc_core_release.UpsertTsPayCardFragmentSubcomponent.Factory {
    public UpsertTsPayCardFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<UpsertTsPayCardFragment> create(UpsertTsPayCardFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new UpsertTsPayCardFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one UpsertTsPayCardFragment injection.
   */
  public final class UpsertTsPayCardFragmentSubcomponentImpl implements CoreFragmentModule_ContributeUpsertTsPayCardFragment$mc_core_release.UpsertTsPayCardFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public UpsertTsPayCardFragmentSubcomponentImpl(UpsertTsPayCardFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final UpsertTsPayCardFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(UpsertTsPayCardFragment arg0) {
      injectUpsertTsPayCardFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private UpsertTsPayCardFragment injectUpsertTsPayCardFragment(UpsertTsPayCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McOrdersFragment subcomponents.
   */
  public final class McOrdersFragmentSubcomponentFactory implements CoreFragmentModule_ContributeMcOrdersFragment$mc_core_release.McOrdersFragmentSubcomponent.Factory {
    public McOrdersFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McOrdersFragment> create(McOrdersFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new McOrdersFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one McOrdersFragment injection.
   */
  public final class McOrdersFragmentSubcomponentImpl implements CoreFragmentModule_ContributeMcOrdersFragment$mc_core_release.McOrdersFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public McOrdersFragmentSubcomponentImpl(McOrdersFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final McOrdersFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(McOrdersFragment arg0) {
      injectMcOrdersFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private McOrdersFragment injectMcOrdersFragment(McOrdersFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CreateOrderTsPayFragment subcomponents.
   */
  public final class CreateOrderTsPayFragmentSubcomponentFactory implements CoreFragmentModule_ContributeCreateOrderTsPayFragment$mc_core_release.CreateOrderTsPayFragmentSubcomponent.Factory {
    public CreateOrderTsPayFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<CreateOrderTsPayFragment> create(CreateOrderTsPayFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new CreateOrderTsPayFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one CreateOrderTsPayFragment injection.
   */
  public final class CreateOrderTsPayFragmentSubcomponentImpl implements CoreFragmentModule_ContributeCreateOrderTsPayFragment$mc_core_release.CreateOrderTsPayFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public CreateOrderTsPayFragmentSubcomponentImpl(CreateOrderTsPayFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final CreateOrderTsPayFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(CreateOrderTsPayFragment arg0) {
      injectCreateOrderTsPayFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private CreateOrderTsPayFragment injectCreateOrderTsPayFragment(CreateOrderTsPayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CreateOrderStripeFragment subcomponents.
   */
  public final class CreateOrderStripeFragmentSubcomponentFactory implements CoreFragmentModule_ContributeCreateOrderStripeFragment$mc_core_release.CreateOrderStripeFragmentSubcomponent.Factory {
    public CreateOrderStripeFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<CreateOrderStripeFragment> create(CreateOrderStripeFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new CreateOrderStripeFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one CreateOrderStripeFragment injection.
   */
  public final class CreateOrderStripeFragmentSubcomponentImpl implements CoreFragmentModule_ContributeCreateOrderStripeFragment$mc_core_release.CreateOrderStripeFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public CreateOrderStripeFragmentSubcomponentImpl(CreateOrderStripeFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final CreateOrderStripeFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(CreateOrderStripeFragment arg0) {
      injectCreateOrderStripeFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private CreateOrderStripeFragment injectCreateOrderStripeFragment(CreateOrderStripeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McOrderDetailsFragment subcomponents.
   */
  public final class McOrderDetailsFragmentSubcomponentFactory implements CoreFragmentModule_ContributeMcOrderDetailsFragment$mc_core_release.McOrderDetailsFragmentSubcomponent.Factory {
    public McOrderDetailsFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McOrderDetailsFragment> create(McOrderDetailsFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new McOrderDetailsFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one McOrderDetailsFragment injection.
   */
  public final class McOrderDetailsFragmentSubcomponentImpl implements CoreFragmentModule_ContributeMcOrderDetailsFragment$mc_core_release.McOrderDetailsFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public McOrderDetailsFragmentSubcomponentImpl(McOrderDetailsFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final McOrderDetailsFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(McOrderDetailsFragment arg0) {
      injectMcOrderDetailsFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private McOrderDetailsFragment injectMcOrderDetailsFragment(McOrderDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OtherDestinationFragment subcomponents.
   */
  public final class OtherDestinationFragmentSubcomponentFactory implements CoreFragmentModule_ContributeOtherDestinationFragment$mc_core_release.OtherDestinationFragmentSubcomponent.Factory {
    public OtherDestinationFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<OtherDestinationFragment> create(OtherDestinationFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new OtherDestinationFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one OtherDestinationFragment injection.
   */
  public final class OtherDestinationFragmentSubcomponentImpl implements CoreFragmentModule_ContributeOtherDestinationFragment$mc_core_release.OtherDestinationFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public OtherDestinationFragmentSubcomponentImpl(OtherDestinationFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final OtherDestinationFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(OtherDestinationFragment arg0) {
      injectOtherDestinationFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private OtherDestinationFragment injectOtherDestinationFragment(OtherDestinationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McOrderStripeFragment subcomponents, typed by the
   * ContributeMcOrderDetailsStripeFragment interface.
   */
  public final class McOrderStripeFragmentSubcomponentFactory implements CoreFragmentModule_ContributeMcOrderDetailsStripeFragment$mc_core_release.McOrderStripeFragmentSubcomponent.Factory {
    public McOrderStripeFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McOrderStripeFragment> create(McOrderStripeFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new McOrderStripeFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one McOrderStripeFragment injection.
   */
  public final class McOrderStripeFragmentSubcomponentImpl implements CoreFragmentModule_ContributeMcOrderDetailsStripeFragment$mc_core_release.McOrderStripeFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public McOrderStripeFragmentSubcomponentImpl(McOrderStripeFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final McOrderStripeFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(McOrderStripeFragment arg0) {
      injectMcOrderStripeFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private McOrderStripeFragment injectMcOrderStripeFragment(McOrderStripeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McOrderTsPayFragment subcomponents, typed by the
   * ContributeMcOrderDetailsTsPayFragment interface.
   */
  public final class McOrderTsPayFragmentSubcomponentFactory implements CoreFragmentModule_ContributeMcOrderDetailsTsPayFragment$mc_core_release.McOrderTsPayFragmentSubcomponent.Factory {
    public McOrderTsPayFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McOrderTsPayFragment> create(McOrderTsPayFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new McOrderTsPayFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one McOrderTsPayFragment injection.
   */
  public final class McOrderTsPayFragmentSubcomponentImpl implements CoreFragmentModule_ContributeMcOrderDetailsTsPayFragment$mc_core_release.McOrderTsPayFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public McOrderTsPayFragmentSubcomponentImpl(McOrderTsPayFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final McOrderTsPayFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(McOrderTsPayFragment arg0) {
      injectMcOrderTsPayFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private McOrderTsPayFragment injectMcOrderTsPayFragment(McOrderTsPayFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McProductGalleryFragment subcomponents.
   */
  public final class McProductGalleryFragmentSubcomponentFactory implements CoreFragmentModule_ContributeMcProductGalleryFragment$mc_core_release.McProductGalleryFragmentSubcomponent.Factory {
    public McProductGalleryFragmentSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McProductGalleryFragment> create(McProductGalleryFragment arg0) {
      // Rejects null.
      Preconditions.checkNotNull(arg0);
      return new McProductGalleryFragmentSubcomponentImpl(arg0, null);
    }
  }

  /**
   * Subcomponent for one McProductGalleryFragment injection.
   */
  public final class McProductGalleryFragmentSubcomponentImpl implements CoreFragmentModule_ContributeMcProductGalleryFragment$mc_core_release.McProductGalleryFragmentSubcomponent {
    public Provider<INavigator> iNavigatorProvider;

    public McProductGalleryFragmentSubcomponentImpl(McProductGalleryFragment arg0, MainActivitySubcomponentFactoryProvider marker) {

      initialize(arg0);

    }

    private void initialize(final McProductGalleryFragment arg0) {
      // Per-injection navigator provider.
      this.iNavigatorProvider = SingleCheck.provider(ProviderModule_ProvideNavigator2Factory.create(DaggerAppComponent.this.providerModule));
    }

    @Override
    public void inject(McProductGalleryFragment arg0) {
      injectMcProductGalleryFragment(arg0);
    }

    /**
     * Standard fragment injection.
     */
    private McProductGalleryFragment injectMcProductGalleryFragment(McProductGalleryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectNavigator(instance, iNavigatorProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McAddressDialog subcomponents, typed by the ContributeAddress2Dialog interface.
   */
  public final class McAddressDialogSubcomponentFactory implements CoreFragmentModule_ContributeAddress2Dialog$mc_core_release.McAddressDialogSubcomponent.Factory {
    public McAddressDialogSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McAddressDialog> create(McAddressDialog arg0) {
      // Rejects a null dialog.
      Preconditions.checkNotNull(arg0);
      return new McAddressDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent with no navigator.
   */
  public final class McAddressDialogSubcomponentImpl implements CoreFragmentModule_ContributeAddress2Dialog$mc_core_release.McAddressDialogSubcomponent {
    public McAddressDialogSubcomponentImpl(McAddressDialog arg0) {

    }

    @Override
    public void inject(McAddressDialog arg0) {
      injectMcAddressDialog(arg0);
    }

    /**
     * Only the ViewModelFactory is written, through the plain dialog base injector.
     */
    private McAddressDialog injectMcAddressDialog(McAddressDialog instance) {
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for McFirebaseMessagingService subcomponents; the service key is resolved through the
   * same dispatcher as the UI types.
   */
  public final class McFirebaseMessagingServiceSubcomponentFactory implements CoreFragmentModule_ContributeMcFirebaseMessagingService$mc_core_release.McFirebaseMessagingServiceSubcomponent.Factory {
    public McFirebaseMessagingServiceSubcomponentFactory(MainActivitySubcomponentFactoryProvider marker) {
    }

    @Override
    public AndroidInjector<McFirebaseMessagingService> create(McFirebaseMessagingService arg0) {
      // Rejects a null service.
      Preconditions.checkNotNull(arg0);
      return new McFirebaseMessagingServiceSubcomponentImpl(arg0);
    }
  }

  /**
   * Stateless subcomponent; its injection reads a repository from the enclosing component instead
   * of a ViewModelFactory.
   */
  public final class McFirebaseMessagingServiceSubcomponentImpl implements CoreFragmentModule_ContributeMcFirebaseMessagingService$mc_core_release.McFirebaseMessagingServiceSubcomponent {
    public McFirebaseMessagingServiceSubcomponentImpl(McFirebaseMessagingService arg0) {

    }

    @Override
    public void inject(McFirebaseMessagingService arg0) {
      injectMcFirebaseMessagingService(arg0);
    }

    /**
     * Sets the service's repository to what ProviderModule returns for the memoized
     * FiNotificationRepository. The module method is called on every injection, but the repository
     * passed to it is the same memoized instance each time.
     */
    private McFirebaseMessagingService injectMcFirebaseMessagingService(McFirebaseMessagingService instance) {
      McFirebaseMessagingService_MembersInjector.injectRepo(instance, ProviderModule_ProvideNotificationRepositoryFactory.provideNotificationRepository(providerModule, fiNotificationRepositoryProvider.get()));
      return instance;
    }
  }
}
