/*
 * A RecyclerView adapter that shows a fixed set of two banner images. Their drawable ids are built
 * once in the constructor. The item count is the size of that list, and each bound position takes
 * the image at the same index in the list.
 */
package com.wd.shijingcarshared.ui.my.vip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;

import java.util.ArrayList;
import java.util.List;

public class scrollVipAdapter extends RecyclerView.Adapter<scrollVipAdapter.scrollvipViewHolder> {
    private LayoutInflater inflater;
    private Context mContext;
    List<Integer> imagelist;

    /**
     * The order of insertion sets the position mapping: position 0 shows s1 and position 1 shows
     * s2.
     */
    public scrollVipAdapter(Context mContext) {
        imagelist = new ArrayList<>();
        imagelist.clear();
        imagelist.add(R.mipmap.icon_minevip_title_bg_s1);
        imagelist.add(R.mipmap.icon_minevip_title_bg_s2);
        inflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public scrollvipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_minevip_title_car, parent, false);
        return new scrollvipViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull scrollvipViewHolder holder, int position) {
        // When the position is beyond the list, no image is set, so the holder keeps whatever
        // image it showed before.
        if (!imagelist.isEmpty() && imagelist.size()>position){
            holder.imageView.setImageResource(imagelist.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // This returns 2 for the list built in the constructor, since nothing else adds to it or
        // removes from it.
        return imagelist.size();
    }

    class scrollvipViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        private scrollvipViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder and then reused on every bind.
            imageView = itemView.findViewById(R.id.ivImage);
        }
    }
}
