/*
 * Asks the server to switch a card, identified by its iccid, to another package, and fetches the
 * package data for that card. Both methods hand the base `request` helper three blocks: the API
 * call, a success block and an error block. Successful results go into public LiveData for the UI
 * to observe.
 */
package cn.selnono.menglian.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import cn.selnono.menglian.home.bean.ChangePackageBean
import cn.selnono.menglian.personal.bean.ChangePackageResultBean
import cn.selnono.menglian.promotion.bean.ChangePackageBeanNew
import com.chad.library.adapter.base.entity.SectionEntity
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.request
import toast.ToastHelper

class ChangePackageViewModel : BaseViewModel() {
    private val changePackageBean = MutableLiveData<ChangePackageBean>()
    val changePackageResult = MutableLiveData<ChangePackageResultBean>()
    val changePackageBeanNew = MutableLiveData<ChangePackageBeanNew>()
    private val sectionListLiveData = MutableLiveData<List<SectionEntity>>()
    private val sectionList: MutableList<SectionEntity> = mutableListOf()


    fun changePackage(iccid: String, agentPackageId: String) {
        request(
            { HttpRequestManger.apiService().changePackage(iccid, agentPackageId) },
            {
                // postValue hands the result to observers on the main thread, whatever thread this
                // success block runs on.
                changePackageResult.postValue(it)
            },
            {
                // A failure is only shown as a toast, so changePackageResult keeps its previous
                // value and observers are not notified.
                ToastHelper(MyApplication.context, it.errorMsg).show()
            })
    }


    fun getChangePackageV3(iccid: String){
        request(
            { HttpRequestManger.apiService().getChangePackageV3(iccid) },
            {
                // A null response leaves changePackageBeanNew unchanged. The empty error block
                // below means a failed fetch shows nothing to the user.
                if(it!=null){
                    changePackageBeanNew.postValue(it)
                }
            },
            {
            })
    }


}
