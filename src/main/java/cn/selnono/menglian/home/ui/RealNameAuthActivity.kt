/*
 * Runs a four-step real-name verification inside one container, changing step when a string "0" to
 * "3" arrives on the "real_name_auth" EventBus channel. Each event updates the step indicator
 * images and then calls showStep. showStep hides the fragment tagged with the previous index, then
 * either shows an existing fragment tagged with the new index or adds one built by getFragment.
 * Tags are the step index as a string, and currentIndex remembers the shown step across recreation
 * through the saved instance state.
 */
package cn.selnono.menglian.home.ui

import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import bus.EventBus
import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityRealNameAuthBinding
import cn.selnono.menglian.home.viewmodel.RealNameAuthViewModel
import logger.log

class RealNameAuthActivity : BaseActivity<RealNameAuthViewModel, ActivityRealNameAuthBinding>() {

    override fun getLayoutId() = R.layout.activity_real_name_auth

    // 当前正在显示的 Fragment
    private var currentFragment: Fragment? = null
    /**
     * Holds the fragment found under the tag of currentIndex during the latest showStep call.
     */
    private var lastFragment: Fragment? = null
    /**
     * Keyed by step index; a null entry makes getFragment build a new fragment.
     */
    private val fragmentCache = SparseArray<Fragment?>()
    /**
     * -1 means nothing has been shown yet; no fragment is ever added under tag "-1", so looking it
     * up yields null.
     */
    private var currentIndex = -1

    /**
     * Fragments are created on first use and cached by index. Indexes 0 and 3 map to the input
     * step, 1 and 2 to the ID card and video steps.
     */
    private fun getFragment(i: Int): Fragment {
        // Steps 0 and 3 each get their own RealNameInputFragment instance, because caching is per
        // index.
        var fragment = fragmentCache[i]
        if (fragment == null) {
            when (i) {
                0, 3 -> {
                    fragment = RealNameInputFragment.newInstance()
                }
                1 -> {
                    fragment = UploadIdCardFragment.newInstance()
                }
                2 -> {
                    fragment = TakeVideoFragment.newInstance()
                }
            }
            // Only indexes 0 to 3 are handled; any other index leaves fragment null, and the !!
            // below then throws.
            fragmentCache.put(i, fragment)
        }
        return fragment!!
    }

    /**
     * Example: currentIndex is 0 and step 1 arrives for the first time. The fragment tagged "0" is
     * hidden, none is tagged "1", so getFragment(1) creates one and it is added as "1";
     * currentIndex becomes 1.
     */
    private fun showStep(step: Int) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Lookups go through the fragment manager by tag, so fragments it restored after
        // recreation are found even though fragmentCache then starts empty.
        currentFragment = fragmentManager.findFragmentByTag(step.toString())
        lastFragment = fragmentManager.findFragmentByTag(currentIndex.toString())
        log("getFragment: 000index:" + step)
        // When the step equals currentIndex, nothing is hidden or added and an empty transaction
        // is committed.
        if (currentIndex != step) {
            if (lastFragment != null) {
                transaction.hide(lastFragment!!)
            }
            if (currentFragment != null) {
                // An existing step 1 fragment is removed and its cache entry cleared, so
                // getFragment builds a new UploadIdCardFragment each time that step is revisited.
                if (step == 1) {
                    transaction.remove(currentFragment!!)
                    fragmentCache.put(step, null)
                } else {
                    transaction.show(currentFragment!!)
                    // This branch commits and updates currentIndex itself because it returns
                    // before the shared commit below.
                    transaction.commit()
                    currentIndex = step
                    return
                }
            }
            currentFragment = getFragment(step)
            // The step string used as the tag here is what later findFragmentByTag calls depend
            // on.
            transaction.add(R.id.container, currentFragment!!, step.toString())

        }
        transaction.commit()
        currentIndex = step


    }


    override fun observeData() {
        super.observeData()
        EventBus.get().with("real_name_auth", String().javaClass)
            .observe(this) {
                // Null events are skipped, and values other than "0" to "3" fall to the empty else
                // branch.
                if (it == null) {
                    return@observe
                }
                when (it) {
                    "0" -> {
                        findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                        findViewById<ImageView>(R.id.bg_line)
                            .setBackgroundColor(Color.parseColor("#F2F8FF"))
                        findViewById<ImageView>(R.id.point_1)
                            .visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.point_2)
                            .visibility = View.GONE
                        findViewById<ImageView>(R.id.point_3)
                            .visibility = View.GONE
                        showStep(0)
                    }
                    "1" -> {
                        // Among the four branches, only the step 1 branch dismisses the loading
                        // indicator.
                        hideLoading()
                        findViewById<ImageView>(R.id.bg_line)
                            .setBackgroundColor(Color.parseColor("#F2F8FF"))
                        findViewById<ImageView>(R.id.bg_half)
                            .visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.point_1)
                            .visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.point_2)
                            .visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.point_3)
                            .visibility = View.GONE
                        showStep(1)
                    }
                    "2" -> {
                        findViewById<ImageView>(R.id.bg_line)
                            .setBackgroundColor(Color.parseColor("#C1DCFA"))
                        findViewById<ImageView>(R.id.bg_half)
                            .visibility = View.GONE
                        findViewById<ImageView>(R.id.point_1)
                            .visibility = View.GONE
                        findViewById<ImageView>(R.id.point_2)
                            .visibility = View.GONE
                        findViewById<ImageView>(R.id.point_3)
                            .visibility = View.VISIBLE
                        showStep(2)
                    }
                    "3" -> {
                        findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                        findViewById<ImageView>(R.id.bg_line)
                            .setBackgroundColor(Color.parseColor("#C1DCFA"))
                        findViewById<ImageView>(R.id.point_1)
                            .visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.point_2)
                            .visibility = View.GONE
                        findViewById<ImageView>(R.id.point_3)
                            .visibility = View.GONE
                        showStep(3)
                    }
                    else -> {

                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Toolbar>(R.id.toolbar).initClose("实名认证", "人工审核") {
            finish()
        }
        // Restored before showStep(0). With a saved index of 2, the restored fragment tagged "2"
        // is hidden, and "0" is shown if the manager kept it or added if not.
        currentIndex = savedInstanceState?.getInt("currentIndex", -1) ?: -1
        showStep(0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that showStep after recreation knows which tagged fragment to hide.
        outState.putInt("currentIndex", currentIndex)
    }

    inner class ClickHandler
}
