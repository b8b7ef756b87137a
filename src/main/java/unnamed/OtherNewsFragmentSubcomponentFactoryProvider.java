package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeOtherNewsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the OtherNewsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class OtherNewsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeOtherNewsFragment$mc_core_release.OtherNewsFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component, so holding one keeps it
   * reachable.
   */
  private final DaggerAppComponent component;

  public OtherNewsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeOtherNewsFragment$mc_core_release.OtherNewsFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new OtherNewsFragmentSubcomponentFactory(null);
  }
}
