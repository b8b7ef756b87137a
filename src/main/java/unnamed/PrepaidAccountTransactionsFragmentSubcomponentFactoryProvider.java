package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributePrepaidAccountTransactionsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the PrepaidAccountTransactionsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class PrepaidAccountTransactionsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributePrepaidAccountTransactionsFragment$mc_core_release.PrepaidAccountTransactionsFragmentSubcomponent.Factory> {
  /**
   * Held for the provider's whole life; every factory from get() is an inner instance of this
   * component and keeps it reachable.
   */
  private final DaggerAppComponent component;

  public PrepaidAccountTransactionsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributePrepaidAccountTransactionsFragment$mc_core_release.PrepaidAccountTransactionsFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new PrepaidAccountTransactionsFragmentSubcomponentFactory(null);
  }
}
