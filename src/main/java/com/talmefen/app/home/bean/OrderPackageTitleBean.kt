/*
 * Section title entity that is always a header row, holding a name and type.
 */
package com.talmefen.app.home.bean

import com.chad.library.adapter.base.entity.SectionEntity

class OrderPackageTitleBean(var name:String,var type:String) : SectionEntity {
    override val isHeader: Boolean
        get() = true
}
