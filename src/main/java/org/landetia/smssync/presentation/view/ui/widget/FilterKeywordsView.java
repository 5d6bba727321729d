/*
 * Stacks a bold title, the keyword summary, a hidden filter switch and an edit button vertically,
 * all built in code rather than inflated. Callers fill it through setTitle and setKeywords, wire
 * the edit button, and call setFilterSwitch to show the switch with its state and listener.
 */
package org.landetia.smssync.presentation.view.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.landetia.smssync.R;

/**
 * A titled, read-only summary of keywords with an edit action and an optional keyword-filter
 * switch.
 */
public class FilterKeywordsView extends LinearLayout {

    private final TextView mTitle;

    private final TextView mKeywords;

    private final SwitchCompat mFilterSwitch;

    private final AppCompatButton mEdit;

    public FilterKeywordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Padding values are raw pixels, not density-independent units.
        setPadding(0, 16, 0, 16);
        mTitle = new AppCompatTextView(context);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        addView(mTitle);
        mKeywords = new AppCompatTextView(context);
        addView(mKeywords);
        mFilterSwitch = new SwitchCompat(context);
        mFilterSwitch.setText(R.string.keyword_filter);
        // Stays hidden until setFilterSwitch is called.
        mFilterSwitch.setVisibility(GONE);
        addView(mFilterSwitch);
        mEdit = new AppCompatButton(context);
        mEdit.setText(R.string.edit);
        addView(mEdit);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setKeywords(Iterable<String> keywords) {
        // E.g. ["rain", "sun"] reads "rain, sun"; an empty iterable joins to "" and the none
        // string is shown instead.
        String text = TextUtils.join(", ", keywords);
        mKeywords.setText(text.isEmpty() ? getContext().getString(R.string.none) : text);
    }

    /**
     * Returns the shown text, which is the none string when there are no keywords.
     */
    public CharSequence getKeywords() {
        return mKeywords.getText();
    }

    public void setOnEditListener(View.OnClickListener listener) {
        mEdit.setOnClickListener(listener);
    }

    public void setFilterSwitch(boolean checked,
            CompoundButton.OnCheckedChangeListener listener) {
        // The old listener is detached first so setting the state here does not fire it.
        mFilterSwitch.setOnCheckedChangeListener(null);
        mFilterSwitch.setChecked(checked);
        mFilterSwitch.setOnCheckedChangeListener(listener);
        mFilterSwitch.setVisibility(VISIBLE);
    }

    public SwitchCompat getFilterSwitch() {
        return mFilterSwitch;
    }

    public View getEditButton() {
        return mEdit;
    }
}
