/*
 * Holds DiagnosisVm's class name as the string key for BindsModule's lazily keyed map entry.
 */
package com.talmefen.app.diagnosis.vm;

public final class DiagnosisVm_HiltModules_BindsModule_Binds_LazyMapKey {
  static DiagnosisVm keepFieldType;

  public static String lazyClassKeyName = "com.talmefen.app.diagnosis.vm.DiagnosisVm";
}
