// Stand-in for androidx.databinding.InverseBindingListener from the unserved androidx databinding runtime.
package androidx.databinding;

/** Told by a view that its bound attribute changed, so the binding writes the value back. */
public interface InverseBindingListener {
    void onChange();
}
