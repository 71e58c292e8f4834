/*
 * Converts Date to and from JSON numbers of whole Unix seconds, and maps JSON null to null in both
 * directions.
 */
package com.quarovex.yaapteka.api.typeadapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Dates travel as the API's other times do: Unix seconds, counted from 1970-01-01 GMT.
 */
public final class GmtDateTypeAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Integer division drops the milliseconds: 1500 ms after the epoch is written as 1,
            // and reading it back gives 1000 ms.
            out.value(value.getTime() / 1000L);
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return new Date(in.nextLong() * 1000L);
    }
}
