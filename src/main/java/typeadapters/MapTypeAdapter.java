/*
 * Builds objects as maps that hold values exactly as given, and collections as JsonArrays whose
 * elements are each turned into a tree by a new Gson instance's toJsonTree. Nested elements and
 * values are handed to the registry's mapAdapter whatever their name.
 */
package typeadapters;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class MapTypeAdapter extends TypeAdapter<JsonElement>
{
    public MapTypeAdapter(AdapterRegistry registry)
    {
        super(registry);
    }

    @Override
    public void addToCollection(Object collection, Object element)
    {
        ((JsonArray)collection).add(new Gson().toJsonTree(element));
    }

    @Override
    public Object createCollection()
    {
        return new JsonArray();
    }

    @Override
    public Object createObject()
    {
        // LinkedHashMap keeps keys in the order putValue adds them, and a repeated key replaces
        // the earlier value but keeps its first position.
        return new LinkedHashMap();
    }

    @Override
    public void putValue(Object target, String key, Object value)
    {
        Map result = (Map)target;
        result.put(key, value);
    }
    
    @Override
    public TypeAdapter<JsonElement> getElementAdapter(String name)
    {
        return registry.mapAdapter;
    }

    @Override
    public TypeAdapter<JsonElement> getValueAdapter(String name)
    {
        return registry.mapAdapter;
    }
}
