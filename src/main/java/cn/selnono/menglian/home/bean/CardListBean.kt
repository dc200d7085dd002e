package cn.selnono.menglian.home.bean

/**
 * Every property is nullable with a default, so the class also gets a no-argument constructor.
 */
data class CardListBean (
    //自动续费 true 是
    var autoRenewal: Boolean? = false,
    //完整iccid
    var iccid: String? = "",
    //卡类型:空：代表普通卡   CAT_M:代表3G号卡   SINGLE_TH:代表泰国全网漫游卡   SINGLE_VN:代表越南单网漫游卡   SINGLE_MALAYSIA:代表马来西亚单网漫游卡
    var participateCardType: String? = "",
    //是否预充值
    var precharge: Boolean? = false,
    //样式2的大卡卡号 ： 手机号1
    var iccidShort: String? = ""

)
