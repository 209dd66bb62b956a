package com.sonyland.databinding

/** fragment_application_details' binding under the name the details screen uses. */
typealias FragmentApplicationDetailsBinding = app.ui.databinding.ApplicationDetailBinding
