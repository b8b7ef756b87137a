/*
 * Creates FiHomeRepository objects backed by a LocalSource. get() resolves the source from its
 * provider and constructs a new repository on every call, so any sharing of one repository has to
 * come from scoping applied around this factory.
 */
package com.torvifen.mc.repository.fi;

import com.torvifen.mc.sources.local.LocalSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiHomeRepository_Factory implements Factory<FiHomeRepository> {
  public final Provider<LocalSource> localSourceProvider;

  public FiHomeRepository_Factory(Provider<LocalSource> localSourceProvider) {
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public FiHomeRepository get() {
    return newInstance(localSourceProvider.get());
  }

  public static FiHomeRepository_Factory create(Provider<LocalSource> localSourceProvider) {
    return new FiHomeRepository_Factory(localSourceProvider);
  }

  public static FiHomeRepository newInstance(LocalSource localSource) {
    return new FiHomeRepository(localSource);
  }
}
