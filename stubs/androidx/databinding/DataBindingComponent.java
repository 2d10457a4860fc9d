// Stand-in for the interface that the data-binding compiler generates per app (androidx.databinding.DataBindingComponent);
// databinding-runtime 9.0.0 refers to it. This app binds no adapters through it, so it is empty.
package androidx.databinding;

/** The (empty) component of binding adapters. */
public interface DataBindingComponent {
}
