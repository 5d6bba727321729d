/*
 * Injects a MessageFragment with five message presenters (list, publish one, publish all, delete
 * and import) drawn from Dagger providers. Providers arrive through create or the constructor and
 * are kept in final fields. injectMembers then assigns every presenter field from its provider, in
 * a fixed order, each time it is called. The static inject methods let a caller set any one
 * presenter field from a provider of its own, without an injector instance.
 */
package org.landetia.smssync.presentation.view.ui.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.landetia.smssync.presentation.presenter.message.DeleteMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ImportMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ListMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.PublishAllMessagesPresenter;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
    /**
     * These providers are shared by every fragment this injector fills, and each injectMembers
     * call asks each one for a value again rather than caching it here.
     */
    private final Provider<ListMessagePresenter> mListMessagePresenterProvider;

    private final Provider<PublishMessagePresenter> mPublishMessagePresenterProvider;

    private final Provider<PublishAllMessagesPresenter> mPublishAllMessagesPresenterProvider;

    private final Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider;

    private final Provider<ImportMessagePresenter> mImportMessagePresenterProvider;

    public MessageFragment_MembersInjector(
            Provider<ListMessagePresenter> mListMessagePresenterProvider,
            Provider<PublishMessagePresenter> mPublishMessagePresenterProvider,
            Provider<PublishAllMessagesPresenter> mPublishAllMessagesPresenterProvider,
            Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider,
            Provider<ImportMessagePresenter> mImportMessagePresenterProvider) {
        // These asserts guard against null only when the runtime enables assertions. With them
        // off, a null provider is kept and fails in injectMembers at its get call.
        assert mListMessagePresenterProvider != null;
        this.mListMessagePresenterProvider = mListMessagePresenterProvider;
        assert mPublishMessagePresenterProvider != null;
        this.mPublishMessagePresenterProvider = mPublishMessagePresenterProvider;
        assert mPublishAllMessagesPresenterProvider != null;
        this.mPublishAllMessagesPresenterProvider = mPublishAllMessagesPresenterProvider;
        assert mDeleteMessagePresenterProvider != null;
        this.mDeleteMessagePresenterProvider = mDeleteMessagePresenterProvider;
        assert mImportMessagePresenterProvider != null;
        this.mImportMessagePresenterProvider = mImportMessagePresenterProvider;
    }

    /**
     * Returns the injector typed only as MembersInjector, so callers depend solely on
     * injectMembers.
     */
    public static MembersInjector<MessageFragment> create(
            Provider<ListMessagePresenter> mListMessagePresenterProvider,
            Provider<PublishMessagePresenter> mPublishMessagePresenterProvider,
            Provider<PublishAllMessagesPresenter> mPublishAllMessagesPresenterProvider,
            Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider,
            Provider<ImportMessagePresenter> mImportMessagePresenterProvider) {
        return new MessageFragment_MembersInjector(mListMessagePresenterProvider,
                mPublishMessagePresenterProvider, mPublishAllMessagesPresenterProvider,
                mDeleteMessagePresenterProvider, mImportMessagePresenterProvider);
    }

    @Override
    public void injectMembers(MessageFragment instance) {
        // Checking here keeps the failure at the call site with a clear message, before any
        // provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment runs top to bottom. If the publish-all provider throws, the list and
        // single-publish presenters are already set, while delete and import keep whatever they
        // held before.
        instance.mListMessagePresenter = mListMessagePresenterProvider.get();
        instance.mPublishMessagePresenter = mPublishMessagePresenterProvider.get();
        instance.mPublishAllMessagesPresenter = mPublishAllMessagesPresenterProvider.get();
        instance.mDeleteMessagePresenter = mDeleteMessagePresenterProvider.get();
        instance.mImportMessagePresenter = mImportMessagePresenterProvider.get();
    }

    /**
     * This helper, like the other static helpers, skips the null check and reads from the provider
     * argument, so a null instance throws only after get has been called.
     */
    public static void injectMListMessagePresenter(MessageFragment instance,
            Provider<ListMessagePresenter> mListMessagePresenterProvider) {
        instance.mListMessagePresenter = mListMessagePresenterProvider.get();
    }

    public static void injectMPublishMessagePresenter(MessageFragment instance,
            Provider<PublishMessagePresenter> mPublishMessagePresenterProvider) {
        instance.mPublishMessagePresenter = mPublishMessagePresenterProvider.get();
    }

    public static void injectMPublishAllMessagesPresenter(MessageFragment instance,
            Provider<PublishAllMessagesPresenter> mPublishAllMessagesPresenterProvider) {
        instance.mPublishAllMessagesPresenter = mPublishAllMessagesPresenterProvider.get();
    }

    public static void injectMDeleteMessagePresenter(MessageFragment instance,
            Provider<DeleteMessagePresenter> mDeleteMessagePresenterProvider) {
        instance.mDeleteMessagePresenter = mDeleteMessagePresenterProvider.get();
    }

    public static void injectMImportMessagePresenter(MessageFragment instance,
            Provider<ImportMessagePresenter> mImportMessagePresenterProvider) {
        instance.mImportMessagePresenter = mImportMessagePresenterProvider.get();
    }
}
