/*
 * Connects the main screen's four bottom tabs to a TabSwitcher handler. The constructor takes a
 * seven-slot view array, builds four BindingClickListener stubs with ids 1 to 4 and marks the
 * binding dirty. The first executeBindings then attaches one stub to each tab. A click reaches
 * _internalCallbackOnClick with its id, which calls the matching method on whatever handler is set
 * at that moment.
 */
package cn.selnono.menglian.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.selnono.menglian.R;

import callback.BindingClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements BindingClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentFrame, 5);
        // The rootLayout id lands in slot 6 and is passed up as rootLayout. Slot 0, the
        // ConstraintLayout root, is kept separately as rootLayout2.
        sViewsWithIds.put(R.id.rootLayout, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // Listener Stub Implementations
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (cn.selnono.menglian.widget.HomeBottomBarItemCustomView) bindings[4]
            , (cn.selnono.menglian.widget.HomeBottomBarItemCustomView) bindings[1]
            , (cn.selnono.menglian.widget.HomeBottomBarItemCustomView) bindings[3]
            , (cn.selnono.menglian.widget.HomeBottomBarItemCustomView) bindings[2]
            );
        this.tabHome.setTag(null);
        this.tabSecond.setTag(null);
        this.tabThird.setTag(null);
        this.tabFourth.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Must run after the stubs are built, since the first rebind is what attaches them to the
        // tabs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit that wires the click listeners; bit 0x1 marks
                // a handler change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler's BR id is accepted; any other id returns false and nothing is stored.
        if (1 == variableId) {
            setHandler((cn.selnono.menglian.main.MainActivity.TabSwitcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable cn.selnono.menglian.main.MainActivity.TabSwitcher Handler) {
            this.handler = Handler;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings. Clicks read the handler when they
            // happen, so swapping handlers needs no re-wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the stubs, so this runs after construction and after any
        // later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tabHome.setOnClickListener(mCallback4);
            this.tabSecond.setOnClickListener(mCallback1);
            this.tabThird.setOnClickListener(mCallback3);
            this.tabFourth.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        cn.selnono.menglian.main.MainActivity.TabSwitcher handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // Example: a tap on tabHome arrives with id 4 through mCallback4 and calls onTabFirst.
        // With no handler set, the tap is ignored.
        switch(sourceId) {
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTabFirst();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTabFourth();
                }
                break;
            }
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTabThird();
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onTabSecond();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
