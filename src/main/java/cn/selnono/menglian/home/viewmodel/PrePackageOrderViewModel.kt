/*
 * Turns the package list fetched for an ICCID into one flat sectioned list and publishes it
 * through packageListLiveData. Each top-level group becomes a header item (flag true, carrying its
 * type). Each non-empty date entry inside it becomes a sub-header (flag false, empty type),
 * followed by that entry's packages. sectionList is shared state that every successful response
 * rebuilds. The failure callback is empty, so errors leave the last posted list in place.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.home.bean.NewOrderPackageTitleBean
import com.chad.library.adapter.base.entity.SectionEntity
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request

class PrePackageOrderViewModel : BaseViewModel() {
    val packageListLiveData: MutableLiveData<MutableList<SectionEntity>> = MutableLiveData()
    /**
     * The same instance is posted on every success, so observers hold a list that the next
     * response clears and refills.
     */
    val sectionList: MutableList<SectionEntity> = mutableListOf()

    fun getPackageList(iccid: String) {
        request(
            {
                HttpRequestManger.instance().fetchPackageList(iccid)
            },
            {
                it?.let {
                    // Clearing first keeps repeated calls from piling up old sections. If the
                    // response is empty, the loop is skipped and an empty list is still posted.
                    sectionList.clear()
                    it.takeIf { it.isNotEmpty() }?.forEach {
                        // A group with no date entries adds nothing, so no header appears without
                        // items under it.
                        if (it.packageDateList!!.isNotEmpty()) {
                            sectionList.add(
                                NewOrderPackageTitleBean(
                                    it.explain,
                                    it.title,
                                    it.type,
                                    true
                                )
                            )
                            it.packageDateList!!.forEach {
                                // Example: a group with two date entries, where only the second
                                // has packages, yields a header, one sub-header, then that entry's
                                // packages.
                                if (it.packageList!!.isNotEmpty()) {
                                    sectionList.add(
                                        NewOrderPackageTitleBean(
                                            it.explain,
                                            it.title,
                                            "",
                                            false
                                        )
                                    )
                                    it.packageList?.let {
                                        sectionList.addAll(it)
                                    }
                                }
                            }
                        }

                    }
                    // Posts sectionList itself, the list this model rebuilds on each result.
                    packageListLiveData.postValue(sectionList)
                }
            },
            {}
        )
    }

}
