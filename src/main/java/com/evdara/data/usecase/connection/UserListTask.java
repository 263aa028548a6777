package com.evdara.data.usecase.connection;

import com.evdara.model.Message;
import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import f.a.s;

import java.util.List;

public class UserListTask extends MaybeUseCase<List<Message>> {

  private final DataRequester repository;

  /**
   * True only for executeWithRefresh; both entry points set it, so no flag carries over from an
   * earlier call.
   */
  private boolean refreshPending;

  private Integer id;

  public UserListTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
    refreshPending = false;
  }

  private s loadUserList() {
    // resetListState runs before getList, and its return value is discarded.
    if (refreshPending) repository.resetListState();
    return repository.getList(id);
  }

  @Override protected f.a.o<List<Message>> buildObservable() {
    return f.a.o.c(() -> loadUserList());
  }

  public void execute(Integer id, f.a.x.d_2<List<Message>> observer) {
    this.id = id;
    refreshPending = false;
    super.execute(observer);
  }

  public void executeWithRefresh(Integer id, f.a.x.d_2<List<Message>> observer) {
    this.id = id;
    refreshPending = true;
    super.execute(observer);
  }
}
