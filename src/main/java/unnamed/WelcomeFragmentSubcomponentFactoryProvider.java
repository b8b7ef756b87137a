package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeWelcomeFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the WelcomeFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class WelcomeFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeWelcomeFragment$mc_core_release.WelcomeFragmentSubcomponent.Factory> {
  /**
   * The component that built this provider; every factory it returns is created on this same
   * instance.
   */
  private final DaggerAppComponent component;

  public WelcomeFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeWelcomeFragment$mc_core_release.WelcomeFragmentSubcomponent.Factory get() {
    // WelcomeFragmentSubcomponentFactory is an inner class of DaggerAppComponent, so it must be
    // created through the stored component; nothing is cached, so each call builds a new one.
    return component.new WelcomeFragmentSubcomponentFactory(null);
  }
}
