/*
 * A fragment base that gives subclasses the app-wide view models and one reusable loading dialog,
 * and tidies up when the fragment pauses or loses its view. The view models come from the
 * application's provider on first access. The loading dialog is built on the first showLoading
 * call and reused afterwards. onPause hides the keyboard and onDestroyView empties the view cache.
 */
package cn.selnono.menglian.base.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.selnono.menglian.R
import cn.selnono.menglian.base.event.AppViewModel
import cn.selnono.menglian.base.event.EventViewModel
import cn.selnono.menglian.base.ext.hideKeyboard
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.milarix.basemvvm.base.BaseApplication
import com.milarix.basemvvm.base.fragment.BaseVmDbFragment
import com.milarix.basemvvm.base.viewmodel.BaseViewModel
import util.ColorUtil

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Resolved lazily on first read, which must happen while the fragment is attached because
     * requireActivity throws otherwise; it throws NullPointerException if the application is not a
     * BaseApplication.
     */
    val shareViewModel: AppViewModel by lazy {
        val baseApplication = requireActivity().application as? BaseApplication
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        baseApplication.getAppViewModelProvider().get(AppViewModel::class.java)
    }
    private val eventViewModel: EventViewModel by lazy {
        val baseApplication = requireActivity().application as? BaseApplication
            ?: throw NullPointerException("\u4f60\u7684Application\u6ca1\u6709\u7ee7\u627f\u6846\u67b6\u81ea\u5e26\u7684BaseApp\u7c7b\uff0c\u6682\u65f6\u65e0\u6cd5\u4f7f\u7528getAppViewModel\u8be5\u65b9\u6cd5")
        baseApplication.getAppViewModelProvider().get(EventViewModel::class.java)
    }

    override fun createObserver() {

    }

    override fun lazyLoadData() {

    }

    private var progressDialog: MaterialDialog? = null
    override fun showLoading(message: String) {
        // The message and tint are set only when the dialog is first built, so a later call with a
        // different message still shows the first text. With no activity nothing is built, and
        // show does nothing.
        if (progressDialog == null) {
            progressDialog = activity?.let {
                MaterialDialog(it)
                    .b(true)
                    .a(false)
                    .cornerRadius(8f)
                    .customView(R.layout.pop_init_loading)
                    .lifecycleOwner(this@BaseFragment)
            }
            progressDialog?.getCustomView()?.let {
                it.findViewById<TextView>(R.id.init_loading_msg).text = message
                // The non-null assertion below throws if the shared colour has no value yet.
                val colorPrimary = shareViewModel.getFirstLiveData().value
                it.findViewById<ProgressBar>(R.id.progressBar).indeterminateTintList =
                    ColorUtil.colorStateListOf(colorPrimary!!)
            }
        }

        progressDialog?.show()
    }

    override fun dismissLoading() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
        }
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard(activity)
    }

    open fun clearCachedViews() {
        cachedViews.clear()
    }

    // Cache of views looked up by id, dropped when the view is destroyed
    private val cachedViews: MutableMap<Int, View> = mutableMapOf()
}
