/*
 * Gives KeyModule's map entry DiagnosisVm's class name as a string key.
 */
package com.talmefen.app.diagnosis.vm;

public final class DiagnosisVm_HiltModules_KeyModule_Provide_LazyMapKey {
  static DiagnosisVm keepFieldType;

  public static String lazyClassKeyName = "com.talmefen.app.diagnosis.vm.DiagnosisVm";
}
