/*
 * Runs a real-name verification flow as four steps, each shown as a fragment in realname_content.
 * The LiveDataBus channel "real_name_auth" carries the step number as a string; the observer
 * updates the progress dots and line, then switchFragment hides the previous step and shows or
 * adds the new one. Fragments are found by the tags "0" to "3", and mLastIndex is saved across
 * recreation so the step shown before can still be hidden.
 */
package com.talmefen.app.home.ui

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talmefen.app.R
import com.talmefen.app.base.ui.mvi.MviBaseActivity
import com.talmefen.app.common.EmptyViewModel
import com.talmefen.app.databinding.ActivityRealNameAuthBinding
import com.talmefen.app.widget.topbar.ITopBar
import com.milarix.basemvvm.callback.livedata.event.LiveDataBus
import com.milarix.basemvvm.util.LogUtils

/**
 * 功能：实名认证
 */
class RealNameAuthActivity :MviBaseActivity<EmptyViewModel, ActivityRealNameAuthBinding>() {
    /**
     * Both fragment fields are reread from the FragmentManager on each switch, so they only hold
     * the result of the latest call.
     */
    private var mCurrentFragment: Fragment? = null
    private var mLastFragment: Fragment? = null
    /**
     * Cache of created fragments by step; it is not saved, so after recreation it starts empty and
     * existing fragments are found by tag instead.
     */
    private val mFragmentSparseArray = SparseArray<Fragment>()
    /**
     * -1 means no step shown yet; no fragment has the tag "-1", so the first switch hides nothing.
     */
    private var mLastIndex = -1

    private var mIccid = ""
    private var mCardNumShow = ""

    override fun layoutId(): Int {
        return R.layout.activity_real_name_auth
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mIccid = intent.getStringExtra("iccid") ?: ""
        mCardNumShow = intent.getStringExtra("cardNumShow") ?: ""

        // After recreation the saved index is restored and the flow still switches to step 0.
        // Example: a saved index of 2 hides fragment "2" and shows the restored fragment "0".
        mLastIndex = savedInstanceState?.getInt("lastIndex", -1) ?: -1
        switchFragment(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("lastIndex", mLastIndex)
    }


    override fun createObserver() {
        super.createObserver()
        //监听状态
        LiveDataBus.get().with("real_name_auth", String::class.java)
            .observe(this@RealNameAuthActivity) {
                // Strings other than "0" to "3" change nothing.
                if (it != null) {
                    // Each message picks a step, sets the progress dots and line colour, then
                    // switches.
                    when (it) {
                        "0" -> {
                            mDatabind.bgHalf.visibility = View.GONE
                            mDatabind.bgLine.setBackgroundColor(Color.parseColor("#F2F8FF"))
                            mDatabind.point1.visibility = View.VISIBLE
                            mDatabind.point2.visibility = View.GONE
                            mDatabind.point3.visibility = View.GONE
                            switchFragment(0)
                        }

                        "1" -> {
                            mDatabind.bgLine.setBackgroundColor(Color.parseColor("#F2F8FF"))
                            // Step 1 is the only one that shows bgHalf; steps 0 and 3 show the
                            // same dots but set different line colours.
                            mDatabind.bgHalf.visibility = View.VISIBLE
                            mDatabind.point1.visibility = View.VISIBLE
                            mDatabind.point2.visibility = View.VISIBLE
                            mDatabind.point3.visibility = View.GONE
                            switchFragment(1)
                        }

                        "2" -> {
                            mDatabind.bgLine.setBackgroundColor(Color.parseColor("#C1DCFA"))
                            mDatabind.bgHalf.visibility = View.GONE
                            mDatabind.point1.visibility = View.GONE
                            mDatabind.point2.visibility = View.GONE
                            mDatabind.point3.visibility = View.VISIBLE
                            switchFragment(2)
                        }

                        "3" -> {
                            mDatabind.bgHalf.visibility = View.GONE
                            mDatabind.bgLine.setBackgroundColor(Color.parseColor("#C1DCFA"))
                            mDatabind.point1.visibility = View.VISIBLE
                            mDatabind.point2.visibility = View.GONE
                            mDatabind.point3.visibility = View.GONE
                            switchFragment(3)
                        }

                    }
                }


            }
    }

    private fun switchFragment(index: Int) {
        val fm: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fm.beginTransaction()
        mCurrentFragment = fm.findFragmentByTag(index.toString())
        mLastFragment = fm.findFragmentByTag(mLastIndex.toString())
        LogUtils.debugInfo("getFragment: 000index:" + index)
        // Switching to the step already shown commits an empty transaction and changes nothing.
        if (index != mLastIndex) {
            if (mLastFragment != null) {
                transaction.hide(mLastFragment!!)
            }
            if (mCurrentFragment == null) {
                mCurrentFragment = getFragment(index)
                transaction.add(R.id.realname_content, mCurrentFragment!!, index.toString())
            } else {
                // Step 1 is never reshown: its old fragment is removed and its cache slot cleared,
                // so getFragment builds a new UploadIdCardFragment each time the flow returns to
                // it.
                if (index == 1) {
                    transaction.remove(mCurrentFragment!!)
                    mFragmentSparseArray.put(index, null)
                    mCurrentFragment = getFragment(index)
                    transaction.add(R.id.realname_content, mCurrentFragment!!, index.toString())
                } else {
                    transaction.show(mCurrentFragment!!)
                }
            }
        }
        transaction.commit()
        // Set even when nothing changed, so the next call hides this step's fragment.
        mLastIndex = index
    }

    private fun getFragment(index: Int): Fragment? {
        // The index must be 0 to 3, since any other value stores and returns null. Steps 0 and 3
        // each get their own RealNameInputFragment with the same ICCID and card number, kept apart
        // by their tags.
        var fragment = mFragmentSparseArray[index]
        if (fragment == null) {
            when (index) {
                0, 3 -> {
                    fragment = RealNameInputFragment.getInstance(mIccid, mCardNumShow)
                }

                1 -> {
                    fragment = UploadIdCardFragment.getInstance(mIccid)
                }

                2 -> {
                    fragment = TakeVideoFragment.getInstance(mIccid)
                }
            }
            mFragmentSparseArray.put(index, fragment)
        }
        return fragment
    }

    override fun getTopBar(): ITopBar {
        return mDatabind.topBar
    }

    inner class ProxyClick {

    }
}
