/*
 * Recolours the two text views of a news item when the item's focus changes: black text while
 * focused, white text once focus leaves.
 */
package app.slider;

import android.view.View;
import android.widget.TextView;

import app.ui.databinding.BaseNewsBinding;

import androidx.core.content.ContextCompat;

import com.sonyland.R;

import kotlin.jvm.internal.Intrinsics;

public final class FocusColorListener implements View.OnFocusChangeListener {
    public final BaseNewsBinding binding;

    public FocusColorListener(BaseNewsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Both texts change together, so they always show the same colour.
        if (hasFocus) {
            TextView primaryText = binding.primaryText;
            Intrinsics.checkNotNullExpressionValue(view, "v");
            // Colours are resolved through the focused view's context on each change, so they
            // follow its current theme resources.
            primaryText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.theme_black));
            binding.secondaryText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.theme_black));
            return;
        }
        TextView primaryText = binding.primaryText;
        // The focus-loss path null-checks the view as well, since it too reads its context.
        Intrinsics.checkNotNullExpressionValue(view, "v");
        primaryText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.theme_white));
        binding.secondaryText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.theme_white));
    }
}
