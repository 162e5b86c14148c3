/*
 * Base class for built-in adapters; also holds a shared static Date adapter whose convert method
 * delegates every value to DateConverter.toDate.
 */
package typeadapters;

import java.util.Date;

import te.DateConverter;

public abstract class BuiltInTypeAdapter<T> extends TypeAdapter<T>
{
    public static TypeAdapter<Date> dateAdapter = new PrimitiveArrayAdapter<Date>(null)
    {
        @Override
        public Date convert(Object value)
        {
            return DateConverter.toDate(value);
        }
    };

    protected BuiltInTypeAdapter()
    {
        super(null);
    }
}
