package cn.selnono.menglian.home.bean

import java.io.Serializable

/**
 * Serializable without a declared serialVersionUID, so adding or removing fields changes the
 * computed one and older serialized copies fail to load. Serializing also throws at runtime unless
 * OperatorAuthWay is Serializable too. Nothing has a default, so every value must be supplied.
 */
data class CardMessageBean(
    // 预警状态:  NORMAL_USE:正常使用中  VENT_OVER_TRAFFIC 放开超用使用中
    var alertStatus: String,
    //我的团队-代理渠道号-agentCode
    var agentId: String?,
    //已下单的套餐的结束时间
    var billEndDate: String,
    //已下单的套餐的开始时间
    var billStartDate: String,
    //手机卡状态: TO_ACTIVATE：未联网 ENABLE：已联网 EXPIRED：过期废弃
    var cardStatus: String,
    //剩余流量的数量
    var flowLeave: Int,
    //已用流量的数量
    var flowUsed: Int,
    var iccid: String,
    //上网状态： NET_ON:在线 NET_OFF:离线
    var netStatus: String,
    //所属运营商、国家     CN-移动 CN-电信 CN-联通   TWN：台湾  THA：泰国  VNM：越南  MYS：马来西亚  KOR：韩国   LAO：老挝  CHN：中国
    var operator: String,
    var operatorAuthWay: OperatorAuthWay,
    //手机号码
    var phone: String,
    //	当前实名进度 0-4
    var realNameProgress: Int,
    //实名状态：REAL_NAME_SUBMITTED：已实名,可以使用   REAL_NAME_ON_PROCESSING：实名中,可以使用  NONE：没有
    var realNameStatus: String,
    //	实名标记： 1:已实名 0/null:没有实名
    var realNameTag: Int,
    //FREE_TEST：免费测试 PLATFORM_LIMITED：内部限定，拍卖，赠品  ，REVIEW：测试 或空 = 正常卡
    var tag: String,
    //账单是否需要提醒 true:需要
    var needNotify: Boolean,
    //	提醒的正文 null 不处理，有字符串就提醒
    var notifyText: String,
    //是否预充值，定期充值是true
    var precharge: Boolean,
    //卡类型:空：代表普通卡   CAT_M:代表3G号卡   SINGLE_TH:代表泰国全网漫游卡   SINGLE_VN:代表越南单网漫游卡   SINGLE_MALAYSIA:代表马来西亚单网漫游卡
    var participateCardType: String
) : Serializable
