/*
 * Wraps two server calls for one ICCID in a view model: fetching the reading-progress value and
 * uploading a video file. Each call runs through launch, and its outcome is posted to LiveData for
 * the screen to observe.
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

class TakeVideoViewModel : BaseViewModel() {
    //上传视频
    val uploadState: MutableLiveData<Boolean> = MutableLiveData()

    //获取阅读进度时间
    val readNum: MutableLiveData<String> = MutableLiveData()

    /**
     * The result arrives only through readNum. A failure leaves readNum unchanged and just builds
     * a ToastHelper from the error message.
     */
    fun getreadNum(iccid: String) {
        launch(
            block = { HttpRequestManger.getInstance().getReadNum(iccid) },
            success = { readNum.postValue(it!!) },
            error = { ToastHelper(MyApplication.getContext(),it.message.toString()) }
        )
    }

    fun uploadVideo(iccid: String, file: File) {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // The whole file becomes the request body. It is sent under field name video with the
        // fixed file name "file", not the file's own name.
        val part = MultipartBody.Part.createFormData("video", "file", requestBody)
        // uploadState gets true on success and false on failure, so observers see both outcomes.
        // postValue lets these callbacks run off the main thread.
        launch(
            block = { HttpRequestManger.getInstance().uploadVideo(iccid,part) },
            success = { uploadState.postValue(true) },
            error = { uploadState.postValue(false) }
        )
    }

}
