/*
 * Loads a List<Message> for an id through DataRequester.getList, optionally resetting list state
 * first. execute and executeWithRefresh both store the id and differ only in the refreshPending
 * flag they set. buildObservable defers loadUserList, so the flag and the id are read at
 * subscription. resetListState, when requested, runs just before getList.
 */
package com.evdara.data.usecase.connection;

import com.evdara.model.Message;
import com.evdara.data.repository.DataRequester;
import com.evdara.stream.EventStreamProvider;
import com.evdara.stream.EventStreamSource;
import com.evdara.domain.interactor.MaybeUseCase;

import io.reactivex.SingleSource;

import java.util.List;

public class UserListTask extends MaybeUseCase<List<Message>> {

  private final DataRequester repository;

  /**
   * Each entry point sets this flag explicitly, so a refresh request does not carry over into a
   * later plain execute.
   */
  private boolean refreshPending;

  private Integer id;

  public UserListTask(
      DataRequester repository, EventStreamProvider streamProvider, EventStreamSource streamSource) {
    super(streamProvider, streamSource);
    this.repository = repository;
    refreshPending = false;
  }

  private SingleSource loadUserList() {
    if (refreshPending) repository.resetListState();
    return repository.getList(id);
  }

  @Override protected io.reactivex.Single<List<Message>> buildObservable() {
    return io.reactivex.Single.defer(() -> loadUserList());
  }

  public void execute(Integer id, io.reactivex.observers.DisposableSingleObserver<List<Message>> observer) {
    this.id = id;
    refreshPending = false;
    super.execute(observer);
  }

  /**
   * Same as execute, except that resetListState is called before the list is fetched.
   */
  public void executeWithRefresh(Integer id, io.reactivex.observers.DisposableSingleObserver<List<Message>> observer) {
    this.id = id;
    refreshPending = true;
    super.execute(observer);
  }
}
