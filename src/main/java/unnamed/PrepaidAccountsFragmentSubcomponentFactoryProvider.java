package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributePrepaidAccountsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the PrepaidAccountsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class PrepaidAccountsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributePrepaidAccountsFragment$mc_core_release.PrepaidAccountsFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component and keeps it reachable while
   * held.
   */
  private final DaggerAppComponent component;

  public PrepaidAccountsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributePrepaidAccountsFragment$mc_core_release.PrepaidAccountsFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new PrepaidAccountsFragmentSubcomponentFactory(null);
  }
}
