/*
 * Pager adapter that creates one center-cropped ImageView per image entry and loads the entry's
 * image into it with Glide. It removes the view again when the pager drops the page.
 */
package cc.orange.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cc.orange.entity.PersonMsgEntity;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 个人资料页顶部的照片轮播
 */
public class PersonImgAdapter extends PagerAdapter {
    private List<PersonMsgEntity.Data.Image> list;
    private Context context;

    public PersonImgAdapter(List<PersonMsgEntity.Data.Image> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads asynchronously and is tied to this context, so the view is added to the
        // container before the image arrives.
        Glide.with(context).load(list.get(position).getImage()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
