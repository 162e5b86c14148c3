/*
 * Builds Gson JSON trees: createObject and createCollection supply an empty JsonObject or
 * JsonArray, and putValue and addToCollection fill them. Each value is cast to JsonElement, so
 * callers must pass values that are already JSON elements.
 */
package typeadapters;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class CustomObjectAdapter<T> extends TypeAdapter<T>
{

    public CustomObjectAdapter(AdapterRegistry registry)
    {
        super(registry);
    }

    @Override
    public void addToCollection(Object collection, Object addValue)
    {
        ((JsonArray)collection).add((JsonElement)addValue);
    }

    @Override
    public Object createCollection()
    {
        return new JsonArray();
    }

    @Override
    public Object createObject()
    {
        return new JsonObject();
    }

    @Override
    public void putValue(Object target, String key, Object value)
    {
        ((JsonObject)target).add(key, (JsonElement)value);
    }

    /**
     * The name is ignored, so every nested element and value goes to the registry's objectAdapter.
     */
    @Override
    public TypeAdapter<JsonElement> getElementAdapter(String name)
    {
        return registry.objectAdapter;
    }

    @Override
    public TypeAdapter<JsonElement> getValueAdapter(String name)
    {
        return registry.objectAdapter;
    }
}
