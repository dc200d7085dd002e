/*
 * Registers DiagnosisVm with Hilt's view model map. BindsModule puts the injected instance into
 * the map under its lazy class key. KeyModule adds the same key to the key set with the value
 * true, marking the class as a Hilt view model.
 */
package com.talmefen.app.diagnosis.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DiagnosisVm_HiltModules {
  private DiagnosisVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DiagnosisVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiagnosisVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DiagnosisVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
