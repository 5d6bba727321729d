/*
 * Collects keywords or numbers: the user types into a single-line input and the caller lists
 * entries with addItem. Tapping an entry removes its row and passes its tag to the listener from
 * setOnRemoveListener, so that listener must be set before any item is tapped. split turns a comma
 * separated string into the list of its keywords.
 */
package org.landetia.smssync.presentation.view.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.landetia.smssync.R;

import rx.functions.Action1;

/**
 * An input plus the list of the keywords or numbers entered, each removable.
 */
public class KeywordView extends LinearLayout {

    private final AppCompatEditText mInput;

    private final LinearLayout mItems;

    /**
     * Receives the tag of each removed item.
     */
    private Action1<Object> mOnRemove;

    public KeywordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mInput = new AppCompatEditText(context);
        mInput.setSingleLine();
        addView(mInput);
        mItems = new LinearLayout(context);
        mItems.setOrientation(VERTICAL);
        addView(mItems);
    }

    public void setHint(int hint) {
        mInput.setHint(hint);
    }

    public String getInput() {
        // Surrounding spaces are dropped, so an input of only spaces reads as empty.
        return mInput.getText().toString().trim();
    }

    public void clearInput() {
        mInput.setText("");
    }

    public void setOnRemoveListener(Action1<Object> onRemove) {
        mOnRemove = onRemove;
    }

    public void clearItems() {
        mItems.removeAllViews();
    }

    /** Lists an item; removing it hands its tag to the remove listener. */
    public void addItem(String text, Object tag) {
        TextView item = new AppCompatTextView(getContext());
        // The row text comes from the removable_item format with the entry filled in.
        item.setText(getContext().getString(R.string.removable_item, text));
        item.setPadding(0, 16, 0, 16);
        item.setOnClickListener(view -> {
            // The row is removed before the callback, so getItemCount already excludes it there.
            mItems.removeView(item);
            mOnRemove.call(tag);
        });
        mItems.addView(item);
    }

    public int getItemCount() {
        return mItems.getChildCount();
    }

    /** The keywords of a comma separated list. */
    public static List<String> split(String keywords) {
        List<String> list = new ArrayList<>();
        // Null reads as empty; e.g. " rain, ,sun," gives [rain, sun], with blanks skipped and each
        // keyword trimmed.
        for (String keyword : (keywords == null ? "" : keywords).split(",")) {
            if (!keyword.trim().isEmpty()) {
                list.add(keyword.trim());
            }
        }
        return list;
    }
}
