/*
 * Lists the pending messages and lets the user publish or delete one, publish them all, or import
 * the inbox. Dependencies come from MessageComponent in onCreate; each of the five presenters is
 * bound to this fragment in onViewCreated and released in onDestroy. The list is reloaded on every
 * resume and again after a publish or a delete. Each reload comes back through showMessages, which
 * refills the adapter and toggles the empty view.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import java.util.List;

import javax.inject.Inject;

import org.landetia.smssync.R;
import org.landetia.smssync.presentation.di.component.MessageComponent;
import org.landetia.smssync.presentation.model.MessageModel;
import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ImportMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ListMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.PublishAllMessagesPresenter;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter;
import org.landetia.smssync.presentation.view.message.DeleteMessageView;
import org.landetia.smssync.presentation.view.message.ImportMessageView;
import org.landetia.smssync.presentation.view.message.ListMessageView;
import org.landetia.smssync.presentation.view.message.PublishAllMessagesView;
import org.landetia.smssync.presentation.view.message.PublishMessageView;
import org.landetia.smssync.presentation.view.ui.adapter.ListAdapter;

/**
 * The pending messages: publish or delete one, publish all, or import the inbox when there are
 * none.
 */
public class MessageFragment extends BaseFragment implements ListMessageView,
        PublishMessageView, PublishAllMessagesView, DeleteMessageView, ImportMessageView {

    @Inject
    ListMessagePresenter mListMessagePresenter;

    @Inject
    PublishMessagePresenter mPublishMessagePresenter;

    @Inject
    PublishAllMessagesPresenter mPublishAllMessagesPresenter;

    @Inject
    DeleteMessagePresenter mDeleteMessagePresenter;

    @Inject
    ImportMessagePresenter mImportMessagePresenter;

    FloatingActionButton mFab;

    View mEmptyView;

    /**
     * Created in onViewCreated, so showMessages must not be called before the view exists.
     */
    private ListAdapter<MessageModel> mAdapter;

    public MessageFragment() {
        super(R.layout.fragment_message, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onViewCreated, because the presenters are used there.
        getComponent(MessageComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each presenter gets its view before any load or action starts; the first load waits
        // until onResume.
        mListMessagePresenter.setView(this);
        mPublishMessagePresenter.setView(this);
        mPublishAllMessagesPresenter.setView(this);
        mDeleteMessagePresenter.setView(this);
        mImportMessagePresenter.setView(this);
        // Each row reads as sender and body, e.g. "555: hello"; a tap offers publish and delete
        // for that message.
        mAdapter = setUpList(view, message -> message.messageFrom + ": " + message.messageBody,
                (item, message) -> showActions(item, action -> {
                    // Only publish and delete are offered, so any action id other than publish is
                    // taken as delete.
                    if (action == R.string.publish) {
                        mPublishMessagePresenter.publishMessage(message);
                    } else {
                        mDeleteMessagePresenter.deleteMessage(message._id);
                    }
                }, R.string.publish, R.string.delete));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made while the fragment was not shown.
        mListMessagePresenter.loadMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every presenter bound in onViewCreated is released here.
        mListMessagePresenter.destroy();
        mPublishMessagePresenter.destroy();
        mPublishAllMessagesPresenter.destroy();
        mDeleteMessagePresenter.destroy();
        mImportMessagePresenter.destroy();
    }

    void syncItems() {
        mPublishAllMessagesPresenter.publishMessages();
    }

    void importItems() {
        mImportMessagePresenter.importMessages();
    }

    @Override
    public void showMessages(List<MessageModel> messageModels) {
        mAdapter.setItems(messageModels);
        // An empty list shows the empty view; a non-empty one hides it.
        mEmptyView.setVisibility(messageModels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void successfullyPublished(boolean sync) {
        // The flag only picks the toast; the list is reloaded whether or not the publish went
        // through.
        showToast(sync ? R.string.published : R.string.not_published);
        mListMessagePresenter.loadMessages();
    }

    @Override
    public void showEnableServiceMessage(String message) {
        showToast(message);
    }

    @Override
    public void onMessageDeleted() {
        // After a delete the list is fetched again rather than edited in place.
        mListMessagePresenter.loadMessages();
    }
}
