/*
 * Binds a list of items to single-line text rows. A text function turns each item into its label,
 * and a click callback receives the row's view and its item. setItems swaps the whole list and
 * redraws every row.
 */
package org.landetia.smssync.presentation.view.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action2;
import rx.functions.Func1;

/**
 * Shows items as lines of text; a click on a line hands its item on.
 */
public class ListAdapter<T> extends RecyclerView.Adapter<ListAdapter.ViewHolder> {

    private final Func1<T, CharSequence> mText;

    private final Action2<View, T> mOnItemClick;

    private List<T> mItems = new ArrayList<>();

    public ListAdapter(Func1<T, CharSequence> text, Action2<View, T> onItemClick) {
        mText = text;
        mOnItemClick = onItemClick;
    }

    public void setItems(List<T> items) {
        // The list is kept by reference, so later changes by the caller show up only after another
        // notify.
        mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = mItems.get(position);
        holder.mText.setText(mText.call(item));
        // Holders are recycled, so each bind sets a new listener that captures the item now at
        // this position.
        holder.itemView.setOnClickListener(view -> mOnItemClick.call(view, item));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mText;

        ViewHolder(View itemView) {
            super(itemView);
            // text1 is the id of the TextView inside Android's simple_list_item_1 layout.
            mText = itemView.findViewById(android.R.id.text1);
        }
    }
}
