/*
 * Wraps a BannerBinding as a slider view holder; the binding is fixed for the holder's life, so
 * each reuse fills the same views.
 */
package app.slider;

import app.ui.databinding.BannerBinding;

import com.smarteist.autoimageslider.SliderViewAdapter;

/**
 * Slider view holder that keeps the banner binding for later binding of slide content.
 */
public final class BannerSlideHolder extends SliderViewAdapter.ViewHolder {
    public final BannerBinding binding;

    public BannerSlideHolder(BannerBinding binding) {
        // The binding's root view becomes this holder's item view.
        super(binding.getRoot());
        this.binding = binding;
    }
}
