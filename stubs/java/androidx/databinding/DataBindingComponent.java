/*
 * Stand-in for the unserved data-binding runtime: DataBindingComponent, the interface the
 * compiler generates to hand instance binding adapters to the bindings. This app's bindings
 * use only static adapters, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
