package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeOptionsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the OptionsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class OptionsFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeOptionsFragment$mc_core_release.OptionsFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component, so holding one keeps the
   * component reachable.
   */
  private final DaggerAppComponent component;

  public OptionsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeOptionsFragment$mc_core_release.OptionsFragmentSubcomponent.Factory get() {
    // Nothing is cached here; each call builds a new factory.
    return component.new OptionsFragmentSubcomponentFactory(null);
  }
}
