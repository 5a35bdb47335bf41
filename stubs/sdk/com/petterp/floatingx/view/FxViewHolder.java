// Stand-in for FloatingX's FxViewHolder: finds the views of the floating window's layout by id.
package com.petterp.floatingx.view;

import android.util.SparseArray;
import android.view.View;

public class FxViewHolder {

    public final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public FxViewHolder(View itemView) {
        this.itemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
