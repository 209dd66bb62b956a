/*
 * Aliases only: each name is the very type of its app.ui target, with no wrapper.
 */
package databinding

/** The applications screens' bindings under the names the screens use. */
typealias FragmentApplicationsBinding = app.ui.databinding.AppCategoryBinding
typealias FragmentApplicationSearchBinding = app.ui.databinding.SearchBinding
typealias ResultListBinding = app.ui.databinding.IncludedLayouts
