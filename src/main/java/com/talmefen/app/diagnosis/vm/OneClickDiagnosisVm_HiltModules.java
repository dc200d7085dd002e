/*
 * Makes OneClickDiagnosisVm available to Hilt. BindsModule binds the instance as a ViewModel into
 * the map tagged HiltViewModelMap. KeyModule's provide contributes true to the key set under the
 * same lazy class key, so both maps use one key for this class.
 */
package com.talmefen.app.diagnosis.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OneClickDiagnosisVm_HiltModules {
  private OneClickDiagnosisVm_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OneClickDiagnosisVm.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OneClickDiagnosisVm vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OneClickDiagnosisVm.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
