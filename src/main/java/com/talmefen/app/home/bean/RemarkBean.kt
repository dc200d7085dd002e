/*
 * Immutable remark paired with an identifier; both default to empty strings.
 */
package com.talmefen.app.home.bean

data class RemarkBean(val remark: String = "", val iccidOrSn: String = "")
