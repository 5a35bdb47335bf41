/*
 * Backs a searchable RecyclerView of car teams, showing each avatar and name and reporting taps
 * through OnItemClickListener. It keeps the full list and the rows currently shown. setData makes
 * both the same list, getFilter narrows the shown rows by name, and addAll appends to whichever
 * lists are in use. Binding and the item count read only the shown rows, so every change ends with
 * notifyDataSetChanged.
 */
package com.wd.shijingcarshared.ui.my.motorcade;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wd.shijingcarshared.R;
import com.wd.shijingcarshared.bean.CarTeamListBean;
import com.wd.shijingcarshared.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.BuildingHolder> implements Filterable {

    /**
     * Full list that every search runs over.
     */
    private List<CarTeamListBean.ListDTO> mSourceList = new ArrayList<>();
    /**
     * Rows currently displayed; either the very same object as mSourceList or a new list built by
     * a non-empty filter.
     */
    private List<CarTeamListBean.ListDTO> mFilterList = new ArrayList<>();

    private OnItemClickListener mListener;
    private Context mContext;

    /**
     * Both fields refer to the same list object. addAll always grows mSourceList; after a
     * non-empty filter, it also extends the filtered rows.
     */
    public void setData(List<CarTeamListBean.ListDTO> list) {
        mSourceList = list;
        mFilterList = list;
        this.notifyDataSetChanged();
    }

    public void addAll(List<CarTeamListBean.ListDTO> list) {
        // The identity check keeps items from being added twice when both fields point at one
        // list.
        if (mFilterList != mSourceList) {
            mSourceList.addAll(list);
        }
        mFilterList.addAll(list);
        this.notifyDataSetChanged();
    }
    public CarListAdapter(Context context) {
        this.mContext = context;
    }


    public void setListener(OnItemClickListener listener) {
        this.mListener = listener;
    }
    @NonNull
    @Override
    public BuildingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BuildingHolder(LayoutInflater.from(mContext).inflate(R.layout.item_addteam_search, parent,false));
    }
    @Override
    public void onBindViewHolder(@NonNull BuildingHolder holder, int position) {
        CarTeamListBean.ListDTO data = mFilterList.get(position);
        // Without an avatar URL the default head image is set, which also replaces any image left
        // in a recycled holder.
        if (!TextUtils.isEmpty(data.getAvatar())) {
            ImageUtil.getInstance().setCircleCropLineImage(data.getAvatar(), holder.ivPic);
        } else {
            holder.ivPic.setImageResource(R.mipmap.icon_default_head);
        }
        holder.tvName.setText(data.getName());

        holder.llAddTeamLista.setOnClickListener(view -> {
            if (mListener != null) {
                // The numeric id is passed on as a string, with the team's check_status as the
                // third argument.
                mListener.onItemClick("" + data.getId(), data.getName(), data.getCheck_status());
            }
        });

    }


    @Override
    public int getItemCount() {
        return mFilterList.size();
    }



    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<CarTeamListBean.ListDTO> result;
                // An empty query hands back the full list object itself rather than a copy, so the
                // two fields become one list again.
                if (TextUtils.isEmpty(charString)) {
                    // Filter runs performFiltering off the main thread. publishResults then
                    // assigns the result on the main thread before notifying.
                    result = mSourceList;
                } else {
                    // Both sides are upper-cased, giving a case-insensitive substring match: query
                    // "ab" matches a team named "Cabin".
                    String filterString = charString.toUpperCase();
                    List<CarTeamListBean.ListDTO> filteredList = new ArrayList<CarTeamListBean.ListDTO>();

                    for (CarTeamListBean.ListDTO listBean : mSourceList) {
                        if (listBean.getName().toUpperCase().contains(filterString)) {
                            filteredList.add(listBean);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces only the shown rows; mSourceList is untouched, so clearing the query
                // brings every team back.
                mFilterList = (ArrayList<CarTeamListBean.ListDTO>) results.values;
                notifyDataSetChanged();
            }
        };
    }
    class BuildingHolder extends RecyclerView.ViewHolder {
        LinearLayout llAddTeamLista;
        ImageView ivPic;
        TextView tvName;

        public BuildingHolder(View convertView) {
            super(convertView);
            llAddTeamLista = convertView.findViewById(R.id.llAddTeamList);
            tvName = convertView.findViewById(R.id.tvName);
            ivPic = convertView.findViewById(R.id.ivTeamHead);
        }
    }
    /**
     * Receives the id, name and check status of the tapped team.
     */
    public interface OnItemClickListener {
        void onItemClick(String carId, String teamName, String code);
    }
}
