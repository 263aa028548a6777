package com.evdara.domain.usecase.connection

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.data.model.visit.VisitFeedback
import com.evdara.data.model.visit.VisitLevel
import com.evdara.data.repository.DataRequester
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import kotlin.properties.Delegates

/**
 * A Use Case for sending the feedback about a visit.
 *
 *
 * @param connectionsRepository The repository of connection data
 *
 */
class SendVisitFeedback(
        private val connectionsRepository: DataRequester,
        threadExecutor: EventStreamProvider,
        postExecutionThread: EventStreamSource
) : MaybeUseCase<VisitFeedback>(threadExecutor, postExecutionThread) {

    /* Parameters */
    private var visitId: Int by Delegates.notNull()

    /**
     * Only the outcome of this level is sent to the repository.
     */
    private lateinit var feedback: VisitLevel

    /**
     * Both visitId (Delegates.notNull) and feedback (lateinit) throw if read before sendFeedback
     * sets them, unlike the 0 default used for ids elsewhere.
     */
    override fun buildObservable(): Single<VisitFeedback> {
        return connectionsRepository.fetchRating(visitId, feedback.level)
    }

    /**
     * Executes the use case with the given parameters.
     *
     * @param visitId   The id of the visit the feedback is for
     * @param feedback   The feedback to send
     * @param useCaseObserver observer which is notified of data changes.
     */
    fun sendFeedback(visitId: Int, feedback: VisitLevel, useCaseObserver: DisposableSingleObserver<VisitFeedback>) {
        // Both parameters are stored before execute so buildObservable sees this call's values.
        this.visitId = visitId
        this.feedback = feedback
        super.execute(useCaseObserver)
    }

}
