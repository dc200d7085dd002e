/*
 * Wraps the wallet's network calls so each returns a RepResult from the base repository's net
 * helper. Balance lookups and recharge checks read AppData.instance.deviceCard() on every call and
 * pick either the classic card endpoints or the multi-card device endpoints. Device balances are
 * converted into the card balance shape, so callers always receive the same type.
 */
package com.talmefen.app.personal.source

import com.google.gson.JsonObject
import com.talmefen.app.base.network.AppData
import com.talmefen.app.data.repository.request.HttpRequestManger
import com.talmefen.app.device.helper.ConvertHelper
import com.talmefen.app.personal.bean.CardBalanceBean
import com.talmefen.app.personal.bean.CheckBean
import com.talmefen.app.personal.bean.DeviceBalanceBean
import com.talmefen.app.personal.bean.PreCardMoneyBean
import com.talmefen.app.personal.bean.UserInfoBean
import com.milarix.basemvvm.base.repository.BaseRepository
import com.milarix.basemvvm.base.result.RepResult
import okhttp3.MediaType
import okhttp3.RequestBody

class MyWalletRepository  : BaseRepository() {

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(mobile: String): RepResult<UserInfoBean> {
        return net {
            HttpRequestManger.apiService.getUserAccount(mobile)
        }
    }

    /**
     * 获取预转余额信息
     */
    suspend fun getPreCardMoney(iccid: String): RepResult<PreCardMoneyBean> {
        return net {
            HttpRequestManger.apiService.queryPreCardBalance(iccid)
        }
    }

    /**
     * 获取SIM卡余量信息
     */
    private suspend fun getCardBalanceInfo(iccid: String): RepResult<CardBalanceBean> {
        return net {
            HttpRequestManger.apiService.getCardBalanceInfo(iccid)
        }
    }

    private suspend fun getDeviceBalanceInfo(sn: String): RepResult<DeviceBalanceBean> {
        return net {
            HttpRequestManger.apiService.getDeviceBalanceInfo(sn)
        }
    }

    /**
     * The single argument is sent as an ICCID when deviceCard() is false and as a device SN when
     * it is true, so callers must pass the identifier that matches the current mode.
     */
    suspend fun getBalanceInfo(iccidOrSn: String): RepResult<CardBalanceBean?> {
        return if (!AppData.instance.deviceCard()) {
            //经典单卡走原来接口
            getCardBalanceInfo(iccidOrSn)
        } else {
            //多卡走多卡接口，结果转换为卡余量信息
            getDeviceBalanceInfo(iccidOrSn).let {
                when (it) {
                    is RepResult.Success -> {
                        // Only a successful device result is mapped through ConvertHelper, which
                        // keeps both branches returning a card balance result.
                        val balance = ConvertHelper.convertBalanceBean(it.data)
                        RepResult.Success(balance)
                    }

                    is RepResult.Error -> {
                        // A failure from the device endpoint is passed back unchanged, with no
                        // conversion attempted.
                        it
                    }
                }
            }
        }

    }

    /**
     * 充值校验
     */
    suspend fun rechargeCheck(iccid: String): RepResult<CheckBean> {
        // Multi-card mode returns early here, and the classic endpoint below runs only otherwise;
        // both calls pass the same second argument, 2.
        if (AppData.instance.deviceCard()) {
            //多卡
            return net {
                HttpRequestManger.apiService.deviceRechargeCheck(iccid,2)
            }
        }
        return net {
            HttpRequestManger.apiService.rechargeCheck(iccid,2)
        }
    }

    /**
     * 余额转移
     */
    suspend fun transferBalance(iccid: String, phone: String): RepResult<out Any> {
        // The body is a flat JSON object with the two string fields iccid and phone.
        val json = JsonObject().apply {
            addProperty("iccid", iccid)
            addProperty("phone", phone)
        }

        // The object is serialized to text and sent with an application/json content type.
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        return net {
            HttpRequestManger.apiService.transferBalance(body)
        }
    }

}
