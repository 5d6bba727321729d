/*
 * Runs a pager of text pages followed by a final integration page, with one indicator circle for
 * each page. showPage is the one place that marks the current circle and swaps the skip and next
 * buttons for done on the last page. It runs once at start and then on every page change. Skip and
 * done both just close the activity.
 */
package org.landetia.smssync.presentation.view.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landetia.android.raiburari.presentation.ui.activity.BaseActivity;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.view.ui.fragment.GettingStartedIntegrationFragment;

/**
 * The pages shown on the first launch; the circles follow the page.
 */
public class GettingStartedActivity extends BaseActivity {

    /**
     * String resources of the text pages, in order; the integration page always comes after them.
     */
    private static final int[] PAGES = {R.string.getting_started_welcome,
            R.string.getting_started_forward};

    ViewPager mViewPager;

    LinearLayout mCircles;

    Button mSkip;

    Button mDone;

    ImageButton mNext;

    public GettingStartedActivity() {
        super(R.layout.activity_getting_started, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // One extra page for the integration fragment, so two texts give three pages.
                return PAGES.length + 1;
            }

            @Override
            public Fragment getItem(int position) {
                // Positions 0 and 1 are text pages; position 2, equal to PAGES.length, is the
                // integration page.
                return position < PAGES.length ? PageFragment.newInstance(PAGES[position])
                        : new GettingStartedIntegrationFragment();
            }
        });
        // Uses <= so the number of circles matches getCount, one for each page including the last.
        for (int i = 0; i <= PAGES.length; i++) {
            ImageView circle = new ImageView(this);
            circle.setImageResource(R.drawable.circle);
            circle.setPadding(8, 8, 8, 8);
            mCircles.addView(circle);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        // The page listener does not fire for the initial page, so the first state is set here.
        showPage(0);
    }

    private void showPage(int page) {
        for (int i = 0; i < mCircles.getChildCount(); i++) {
            mCircles.getChildAt(i).setSelected(i == page);
        }
        // With two text pages, only page 2 counts as the last.
        boolean last = page == PAGES.length;
        mSkip.setVisibility(last ? View.GONE : View.VISIBLE);
        mNext.setVisibility(last ? View.GONE : View.VISIBLE);
        mDone.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    void onSkipped() {
        finish();
    }

    void onDone() {
        finish();
    }

    void onNext() {
        // ViewPager clamps an index past the end, and next is hidden on the last page anyway.
        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
    }

    public static class PageFragment extends Fragment {

        private static final String ARG_TEXT = "text";

        /**
         * Keeps the text in the arguments bundle, so a page that the framework recreates still has
         * it.
         */
        static PageFragment newInstance(int text) {
            PageFragment fragment = new PageFragment();
            Bundle arguments = new Bundle();
            arguments.putInt(ARG_TEXT, text);
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            TextView text = new TextView(getContext());
            text.setPadding(32, 32, 32, 32);
            text.setText(getArguments().getInt(ARG_TEXT));
            return text;
        }
    }
}
