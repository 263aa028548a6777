package com.evdara.data.repository.remote;

import com.evdara.data.repository.api.CompletableApi;
import com.evdara.data.remote.entity.InvitationFromRecommendationRequest;

import io.reactivex.Completable;

public class InvitationRemoteRepository implements CompletableApi {
    final private BadiApiService remoteService;

    public InvitationRemoteRepository(BadiApiService remoteService) {
        this.remoteService = remoteService;
    }

    /**
     * The three arguments go into the request in the same order. The Completable comes straight from
     * acceptRecommendation, with no mapping.
     */
    @Override
    public Completable saveItem(int connectionId, int recommendedRoomId, String reason) {
        InvitationFromRecommendationRequest request = new InvitationFromRecommendationRequest(connectionId, recommendedRoomId, reason);
        return remoteService.acceptRecommendation(request);
    }
}
