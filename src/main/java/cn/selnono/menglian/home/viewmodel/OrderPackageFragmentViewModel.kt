/*
 * Fetches the current-period and next-period package lists for a card and flattens each into one
 * sectioned list for display. Every month becomes a header, followed by a header for each date
 * group and then that group's packages. Both loads build their list in the shared packageItems
 * buffer and post a copy of it to their own LiveData.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.NewOrderPackageTitleBean
import com.chad.library.adapter.base.entity.SectionEntity
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import toast.ToastHelper

class OrderPackageFragmentViewModel : BaseViewModel() {

    val thisPackageList = MutableLiveData<List<SectionEntity>>() //本期

    val nextPackageList = MutableLiveData<List<SectionEntity>>() //下期

    /**
     * Scratch buffer shared by both loads. Each successful non-empty response clears it before
     * rebuilding.
     */
    val packageItems: MutableList<SectionEntity> = ArrayList()

    fun loadOrderPackageNext(iccid: String) {
        request({ HttpRequestManger.apiService().getNextOrderPackageList(iccid) }, {
            // A null or empty response posts nothing, so observers keep the previous list.
            it?.apply {
                if (isNotEmpty()) {
                    packageItems.clear()
                    // Each month must carry a non-null packageDateList, and each date group a
                    // non-null packageList. Months and date groups whose lists are empty add no
                    // headers at all. For example, one month with two date groups of three
                    // packages each yields 1 + 2 × (1 + 3) = 9 items.
                    it.forEach { month ->
                        if (month.packageDateList!!.isNotEmpty()) {
                            // The month header keeps the month's type and is flagged true.
                            // Date-group headers below it use an empty type and false.
                            packageItems.add(
                                NewOrderPackageTitleBean(
                                    month.explain, month.title, month.type, true
                                )
                            )
                            month.packageDateList!!.forEach { dateList ->
                                if (dateList.packageList!!.isNotEmpty()) {
                                    packageItems.add(
                                        NewOrderPackageTitleBean(
                                            dateList.explain, dateList.title, "", false
                                        )
                                    )
                                    dateList.packageList?.let { packageItems.addAll(it) }
                                }
                            }
                        }
                    }
                    // A copy is posted so that clearing packageItems on a later load cannot change
                    // a list an observer already holds.
                    nextPackageList.postValue(ArrayList(packageItems))
                }
            }
        }, {
            ToastHelper(MyApplication.getContext(), it.errorMsg.toString()).show()
        })
    }

    fun loadOrderPackageThis(iccid: String) {
        request({ HttpRequestManger.apiService().getThisOrderPackageList(iccid) }, {
            it?.apply {
                if (isNotEmpty()) {
                    // Same flattening as the next-period load, posted to thisPackageList instead.
                    packageItems.clear()
                    it.forEach { month ->
                        if (month.packageDateList!!.isNotEmpty()) {
                            packageItems.add(
                                NewOrderPackageTitleBean(
                                    month.explain, month.title, month.type, true
                                )
                            )
                            month.packageDateList!!.forEach { dateList ->
                                if (dateList.packageList!!.isNotEmpty()) {
                                    packageItems.add(
                                        NewOrderPackageTitleBean(
                                            dateList.explain, dateList.title, "", false
                                        )
                                    )
                                    dateList.packageList?.let { packageItems.addAll(it) }
                                }
                            }
                        }
                    }
                    thisPackageList.postValue(ArrayList(packageItems))
                }
            }

        }, {
            ToastHelper(MyApplication.getContext(), it.errorMsg.toString()).show()
        })
    }
}
