/*
 * Turns a JSON object into a list response whose lists follow the generic type arguments of the
 * requested type. Each array-valued field, in the object's field order, is deserialized through
 * the Gson context as a list of the next type argument. Any other field is tried as Meta with a
 * fresh Gson. The number of type arguments, from one to four, picks the single, double, triple or
 * quadruple response that receives the lists and the Meta.
 */
package com.quarovex.yaapteka.api.typeadapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.quarovex.yaapteka.api.base.BaseListResponse;
import com.quarovex.yaapteka.api.base.DoubleListResponse;
import com.quarovex.yaapteka.api.base.Meta;
import com.quarovex.yaapteka.api.base.QuadrupleListResponse;
import com.quarovex.yaapteka.api.base.SingleListResponse;
import com.quarovex.yaapteka.api.base.Storable;
import com.quarovex.yaapteka.api.base.TripleListResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class BaseListResponseDeserializer implements JsonDeserializer<BaseListResponse<Storable>> {

    @Override
    public BaseListResponse<Storable> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        // The requested type must be parameterized, or this cast throws ClassCastException; its
        // argument count drives both the array matching and the switch below.
        Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
        int size = typeArguments.length;

        List lists = new ArrayList(size);
        Meta meta = null;

        if (json.isJsonObject()) {
            int i = 0;
            Set<Map.Entry<String, JsonElement>> entries = json.getAsJsonObject().entrySet();
            // Arrays are matched to type arguments by position: for
            // {"a":[..],"meta":{..},"b":[..]} with two arguments, a goes to the first and b to the
            // second, and a third array would index past the end of typeArguments and throw.
            for (Map.Entry<String, JsonElement> entry : entries) {
                JsonElement value = entry.getValue();
                if (value.isJsonArray()) {
                    Type listType = new ListParameterizedType(typeArguments[i]);
                    lists.add(context.deserialize(value, listType));
                    i++;
                } else {
                    try {
                        // A value that fails to parse as Meta is skipped, and a later value that
                        // parses overwrites an earlier one.
                        meta = new Gson().fromJson(value, Meta.class);
                    } catch (Exception ignore) {
                    }
                }
            }
        }
        BaseListResponse<Storable> response;

        // Each case reads exactly size lists, so fewer arrays than type arguments, or a JSON value
        // that is not an object, makes lists.get throw; zero or more than four arguments are
        // rejected.
        switch (size) {
            case 1:
                List first = (List) lists.get(0);
                response = new SingleListResponse(first, meta);
                break;
            case 2:
                List second = (List) lists.get(0);
                List third = (List) lists.get(1);
                response = new DoubleListResponse(second, third, meta);
                break;
            case 3:
                List four = (List) lists.get(0);
                List five = (List) lists.get(1);
                List six = (List) lists.get(2);
                response = new TripleListResponse(four, five, six, meta);
                break;
            case 4:
                List seven = (List) lists.get(0);
                List eight = (List) lists.get(1);
                List nine = (List) lists.get(2);
                List ten = (List) lists.get(3);
                response = new QuadrupleListResponse(seven, eight, nine, ten, meta);
                break;
            default:
                throw new IllegalArgumentException("Not implemented");
        }


        return response;
    }
}
