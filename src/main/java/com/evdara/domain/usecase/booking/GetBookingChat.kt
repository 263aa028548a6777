package com.evdara.domain.usecase.booking

import com.evdara.stream.EventStreamProvider
import com.evdara.stream.EventStreamSource
import com.evdara.domain.interactor.MaybeUseCase
import com.evdara.data.repository.BookingService
import io.reactivex.Single
import io.reactivex.observers.DisposableSingleObserver
import kotlin.properties.Delegates

/**
 * A Use Case for getting a string for a booking request.
 *
 *
 * @param threadExecutor   A thread to execute this Use Case
 * @param postExecutionThread   A thread to publish data in this Use Case
 * @param bookingRepository The repository of booking data
 *
 */
class GetBookingChat(threadExecutor: EventStreamProvider,
                     postExecutionThread: EventStreamSource,
                     private val bookingRepository: BookingService) : MaybeUseCase<String>(threadExecutor, postExecutionThread) {

    /* Parameters */
    private var bookingRequestId: Int by Delegates.notNull()


    /**
     * bookingRequestId uses Delegates.notNull, so reading it here throws IllegalStateException
     * until fetchBookingChat has set it.
     */
    override fun buildObservable(): Single<String> {
        return bookingRepository.fetchStatus(bookingRequestId)
    }

    /**
     * Executes the use case with the given parameters.
     *
     * @param bookingRequestId  The id of the booking request
     * @param useCaseObserver observer which is notified of data changes.
     */
    fun fetchBookingChat(bookingRequestId: Int, useCaseObserver: DisposableSingleObserver<String>) {
        // Stored before execute because buildObservable takes no arguments; each call overwrites
        // the previous id.
        this.bookingRequestId = bookingRequestId
        super.execute(useCaseObserver)
    }

}
