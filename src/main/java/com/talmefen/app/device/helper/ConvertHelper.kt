/*
 * Turns backend device beans into the card-list, order, balance and home-page beans the UI uses,
 * and builds the home page's ordered list of dialogs. convertHomeBean is the main path. It maps
 * status codes and pushes raw device state into DeviceMgr. It then calls the repositories one
 * after another (change check, signal detection, default card, card info, experience packages,
 * speed flag) to decide which dialogs to add. Each private helper returns a HomeDialogBean or
 * null, and null means that dialog is skipped. A failed repository result falls back to null, a
 * null card list or SpeedShowStyle.NONE rather than throwing here.
 */
package com.talmefen.app.device.helper

import android.text.TextUtils

import com.talmefen.app.device.DeviceMgr
import com.talmefen.app.device.bean.DefaultCardInfo
import com.talmefen.app.device.bean.DeviceCardBean
import com.talmefen.app.device.bean.DeviceCardItem
import com.talmefen.app.device.bean.DeviceCardListBean
import com.talmefen.app.device.bean.DeviceOrderBean
import com.talmefen.app.device.bean.DeviceReturnAddress
import com.talmefen.app.device.bean.SpeedShowStyle
import com.talmefen.app.device.repository.DeviceCardRepository
import com.talmefen.app.home.bean.CardListBean
import com.talmefen.app.home.bean.HomeDialogBean
import com.talmefen.app.home.bean.HomePageBean
import com.talmefen.app.personal.bean.CardBalanceBean
import com.talmefen.app.personal.bean.DeviceBalanceBean
import com.talmefen.app.personal.bean.OrderListModel
import com.talmefen.app.shopping.bean.ShoppingAddressBean
import com.talmefen.app.shopping.source.ShoppingRepository
import com.milarix.basemvvm.base.result.RepResult

object ConvertHelper {
    /**
     * Both repositories are created once by the singleton and shared by every conversion call.
     */
    private val deviceCardRepository =
        DeviceCardRepository()
    private val shoppingRepository =
        ShoppingRepository()
    /**
     * A null input list gives null, not an empty list. Each item's sn fills both the second and
     * fifth positional arguments, and the bill flow fields are carried over under the cmeFlowUsed
     * and cmeFlowSurplus names. Item order is preserved.
     */
    fun convertListBean(deviceCardList: List<DeviceCardListBean>?): List<CardListBean>? {
        return deviceCardList?.map {
            CardListBean(
                false,
                it?.sn,
                "10001",
                false,
                it?.sn,
                null,
                deviceName = it?.deviceName,
                showTypeName = it?.showTypeName,
                type = it?.type,
                expireDays = it?.expireDays,
                cmeFlowUsed = it?.billFlowUsed,
                cmeFlowSurplus = it?.billSurplusFlow,
                progress = it?.progress,
                boundlessFlag = it?.boundlessFlag,
                remindStyleStatus = it?.remindStyleStatus,
                cardRemark = it?.deviceRemark,
                billEndDate = it?.billEndDate
            )
        }
    }

    /**
     * Unlike convertListBean, a null input returns an empty list, so callers get a non-null
     * result. Fields are renamed on the way: packageName goes into packageId, payStatusDesc into
     * payStatusShow and realAmount into realAmountShow.
     */
    fun convertOrderList(list: List<DeviceOrderBean>?): List<OrderListModel> {
        val destList = mutableListOf<OrderListModel>()
        if (list == null) {
            return destList
        }
        list.forEach {
            destList.add(
                OrderListModel(
                    payStatus = it.payStatus,
                    payStatusShow = it.payStatusDesc,
                    packageId = it.packageName,
                    createTime = it.createTime,
                    payTime = it.payTime,
                    startTime = it.startTime,
                    endTime = it.endTime,
                    realAmountShow = it.realAmount,
                    orderNo = it.orderNo,
                )
            )
        }
        return destList
    }

    /**
     * The sn parameter is only used for the speed flag; every other lookup uses bean.sn. Dialogs
     * are appended in this fixed order: private-domain dialog, common tips, change dialog, then
     * either the bind pop dialog alone or one of the two realNameNode branches.
     */
    suspend fun convertHomeBean(
        sn: String?,
        bean: DeviceCardBean,
        showAllAuthWhenPartAuth: Boolean
    ): HomePageBean {
        // Any cutNet value not listed, including null, becomes an empty string; for example "3"
        // maps to "".
        val cutNetStatus = when (bean.cutNet) {
            "0" -> "10000" // 接入网络
            "1" -> "10001" // 断网
            "2" -> "10002" // 设备已确权
            else -> ""
        }
        // Only authStatus drives this mapping; cardRealNameStatus is passed to DeviceMgr unmapped
        // below.
        val cardStartRealNameStatus = when (bean.authStatus) {
            "0" -> "10000" //未实名认证
            "1" -> "10001" //已实名认证但有2张卡未认证
            "2" -> "10002" //已完全实名认证
            else -> ""
        }
        val dialogList = mutableListOf<HomeDialogBean>()
        // The raw values are stored in DeviceMgr on every conversion, before any of the suspend
        // repository calls below run.
        DeviceMgr.setAuthStatus(bean.authStatus)
            .setCutNet(bean.cutNet)
            .setStartUpCardAuthStatus(bean.cardRealNameStatus)
            .setPartRealNameRandomCard(bean.devicePartRealNameRandomCard())
            .setMustAuthAll(bean.mustAuthAll())
            .setSn(bean.sn)
        bean.privateDomainDialog()?.let {
            dialogList.add(it)
        }
        // A null result is treated as no tips.
        val commonTipDialogs = bean.commonTipDialogs() ?: emptyList()
        if (commonTipDialogs.isNotEmpty()) {
            dialogList.addAll(commonTipDialogs)
        }
        // This can make up to three repository calls when bean.sn is non-empty and the device
        // needs a change.
        checkChangeDialog(bean.sn)?.let {
            dialogList.add(it)
        }
        // When a bind pop dialog exists, it is the only dialog added after the change dialog; tip,
        // activity, experience, purchase and auth dialogs are all skipped.
        val bindPopDialog = bean.acwBindPopDialogData()
        if (bindPopDialog != null) {
            dialogList.add(bindPopDialog)
        } else {
            // With realNameNode 0, tips and activity come first, and auth is checked last and only
            // when no package purchase is required. Any other value checks auth first, and a found
            // auth dialog suppresses everything else. For example, realNameNode 1 with needAuth
            // "1" and an unauthenticated device yields only the auth dialog.
            if (bean.realNameNode == 0) {
                createTipDialog(bean.experienceFlowMessage)?.let {
                    dialogList.add(it)
                }
                createTipDialog(bean.shortSnackPackageMessage)?.let {
                    dialogList.add(it)
                }
                // An activity dialog replaces the experience, purchase and auth dialogs of this
                // branch.
                val actPopDialog = bean.deviceActPopDialogData()
                if (actPopDialog != null) {
                    dialogList.add(actPopDialog)
                } else {
                    // A null experienceFlag counts as false, and both the single and the multiple
                    // experience dialog may be added.
                    if (bean.experienceFlag == true) {
                        createSingleExperienceDialogBean(bean.sn)?.let {
                            dialogList.add(it)
                        }
                        createExperienceDialogBean(bean.sn)?.let {
                            dialogList.add(it)
                        }
                    }
                    // 需要购买套餐时不再检查实名弹框
                    if (bean.buyFlowPackage == true) {
                        // A required purchase means getAuthDialog is not called at all, which also
                        // skips its signal detection request.
                        dialogList.add(createBuyFlowPackageDialogBean())
                    } else {
                        getAuthDialog(bean, showAllAuthWhenPartAuth)?.let {
                            dialogList.add(it)
                        }
                    }
                }
            } else {
                // 优先实名弹框，没有实名弹框时再检查提示、活动、体验和购买套餐弹框
                val authDialog = getAuthDialog(bean, showAllAuthWhenPartAuth)
                if (authDialog != null) {
                    dialogList.add(authDialog)
                } else {
                    createTipDialog(bean.experienceFlowMessage)?.let {
                        dialogList.add(it)
                    }
                    createTipDialog(bean.shortSnackPackageMessage)?.let {
                        dialogList.add(it)
                    }
                    val actPopDialog = bean.deviceActPopDialogData()
                    if (actPopDialog != null) {
                        dialogList.add(actPopDialog)
                    } else {
                        if (bean.experienceFlag == true) {
                            createSingleExperienceDialogBean(bean.sn)?.let {
                                dialogList.add(it)
                            }
                            createExperienceDialogBean(bean.sn)?.let {
                                dialogList.add(it)
                            }
                        }
                        // No auth fallback here, because auth was already checked at the top of
                        // this branch.
                        if (bean.buyFlowPackage == true) {
                            dialogList.add(createBuyFlowPackageDialogBean())
                        }
                    }
                }
            }
        }
        val speedShowStyle = getSpeedFlag(sn)
        // Null strings default to "" and null flow numbers to 0; bean.sn fills two positional
        // arguments.
        return HomePageBean(
            bean.billEndDate ?: "",
            bean.billStartDate ?: "",
            cutNetStatus,
            bean.flowLeave ?: 0,
            bean.flowUsed ?: 0,
            bean.sn ?: "",
            bean.sn ?: "",
            false,
            "",
            bean.phone ?: "",
            false,
            cardStartRealNameStatus,
            dialogList,
            "10001",
            null,
            bean.boundlessFlag,
            wifiShow = bean.wifiShow,
            batteryLevel = bean.devicePower,
            rssiLevel = bean.getRssiLevel_2(),
            clientCount = bean.getClientCountStr(),
            deviceCutNetStr = bean.echoMap?.cutNet,
            deviceStatus = bean.deviceStatus,
            deviceStatusStr = bean.echoMap?.deviceStatus,
            deviceStatusShow = bean.showDeviceStatus(),
            devicePartRealNameRandomCard = bean.devicePartRealNameRandomCard(),
            speedShowStyle = speedShowStyle,
            showTips = bean.showTips(),
            smartNetFlag = bean.smartNetFlag
        )
    }

    /**
     * Always returns a dialog and makes no repository call; ignorePopup is true and the operate
     * type is "2".
     */
    private fun createBuyFlowPackageDialogBean(): HomeDialogBean {
        return HomeDialogBean(
            -1,
            -1,
            "尊敬的用户\n 检测到您还未购买套餐",
            null,
            null,
            null,
            "",
            "",
            popBtnName = "购买套餐",
            popOperateType = "2",
            ignorePopup = true
        )
    }

    /**
     * Returns null for a null or empty sn, a failed check, or a check that does not report true.
     * If the address requests fail, the dialog is still returned with null addresses.
     */
    private suspend fun checkChangeDialog(sn: String?): HomeDialogBean? {
        if (sn.isNullOrEmpty()) {
            return null
        }
        var needChange = false
        val checkChangeRes = deviceCardRepository.deviceCheckChange(sn)
        if (checkChangeRes is RepResult.Success) {
            needChange = checkChangeRes?.data == true
        }
        if (!needChange) {
            return null
        }

        var returnAddress: DeviceReturnAddress? = null
        val getAddressRes = deviceCardRepository.deviceGetReturnAddress()
        if (getAddressRes is RepResult.Success) {
            returnAddress = getAddressRes.data
        }

        var defaultAddress: ShoppingAddressBean? = null
        val getShoppingAddressRes = shoppingRepository.getShoppingAddressList()
        if (getShoppingAddressRes is RepResult.Success) {
            // Picks the first address flagged as default; this is null when none is flagged.
            defaultAddress = getShoppingAddressRes?.data?.firstOrNull { address ->
                address.isDefaultAddress()
            }
        }

        return HomeDialogBean(
            ignorePopup = true,
            popOperateType = "10003",
            deviceReturnAddress = returnAddress,
            receiveAddress = defaultAddress
        )
    }

    /**
     * Checks run in this order: waiting dialog, needAuth gate, signal detection, then the auth
     * mode. Only a non-null needAuth other than "1" stops here. For example, "0" returns null,
     * while null continues to the checks below.
     */
    private suspend fun getAuthDialog(
        bean: DeviceCardBean,
        showAllAuthWhenPartAuth: Boolean
    ): HomeDialogBean? {
        bean.acwWaitingPopDialogData()?.let {
            return it
        }
        if (bean.needAuth != null) {
            if (bean.needAuth != "1") {
                return null
            }
        }
        val sn = bean.sn ?: ""
        val sysPackageId = bean.sysPackageId ?: ""
        // A signal detection dialog takes precedence over every card auth dialog and is fetched on
        // each call that reaches this point.
        signalDetection(sn, sysPackageId)?.let { signalDialog ->
            return signalDialog
        }

        // In all-auth mode, any authStatus other than "2", including null, yields a dialog listing
        // every card.
        if (bean.mustAuthAll()) {
            //全部实名
            return if (bean.authStatus != "2") {
                createCardAuthDialogBean(bean.sn ?: "", false)
            } else {
                null
            }
        } else {
            //非全部实名
            val defaultCardInfo = getDeviceDefaultCard(bean.sn)
            // An uncertified default card yields a dialog limited to that card. A certified one
            // yields the full list only when showAllAuthWhenPartAuth is set and the device is not
            // fully authenticated.
            if (defaultCardInfo?.hasDefaultCard() == true) {
                return if (!defaultCardInfo.hasCertified()) {
                    createDefaultCardDialogBean(bean.sn, defaultCardInfo.defaultIccid ?: "", false)
                } else {
                    if (showAllAuthWhenPartAuth && bean.authStatus != "2") {
                        // 支持开机卡实名和随机卡实名全部显示
                        createDefaultCardDialogBean(
                            bean.sn,
                            defaultCardInfo.defaultIccid ?: "",
                            true
                        )
                    } else {
                        null
                    }
                }
            } else {
                // In random-card mode, authStatus "0" shows all cards. A partial status shows them
                // only when showAllAuthWhenPartAuth is set.
                if (bean.devicePartRealNameRandomCard()) {
                    return if (bean.authStatus == "0") {
                        //未实名
                        createCardAuthDialogBean(bean.sn ?: "", false)
                    } else if (showAllAuthWhenPartAuth && bean.authStatus != "2") {
                        //支持开机卡实名和随机卡实名全部显示
                        // 随机卡未实名
                        createCardAuthDialogBean(bean.sn ?: "", false)
                    } else {
                        null
                    }
                } else {
                    // A cardRealNameStatus of null also counts as not "2", so the
                    // startup-card-only dialog is built.
                    return if (bean.cardRealNameStatus != "2") {
                        //开机卡实名状态不是已实名
                        createCardAuthDialogBean(bean.sn ?: "", true)
                    } else if (showAllAuthWhenPartAuth && bean.authStatus != "2") {
                        //支持开机卡实名和随机卡实名全部显示
                        createCardAuthDialogBean(bean.sn ?: "", false)
                    } else {
                        null
                    }
                }
            }
        }
    }

    /**
     * Returns null for a blank sn or a failed request, and getAuthDialog then treats the device as
     * having no default card.
     */
    private suspend fun getDeviceDefaultCard(sn: String?): DefaultCardInfo? {
        if (sn.isNullOrBlank()) {
            return null
        }
        val result = deviceCardRepository.getDeviceDefaultCard(sn)
        if (result is RepResult.Success) {
            return result?.data
        }
        return null
    }

    /**
     * A dialog is built only when voList is non-empty and signalTime is positive. A null
     * signalTime counts as 0, so, for example, orders with signalTime 0 give null.
     */
    private suspend fun signalDetection(sn: String, packageId: String): HomeDialogBean? {
        val result = deviceCardRepository.deviceSignalDetect(sn, packageId)
        if (result is RepResult.Success) {
            val detection = result?.data
            val orderCount = detection?.voList
            val signalTime = detection?.signalTime ?: 0
            if (!orderCount.isNullOrEmpty() && signalTime > 0) {
                return HomeDialogBean(
                    -1,
                    -1,
                    "",
                    null,
                    null,
                    null,
                    "",
                    "",
                    popBtnName = "",
                    popOperateType = "10002",
                    ignorePopup = false,
                    signalDetectionBean = detection
                )
            }
        }
        return null
    }

    /**
     * This never returns null despite the nullable type. On a failed request the dialog is still
     * built with a null card list. With onlyNeedStartup, only items whose iccid equals the startup
     * iccid are kept; if the startup iccid is null, the filter yields an empty list.
     */
    private suspend fun createCardAuthDialogBean(
        sn: String,
        onlyNeedStartup: Boolean
    ): HomeDialogBean? {
        var cardList: List<DeviceCardItem>? = null
        val result = deviceCardRepository.deviceGetCardInfo(sn)
        if (result is RepResult.Success) {
            cardList = if (onlyNeedStartup) {
                result.data?.run {
                    // 仅开机卡实名
                    val startupCard = result.data?.iccid
                    dmeDeviceCardList?.filter { item ->
                        !item.iccid.isNullOrEmpty() && item.iccid == startupCard
                    }
                }
            } else {
                result.data?.dmeDeviceCardList
            }
        }
        return HomeDialogBean(
            -1,
            -1,
            "",
            null,
            null,
            null,
            "",
            "",
            popBtnName = "",
            popOperateType = "10001",
            ignorePopup = false,
            dmeDeviceCardList = cardList
        )
    }

    /**
     * Returns null only for a null or blank sn. Filtering keeps items matching filterIccid, and
     * because items with empty iccids are dropped, an empty filterIccid produces an empty list.
     */
    private suspend fun createDefaultCardDialogBean(
        sn: String?,
        filterIccid: String,
        showAllAuthWhenPartAuth: Boolean
    ): HomeDialogBean? {
        if (sn == null || sn.isBlank()) {
            return null
        }
        var cardList: List<DeviceCardItem>? = null
        val result = deviceCardRepository.deviceGetCardInfo(sn)
        if (result is RepResult.Success) {
            cardList = if (showAllAuthWhenPartAuth) {
                result.data?.dmeDeviceCardList
            } else {
                result.data?.run {
                    // 仅默认卡实名
                    dmeDeviceCardList?.filter { item ->
                        !item.iccid.isNullOrEmpty() && item.iccid == filterIccid
                    }
                }
            }
        }
        return HomeDialogBean(
            -1,
            -1,
            "",
            null,
            null,
            null,
            "",
            "",
            popBtnName = "",
            popOperateType = "10001",
            ignorePopup = false,
            dmeDeviceCardList = cardList
        )
    }

    /**
     * A price above 0 gives the buy text and style "10"; a null or zero price gives the claim text
     * and style "9". A null salePrice is stored as the string "null" because toString is called on
     * a nullable value.
     */
    private suspend fun createSingleExperienceDialogBean(
        sn: String?,
    ): HomeDialogBean? {
        if (sn == null) {
            return null
        }
        val deviceGetCardInfoRes = deviceCardRepository.deviceSingleExperience(sn)
        if (deviceGetCardInfoRes is RepResult.Success) {
            val single = deviceGetCardInfoRes.data
            if (single != null) {
                val btnText: String
                val style: String
                val price = single?.salePrice
                if (price != null && price > 0) {
                    btnText = "立即购买"
                    style = "10"
                } else {
                    btnText = "立即领取"
                    style = "9"
                }
                return HomeDialogBean(
                    popBtnName = btnText,
                    popOperateType = style,
                    experiencePackageId = single?.experiencePackageId,
                    experienceAgentPackageId = single?.experienceAgentPackageId,
                    cmeFlowCount = single?.cmeFlowCount,
                    packageName = single?.packageName,
                    salePrice = single?.salePrice.toString(),
                    ignorePopup = true,
                    operatorName = single?.operatorName,
                )
            }
        }
        return null
    }

    /**
     * Returns null when the request fails or the list is null or empty; otherwise all packages go
     * into a single dialog with operate type "10004".
     */
    private suspend fun createExperienceDialogBean(
        sn: String?,
    ): HomeDialogBean? {
        if (sn == null) {
            return null
        }
        val deviceExperienceRes = deviceCardRepository.deviceExperience(sn)
        if (deviceExperienceRes is RepResult.Success) {
            val experience = deviceExperienceRes?.data
            if (!experience.isNullOrEmpty()) {
                return HomeDialogBean(
                    multipleExperienceDialogData = experience.toMutableList(),
                    ignorePopup = true,
                    popOperateType = "10004",
                )
            }
        }
        return null
    }

    /**
     * TextUtils.isEmpty rejects both null and "", but whitespace-only content still produces a
     * dialog.
     */
    private fun createTipDialog(content: String?): HomeDialogBean? {
        if (TextUtils.isEmpty(content)) {
            return null
        }
        return HomeDialogBean(
            popText = content,
            popOperateType = "13",
            popBtnName = "我知道了"
        )
    }

    /**
     * A null bean gives null; otherwise the first argument is always "0" and the fields are copied
     * from the bean.
     */
    fun convertBalanceBean(bean: DeviceBalanceBean?): CardBalanceBean? {
        bean?.run {
            return CardBalanceBean(
                "0",
                deviceBalance,
                sn,
                null,
                couponAmount = couponAmount,
                flowCouponAmount = flowCouponAmount,
                flowCouponAmountStr = flowCouponAmountStr
            )
        }
        return null
    }

    /**
     * 从后台获取加速标识
     * 1. 部分未加速
     * 2. 加速
     * 其它 不显示
     */
    private suspend fun getSpeedFlag(sn: String?): SpeedShowStyle {
        // A null sn is sent to the repository as "".
        val speedFlag = deviceCardRepository.getSpeedFlag(sn ?: "")
        return when (speedFlag) {
            is RepResult.Success -> {
                getSpeedFlagByValue(speedFlag.data)
            }

            is RepResult.Error -> {
                SpeedShowStyle.NONE
            }
        }
    }

    /**
     * A successful response with null data also maps to NONE.
     */
    private fun getSpeedFlagByValue(value: Int?): SpeedShowStyle {
        return when (value) {
            1 -> SpeedShowStyle.NOT_ACCELERATED
            2 -> SpeedShowStyle.ACCELERATED
            else -> SpeedShowStyle.NONE
        }
    }
}
