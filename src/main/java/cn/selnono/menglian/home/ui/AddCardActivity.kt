/*
 * Runs a four-step flow in one fragment container, using InputIccidFragment,
 * NewBindCarPackageFragment, PaymentFragment and BuySuccessFragment in order. The first step comes
 * from the "index" extra, and later steps arrive as the strings "0" to "3" on the
 * go_navigation_data event bus channel. Both paths repaint a three-point progress header and then
 * call showFragment, which hides the current fragment and shows or adds the target, with
 * getFragment building and caching one instance per step. Scan results received in
 * onActivityResult are published on the QRCODERESULT channel.
 */
package cn.selnono.menglian.home.ui

import bus.EventBus

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import cn.selnono.menglian.R
import cn.selnono.menglian.base.ext.initClose
import cn.selnono.menglian.base.ui.BaseActivity
import cn.selnono.menglian.databinding.ActivityAddCardBinding
import cn.selnono.menglian.home.viewmodel.AddCardViewModel
import cn.selnono.menglian.promotion.ui.NewBindCarPackageFragment

/**
 * @ClassName 绑定物联网卡activity
 */
@SuppressLint("ResourceType")
class AddCardActivity:BaseActivity<AddCardViewModel,ActivityAddCardBinding>() {

    /**
     * This field and previousFragment are refreshed by tag lookup at the start of every
     * showFragment call, so outside that call they hold only what the last switch left behind.
     */
    private var targetFragment: Fragment? = null
    private var previousFragment: Fragment? = null
    private var startIndex: Int = 0
    /**
     * Maps a step index to its fragment; an entry is dropped when showFragment discards a step, so
     * the next getFragment call builds a new instance.
     */
    private var fragmentCache = SparseArray<Fragment?>()
    /**
     * -1 means no step is shown yet; no fragment carries the tag "-1", so the first showFragment
     * has nothing to hide.
     */
    private var currentIndex = -1
    /**
     * Compared in onActivityResult; results that come back with any other request code are
     * ignored.
     */
    private var requestCode = 10010
    override fun initView(savedInstanceState: Bundle?) {
        binding.vm = InitHelper()
        binding.toolbar.initClose(
            "绑定物联网卡",
            backResId = 2131165373,
            titleColor = "#ffffff",
            backgroundColor = 2131034146
        ) {
            finish()
        }
        // A missing extra starts the flow at step 0; values outside 0 to 3 match no branch in
        // selectStep, so the container stays empty.
        startIndex = intent.getIntExtra("index", 0)
        selectStep(startIndex)
    }


    /**
     * Makes the same header updates as selectStep, but keyed by string because the event bus
     * delivers the step as text; any other string, including null, is ignored.
     */
    private fun onNavigationChanged(name: String?) {
        when (name) {
            "0" -> {
                findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_one)
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_1)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_1)
                showFragment(0)

            }
            "1" -> {
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_one)
                findViewById<ImageView>(R.id.bg_half).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_1)
                showFragment(1)
            }
            "2" -> {
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_one)
                findViewById<ImageView>(R.id.bg_half).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_1)
                showFragment(2)
            }
            "3" -> {
                findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_two)
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_0)
                showFragment(3)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_card
    }


    inner class InitHelper {
    }

    /**
     * Returns the cached fragment or builds one: step 1 gets "bind" and step 2 gets "fragment".
     * Only ids 0 to 3 are valid; any other id caches null and the !! throws.
     */
    private fun getFragment(id: Int): Fragment {
        var fragment = fragmentCache[id]
        if (fragment == null) {
            when (id) {
                0 -> {
                    fragment = InputIccidFragment.newInstance()
                }
                1 -> {
                    fragment = NewBindCarPackageFragment.newInstance("bind")
                }
                2 -> {
                    fragment = PaymentFragment.newInstance("fragment")
                }
                3 -> {
                    fragment = BuySuccessFragment.newInstance()
                }
            }
            fragmentCache.put(id,fragment)
        }
        return fragment!!
    }

    /**
     * point_1 is always num_point_0, point_2 from step 1, point_3 only at step 3; bg_half shows
     * for steps 1 and 2, and bg_line is gg_bg_two only at step 3. Example: index 2 shows bg_half
     * and gg_bg_one with points 0, 0, 1.
     */
    private fun selectStep(index: Int) {
        when (index) {
            0 -> {
                findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_one)
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_1)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_1)
                showFragment(0)
            }
            1 -> {
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_one)
                findViewById<ImageView>(R.id.bg_half).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_1)
                showFragment(1)
            }
            2 -> {
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_one)
                findViewById<ImageView>(R.id.bg_half).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_1)
                showFragment(2)
            }
            3 -> {
                findViewById<ImageView>(R.id.bg_half).visibility = View.GONE
                findViewById<ImageView>(R.id.bg_line).setImageResource(R.mipmap.gg_bg_two)
                findViewById<ImageView>(R.id.point_1).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_2).setImageResource(R.mipmap.num_point_0)
                findViewById<ImageView>(R.id.point_3).setImageResource(R.mipmap.num_point_0)
                showFragment(3)
            }
        }
    }

    /**
     * Switches steps in one transaction; when the requested step is already shown, it commits an
     * empty transaction.
     */
    private fun showFragment(index: Int) {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The lookup uses the index tag given when the fragment was added, not fragmentCache.
        targetFragment = fragmentManager.findFragmentByTag(index.toString())
        previousFragment = fragmentManager.findFragmentByTag(currentIndex.toString())
        if (index != currentIndex) {
            previousFragment?.let { fragmentTransaction.hide(it) }
            // Step 1 is always recreated instead of being shown again
            targetFragment?.takeIf { index != 1 }?.let {
                fragmentTransaction.show(it)
            }
                ?: run {
                    targetFragment?.let {
                        fragmentTransaction.remove(it)
                        fragmentCache.remove(index)
                    }
                    targetFragment = getFragment(index)
                    targetFragment?.let {
                        fragmentTransaction.add(R.id.fragment_container, it, index.toString())
                    }
                }
        }
        fragmentTransaction.commit()
        currentIndex = index
    }
    /**
     * Subscribes onNavigationChanged to go_navigation_data, so any sender on that channel can move
     * the flow to another step.
     */
    override fun observeData() {
        super.observeData()
        //处理切换导航栏事件
        EventBus.getInstance().with("go_navigation_data", String::class.java).observe(this, Observer(
             ::onNavigationChanged
        ))

    }

    /**
     * 扫码结果回调
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == this.requestCode && data != null) {
            val bundle = data.extras ?: return
            // Type 1 carries the scanned text in result_string and publishes it on QRCODERESULT;
            // type 2 shows a failure toast; any other type is ignored.
            if (bundle.getInt("result_type") == 1) {
                EventBus.getInstance().with("QRCODERESULT").value =  bundle.getString("result_string")
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析失败", Toast.LENGTH_LONG).show()
            }
        }

    }

}
