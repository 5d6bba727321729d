/*
 * A RecyclerView that sets a vertical LinearLayoutManager in its constructor, so users need not
 * set one. The one-argument constructor passes null attributes on to the two-argument one.
 */
package com.landetia.android.raiburari.presentation.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class BloatedRecyclerView extends RecyclerView {

    public BloatedRecyclerView(Context context) {
        this(context, null);
    }

    public BloatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
