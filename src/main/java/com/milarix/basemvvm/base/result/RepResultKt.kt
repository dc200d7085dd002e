/*
 * Adds a succeeded check that is true only for a Success result.
 */
package com.milarix.basemvvm.base.result

val RepResult<*>.succeeded
    get() = this is RepResult.Success
