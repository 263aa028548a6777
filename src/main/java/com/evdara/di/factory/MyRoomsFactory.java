/*
 * Yields a MyRoomRentalView by taking one MyRoomRentalPresenter from the stored provider and
 * passing it through the MyRoomsModule. create is a static alias for the constructor.
 */
package com.evdara.di.factory;

	public final class MyRoomsFactory implements javax.inject.Provider {
  private final MyRoomsModule module;

  private final javax.inject.Provider<com.evdara.presentation.myrooms.MyRoomRentalPresenter> provider;

  public MyRoomsFactory(MyRoomsModule module,
      javax.inject.Provider<com.evdara.presentation.myrooms.MyRoomRentalPresenter> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MyRoomsFactory create(MyRoomsModule module,
      javax.inject.Provider<com.evdara.presentation.myrooms.MyRoomRentalPresenter> provider) {
    return new MyRoomsFactory(module, provider);
  }

  /**
   * The presenter goes to the module unchanged, and the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static com.evdara.presentation.myrooms.MyRoomRentalView provideMyRooms(MyRoomsModule module,
      com.evdara.presentation.myrooms.MyRoomRentalPresenter presenter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideMyRoomRentalPresenter(presenter));
  }

  @Override
  public com.evdara.presentation.myrooms.MyRoomRentalView get() {
    // The presenter provider is asked again on each call, so whether two calls share a presenter
    // depends on that provider, not on this class.
    return provideMyRooms(module, provider.get());
  }
}
