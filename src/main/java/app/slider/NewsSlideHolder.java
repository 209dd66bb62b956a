/*
 * Wraps a BaseNewsBinding as a slider view holder; the binding is fixed for the holder's life, so
 * each reuse fills the same views.
 */
package app.slider;

import app.ui.databinding.BaseNewsBinding;

import com.smarteist.autoimageslider.SliderViewAdapter;

/**
 * Slider view holder that keeps the news binding for slide content.
 */
public final class NewsSlideHolder extends SliderViewAdapter.ViewHolder {
    public final BaseNewsBinding binding;

    public NewsSlideHolder(BaseNewsBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
