// Stand-in for androidx.databinding.Observable from the unserved androidx databinding runtime.
package androidx.databinding;

/** An object that tells registered callbacks when one of its properties changes. */
public interface Observable {

    void addOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback);

    abstract class OnPropertyChangedCallback {
        /** {@code propertyId} is a BR id, or 0 ({@code BR._all}) when the whole object changed. */
        public abstract void onPropertyChanged(Observable sender, int propertyId);
    }
}
