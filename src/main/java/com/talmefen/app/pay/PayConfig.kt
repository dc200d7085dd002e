/*
 * Turns server pay-way configuration into lists for the pay screens, either as PayWay entries with
 * a selection flag or as PayWayShow values. Each suspend function asks the shared repository for
 * its configuration and acts only on a Success result with non-null data. It copies every entry's
 * fields and decides which entry starts out selected, from a default code or from list position.
 * An Error result, a null body or a null list gives an empty list. The functions keep no state
 * between calls, so they can be called in any order.
 */
package com.talmefen.app.pay

import android.text.TextUtils
import android.util.Log
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.CardMgr
import com.talmefen.app.pay.bean.PayWay
import com.milarix.basemvvm.base.result.RepResult

object PayConfig {
    private const val tag = "PayConfig"
    /**
     * One repository instance serves every call; each method makes its own requests and stores
     * none of the results.
     */
    private val repository = PayRepository()

    /**
     * 购物支付方式配置
     */
    suspend fun queryShoppingPayConfig(): MutableList<PayWay> {
        // Stays empty on an Error result, a null body or a null list, so callers get an empty list
        // instead of an exception.
        val payWays = mutableListOf<PayWay>()
        when (val result = repository.queryShoppingPayConfig()) {
            is RepResult.Success -> {
                val payWayWithDefault = result.data
                payWayWithDefault?.let {
                    // Without a server default, the first entry is selected; for codes [1, 2, 6]
                    // the flags come out true, false, false.
                    if (TextUtils.isEmpty(it.defaultFlowPayType)) {
                        it.list?.forEachIndexed { index, payWay ->
                            val item = index == 0
                            payWays.add(
                                PayWay(
                                    payWay.code,
                                    payWay.desc,
                                    payWay.relationCode,
                                    item,
                                    payWay.unionpayActiviteSwitch,
                                    payWay.unionpayActiviteDesc,
                                    payWay.unionpayActiviteExplain
                                )
                            )
                        }
                    } else {
                        it.list?.forEach { payWay ->
                            val item = payWay.code == it.defaultFlowPayType
                            payWays.add(
                                PayWay(
                                    payWay.code,
                                    payWay.desc,
                                    payWay.relationCode,
                                    item,
                                    payWay.unionpayActiviteSwitch,
                                    payWay.unionpayActiviteDesc,
                                    payWay.unionpayActiviteExplain
                                )
                            )
                        }
                    }
                }
            }

            is RepResult.Error -> {
            }
        }
        return payWays
    }

    /**
     * 获取支付方式列表
     */
    suspend fun getPayWayListV2(type: String): MutableList<PayWay> {
        val payWays = mutableListOf<PayWay>()
        // The mobile number from AppData is sent along with the type, so the configuration
        // returned is the one for the current user.
        val mobile = AppData.getInstance().getMobile()
        when (val result = repository.getPayConfigV2(type, mobile)) {
            is RepResult.Success -> {
                val payWayWithDefault = result.data
                payWayWithDefault?.let {
                    val isMasterSlave = CardMgr.isMasterSlaveCard()
                    // On a master-slave card, code "3" entries are dropped before any flag is set,
                    // so the first-entry fallback lands on an entry that remains.
                    val list = if (isMasterSlave) it.list?.filter { p -> p.code != "3" } else it.list
                    // A default of "3" cannot be shown on such a card, so it is treated like a
                    // missing default: codes [3, 1, 2] with default "3" become [1, 2] with code 1
                    // selected.
                    if (TextUtils.isEmpty(it.defaultFlowPayType) || (isMasterSlave && it.defaultFlowPayType == "3")) {
                        list?.forEachIndexed { index, payWay ->
                            val item = index == 0
                            payWays.add(
                                PayWay(
                                    payWay.code,
                                    payWay.desc,
                                    payWay.relationCode,
                                    item,
                                    payWay.unionpayActiviteSwitch,
                                    payWay.unionpayActiviteDesc,
                                    payWay.unionpayActiviteExplain
                                )
                            )
                        }
                    } else {
                        list?.forEach { payWay ->
                            val item = payWay.code == it.defaultFlowPayType
                            payWays.add(
                                PayWay(
                                    payWay.code,
                                    payWay.desc,
                                    payWay.relationCode,
                                    item,
                                    payWay.unionpayActiviteSwitch,
                                    payWay.unionpayActiviteDesc,
                                    payWay.unionpayActiviteExplain
                                )
                            )
                        }
                    }
                }
            }

            is RepResult.Error -> {
            }
        }
        // 主副卡不展示 code 为 "3" 的支付方式
        return if (CardMgr.isMasterSlaveCard()) {
            // Code "3" items are already left out before selection, so this filtering keeps
            // the selected item.
            payWays.filter {
                it.code != "3"
            }.toMutableList()
        } else {
            // Without a master-slave card, the list is returned as built, including any code "3"
            // entries.
            payWays
        }
    }

    /**
     * 套餐支付配置
     */
    suspend fun getPackagePayWayListV2(agentPackageId: String): MutableList<PayWay> {
        // Declared as var because the master-slave filter below replaces it with a new list.
        var payWays = mutableListOf<PayWay>()
        var payWayDefaultCode: String? = null
        // The package-specific default is fetched first; if that request fails or returns null
        // data, payWayDefaultCode stays null and the configuration default is used instead.
        val defaultResult = repository.getDefaultPackagePayWay(agentPackageId)
        if (defaultResult is RepResult.Success) {
            defaultResult.data?.let {
                payWayDefaultCode = it.defaultPayType
            }
        }
        val mobile = AppData.getInstance().getMobile()
        // Uses the same configuration type as getFlowPayConfig, with the package default applied
        // on top of it.
        when (val result = repository.getPayConfigV2("2", mobile)) {
            is RepResult.Success -> {
                val payWayWithDefault = result.data
                payWayWithDefault?.let {
                    // "0" is handled like an empty value, so the configuration's default replaces
                    // it; if that is also empty, the first entry is selected below.
                    if (TextUtils.isEmpty(payWayDefaultCode) || payWayDefaultCode == "0") {
                        payWayDefaultCode = it.defaultFlowPayType
                    }
                    if (TextUtils.isEmpty(payWayDefaultCode)) {
                        it.list?.forEachIndexed { index, payWay ->
                            val item = index == 0
                            payWays.add(
                                PayWay(
                                    payWay.code,
                                    payWay.desc,
                                    payWay.relationCode,
                                    item,
                                    payWay.unionpayActiviteSwitch,
                                    payWay.unionpayActiviteDesc,
                                    payWay.unionpayActiviteExplain
                                )
                            )
                        }
                    } else {
                        it.list?.forEach { payWay ->
                            val item = payWay.code == payWayDefaultCode
                            payWays.add(
                                PayWay(
                                    payWay.code,
                                    payWay.desc,
                                    payWay.relationCode,
                                    item,
                                    payWay.unionpayActiviteSwitch,
                                    payWay.unionpayActiviteDesc,
                                    payWay.unionpayActiviteExplain
                                )
                            )
                        }
                    }
                }
            }

            is RepResult.Error -> {
            }
        }
        // Here code "3" entries are removed from the finished list, after the selection flags have
        // already been set.
        if (CardMgr.isMasterSlaveCard()) {
            payWays = payWays.filter {
                it.code != "3"
            }.toMutableList()
        }
        return payWays
    }

    /**
     * Maps the type "1" configuration to display values in server order; a code repeated by the
     * server gives a repeated entry.
     */
    suspend fun getBalancePayConfig(): List<PayWayShow> {
        val payShows = mutableListOf<PayWayShow>()
        val mobile = AppData.getInstance().getMobile()
        when (val result = repository.getPayConfigV2("1", mobile)) {
            is RepResult.Success -> {
                val payWayWithDefault = result.data
                payWayWithDefault?.let {
                    it.list?.forEach { payWay ->
                        when (payWay.code) {
                            "1" -> payShows.add(PayWayShow.WX)
                            "2" -> payShows.add(PayWayShow.ALI)
                            "6" -> payShows.add(PayWayShow.CLOUD_QUICK_PAY)
                            else -> Log.e(tag,"in getBalancePayConfig pay way code = ${payWay.code}")
                        }
                    }
                }
            }
            is RepResult.Error -> {
            }
        }
        // Carries no selection flag; callers get only which ways to show, and an empty list on any
        // failure.
        return payShows
    }

    /**
     * Same mapping as getBalancePayConfig but for configuration type "2"; only the log text
     * differs.
     */
    suspend fun getFlowPayConfig(): List<PayWayShow> {
        val payShows = mutableListOf<PayWayShow>()
        val mobile = AppData.getInstance().getMobile()
        when (val result = repository.getPayConfigV2("2", mobile)) {
            is RepResult.Success -> {
                val payWayWithDefault = result.data
                payWayWithDefault?.let {
                    it.list?.forEach { payWay ->
                        when (payWay.code) {
                            "1" -> payShows.add(PayWayShow.WX)
                            "2" -> payShows.add(PayWayShow.ALI)
                            "6" -> payShows.add(PayWayShow.CLOUD_QUICK_PAY)
                            else -> Log.e(tag,"in getFlowPayConfig pay way code = ${payWay.code}")
                        }
                    }
                }
            }
            is RepResult.Error -> {
            }
        }
        return payShows
    }
}
