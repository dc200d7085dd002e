/*
 * Serializable record of a package change: the old and new package names and the effective time.
 */
package com.talmefen.app.personal.bean

import java.io.Serializable

data class ChangePackageResultBean(

    var effectTime: String? = "",

    var newPackageName: String? = "",

    var oldPackageName: String? = "",

    ) : Serializable
