/*
 * Registers a subcomponent that injects UpsertTsPayCardFragment. Its nested factory is what the
 * Android injector uses to create one injector for a given fragment instance.
 */
package com.torvifen.mc.di;

import com.torvifen.mc.ui.profile.tsPay.UpsertTsPayCardFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = CoreFragmentModule_ContributeUpsertTsPayCardFragment$mc_core_release.UpsertTsPayCardFragmentSubcomponent.class)
public abstract class CoreFragmentModule_ContributeUpsertTsPayCardFragment$mc_core_release {
  @Subcomponent
  public interface UpsertTsPayCardFragmentSubcomponent extends AndroidInjector<UpsertTsPayCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpsertTsPayCardFragment> {
    }
  }
}
