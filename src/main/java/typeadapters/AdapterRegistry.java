/*
 * Builds a lookup table from Java types to adapters. It covers Date, the primitive and boxed array
 * of each primitive type, and the four Gson JSON node types. Short arrays reuse the int adapters,
 * so int[] and short[] map to one instance, as do Integer[] and Short[]. The registry passes
 * itself to the object and map adapters it creates, so both hold a reference back to this same
 * instance.
 */
package typeadapters;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class AdapterRegistry
{
    /**
     * The initial capacity of 100 leaves room beyond the entries added here. A ConcurrentHashMap
     * allows lookups and later additions from several threads without external locking.
     */
    public final ConcurrentHashMap<Type, TypeAdapter<?>> adaptersByType = new ConcurrentHashMap<Type, TypeAdapter<?>>(100);
    public TypeAdapter<JsonElement> objectAdapter;
    public TypeAdapter<JsonElement> mapAdapter;

    public AdapterRegistry()
    {
        adaptersByType.put(Date.class, BuiltInTypeAdapter.dateAdapter);

        adaptersByType.put(int[].class, PrimitiveArrayAdapter.primitiveNumberArray);
        adaptersByType.put(Integer[].class, PrimitiveArrayAdapter.boxedNumberArray);

        adaptersByType.put(short[].class, PrimitiveArrayAdapter.primitiveNumberArray);
        adaptersByType.put(Short[].class, PrimitiveArrayAdapter.boxedNumberArray);

        adaptersByType.put(long[].class, PrimitiveArrayAdapter.longArray);
        adaptersByType.put(Long[].class, PrimitiveArrayAdapter.boxedLongArray);

        adaptersByType.put(byte[].class, PrimitiveArrayAdapter.byteArray);
        adaptersByType.put(Byte[].class, PrimitiveArrayAdapter.boxedByteArray);

        adaptersByType.put(char[].class, PrimitiveArrayAdapter.charArray);
        adaptersByType.put(Character[].class, PrimitiveArrayAdapter.boxedCharArray);

        adaptersByType.put(float[].class, PrimitiveArrayAdapter.floatArray);
        adaptersByType.put(Float[].class, PrimitiveArrayAdapter.boxedFloatArray);

        adaptersByType.put(double[].class, PrimitiveArrayAdapter.doubleArray);
        adaptersByType.put(Double[].class, PrimitiveArrayAdapter.boxedDoubleArray);

        adaptersByType.put(boolean[].class, PrimitiveArrayAdapter.booleanArray);
        adaptersByType.put(Boolean[].class, PrimitiveArrayAdapter.boxedBooleanArray);

        // These are created after the Date and array entries, so the registry they receive already
        // holds all of those adapters.
        this.objectAdapter = new CustomObjectAdapter<JsonElement>(this);
        this.mapAdapter = new MapTypeAdapter(this);

        // All four Gson node types map to one adapter instance, so JsonPrimitive, JsonArray and
        // JsonObject are handled the same way as JsonElement.
        adaptersByType.put(JsonElement.class, objectAdapter);
        adaptersByType.put(JsonPrimitive.class, objectAdapter);
        adaptersByType.put(JsonArray.class, objectAdapter);
        adaptersByType.put(JsonObject.class, objectAdapter);
    }
}
