/*
 * Groups a title and explanation with an optional mutable list of package entries.
 */
package com.talmefen.app.home.bean

data class PackageDate(
    var explain: String? = "",
    var packageList: MutableList<NewPackageBean>?,
    var title: String? = ""
)
