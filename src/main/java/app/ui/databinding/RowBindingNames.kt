/*
 * Each alias is the same type under another name, so either name works with no conversion.
 */
package app.ui.databinding

/** Row bindings under the names the list and slider adapters use. */
typealias RowApplicationItemBinding = ApplicationItemBinding
typealias RowGuideItemBinding = GuideItemBaseBinding
typealias RowMainNewsBinding = BaseNewsBinding
typealias RowMainProductBinding = BannerBinding
