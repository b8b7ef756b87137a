package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeRecoveryFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the RecoveryFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class RecoveryFragmentSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeRecoveryFragment$mc_core_release.RecoveryFragmentSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component, so holding one keeps it
   * reachable.
   */
  private final DaggerAppComponent component;

  public RecoveryFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeRecoveryFragment$mc_core_release.RecoveryFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new RecoveryFragmentSubcomponentFactory(null);
  }
}
