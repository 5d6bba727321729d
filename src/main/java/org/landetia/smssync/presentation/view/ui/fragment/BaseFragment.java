/*
 * Base for the app's fragments: it inflates a layout given to the constructor, binds views and
 * sets up an optional options menu. It also offers helpers for a list, a popup of actions, toasts,
 * and getting a dependency component from the hosting BaseAppActivity. The loading and retry hooks
 * do nothing here, so subclasses override only what they show.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.Toast;

import org.landetia.smssync.presentation.view.ui.activity.BaseAppActivity;
import org.landetia.smssync.presentation.view.ui.adapter.ListAdapter;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;

public abstract class BaseFragment extends Fragment {

    /**
     * Layout resource inflated by onCreateView.
     */
    private final int mLayout;

    /**
     * Menu resource; 0 means no options menu.
     */
    private final int mMenu;

    private Unbinder mUnbinder;

    protected BaseFragment(int layout, int menu) {
        mLayout = layout;
        mMenu = menu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With menu 0 the menu is never requested, so onCreateOptionsMenu never inflates resource
        // 0.
        setHasOptionsMenu(mMenu != 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(mLayout, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(mMenu, menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /** Shows the items in the view's list; a click on one hands it on. */
    protected <T> ListAdapter<T> setUpList(View view, Func1<T, CharSequence> text,
            Action2<View, T> onItemClick) {
        // The layout must contain a RecyclerView with id android.R.id.list. A layout manager that
        // is already set, for example from XML, is kept.
        RecyclerView list = view.findViewById(android.R.id.list);
        if (list.getLayoutManager() == null) {
            list.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        ListAdapter<T> adapter = new ListAdapter<>(text, onItemClick);
        list.setAdapter(adapter);
        return adapter;
    }

    /** Offers the actions whose titles are given; a chosen one is handed on by its title. */
    protected void showActions(View anchor, Action1<Integer> onAction, int... titles) {
        PopupMenu popup = new PopupMenu(getContext(), anchor);
        for (int title : titles) {
            // The title resource id is both the item id and the item title, so onAction receives
            // the string id; titles must be distinct.
            popup.getMenu().add(Menu.NONE, title, Menu.NONE, title);
        }
        popup.setOnMenuItemClickListener(item -> {
            onAction.call(item.getItemId());
            // Returns true to mark the click handled.
            return true;
        });
        popup.show();
    }

    protected <C> C getComponent(Class<C> type) {
        // The host activity must be a BaseAppActivity, or the cast throws.
        return ((BaseAppActivity) getActivity()).getComponent(type);
    }

    public Context getAppContext() {
        return getActivity().getApplicationContext();
    }

    public void showError(String message) {
        showToast(message);
    }

    protected void showToast(CharSequence message) {
        // Uses the application context, so the toast holds no reference to the activity.
        Toast.makeText(getAppContext(), message, Toast.LENGTH_LONG).show();
    }

    protected void showToast(int message) {
        showToast(getString(message));
    }

    public void showLoading() {
        // No progress shown by default
    }

    public void hideLoading() {
        // No progress shown by default
    }

    public void showRetry() {
        // No retry shown by default
    }

    public void hideRetry() {
        // No retry shown by default
    }
}
