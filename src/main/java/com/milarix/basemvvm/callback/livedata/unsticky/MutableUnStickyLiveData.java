/*
 * Makes UnStickyLiveData writable from outside by raising setValue and postValue to public. Writes
 * still go through UnStickyLiveData's setValue, which bumps the version.
 */
package com.milarix.basemvvm.callback.livedata.unsticky;

/**
 * 可写的 {@link UnStickyLiveData}
 */
public class MutableUnStickyLiveData<T> extends UnStickyLiveData<T> {

    public MutableUnStickyLiveData() {
        super();
    }

    public MutableUnStickyLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
