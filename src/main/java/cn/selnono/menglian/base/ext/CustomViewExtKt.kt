/*
 * Extension helpers that set up common paging and list widgets: a tab indicator tied to a
 * ViewPager2, a fragment pager adapter, a toolbar with a back button, keyboard hiding, and two
 * functions that apply one page of ListData to a swipe-refresh list. bindViewPager2 links in both
 * directions, so tab clicks set the pager's page and pager callbacks move the indicator. The two
 * bindListData variants follow the same flow and differ only in the empty-view layout set after a
 * refresh.
 */
package cn.selnono.menglian.base.ext

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.selnono.menglian.R
import cn.selnono.menglian.base.MyApplication

import com.chad.library.adapter.base.BaseQuickAdapter
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import text.TextUtil

import dimen.DpUtil

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

import model.ListData

/**
 * Titles come from mDataList when it is non-empty, otherwise from mStringList. clipColor and
 * textColor are color resource ids, not color values. action runs on every page selection and also
 * when the current tab is tapped again.
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, mDataList: ArrayList<String> = arrayListOf(), mStringList: MutableList<String> = arrayListOf(), clipColor: Int = R.color.tab_red, textColor: Int = R.color.FF595757, adjustMode: Boolean = false, action: (position: Int) -> Unit = {}) {
    val commonNavigator = CommonNavigator(MyApplication.application)
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            // Example: an mDataList of 2 and an mStringList of 5 gives 2 tabs, and an empty
            // mDataList gives 5. getTitleView picks from the same list, so index stays in range.
            return if (mDataList.size != 0) {
                mDataList.size
            } else {
                mStringList.size
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ClipPagerTitleView(MyApplication.application).apply {
                text = if (mDataList.size != 0) {
                    mDataList[index]
                } else {
                    mStringList[index]
                }
                setTextColor(resources.getColor(textColor))
                setClipColor(this.resources.getColor(clipColor))
                // Tapping the tab that is already current runs action here directly. Tapping
                // another tab only changes the page, and onPageSelected then runs action.
                setOnClickListener {
                    if (viewPager.currentItem == index) action(index)
                    viewPager.setCurrentItem(index)
                }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                // MODE_EXACTLY draws the line at lineWidth (30dp) rather than at the title's
                // width, with a height of 3dp and 6dp corners. Its color is fixed and does not
                // follow clipColor.
                mode = LinePagerIndicator.MODE_EXACTLY
                lineHeight = DpUtil.dp2px(MyApplication.application, 3.0)
                lineWidth = DpUtil.dp2px(MyApplication.application, 30.0)
                roundRadius = DpUtil.dp2px(MyApplication.application, 6.0)
                startInterpolator = AccelerateInterpolator()
                endInterpolator = DecelerateInterpolator(2.0f)
                setColors(this.resources.getColor(R.color.common_btn_red_normal))
            }
        }
    }
    this.navigator = commonNavigator
    // All three pager events are forwarded to the indicator so the line and the highlighted title
    // follow swipes as well as taps.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2.onPageSelected(position)
            // A tab click that changes the page runs action once, from here.
            action(position)
        }
    })
}

//隐藏键盘
fun Activity?.hideKeyboard() {
    // With a null Activity or no focused view this returns without doing anything. The focused
    // view's window token is what the keyboard is closed against.
    if (this == null) return
    val view = currentFocus ?: return
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 处理ViewPager2+FragmentStateAdapter
 */
fun ViewPager2.init(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragments: ArrayList<Fragment>, isScroll: Boolean = true): ViewPager2 {
    // Passing isScroll as false blocks swiping, so pages then change only through setCurrentItem.
    isUserInputEnabled = isScroll
    adapter = object : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            // Returns the instance stored in the list instead of creating a new one, so the list
            // must hold one fragment per page. Its size sets the page count.
            return fragments[position]
        }

        override fun getItemCount(): Int = fragments.size

    }
    // Returns the pager so that calls can be chained.
    return this
}

/**
 * 处理 Toolbar+关闭
 */
fun Toolbar.initClose(titleStr: String = "", rightString: String = "", textColor: String = "#333333", rightColor: String = "#333333", navigationIcon: Int = R.drawable.icon_back, toolbarBackground: Int = R.color.white, rightTextOnClickListener: () -> Unit = {}, onBack: (toolbar: Toolbar) -> Unit): Toolbar {
    // Expects views with the ids middle_title, right_text and toolbar inside this view;
    // findViewById returns null for a missing one and the call then throws. Colors are parsed from
    // strings such as "#333333", and a malformed string throws.
    findViewById<TextView>(R.id.middle_title).text = TextUtil.formatTitle(titleStr)
    findViewById<TextView>(R.id.middle_title).setTextColor(Color.parseColor(textColor))
    findViewById<TextView>(R.id.right_text).text = rightString
    findViewById<TextView>(R.id.right_text).setTextColor(Color.parseColor(rightColor))
    findViewById<Toolbar>(R.id.toolbar).setBackgroundResource(toolbarBackground)
    setNavigationIcon(navigationIcon)
    findViewById<TextView>(R.id.right_text).setOnClickListener { rightTextOnClickListener() }
    // onBack receives this toolbar, and closing the screen is left to the caller.
    setNavigationOnClickListener { onBack(this@initClose) }
    return this
}

/**
 * 绑定 ListData<T> 可刷新 的RecyclerView
 */
fun <T> bindListData(data: ListData<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, recyclerView: SwipeRecyclerView, swipeRefreshLayout: SwipeRefreshLayout) {
    // The refresh spinner is stopped first so it ends on success and on failure alike. On success,
    // a refresh passes the list to U and sets null_view as the empty view, while a later page goes
    // to V or d and then sets the load-more state.
    swipeRefreshLayout.isRefreshing = false
    recyclerView.i(data.pageNum, data.pageSize)
    if (data.isSuccess) {
        if (data.isRefresh) {
            baseQuickAdapter.U(data.list)
            baseQuickAdapter.setEmptyView(R.layout.null_view)
        } else {
            if (data.hasMore) {
                baseQuickAdapter.V(data.list)
                // A null list throws here. With hasMore set, fewer than 10 items ends loading (for
                // example, 7 items calls loadMoreEnd), and 10 or more leaves the load-more state
                // unchanged.
                if (data.list?.size!! < 10) {
                    baseQuickAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // The size is read before d is called. Example: 12 items calls loadMoreComplete
                // and 7 items calls loadMoreEnd. The cutoff of 10 is fixed and ignores pageSize.
                val size = data.list?.size!!
                baseQuickAdapter.d(data.list)
                if (size < 10) {
                    baseQuickAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    baseQuickAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    } else {
        // On failure, hasMore chooses between the error empty view and a failed load-more footer.
        if (data.hasMore) {
            baseQuickAdapter.setEmptyView(R.layout.net_error_view)
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }
    }
}

/**
 * 绑定 ListData<T> 可刷新 的RecyclerView
 */
fun <T> bindListDataAlt(data: ListData<T>, baseQuickAdapter: BaseQuickAdapter<T, *>, recyclerView: SwipeRecyclerView, swipeRefreshLayout: SwipeRefreshLayout) {
    // Matches bindListData step for step. The only difference is the empty view after a successful
    // refresh, which is empty_view instead of null_view.
    swipeRefreshLayout.isRefreshing = false
    recyclerView.i(data.pageNum, data.pageSize)
    if (data.isSuccess) {
        if (data.isRefresh) {
            baseQuickAdapter.U(data.list)
            baseQuickAdapter.setEmptyView(R.layout.empty_view)
        } else {
            if (data.hasMore) {
                baseQuickAdapter.V(data.list)
                if (data.list?.size!! < 10) {
                    baseQuickAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                val size = data.list?.size!!
                baseQuickAdapter.d(data.list)
                if (size < 10) {
                    baseQuickAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    baseQuickAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    } else {
        if (data.hasMore) {
            baseQuickAdapter.setEmptyView(R.layout.net_error_view)
        } else {
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
