/*
 * Looks up a card's balance and starts a recharge, sending each call to either the device-card
 * backend or the regular-card backend depending on AppData.instance.deviceCard(). getBalanceInfo
 * turns either backend's response into a BalanceInfoBean. recharge first runs an optional wallet
 * check, controlled by BuildConfig.RECHARGE_NEED_CHECK, and only then hands off to CardRepository
 * or DeviceCardRepository. Failures come back as RepResult.Error values rather than being thrown.
 */
package com.talmefen.app.promotion.source

import com.talmefen.app.BuildConfig
import com.talmefen.app.base.network.AppData
import com.talmefen.app.card.repository.CardRepository
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.bean.RechargePayInfoWrapper
import com.talmefen.app.personal.source.MyWalletRepository
import com.talmefen.app.promotion.bean.BalanceInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult

class PreCardRechargeRepository: BaseRepository() {

    private val deviceCardRepository = DeviceCardRepository()

    private val cardRepository = CardRepository()

    private val myWalletRepository = MyWalletRepository()

    /**
     * Success(null) means the backend returned no balance data, either a null device body or an
     * empty list, which is different from an Error.
     */
    suspend fun getBalanceInfo(iccidOrSn: String): RepResult<BalanceInfoBean?> {
        if (AppData.instance.deviceCard()) {
            // 设备通用卡查询设备余额
            val result = net {
                HttpRequestManger.apiService.getDeviceBalanceInfo(iccidOrSn)
            }
            return when (result) {
                is RepResult.Success -> {
                    val data = result.data
                    if (data == null) RepResult.Success(null)
                    else {
                        // Device cards always pass false as the second field, while regular cards
                        // take it from item.precharge.
                        RepResult.Success(BalanceInfoBean(data.deviceBalance, false))
                    }
                }
                is RepResult.Error -> {
                    result
                }
            }
        } else {
            val result = net {
                HttpRequestManger.apiService.getPreCardMoneyByIccid(iccidOrSn)
            }
            return when (result) {
                is RepResult.Success -> {
                    val data = result.data
                    if (!data.isNullOrEmpty()) {
                        // Only the first list element is read, and that element may itself be
                        // null, in which case both bean fields become null.
                        val item = data[0]
                        RepResult.Success(
                            BalanceInfoBean(
                                item?.preCardBalance,
                                item?.precharge
                            )
                        )
                    } else RepResult.Success(null)
                }
                is RepResult.Error -> {
                    result
                }
            }
        }
    }

    suspend fun recharge(
        money: Int,
        payType: String,
        iccid: String,
        payForAnother: Boolean
    ): RepResult<RechargePayInfoWrapper?> {
        // Starts as true so that when the check is disabled by the build flag, the recharge goes
        // ahead.
        var checkResult = true
        var checkResultDesc = ""
        if (BuildConfig.RECHARGE_NEED_CHECK) {
            val result3 = myWalletRepository.rechargeCheck(iccid)
            when (result3) {
                is RepResult.Success -> {
                    if (result3.data == null) {
                        // A check response with no data is turned into an error with code "-1"
                        // instead of allowing the recharge.
                        return RepResult.Error("-1", Exception("检测是否能充值的信息为空"))
                    }
                    // Because of the comparison with true, a null checkResult blocks the recharge
                    // just as false does.
                    checkResult =  result3.data?.checkResult == true
                    checkResultDesc = result3.data?.checkResultDesc ?: ""
                }
                is RepResult.Error -> {
                    return RepResult.Error(result3.code, result3.exception)
                }
            }
        }
        // A failed check still returns Success, with canRecharge set to false, so callers must
        // read the wrapper and not only the Success or Error type.
        if (!checkResult) {
            // 检测不能充值
            return RepResult.Success(RechargePayInfoWrapper(canRecharge = false, cannotRechargeReason = checkResultDesc))
        }
        val result = if (!AppData.instance.deviceCard()) {
            cardRepository.recharge(money, payType, iccid, payForAnother)
        } else {
            deviceCardRepository.recharge(money, payType, iccid, payForAnother)
        }

         return when (result) {
            is RepResult.Success -> {
                RepResult.Success(RechargePayInfoWrapper(result.data))
            }
            is RepResult.Error -> {
                RepResult.Error(result.code, result.exception)
            }
        }
    }
}
