/*
 * Keeps OneClickDiagnosisVm's class name as the string key of KeyModule's key-set entry.
 */
package com.talmefen.app.diagnosis.vm;

public final class OneClickDiagnosisVm_HiltModules_KeyModule_Provide_LazyMapKey {
  static OneClickDiagnosisVm keepFieldType;

  public static String lazyClassKeyName = "com.talmefen.app.diagnosis.vm.OneClickDiagnosisVm";
}
