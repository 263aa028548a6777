/*
 * Tests the premium repository and its use cases over stubbed local and remote sources. The
 * sources record each call into calls, and fetchRoomsPage records the page it was asked for into
 * pagesAsked. Trampoline schedulers make each result land in a Result before execute returns, and
 * run() relies on this to hand the value back. The remote always offers only RoomViewers, so a
 * RoomViewers value shows that the server answered.
 */
package com.evdara.domain.usecase.premium;

import static com.evdara.testing.Stubs.on;
import static com.evdara.testing.Stubs.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdara.data.mapper.contract.CapabilityTypeMapper;
import com.evdara.data.mapper.contract.PremiumCapabilityMapper;
import com.evdara.data.model.purchase.CapabilityInfo;
import com.evdara.data.model.purchase.CapabilityType;
import com.evdara.data.remote.entity.premium.CapabilitiesRemoteItem;
import com.evdara.data.repository.PremiumRepository;
import com.evdara.data.repository.api.PremiumRemoteDataSource;
import com.evdara.model.Holder;
import com.evdara.model.Page;
import com.evdara.model.PageRange;
import com.evdara.model.Room;
import com.evdara.repository.local.PremiumLocalDataSource;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Premium checks: where capabilities come from, what grants one, how plan-room pages end. */
public class PremiumCapabilitiesTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Integer> pagesAsked = new ArrayList<>();

    /** Keeps what the use case delivered. */
    private static final class Result<T> extends DisposableSingleObserver<T> {
        /**
         * Stays null until onSuccess runs.
         */
        T value;

        @Override
        public void onSuccess(T value) {
            this.value = value;
        }

        @Override
        public void onError(Throwable error) {
            // Turns a delivered error into an AssertionError instead of leaving value null.
            throw new AssertionError(error);
        }
    }

    /**
     * stored is what the local source holds, records is what getRecords returns, and totalPages is
     * the last page each room page reports.
     */
    private PremiumRepository repository(List<CapabilityType> stored, List<CapabilityInfo> records, int totalPages) {
        PremiumLocalDataSource local = stub(PremiumLocalDataSource.class, calls,
                on("getPremiumCapabilities", args -> Single.just(stored)),
                on("savePremiumCapabilities", args -> Completable.complete()));
        PremiumRemoteDataSource remote = stub(PremiumRemoteDataSource.class, calls,
                on("getCapabilities", args -> Single.just(Collections.singletonList(CapabilityType.RoomViewers.INSTANCE))),
                on("getRecords", args -> Single.just(records)),
                on("fetchRoomsPage", args -> {
                    // The second argument is the requested Page; the stub echoes its number with
                    // totalPages in the range and returns no rooms.
                    int page = ((Page) args[1]).getPage();
                    pagesAsked.add(page);
                    return Single.just(Holder.of(Collections.emptyList(), PageRange.of(page, totalPages)));
                }));
        return new PremiumRepository(remote, local);
    }

    /**
     * Gives the lambda a fresh Result and then reads its value; this only works because the
     * trampoline schedulers deliver the result before accept returns.
     */
    private static <T> T run(java.util.function.Consumer<Result<T>> execute) {
        Result<T> result = new Result<>();
        execute.accept(result);
        return result.value;
    }

    @Test
    public void storedCapabilitiesAnswerWithoutTheServer() {
        HasPremiumCapabilityUseCase has = new HasPremiumCapabilityUseCase(
                repository(Collections.singletonList(CapabilityType.AcceptMatch.INSTANCE), null, 0),
                Schedulers::trampoline, Schedulers::trampoline);

        // AcceptMatch is stored, so it is granted; RoomViewers is not stored and comes back false,
        // even though the remote would offer it.
        assertTrue(run((Result<Boolean> r) -> has.execute(CapabilityType.AcceptMatch.INSTANCE, r)));
        assertFalse(run((Result<Boolean> r) -> has.execute(CapabilityType.RoomViewers.INSTANCE, r)));
        // Each check reads the local source once and never calls the remote.
        assertEquals(Arrays.asList("getPremiumCapabilities", "getPremiumCapabilities"), calls);
    }

    @Test
    public void noStoredCapabilitiesAsksTheServerAndCachesTheAnswer() {
        PremiumRepository repository = repository(Collections.<CapabilityType>emptyList(), null, 0);

        // An empty stored list sends the read to the remote, and its answer is saved, in the order
        // local read, remote fetch, save.
        repository.getCachedCapabilities().test()
                .assertValue(Collections.<CapabilityType>singletonList(CapabilityType.RoomViewers.INSTANCE));
        assertEquals(Arrays.asList("getPremiumCapabilities", "getCapabilities", "savePremiumCapabilities"), calls);
    }

    @Test
    public void capabilityIsGrantedOnlyForItsTypeWithAccess() {
        PremiumCapabilityMapper mapper = new PremiumCapabilityMapper(new CapabilityTypeMapper());
        // room_viewers comes with "access" and accept_match with "purchase"; only the first is
        // expected to grant access.
        List<CapabilityInfo> records = Arrays.asList(
                mapper.toCapability(new CapabilitiesRemoteItem("room_viewers", "access")),
                mapper.toCapability(new CapabilitiesRemoteItem("accept_match", "purchase")));
        CheckPremiumCapabilityUseCase check = new CheckPremiumCapabilityUseCase(
                repository(null, records, 0), Schedulers::trampoline, Schedulers::trampoline);

        CapabilityInfo viewers = run(r -> check.execute(CapabilityType.RoomViewers.INSTANCE, 3, r));
        assertEquals(CapabilityType.RoomViewers.INSTANCE, viewers.getCapabilityType());
        assertTrue(viewers.isAccessGranted());
        assertFalse(run((Result<CapabilityInfo> r) -> check.execute(CapabilityType.AcceptMatch.INSTANCE, 3, r))
                .isAccessGranted());
    }

    @Test
    public void planRoomPagesStopAfterTheLastAndRestartWhenInvalidated() {
        GetRoomPremiumFeaturesUseCase rooms = new GetRoomPremiumFeaturesUseCase(
                repository(null, null, 2), Schedulers::trampoline, Schedulers::trampoline);

        // With totalPages 2, three plain calls ask for pages 1 and 2 and then ask for no page at
        // all, while each still delivers an empty list.
        for (int i = 0; i < 3; i++) {
            assertEquals(Collections.emptyList(), run((Result<List<Room>> r) -> rooms.execute(10, false, r)));
        }
        // Passing true starts the paging again from page 1.
        run((Result<List<Room>> r) -> rooms.execute(10, true, r));

        assertEquals(Arrays.asList(1, 2, 1), pagesAsked);
    }
}
