package com.elmero.sony_land.ui.fragment.newsProduct

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.elmero.sony_land.ui.activity.MainActivity
import app.ui.databinding.NewsProductsBinding as FragmentNewsProductBinding

/**
 * A simple [Fragment] subclass.
 */
class NewsProductFragment : Fragment() {
    /**
     * Assigned in onCreateView, which runs before onActivityCreated reads it.
     */
    private lateinit var binding: FragmentNewsProductBinding


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        /*-----------------------------------------------> init listener*/
        binding.setListener(View.OnClickListener { })
        /*-----------------------------------------------> init card focus*/
        binding.productCard.onFocusChangeListener = View.OnFocusChangeListener { product_item, hasFocus ->
            if (hasFocus) {
                (product_item as MaterialCardView).cardElevation = 18f
                // A focused card grows 2% wide and 5% tall, and its elevation rises from 2 to 18,
                // so it stands out under focus navigation.
                product_item.scaleX = 1.02f
                product_item.scaleY = 1.05f
            } else {
                (product_item as MaterialCardView).cardElevation = 2f
                // Scale returns to 1 so the card goes back to its laid-out size when focus leaves.
                product_item.scaleX = 1f
                product_item.scaleY = 1f
            }
        }
        /*-----------------------------------------------> init title focus*/
        binding.productTitle.onFocusChangeListener = View.OnFocusChangeListener { product_title, hasFocus ->
            if (hasFocus) {
                (product_title as TextView).isFocusable = false
                // The alpha byte 0x40 is 64 of 255, so the title turns white at about 25% opacity.
                product_title.setTextColor(Color.parseColor("#40FFFFFF"))
                product_title.isHorizontalFadingEdgeEnabled = true
                // Marquee works only on single-line text, so it is paired with the single-line
                // switch below.
                product_title.ellipsize = TextUtils.TruncateAt.MARQUEE
                product_title.setSingleLine(true)
            } else {
                (product_title as TextView).setTextColor(Color.WHITE)
                // The title wraps again and loses the marquee, so the full text shows when
                // unfocused.
                product_title.setSingleLine(false)
                product_title.ellipsize = null
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentNewsProductBinding.inflate(inflater, container, false)
        (activity as MainActivity).showDrawer()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
