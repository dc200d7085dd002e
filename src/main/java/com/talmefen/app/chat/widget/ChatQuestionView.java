/*
 * Shows common questions as a three-column grid and reports a tap on an item to the registered
 * callback. All three constructors lead to init, which inflates the layout and wires up the
 * adapter and the click listener. setList later replaces the adapter's data. Disabled or already
 * selected items are ignored, and nothing is reported while no callback is set.
 */
package com.talmefen.app.chat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.chat.adapter.ChatQuestionAdapter;
import com.talmefen.app.chat.bean.ChatQuestionItemBean;
import com.talmefen.app.chat.bean.ChatQuestionItemStatus;
import com.talmefen.app.chat.direction.ChatQuestionDecoration;
import com.talmefen.app.chat.listener.ChatQuestionSelectedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：常用提问控件
 */
public class ChatQuestionView extends FrameLayout {

    private RecyclerView mRv;
    private ChatQuestionAdapter mAdapter;

    /**
     * Optional: when null, taps are still filtered but never reported.
     */
    private ChatQuestionSelectedCallback mSelectedCallback;

    public void setSelectedCallback(ChatQuestionSelectedCallback selectedCallback) {
        mSelectedCallback = selectedCallback;
    }

    public ChatQuestionView(Context context) {
        this(context, null);
    }

    public ChatQuestionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatQuestionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.chat_question_layout, this, true);

        mRv = findViewById(R.id.chat_question_rv);

        mAdapter = new ChatQuestionAdapter(new ArrayList<>());

        // The 3 sets the column count, so items fill rows of three in adapter order.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRv.setLayoutManager(manager);
        ChatQuestionDecoration itemDecoration = new ChatQuestionDecoration();
        mRv.addItemDecoration(itemDecoration);
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChatQuestionItemBean> chatQuestionItemList = mAdapter.getData();
            // Guards against a tap arriving while the adapter holds no data, where get(position)
            // would otherwise throw.
            if (chatQuestionItemList.isEmpty()) {
                return;
            }
            ChatQuestionItemStatus status = chatQuestionItemList.get(position).getItemStatus();
            if (ChatQuestionItemStatus.DISABLE == status) {
                //为不可选中状态
                return;
            }
            if (ChatQuestionItemStatus.SELECTED == status) {
                //已经选中，防止重复点击
                return;
            }

            // The loop reports only the item at position, exactly once. This listener never
            // changes any item's status, so the selected state only changes when new data arrives.
            for (int i = 0; i < chatQuestionItemList.size(); i++) {
                ChatQuestionItemBean chatQuestionItemBean = chatQuestionItemList.get(i);
                if (position == i) {
                    if (mSelectedCallback != null) {
                        mSelectedCallback.onSelected(chatQuestionItemBean);
                    }
                }
            }
        });
    }

    /**
     * init runs in every constructor and always creates the adapter, so this check does not fail
     * after construction. The list goes straight to the adapter.
     */
    public void setList(List<ChatQuestionItemBean> list) {
        if(mAdapter != null) {
            mAdapter.setList(list);
        }
    }
}
