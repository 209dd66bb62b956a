package common;

/**
 * app.binding.adapters.BindingAdapters under the name some bindings use.
 */
public class BindingAdapters extends app.binding.adapters.BindingAdapters {
}
