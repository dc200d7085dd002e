/*
 * Wraps each observer in a VersionObserver that remembers the data version at registration and
 * drops any dispatch that is not newer. A map from each original observer to its wrapper lets
 * removeObserver accept either form.
 */
package com.milarix.basemvvm.callback.livedata.unsticky;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 不粘性的 LiveData：观察者只收到它注册之后设置的值，注册前已有的值（含初始值）不会补发给它。
 * {@link #getValue()} 仍可随时读到当前值。
 */
public class UnStickyLiveData<T> extends LiveData<T> {

    /** 每次设值加一 */
    private int mVersion = 0;

    private final Map<Observer<? super T>, VersionObserver> mWrappers = new HashMap<>();

    public UnStickyLiveData() {
        super();
    }

    public UnStickyLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        VersionObserver wrapper = mWrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
            return;
        }
        // LiveData 自己在页面销毁时用包装对象来移除
        Iterator<VersionObserver> it = mWrappers.values().iterator();
        // LiveData passes the wrapper itself, so entries are matched by identity among the map's
        // values.
        while (it.hasNext()) {
            if (it.next() == observer) {
                it.remove();
            }
        }
        super.removeObserver(observer);
    }

    @Override
    protected void setValue(T value) {
        // LiveData's postValue also ends in setValue on the main thread, so posted values are
        // counted too.
        mVersion++;
        super.setValue(value);
    }

    private VersionObserver wrap(Observer<? super T> observer) {
        VersionObserver wrapper = mWrappers.get(observer);
        if (wrapper == null) {
            // The start version is taken once; observing the same observer again reuses the
            // wrapper and keeps its first start version.
            wrapper = new VersionObserver(observer, mVersion);
            mWrappers.put(observer, wrapper);
        }
        return wrapper;
    }

    private class VersionObserver implements Observer<T> {
        private final Observer<? super T> mOrigin;
        private final int mStartVersion;

        VersionObserver(Observer<? super T> origin, int startVersion) {
            mOrigin = origin;
            mStartVersion = startVersion;
        }

        @Override
        public void onChanged(T value) {
            // Example: an observer registered at version 3 gets the value replayed on activation,
            // which is still version 3, so it is dropped; the next setValue makes version 4 and is
            // delivered. A value passed to the constructor leaves the version at 0 and is never
            // delivered.
            if (mVersion > mStartVersion) {
                mOrigin.onChanged(value);
            }
        }
    }
}
