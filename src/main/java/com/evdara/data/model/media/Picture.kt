/*
 * Carries one picture url and its own Gson adapter, which the companion exposes as a static method
 * that ignores the Gson it is given.
 */
package com.evdara.data.model.media

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * A picture, by its url.
 */
data class Picture(val url: String?) : Serializable {

    companion object {
        /**
         * Reads and writes the picture as an object with its "url"; other keys are skipped and a
         * JSON null reads as null.
         */
        @JvmStatic
        fun typeAdapter(@Suppress("UNUSED_PARAMETER") gson: Gson): TypeAdapter<Picture> =
            object : TypeAdapter<Picture>() {
                override fun write(out: JsonWriter, value: Picture?) {
                    if (value == null) {
                        out.nullValue()
                        return
                    }
                    // A null url goes through JsonWriter's null handling, so whether the "url" key
                    // appears depends on the writer's serializeNulls setting.
                    out.beginObject().name("url").value(value.url).endObject()
                }

                override fun read(input: JsonReader): Picture? {
                    if (input.peek() == JsonToken.NULL) {
                        input.nextNull()
                        return null
                    }
                    var url: String? = null
                    input.beginObject()
                    while (input.hasNext()) {
                        // A null "url" is skipped and leaves url null; if "url" repeats, the last
                        // non-null string wins.
                        if (input.nextName() == "url" && input.peek() != JsonToken.NULL) url = input.nextString()
                        else input.skipValue()
                    }
                    input.endObject()
                    // An object without "url", such as {}, still yields Picture(null), not null.
                    return Picture(url)
                }
            }
    }
}
