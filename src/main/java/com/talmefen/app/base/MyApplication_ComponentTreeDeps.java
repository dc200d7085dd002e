/*
 * An empty final class with no fields, methods or constructors.
 */
package com.talmefen.app.base;

public final class MyApplication_ComponentTreeDeps 

{
}
