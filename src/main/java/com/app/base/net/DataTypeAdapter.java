/*
 * Reads any JSON value into plain Java values: arrays become ArrayList, objects HashMap, strings
 * String, booleans Boolean, null stays null, and numbers become Integer, Long or Double depending
 * on their form. read consumes exactly one value per call and recurses for each array element and
 * object member. Writing goes unchanged to Gson's own Object adapter, built once in the
 * constructor.
 */
package com.app.base.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class DataTypeAdapter extends TypeAdapter<Object> {
    public final TypeAdapter objectAdapter;

    @Override // com.google.gson.TypeAdapter
    public void write(JsonWriter out, Object value) throws IOException {
        this.objectAdapter.write(out, value);
    }

    @Override // com.google.gson.TypeAdapter
    public Object read(JsonReader in) throws IOException {
        JsonToken token;
        // A null reader leaves token null and ends in the IllegalStateException below.
        if (in != null) {
            token = in.peek();
        } else {
            token = null;
        }
        if (token == null) {
            throw new IllegalStateException();
        }
        switch (token) {
            case BEGIN_ARRAY:
                ArrayList arrayList = new ArrayList();
                in.beginArray();
                while (in.hasNext()) {
                    // Each element is read by a recursive call, and null elements are dropped, so
                    // [1,null,2] gives a list of size 2.
                    Object element = read(in);
                    if (element != null) {
                        arrayList.add(element);
                    }
                }
                in.endArray();
                return arrayList;
            case BEGIN_OBJECT:
                HashMap hashMap = new HashMap(16);
                in.beginObject();
                while (in.hasNext()) {
                    String name = in.nextName();
                    // Null member values are kept as map entries, and a repeated name keeps its
                    // last value.
                    Object value = read(in);
                    hashMap.put(name, value);
                }
                in.endObject();
                return hashMap;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Plain integers in the long range are parsed exactly; other numbers are parsed
                // as a double, so 1e2 becomes Integer 100.
                String numberText = in.nextString();
                try {
                    // Text with a fraction, an exponent or digits beyond the long range fails here
                    // and goes on to double parsing.
                    long exactValue = Long.parseLong(numberText);
                    // Casting to int and back tests the fit: 7 returns Integer 7, while 3000000000
                    // returns Long.
                    if (exactValue == (int) exactValue) {
                        return Integer.valueOf((int) exactValue);
                    }
                    return Long.valueOf(exactValue);
                } catch (NumberFormatException ignored) {
                    // Not a plain integer literal; fall through to double parsing.
                }
                double number = Double.parseDouble(numberText);
                // Doubles above the long range return as Double, since a long cast would clamp
                // them.
                if (number > 9.223372036854776E18d) {
                    return Double.valueOf(number);
                }
                long longValue = (long) number;
                // A fractional value fails the round trip: 2.5 casts to 2, and 2.0 differs from
                // 2.5, so Double 2.5 is returned.
                if (number != ((double) longValue)) {
                    return Double.valueOf(number);
                }
                // Whole numbers become Integer when they fit, otherwise Long
                if (longValue == (int) longValue) {
                    return Integer.valueOf((int) longValue);
                }
                return Long.valueOf(longValue);
            case BOOLEAN:
                return Boolean.valueOf(in.nextBoolean());
            case NULL:
                in.nextNull();
                return null;
            // Tokens that end a structure or name a member cannot start a value at this point.
            default:
                throw new IllegalStateException();
        }
    }

    public DataTypeAdapter() {
        this.objectAdapter = new Gson().getAdapter(Object.class);
    }
}
