/*
 * Fragment base that inflates a data-bound view from layoutId, builds its ViewModel after the view
 * exists and runs the subclass hooks. lazyLoadData waits for the first onResume after each view
 * creation.
 */
package com.milarix.basemvvm.base.mvi.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milarix.basemvvm.ext.getVmClazz

/**
 * MVI Fragment 基类：由 [layoutId] 造出 DataBinding 作为视图，由泛型参数造出 ViewModel
 * （子类可覆写 [createViewModel] 与宿主共享）。视图建好后依次调用 [initView]、[createObserver]、
 * [initData]；第一次 onResume 时调用 [lazyLoadData]。
 */
abstract class MviBaseVmDbFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {

    /**
     * Filled in onAttach; a host that is not an AppCompatActivity makes the cast throw.
     */
    lateinit var mActivity: AppCompatActivity

    lateinit var mViewModel: VM

    lateinit var mDatabind: DB

    private var isFirst = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun lazyLoadData()

    abstract fun initData()

    abstract fun createObserver()

    /**
     * Scoped to this fragment by default; return a ViewModel from mActivity's provider instead to
     * share one with the activity or with sibling fragments.
     */
    open fun createViewModel(): VM = ViewModelProvider(this)[getVmClazz<VM>(this)]

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Uses the view's lifecycle rather than the fragment's, so bindings stop observing when
        // the view is torn down while the fragment stays on the back stack.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Example: a fragment that is replaced and then restored by Back gets a new view.
        // initView, createObserver and initData run again, and lazyLoadData runs once more on the
        // following resume.
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        createObserver()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}
