/*
 * Stand-in for com.smarteist:autoimageslider (not served here): a pager adapter that makes each
 * page from the subclass's view holder, as the library's SliderViewAdapter does.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> extends PagerAdapter {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        VH holder = onCreateViewHolder(container);
        container.addView(holder.itemView);
        onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ViewHolder) object).itemView);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((ViewHolder) object).itemView == view;
    }

    /** Pages are made again after notifyDataSetChanged. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
