package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeLoginFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the LoginFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class LoginFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeLoginFragment$mc_core_release.LoginFragmentSubcomponent.Factory> {
  /**
   * Set once; every factory returned is created on this component.
   */
  private final DaggerAppComponent component;

  public LoginFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeLoginFragment$mc_core_release.LoginFragmentSubcomponent.Factory get() {
    // Inner-class creation binds each factory to that component; the constructor argument here is
    // always null.
    return component.new LoginFragmentSubcomponentFactory(null);
  }
}
