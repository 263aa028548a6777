/*
 * Turns remote overview actions into ActivityFilter values. toOverviewActions maps the list item
 * by item through toOverviewAction, which copies item_id, heading and value directly, wraps
 * subheading, next_step and url as optionals, and converts the nested next-step data with
 * toNextStep.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.NextStepData;
import com.evdara.data.remote.entity.OverviewActionRemote;
import com.evdara.model.ActivityFilter;
import com.evdara.model.LabeledValue;
import com.evdara.model.Optional;

import java.util.ArrayList;
import java.util.List;

public class OverviewActionMapper {

    /**
     * Returns null when the remote has no next-step data; otherwise it pairs the data's id and
     * focus in a LabeledValue.
     */
    private LabeledValue toNextStep(final NextStepData nextStep) {
        return nextStep != null ? LabeledValue.of(nextStep.id, nextStep.focus) : null;
    }

    public ActivityFilter toOverviewAction(final OverviewActionRemote overviewActionRemote) {
        final LabeledValue nextStep = toNextStep(overviewActionRemote.next_step_data);
        return ActivityFilter.builder()
                .setType(overviewActionRemote.item_id)
                .setLocale(overviewActionRemote.heading)
                .setImageUrl(Optional.of(overviewActionRemote.subheading))
                .setId(overviewActionRemote.value)
                .setDescription(Optional.of(overviewActionRemote.next_step))
                .setTarget(Optional.of(nextStep))
                .setName(Optional.of(overviewActionRemote.url))
                .build();
    }

    /**
     * The list must be non-null, and the output keeps the input order.
     */
    public List<ActivityFilter> toOverviewActions(List<OverviewActionRemote> overviewActions) {
        List<ActivityFilter> actions = new ArrayList<>();
        for (OverviewActionRemote overviewActionRemote : overviewActions) {
            actions.add(toOverviewAction(overviewActionRemote));
        }
        return actions;
    }
}
