/*
 * Keeps a list of coupons where the user may pick several at once, limited by rules that each name
 * a group of coupon IDs that can be combined. The chosen IDs live in listSelect. After every
 * change, selectSet is rebuilt as the union of the couponIdList of each rule that contains all
 * chosen IDs, or of every rule when nothing is chosen. Each coupon's canSelect and selectItem
 * flags are then rewritten from those two collections and the whole list is redrawn, so convert
 * only reads the flags. A row click toggles the coupon and hands the chosen coupon objects to the
 * callback set through setActionClick.
 */
package com.talmefen.app.promotion.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.talmefen.app.R
import com.talmefen.app.base.base.MyBaseAdapter
import com.talmefen.app.promotion.bean.CouponRuleV3VO
import com.talmefen.app.promotion.bean.UsableCouponListV3VO

class NewCouponSelectAdapter() : MyBaseAdapter<UsableCouponListV3VO, BaseViewHolder>(R.layout.item_select_coupon) {
    /**
     * Combination rules; they must be set before setDefaultCouponId or any click, since with no
     * rules selectSet stays empty and every coupon is shown as not selectable.
     */
    var ruleData = mutableListOf<CouponRuleV3VO>()

    //已选中
    var listSelect = mutableListOf<String>()
    /**
     * Rebuilt on each click as the coupon objects matching listSelect, in the order their IDs were
     * chosen.
     */
    var listSelectBean = mutableListOf<UsableCouponListV3VO>()

    //页面回调接口
    private var clickAction: ((data: List<UsableCouponListV3VO>) -> Unit) = {}

    /**
     * IDs that may still be chosen or unchosen given the current selection; a coupon is clickable
     * only if its ID is in here.
     */
    var selectSet = mutableSetOf<String>()

    fun setCouponRuleV3VO(list: MutableList<CouponRuleV3VO>) {
        ruleData = list
    }

    /**
     * Takes a comma-separated ID string such as "12,34" as the starting selection; an empty string
     * starts with nothing chosen, which makes every coupon covered by some rule selectable.
     */
    fun setDefaultCouponId(dataString: String) {
        if (dataString.isNotEmpty()) {
            listSelect.clear()
            listSelect.addAll(dataString.split(","))
            selectSet.clear()
            // The clear above matters because the no-argument getCanSelectList does nothing, not
            // even clearing, when there are no rules.
            getCanSelectList()
            if (selectSet.isNotEmpty()) {
                data.forEach {
                    //可选中
                    if (selectSet.contains(it.couponId)) {
                        it.canSelect = true
                    } else {
                        it.canSelect = false
                    }
                    //已选择过
                    if (listSelect.contains(it.couponId)) {
                        it.selectItem = true
                    } else {
                        it.selectItem = false
                    }
                }
            } else {
                //都不可选中
                data.forEach {
                    it.selectItem = false
                    it.canSelect = false
                }
            }
            // Both branches end by redrawing every row, since changing one selection can change
            // which other coupons are selectable.
            notifyDataSetChanged()
        } else {
            listSelect.clear()
            selectSet.clear()
            getCanSelectList()
            if (selectSet.isNotEmpty()) {
                data.forEach {
                    //可选中
                    if (selectSet.contains(it.couponId)) {
                        it.canSelect = true
                    } else {
                        it.canSelect = false
                    }
                    //已选择过
                    if (listSelect.contains(it.couponId)) {
                        it.selectItem = true
                    } else {
                        it.selectItem = false
                    }
                }
            } else {
                //都不可选中
                data.forEach {
                    it.selectItem = false
                    it.canSelect = false
                }
            }
            notifyDataSetChanged()
        }
    }

    fun setActionClick(inputCollectAction: (data: List<UsableCouponListV3VO>) -> Unit) {
        clickAction = inputCollectAction
    }

    override fun convert(holder: BaseViewHolder, item: UsableCouponListV3VO) {
        val llSel = holder.getView<LinearLayout>(R.id.ll_sel)
        var cbSelect = holder.getView<ImageView>(R.id.cb_select)
        getItemPosition(item)
        //金额
        holder.getView<TextView>(R.id.tv_num).text = item.couponAmount
        //优惠券名称
        holder.getView<TextView>(R.id.tv_name).text = item.couponName
        //有效期
        holder.getView<TextView>(R.id.tv_time).text = item.couponExpireTime + "到期"

        /*
        * 先进行选中处理，选中状态有不同：①已选中 ②可选择未选中 ③不可选未选中
        * */
        llSel?.setOnClickListener {
            // Coupons that are not selectable ignore clicks, so a click can only add a coupon that
            // fits a rule together with the current selection, or remove one already chosen.
            if (item.canSelect) {
                /*
                * ①当已选中列表有数据时，则该点击可取消当前选中，并更新相关已选中列表数据
                * ②当已选中列表无数据时，根据当前选中的情况，更新相关已选中列表数据
                * */
                getCanSelectList(item)

                // Same flag rewrite as in setDefaultCouponId: canSelect follows selectSet and
                // selectItem follows listSelect for every coupon, not only the clicked one.
                if (selectSet.isNotEmpty()) {
                    data.forEach {
                        //可选中
                        if (selectSet.contains(it.couponId)) {
                            it.canSelect = true
                        } else {
                            it.canSelect = false
                        }
                        //已选择过
                        if (listSelect.contains(it.couponId)) {
                            it.selectItem = true
                        } else {
                            it.selectItem = false
                        }
                    }
                } else {
                    //都不可选中
                    data.forEach {
                        it.selectItem = false
                        it.canSelect = false
                    }
                }

                notifyDataSetChanged()

                //返回已选中的数据List
                listSelectBean.clear()
                // Loops over listSelect first so the callback list keeps the selection order; a
                // coupon ID that appears twice in data is added twice.
                listSelect.forEach { sel ->
                    data.forEach {
                        if (it.couponId == sel) {
                            listSelectBean.add(it)
                        }
                    }
                }
                // Called on both selecting and deselecting, with an empty list once the last
                // coupon is removed.
                clickAction.invoke(listSelectBean)
            }
        }

        //根据item选中状态决定选中图标
        if (item.selectItem) {
            // The icon and colors come only from the flags, so they match the state written before
            // notifyDataSetChanged.
            cbSelect?.setImageResource(R.mipmap.sel_check_red)
        } else {
            cbSelect?.setImageResource(R.mipmap.unsel_check_red)
        }

        // Selectable rows use emphasised colors for the amount and name, while the expiry text
        // gets the same color in both states.
        if (!item.canSelect) {
            //字体颜色变化
            holder.getView<TextView>(R.id.tv_num)?.setTextColor(Color.parseColor("#ff999999"))
            holder.getView<TextView>(R.id.tv_money_info)?.setTextColor(Color.parseColor("#ff999999"))
            holder.getView<TextView>(R.id.tv_name)?.setTextColor(Color.parseColor("#ff999999"))
            holder.getView<TextView>(R.id.tv_time)?.setTextColor(Color.parseColor("#ff999999"))
        } else {
            //字体颜色变化
            holder.getView<TextView>(R.id.tv_num)?.setTextColor(Color.parseColor("#fff6503a"))
            holder.getView<TextView>(R.id.tv_money_info)?.setTextColor(Color.parseColor("#fff6503a"))
            holder.getView<TextView>(R.id.tv_name)?.setTextColor(Color.parseColor("#ff333333"))
            holder.getView<TextView>(R.id.tv_time)?.setTextColor(Color.parseColor("#ff999999"))
        }
    }

    /**
     * ①当已选中列表有数据时，则该点击可取消当前选中，并更新相关已选中列表数据
     * ②当已选中列表无数据时，根据当前选中的情况，更新相关已选中列表数据
     * */
    fun getCanSelectList(dataBean: UsableCouponListV3VO) {
        // With no rules the toggle is skipped, so listSelect and selectSet stay unchanged, yet the
        // click still redraws and invokes the callback.
        if (ruleData.isNotEmpty()) {
            // Example with rules A=[1,2,3] and B=[2,4]: choosing 2 fits both, so selectSet is
            // {1,2,3,4}. Then choosing 1 leaves only A, so 4 becomes unselectable. Removing 1
            // restores {1,2,3,4}, and removing 2 as well falls back to the IDs of every rule.
            if (listSelect.contains(dataBean.couponId)) {
                listSelect.remove(dataBean.couponId)
                selectSet.clear()
                if (listSelect.isNotEmpty()) {
                    ruleData.forEach {

                        // The couponIdList of every rule must be non-null here, since it is
                        // dereferenced with !!; a rule matches only if it holds every chosen ID.
                        if (it.couponIdList!!.containsAll(listSelect)) {
                            selectSet.addAll(it.couponIdList!!)
                        }
                    }
                } else {
                    ruleData.forEach {
                        selectSet.addAll(it.couponIdList!!)
                    }
                }
            } else {
                // The clicked coupon's couponId must be non-null here.
                listSelect.add(dataBean.couponId!!)
                selectSet.clear()
                ruleData.forEach {
                    if (it.couponIdList!!.containsAll(listSelect)) {
                        selectSet.addAll(it.couponIdList!!)
                    }
                }
            }
        }
    }

    /**
     * 根据已选中列表，更新可选中列表
     * */
    fun getCanSelectList() {
        // Recomputes selectSet from listSelect without toggling anything, using the same matching
        // as the one-argument overload.
        if (ruleData.isNotEmpty()) {
            selectSet.clear()
            if (listSelect.isNotEmpty()) {
                ruleData.forEach {
                    if (it.couponIdList!!.containsAll(listSelect)) {
                        selectSet.addAll(it.couponIdList!!)
                    }
                }
            } else {
                ruleData.forEach {
                    selectSet.addAll(it.couponIdList!!)
                }
            }
        }
    }

}
