/*
 * Activity-scoped Dagger graph for the message list and published-message screens, combining
 * AppComponent's exposed bindings with ActivityModule and MessageModule. The inject methods fill
 * the @Inject fields of the two fragments, and the five presenter accessors let code holding the
 * component pull presenters straight from the graph. Under @ActivityScope, a scoped binding is
 * shared between injected fields and accessor results of one component instance.
 */
package org.landetia.smssync.presentation.di.component;

import com.landetia.android.raiburari.presentation.di.module.ActivityModule;
import com.landetia.android.raiburari.presentation.di.qualifier.ActivityScope;

import dagger.Component;

import org.landetia.smssync.presentation.di.module.MessageModule;
import org.landetia.smssync.presentation.presenter.message.ListMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.ListPublishedMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.PublishAllMessagesPresenter;
import org.landetia.smssync.presentation.presenter.message.PublishMessagePresenter;
import org.landetia.smssync.presentation.presenter.message.UpdateMessagePresenter;
import org.landetia.smssync.presentation.view.ui.fragment.MessageFragment;
import org.landetia.smssync.presentation.view.ui.fragment.PublishedMessageFragment;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {
    ActivityModule.class,
    MessageModule.class
})
public interface MessageComponent extends AppActivityComponent {

    void inject(MessageFragment messageFragment);

    void inject(PublishedMessageFragment publishedMessageFragment);

    ListMessagePresenter listMessagePresenter();

    ListPublishedMessagePresenter listPublishedMessagePresenter();

    PublishMessagePresenter publishMessagePresenter();

    PublishAllMessagesPresenter publishAllMessagesPresenter();

    UpdateMessagePresenter updateMessagePresenter();
}
