package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeOtherNewsDetailFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the OtherNewsDetailFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class OtherNewsDetailFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeOtherNewsDetailFragment$mc_core_release.OtherNewsDetailFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component and keeps it reachable while
   * held.
   */
  private final DaggerAppComponent component;

  public OtherNewsDetailFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeOtherNewsDetailFragment$mc_core_release.OtherNewsDetailFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new OtherNewsDetailFragmentSubcomponentFactory(null);
  }
}
