package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeSignUpFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the SignUpFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class SignUpFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeSignUpFragment$mc_core_release.SignUpFragmentSubcomponent.Factory> {
  /**
   * The component that built this provider; every factory it returns is created on this same
   * instance.
   */
  private final DaggerAppComponent component;

  public SignUpFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeSignUpFragment$mc_core_release.SignUpFragmentSubcomponent.Factory get() {
    // SignUpFragmentSubcomponentFactory is an inner class of DaggerAppComponent, so it must be
    // created through the stored component; nothing is cached, so each call builds a new one.
    return component.new SignUpFragmentSubcomponentFactory(null);
  }
}
