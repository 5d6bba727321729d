/*
 * Declares a Dagger module with no provider methods, so it adds no bindings.
 */
package org.landetia.smssync.presentation.di.module;

import dagger.Module;

@Module
public class SettingsModule {
}
