// Stand-in for androidx data binding's DataBindingComponent: a marker handed to generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
