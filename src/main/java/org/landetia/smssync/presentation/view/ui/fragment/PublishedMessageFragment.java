/*
 * Shows the messages already published and lets the user delete one. Presenters are injected in
 * onCreate, bound in onViewCreated and released in onDestroy. The list loads on each resume and
 * again after each delete, and showMessages refills the adapter and toggles the empty view.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.MessageComponent;
import org.landetia.smssync.presentation.model.MessageModel;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ListPublishedMessagePresenter;
import org.landetia.smssync.presentation.view.message.DeleteMessageView;
import org.landetia.smssync.presentation.view.message.ListMessageView;
import org.landetia.smssync.presentation.view.ui.adapter.ListAdapter;

/**
 * Implements only the list and delete views, so its rows carry a single action.
 */
public class PublishedMessageFragment extends BaseFragment implements ListMessageView,
        DeleteMessageView {

    @Inject
    ListPublishedMessagePresenter mListMessagePresenter;

    @Inject
    DeleteMessagePresenter mDeleteMessagePresenter;

    ViewGroup mEmptyView;

    private ListAdapter<MessageModel> mAdapter;

    public PublishedMessageFragment() {
        super(R.layout.fragment_published_message, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(MessageComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListMessagePresenter.setView(this);
        mDeleteMessagePresenter.setView(this);
        // With one action offered, the chosen action id is ignored and a tap always deletes by the
        // message's _id.
        mAdapter = setUpList(view, message -> message.messageFrom + ": " + message.messageBody,
                (item, message) -> showActions(item,
                        action -> mDeleteMessagePresenter.deleteMessage(message._id),
                        R.string.delete));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The published list is fetched again each time the fragment resumes.
        mListMessagePresenter.loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListMessagePresenter.destroy();
        mDeleteMessagePresenter.destroy();
    }

    @Override
    public void showMessages(List<MessageModel> messageModels) {
        mAdapter.setItems(messageModels);
        // An empty list shows the empty view; any other list hides it.
        mEmptyView.setVisibility(messageModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onMessageDeleted() {
        // A delete triggers a full reload instead of removing the row locally.
        mListMessagePresenter.loadMessages();
    }
}
