// Stand-in for androidx.databinding.DataBindingComponent, which the databinding build generates per app
// (the androidx databinding runtime is not served here). The app's binding adapters are all static, so
// the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
