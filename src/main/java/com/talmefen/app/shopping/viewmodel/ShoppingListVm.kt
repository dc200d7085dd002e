/*
 * Supplies commodity data to SimpleBaseListViewModel through getDataFromRepository, sorted by a
 * type stored earlier with setSortType. It also exposes two stand-alone values: whether a mall
 * share button is shown, taken from CompanyInfoMgr, and a sales summary string. The sales count is
 * shortened by formatToWanPlus and given a fixed prefix, and a null count or a repository error
 * clears the text.
 */
package com.talmefen.app.shopping.viewmodel

import androidx.lifecycle.viewModelScope

import com.talmefen.app.base.list.SimpleBaseListViewModel
import com.talmefen.app.common.CompanyInfoMgr
import com.talmefen.app.shopping.bean.CommodityBean
import com.talmefen.app.shopping.source.ShoppingRepository
import com.milarix.basemvvm.base.result.RepResult
import com.milarix.basemvvm.callback.livedata.unsticky.MutableUnStickyLiveData
import com.milarix.basemvvm.callback.livedata.unsticky.UnStickyLiveData

import kotlinx.coroutines.launch

class ShoppingListVm : SimpleBaseListViewModel<CommodityBean>() {

    /**
     * Stays 0 until setSortType is called.
     */
    private var mSortType: Int = 0
    private val repository = ShoppingRepository()

    private val _showMallShareButton = MutableUnStickyLiveData<Boolean>(false)

    val showMallShareButton: UnStickyLiveData<Boolean>
        get() = _showMallShareButton

    private val _salesDesc = MutableUnStickyLiveData<String>("")

    val salesDesc: UnStickyLiveData<String>
        get() = _salesDesc

    /**
     * The val showMallShareButton already has a JVM getter named getShowMallShareButton, so this
     * function needs a different JVM name to avoid a clash.
     */
    @JvmName("getShowMallShareButton_2")
    fun getShowMallShareButton() {
        viewModelScope.launch {
            _showMallShareButton.value = CompanyInfoMgr.getShowMallShareButton()
        }
    }

    fun getSales() {
        viewModelScope.launch {
                when (val rep = repository.getShoppingSales()) {
                    is RepResult.Success -> {
                        val sales = rep.data
                        // A null count and an error both set the text to an empty string, not a
                        // placeholder.
                        if (sales == null) {
                            _salesDesc.value = ""
                        } else {
                            val str = formatToWanPlus(sales)
                            _salesDesc.value = "累计已售${str}"
                        }
                    }
                    is RepResult.Error -> {
                        _salesDesc.value = ""
                    }
                }
        }
    }

    fun setSortType(type: Int) {
        this.mSortType = type
    }

    /**
     * Reads mSortType when called, so a setSortType made before the next load takes effect.
     */
    override suspend fun getDataFromRepository(): RepResult<List<CommodityBean>> {
        return repository.getCommodityList(this.mSortType)
    }


    /**
     * 将数字转换为 x.x万+ 的格式
     * @param number 输入的数字
     * @return 格式化后的字符串
     */
    private fun formatToWanPlus(number: Int): String {
        if (number < 10000) {
            return number.toString() // 小于1万直接返回原数字
        }

        // For example, 123456 gives 12.3456, which prints as "12.3万+", and 10000 prints as
        // "1.0万+". %.1f rounds, so 99999 prints as "10.0万+", and the default locale sets the
        // decimal separator.
        val wanPart = number / 10000.0 // 计算有多少万
        return String.format("%.1f万+", wanPart) // 格式化为 x.x万+
    }
}
