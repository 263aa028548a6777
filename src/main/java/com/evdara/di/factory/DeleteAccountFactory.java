/*
 * Builds a DeleteAccountPresenter on demand by pulling one value from each of the four stored
 * providers and handing them, with the SettingsModule, to the module's
 * createDeleteAccountPresenter. The module and providers are fixed at construction, and create is
 * a static shortcut for the constructor. The static provideDeleteAccount can also be called
 * directly with ready values, which skips the providers.
 */
package com.evdara.di.factory;

	public final class DeleteAccountFactory implements javax.inject.Provider {
  private final SettingsModule module;

  private final javax.inject.Provider<com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask> provider;

  private final javax.inject.Provider<com.evdara.domain.usecase.account.DeleteAccountTask> provider2;

  private final javax.inject.Provider<com.evdara.domain.usecase.query.DefaultQuery> provider3;

  private final javax.inject.Provider<com.evdara.error.ErrorHandler> provider4;

  public DeleteAccountFactory(SettingsModule module,
      javax.inject.Provider<com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask> provider,
      javax.inject.Provider<com.evdara.domain.usecase.account.DeleteAccountTask> provider2,
      javax.inject.Provider<com.evdara.domain.usecase.query.DefaultQuery> provider3,
      javax.inject.Provider<com.evdara.error.ErrorHandler> provider4) {
    this.module = module;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  public static DeleteAccountFactory create(SettingsModule module,
      javax.inject.Provider<com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask> provider,
      javax.inject.Provider<com.evdara.domain.usecase.account.DeleteAccountTask> provider2,
      javax.inject.Provider<com.evdara.domain.usecase.query.DefaultQuery> provider3,
      javax.inject.Provider<com.evdara.error.ErrorHandler> provider4) {
    return new DeleteAccountFactory(module, provider, provider2, provider3, provider4);
  }

  public static com.evdara.presentation.settings.delete.DeleteAccountPresenter provideDeleteAccount(
      SettingsModule module, com.evdara.domain.usecase.account.GetDeleteAccountReasonsTask removeUser,
      com.evdara.domain.usecase.account.DeleteAccountTask removeListings, com.evdara.domain.usecase.query.DefaultQuery updateDeleteReason,
      com.evdara.error.ErrorHandler updateErrorState) {
    // checkNotNullFromProvides throws a NullPointerException if createDeleteAccountPresenter
    // returns null, so this method never hands back null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDeleteAccountPresenter(removeUser, removeListings, updateDeleteReason, updateErrorState));
  }

  @Override
  public com.evdara.presentation.settings.delete.DeleteAccountPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order before the
    // module runs, and they are asked again on every call; a provider that throws stops the call
    // before the module is reached.
    return provideDeleteAccount(module, provider.get(), provider2.get(), provider3.get(), provider4.get());
  }
}
