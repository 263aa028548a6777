/*
 * Produces a ReportTask by passing a DataRequester, an EventStreamProvider and an
 * EventStreamSource to PresentationModule.newReportTask. The constructor and create only capture
 * the module and the three providers, and get resolves those providers when called.
 * provideProperty does the same with values supplied directly. In either path, Dagger's check
 * turns a null from newReportTask into a NullPointerException.
 */
package com.evdara.di.factory;

import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.data.repository.DataRequester;
import com.evdara.data.usecase.connection.ReportTask;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PropertyFactory implements Provider<ReportTask> {
  private final PresentationModule module;

  /**
   * Providers rather than values are stored, so each dependency is resolved only when get runs.
   */
  private final Provider<DataRequester> dataProvider;

  private final Provider<EventStreamProvider> configProvider;

  private final Provider<EventStreamSource> settingsProvider;

  public PropertyFactory(
      PresentationModule module,
      Provider<DataRequester> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ReportTask get() {
    // Arguments resolve in the order data, config, settings, so if one provider throws, the later
    // ones are never queried.
    return Preconditions.checkNotNullFromProvides(
        module.newReportTask(
            dataProvider.get(), configProvider.get(), settingsProvider.get()));
  }

  public static PropertyFactory create(
      PresentationModule module,
      Provider<DataRequester> dataProvider,
      Provider<EventStreamProvider> configProvider,
      Provider<EventStreamSource> settingsProvider) {
    return new PropertyFactory(module, dataProvider, configProvider, settingsProvider);
  }

  public static ReportTask provideProperty(
      PresentationModule instance,
      DataRequester data,
      EventStreamProvider config,
      EventStreamSource settings) {
    return Preconditions.checkNotNullFromProvides(instance.newReportTask(data, config, settings));
  }
}
