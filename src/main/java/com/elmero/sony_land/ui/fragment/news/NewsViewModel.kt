package com.elmero.sony_land.ui.fragment.news

import androidx.lifecycle.ViewModel
import app.profile.MainDataRepository

/**
 * The news screen's model, over the news and banners that the splash data stored.
 */
class NewsViewModel(val mainDataRepository: MainDataRepository) : ViewModel()
