package com.evdara

interface Mapper<Input, Output> {
    /**
     * A null result marks an input with no output; mapList drops it.
     */
    fun transform(input: Input): Output? = map(input)

    // The same mapping under the name many implementers and callers use; implement one of the two.
    fun map(input: Input): Output? = transform(input)

    fun mapList(list: List<Input>): List<Output> = MapperUtil.mapList(this, list)

    object MapperUtil {
        // A null list maps to an empty list; null results are dropped.
        @JvmStatic
        fun <Input, Output> mapList(mapper: Mapper<Input, Output>, list: List<Input>?): List<Output> = list?.let {
            it.mapNotNull(mapper::transform)
        } ?: emptyList()
    }
}
