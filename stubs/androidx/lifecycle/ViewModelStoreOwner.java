// Stand-in for androidx.lifecycle: the owner of view models, kept as a view tag.
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
