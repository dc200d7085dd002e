/*
 * Subclasses FileProvider unchanged, so all of its behavior comes from FileProvider.
 */
package cn.selnono.menglian.provider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
