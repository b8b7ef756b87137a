package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeOtherDestinationFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the OtherDestinationFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class OtherDestinationFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeOtherDestinationFragment$mc_core_release.OtherDestinationFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component, so holding one keeps the
   * component reachable.
   */
  private final DaggerAppComponent component;

  public OtherDestinationFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeOtherDestinationFragment$mc_core_release.OtherDestinationFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new OtherDestinationFragmentSubcomponentFactory(null);
  }
}
