// Stand-in for androidx.lifecycle: Observer; its implementers take the value through their other types' methods.
package androidx.lifecycle;

public interface Observer {
}
