package databinding

/** The main page's binding under the name its fragment uses. */
typealias FragmentMainPageBinding = app.ui.databinding.MainPageBaseBinding
