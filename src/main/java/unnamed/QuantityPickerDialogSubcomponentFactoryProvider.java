package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.mc.di.CoreFragmentModule_ContributeQuantityPickerDialog$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the QuantityPickerDialog subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class QuantityPickerDialogSubcomponentFactoryProvider implements Provider<CoreFragmentModule_ContributeQuantityPickerDialog$mc_core_release.QuantityPickerDialogSubcomponent.Factory> {
  /**
   * Every factory from get() is an inner instance of this component and keeps it reachable while
   * held.
   */
  private final DaggerAppComponent component;

  public QuantityPickerDialogSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public CoreFragmentModule_ContributeQuantityPickerDialog$mc_core_release.QuantityPickerDialogSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new QuantityPickerDialogSubcomponentFactory(null);
  }
}
