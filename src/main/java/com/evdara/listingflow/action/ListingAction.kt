package com.evdara.listingflow.action

/**
 * One listing action offered to the user: the type that the action id maps to
 * (ActionsRemoteMapper builds one per main action; ListingFlowPresenterImpl reads its type).
 */
data class ListingAction(val action: ListingActionType)
