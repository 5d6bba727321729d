package org.landetia.smssync.presentation.view.ui.adapter;

import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder that animates changes when views are added and removed from an adapter.
 */
public abstract class AnimateItemViewHolder extends RecyclerView.ViewHolder {

    public AnimateItemViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Implementations should attach the listener to the removal animation so the caller learns
     * when it starts, ends or is cancelled.
     */
    public abstract void animateRemoveImpl(ViewPropertyAnimatorListener listener);

    public abstract void preAnimateRemoveImpl();

    public abstract void preAnimateAddImpl();

    public abstract void animateAddImpl(ViewPropertyAnimatorListener listener);
}
