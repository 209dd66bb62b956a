package com.sonyland.databinding

/** The news-and-products binding under the name its fragment uses. */
typealias FragmentNewsProductBinding = app.ui.databinding.NewsProductsBinding
