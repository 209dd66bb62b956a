package androidx.databinding;

/**
 * Written by the data-binding compiler in a normal build (the runtime library leaves it out): the
 * app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
