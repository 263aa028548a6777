/*
 * Yields a MyRoomsByStatusPresenter by feeding a MyRoomPresenter from the stored provider into the
 * MyRoomsModule's provideMyRoomsViewPresenter. The module and provider are fixed at construction.
 */
package com.evdara.di.factory;

	public final class MyRoomsRoutesFactory implements javax.inject.Provider {
  private final MyRoomsModule module;

  private final javax.inject.Provider<com.evdara.presentation.myrooms.MyRoomPresenter> provider;

  public MyRoomsRoutesFactory(MyRoomsModule module,
      javax.inject.Provider<com.evdara.presentation.myrooms.MyRoomPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MyRoomsRoutesFactory create(MyRoomsModule module,
      javax.inject.Provider<com.evdara.presentation.myrooms.MyRoomPresenter> provider) {
    return new MyRoomsRoutesFactory(module, provider);
  }

  /**
   * The presenter reaches the module unchanged, and the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static com.evdara.presentation.myrooms.MyRoomsByStatusPresenter provideMyRoomsRoutes(
      MyRoomsModule module, com.evdara.presentation.myrooms.MyRoomPresenter presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMyRoomsViewPresenter(presenter));
  }

  @Override
  public com.evdara.presentation.myrooms.MyRoomsByStatusPresenter get() {
    // Each call fetches a presenter from the provider anew, so this class holds no instance
    // between calls.
    return provideMyRoomsRoutes(module, provider.get());
  }
}
