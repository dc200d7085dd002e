/*
 * Uploads the front and back photos of an ID card for one ICCID as separate multipart requests.
 * Each method wraps the file in a part, runs the call through launch and reports on its own
 * LiveData. Because of that, the two uploads can run in either order or at once without mixing
 * their results.
 */
package cn.selnono.menglian.home.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.selnono.menglian.base.MyApplication
import com.wuzheng.carowner.data.repository.request.HttpRequestManger
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import com.milarix.basemvvm.ext.launch
import util.ToastHelper
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

//上传照片
class UploadIdCardViewModel : BaseViewModel() {

    //上传正面照结果
    val frontUploadState: MutableLiveData<Boolean> = MutableLiveData()

    //上传反面照结果
    val backUploadState: MutableLiveData<Boolean> = MutableLiveData()

    //上传反面照
    fun backPhoto(iccid: String, file: File) {
        // The body is built the same way as in the front upload. The part keeps the file's own
        // name, so a file id_back.jpg is sent with filename id_back.jpg.
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val part = MultipartBody.Part.createFormData("backPhoto", file.name, requestBody)

        // On failure, false is posted and a ToastHelper built from errorMsg has a() called on it.
        // Success posts true with no toast.
        launch(
            block = { HttpRequestManger.getInstance().uploadBackPhoto(iccid, part) },
            success = { backUploadState.postValue(true) },
            error = {
                backUploadState.postValue(false)
                ToastHelper(MyApplication.getAppContext(), it.errorMsg.toString()).a()
            }
        )
    }

    //上传正面照
    fun upLoadFront(iccid: String, file: File) {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // Only the field name frontPhoto tells this part apart from the back upload, which builds
        // its part the same way.
        val part = MultipartBody.Part.createFormData("frontPhoto", file.name, requestBody)
        // Results go to frontUploadState, never to backUploadState, so each photo's outcome stays
        // separate.
        launch(
            block = { HttpRequestManger.getInstance().uploadFrontPhoto(iccid, part) },
            success = { frontUploadState.postValue(true) },
            error = {
                frontUploadState.postValue(false)
                ToastHelper(MyApplication.getAppContext(), it.errorMsg.toString()).a()
            }
        )
    }
}
