package unnamed;

import com.torvifen.fidelity.di.DaggerAppComponent;
import com.torvifen.fidelity.di.AndroidModule_ContributeNewsListDiscountsFragment$mc_core_release;

import javax.inject.Provider;

/**
 * DaggerAppComponent's provider of the NewsListDiscountsFragment subcomponent factory: each get() returns a new factory
 * bound to the component that created this provider.
 */
public final class NewsListDiscountsFragmentSubcomponentFactoryProvider implements Provider<AndroidModule_ContributeNewsListDiscountsFragment$mc_core_release.NewsListDiscountsFragmentSubcomponent.Factory> {
  /**
   * Held for the provider's whole life; every factory from get() is an inner instance of this
   * component and keeps it reachable.
   */
  private final DaggerAppComponent component;

  public NewsListDiscountsFragmentSubcomponentFactoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidModule_ContributeNewsListDiscountsFragment$mc_core_release.NewsListDiscountsFragmentSubcomponent.Factory get() {
    // Nothing is cached here, so every call builds a fresh factory.
    return component.new NewsListDiscountsFragmentSubcomponentFactory(null);
  }
}
