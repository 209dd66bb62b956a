/*
 * A view model that exposes the stored news from MainDataRepository and turns a news click into
 * navigation, with the clicked item as a parcelable argument.
 */
package com.elmero.sony_land.ui.fragment.news

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.profile.MainDataRepository
import com.elmero.sony_land.data.database.entity.News
import com.sonyland.R

/**
 * The news screen's model, over the news and banners that the splash data stored.
 */
class NewsViewModel(val mainDataRepository: MainDataRepository) : ViewModel() {

    /** The stored news, as they change. */
    val news get() = mainDataRepository.getNews()

    /** Opens the details of the clicked news (argument "news"). */
    fun onNewsClick(news: News, navController: NavController) {
        // The key "news" must match the argument name the details destination reads.
        navController.navigate(R.id.newsDetailsFragment, Bundle().apply { putParcelable("news", news) })
    }
}
