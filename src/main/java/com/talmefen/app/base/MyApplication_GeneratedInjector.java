/*
 * Declares one method for injecting dependencies into a MyApplication instance.
 */
package com.talmefen.app.base;

public interface MyApplication_GeneratedInjector 
{
  void injectMyApplication(MyApplication myApplication);
}
