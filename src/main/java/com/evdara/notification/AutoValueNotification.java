/*
 * Supplies the concrete Notification and the Gson TypeAdapter that turns it into a JSON object and
 * back. AutoValueNotification only forwards its eight values to NotificationBase, which stores
 * them and rejects a missing locargs, lockey or id. NotificationTypeAdapter writes the eight
 * properties under fixed keys in a fixed order, and reads them back by key in any order. It
 * creates the result only after the closing brace, so validation happens once per object. The
 * String and Integer sub-adapters are fetched from the supplied Gson on first use and cached for
 * later calls.
 */
package com.evdara.notification;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValueNotification extends NotificationBase {

    /**
     * Argument order must match NotificationBase's constructor. Passing null for locArgs, locKey
     * or id makes that constructor throw NullPointerException.
     */
    AutoValueNotification(
            String locArgs,
            String locKey,
            Integer id,
            String userName,
            String userPicture,
            String preview,
            String roomTitle,
            String connectionId) {
        super(locArgs, locKey, id, userName, userPicture, preview, roomTitle, connectionId);
    }

    /**
     * One instance can be reused across calls; its only mutable state is the two cached
     * sub-adapters.
     */
    static final class NotificationTypeAdapter extends TypeAdapter<Notification> {

        private final Gson gson;
        /**
         * The fields are volatile so that a sub-adapter cached by one thread is visible to others.
         * If two threads race on the first use, both fetch the adapter from Gson and the later
         * store wins.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        NotificationTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null Notification becomes a JSON null. Otherwise every key is written, and this code
         * writes null properties as JSON null values instead of leaving them out.
         */
        @Override
        public void write(JsonWriter jsonWriter, Notification object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Output order is fixed, locargs first and connection_id last, whichever values happen
            // to be null.
            jsonWriter.beginObject();
            jsonWriter.name("locargs");
            if (object.getLocArgs() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cached field into a local once, then fetches and stores the String
                // adapter only if none is cached yet. The same pattern repeats for each property.
                TypeAdapter<String> temp = this.stringAdapter;
                if (temp == null) {
                    temp = this.gson.getAdapter(String.class);
                    this.stringAdapter = temp;
                }
                temp.write(jsonWriter, object.getLocArgs());
            }
            jsonWriter.name("lockey");
            if (object.getLocKey() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> temp = this.stringAdapter;
                if (temp == null) {
                    temp = this.gson.getAdapter(String.class);
                    this.stringAdapter = temp;
                }
                temp.write(jsonWriter, object.getLocKey());
            }
            jsonWriter.name("id");
            if (object.getId() == null) {
                jsonWriter.nullValue();
            } else {
                // id is the only property handled by the Integer adapter, which is cached
                // separately from the String one.
                TypeAdapter<Integer> temp1 = this.integerAdapter;
                if (temp1 == null) {
                    temp1 = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = temp1;
                }
                temp1.write(jsonWriter, object.getId());
            }
            jsonWriter.name("user_name");
            if (object.getUserName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> temp1 = this.stringAdapter;
                if (temp1 == null) {
                    temp1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = temp1;
                }
                temp1.write(jsonWriter, object.getUserName());
            }
            jsonWriter.name("user_picture");
            if (object.getUserPicture() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> temp1 = this.stringAdapter;
                if (temp1 == null) {
                    temp1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = temp1;
                }
                temp1.write(jsonWriter, object.getUserPicture());
            }
            jsonWriter.name("preview");
            if (object.getPreview() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> temp1 = this.stringAdapter;
                if (temp1 == null) {
                    temp1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = temp1;
                }
                temp1.write(jsonWriter, object.getPreview());
            }
            jsonWriter.name("room_title");
            if (object.getRoomTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> temp1 = this.stringAdapter;
                if (temp1 == null) {
                    temp1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = temp1;
                }
                temp1.write(jsonWriter, object.getRoomTitle());
            }
            jsonWriter.name("connection_id");
            if (object.getConnectionId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> temp1 = this.stringAdapter;
                if (temp1 == null) {
                    temp1 = this.gson.getAdapter(String.class);
                    this.stringAdapter = temp1;
                }
                temp1.write(jsonWriter, object.getConnectionId());
            }
            jsonWriter.endObject();
        }

        /**
         * Reads a JSON object into a Notification. A top-level JSON null yields null instead of an
         * object.
         */
        @Override
        public Notification read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the value is neither null nor an object, such as a bare string
            // or an array.
            jsonReader.beginObject();
            // Each property starts as null and stays null unless its key appears with a non-null
            // value.
            String locArgs = null;
            String locKey = null;
            Integer id = null;
            String userName = null;
            String userPicture = null;
            String preview = null;
            String roomTitle = null;
            String connectionId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and ignored, so {"preview":null} leaves
                // preview null, exactly as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively. If a key repeats, the later value
                // overwrites the earlier one.
                switch (_name) {
                    case "locargs": {
                        TypeAdapter<String> temp = this.stringAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(String.class);
                            this.stringAdapter = temp;
                        }
                        locArgs = temp.read(jsonReader);
                        break;
                    }
                    case "lockey": {
                        TypeAdapter<String> temp = this.stringAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(String.class);
                            this.stringAdapter = temp;
                        }
                        locKey = temp.read(jsonReader);
                        break;
                    }
                    case "id": {
                        TypeAdapter<Integer> temp = this.integerAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(Integer.class);
                            this.integerAdapter = temp;
                        }
                        // The id value goes through Gson's Integer adapter, so a value that
                        // adapter cannot turn into an Integer makes read throw.
                        id = temp.read(jsonReader);
                        break;
                    }
                    case "user_name": {
                        TypeAdapter<String> temp = this.stringAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(String.class);
                            this.stringAdapter = temp;
                        }
                        userName = temp.read(jsonReader);
                        break;
                    }
                    case "user_picture": {
                        TypeAdapter<String> temp = this.stringAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(String.class);
                            this.stringAdapter = temp;
                        }
                        userPicture = temp.read(jsonReader);
                        break;
                    }
                    case "preview": {
                        TypeAdapter<String> temp = this.stringAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(String.class);
                            this.stringAdapter = temp;
                        }
                        preview = temp.read(jsonReader);
                        break;
                    }
                    case "room_title": {
                        TypeAdapter<String> temp = this.stringAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(String.class);
                            this.stringAdapter = temp;
                        }
                        roomTitle = temp.read(jsonReader);
                        break;
                    }
                    case "connection_id": {
                        TypeAdapter<String> temp = this.stringAdapter;
                        if (temp == null) {
                            temp = this.gson.getAdapter(String.class);
                            this.stringAdapter = temp;
                        }
                        connectionId = temp.read(jsonReader);
                        break;
                    }
                    // For an unknown key the whole value is skipped, including nested objects or
                    // arrays, so the reader lands on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Construction happens only after the object is fully consumed, so missing required
            // keys surface here. For example, {"locargs":"a","lockey":"b"} parses fine but fails
            // with NullPointerException "Null id" from NotificationBase.
            jsonReader.endObject();
            return new AutoValueNotification(locArgs, locKey, id, userName, userPicture, preview, roomTitle, connectionId);
        }

        /**
         * Describes the adapter itself, not a notification value.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Notification" + ")";
        }
    }
}
