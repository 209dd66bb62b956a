/*
 * Shows one news item from the "news" navigation argument and opens its link in a browser.
 * onCreateView inflates the data-binding layout and stores the binding, and onActivityCreated then
 * reads the argument, hands the item to the binding and wires the "more" button. The binding field
 * is shared state between these two callbacks, so the view must exist before the argument is
 * bound.
 */
package com.elmero.sony_land.ui.fragment.newsDetails;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.elmero.sony_land.data.database.entity.News;

import databinding.FragmentNewsDetailsBinding;

import java.io.Serializable;

import newsdetails.NewsDetailsFragmentArgs;


public final class NewsDetailsFragment extends Fragment
{
    public FragmentNewsDetailsBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read the "news" navigation argument, if any arguments were passed
        Bundle arguments = getArguments();
        News news;
        // With no arguments bundle at all, news stays null and the layout is bound to null rather
        // than failing.
        if (arguments != null) {
            // The bundle must use the app's class loader before get() so a parcelled News can be
            // rebuilt.
            arguments.setClassLoader(NewsDetailsFragmentArgs.class.getClassLoader());
            if (!arguments.containsKey("news")) {
                throw new IllegalArgumentException("Required argument \"news\" is missing and does not have an android:defaultValue");
            }
            // Only Parcelable or Serializable types can travel in a Bundle, so any other News type
            // is rejected here.
            if (!Parcelable.class.isAssignableFrom(News.class) && !Serializable.class.isAssignableFrom(News.class)) {
                throw new UnsupportedOperationException((News.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            News argNews = (News) arguments.get("news");
            if (argNews == null) {
                throw new IllegalArgumentException("Argument \"news\" is marked as non-null but was passed a null value.");
            }
            news = new NewsDetailsFragmentArgs(argNews).news;
        } else {
            news = null;
        }
        // binding is non-null here because onCreateView runs before onActivityCreated in the
        // fragment lifecycle.
        binding.setNews(news);
        binding.moreButton.setOnClickListener(v -> {
            try {
                // The item is read from the binding at click time, so a later setNews call changes
                // which link opens.
                News current = binding.news;
                if (current != null) {
                    String url = current.getUrl();
                    // A missing URL makes the click do nothing and shows no toast.
                    if (url != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing or starting the view intent, such as
                // ActivityNotFoundException when no app handles it, ends in a long toast instead
                // of a crash.
                Toast.makeText(requireContext(), "عدم امکان باز کردن لینک به علت نداشتن مرورگر",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // binding is assigned here and read later in onActivityCreated, so it is null until the view has been
        // created.
        binding = DataBindingUtil.inflate(
                inflater, com.sonyland.R.layout.fragment_news_details, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
