// Stand-in for androidx.databinding.ObservableField from the unserved androidx databinding runtime.
package androidx.databinding;

import androidx.annotation.Nullable;

/** A value holder that notifies its callbacks when a different value is set. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
