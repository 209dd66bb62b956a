package typerefs;

import com.elmero.sony_land.ui.fragment.news.NewsViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of NewsViewModelFactory.
 */
public final class NewsViewModelFactoryType extends TypeReference<NewsViewModelFactory> {
}
