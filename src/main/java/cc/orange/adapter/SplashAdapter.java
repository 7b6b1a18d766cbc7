/*
 * Supplies an endlessly long list of item_splash pages, each showing its layout exactly as
 * inflated. No data list backs the adapter. Every position gets the same view, because binding
 * changes nothing.
 */
package cc.orange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cc.orange.R;

import demo.smart.access.xutlis.util.ZXScreenUtil;

public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.ViewHolder> {
    private int imgWidth = ZXScreenUtil.getScreenWidth();

    /**
     * The context argument is not kept; views are inflated from the parent's context instead.
     */
    public SplashAdapter (Context mContext) {
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_bg;
        public ViewHolder(View view) {
            super(view);
            item_bg = view.findViewById(R.id.item_bg);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_splash, parent, false);
        // The ViewHolder caches the item_bg image view once, so later binds need no further
        // lookup.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Reports Integer.MAX_VALUE items so the list can scroll almost without end; positions run
        // from 0 to MAX_VALUE - 1.
        return Integer.MAX_VALUE;
    }
}
