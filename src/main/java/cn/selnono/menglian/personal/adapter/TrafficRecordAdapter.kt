/*
 * Lists traffic orders in a RecyclerView, each row showing the package id, creation time, amount
 * in yuan and a payment status label. The list starts empty and is filled only through setDatas,
 * which stores the given list and redraws every row. Unpaid orders show cancel and pay buttons.
 * Their taps go to the OperationListener set by setListener, along with the row position and
 * "cancel" or "pay". onViewAttachedToWindow keeps the most recently attached holder in
 * attachedHolder.
 */
package cn.selnono.menglian.personal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.selnono.menglian.R
import cn.selnono.menglian.personal.adapter.viewholder.TrafficRecordViewHolder
import cn.selnono.menglian.personal.bean.OrderListModel

import util.NetworkUtils

class TrafficRecordAdapter(data: MutableList<OrderListModel?>, context: Context): RecyclerView.Adapter<TrafficRecordViewHolder>() {
    /**
     * Starts empty; setDatas stores the caller's list itself and does not copy it.
     */
    private var orders: MutableList<OrderListModel?> = ArrayList<OrderListModel?>()
    lateinit var context: Context
    private var listener: OperationListener? = null
    var attachedHolder: TrafficRecordViewHolder? = null

    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrafficRecordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_traffic_record_layout, parent, false)
        return TrafficRecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: TrafficRecordViewHolder, position: Int) {
        val model: OrderListModel? = orders[position]
        // A null entry still counts in getItemCount, but nothing is bound for it.
        if (model != null) {
            var visibility: Int
            // Only status "1" (unpaid) shows the cancel and pay buttons. Codes 2 to 7 get their
            // own labels, and any other code sets no label; in all of these cases the buttons are
            // hidden.
            if (model.payStatus == "1") {
                holder.recordState.text = "未支付"
                visibility = View.VISIBLE
            } else {
                when (model.payStatus) {
                    "2" -> holder.recordState.text = "已支付"
                    "3" -> holder.recordState.text = "已退款"
                    "4" -> holder.recordState.text = "支付失败"
                    "5" -> holder.recordState.text = "部分退款"
                    "6" -> holder.recordState.text = "已退订"
                    "7" -> holder.recordState.text = "已关闭"
                    else -> {
                    }
                }
                visibility = View.GONE
            }
            holder.recordCancel.visibility = visibility
            holder.recordPayment.visibility = visibility
            holder.recordName.text = model.packageId
            holder.recordDate.text = model.createTime
            // shouldAmount is passed through NetworkUtils.fenToYuan before the 元 suffix is added.
            holder.recordMoney.text = NetworkUtils.fenToYuan(model.shouldAmount) + "元"
            // The lambdas capture the position given to this bind, so the listener receives the
            // index the row had when it was bound. If no listener is set, the taps do nothing.
            holder.recordCancel.setOnClickListener { v: View? ->
                if (listener != null) {
                    listener!!.onOperation(position, "cancel")
                }
            }
            holder.recordPayment.setOnClickListener { v: View? ->
                if (listener != null) {
                    listener!!.onOperation(position, "pay")
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    /**
     * Each attach overwrites attachedHolder, so it holds only the holder of the row attached most
     * recently.
     */
    override fun onViewAttachedToWindow(holder: TrafficRecordViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachedHolder = holder
    }

    fun setListener(listener: OperationListener?) {
        this.listener = listener
    }

    fun setDatas(datas: MutableList<OrderListModel?>) {
        orders = datas
        notifyDataSetChanged()
    }

    interface OperationListener {
        fun onOperation(position: Int, type: String?)
    }
}
