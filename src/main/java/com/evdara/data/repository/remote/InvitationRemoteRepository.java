package com.evdara.data.repository.remote;

import com.evdara.data.repository.api.CompletableApi;
import com.evdara.data.remote.entity.InvitationFromRecommendationRequest;

import f.a.b_2;

public class InvitationRemoteRepository implements CompletableApi {
    final private BadiApiService remoteService;

    public InvitationRemoteRepository(BadiApiService remoteService) {
        this.remoteService = remoteService;
    }

    /**
     * The three arguments go into the request in the same order. The b_2 comes straight from
     * acceptRecommendation, with no mapping.
     */
    @Override
    public b_2 saveItem(int connectionId, int recommendedRoomId, String reason) {
        InvitationFromRecommendationRequest request = new InvitationFromRecommendationRequest(connectionId, recommendedRoomId, reason);
        return remoteService.acceptRecommendation(request);
    }
}
