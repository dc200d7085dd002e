package cn.selnono.menglian.personal.bean

import java.io.Serializable

/**
 * 变更套餐结果
 */
data class ChangePackageResultBean(
    //生效时间
    var effectTime: String? = "",
    //新套餐名
    var newPackageName: String? = "",
    //原套餐名
    var oldPackageName: String? = ""
) : Serializable
