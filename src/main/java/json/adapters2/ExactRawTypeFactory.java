/*
 * Gson factory that hands out one fixed adapter only when the requested raw class is exactly the
 * configured one, compared by identity; for every other type it returns null so that Gson asks
 * later factories.
 */
package json.adapters2;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class ExactRawTypeFactory implements TypeAdapterFactory {
    public final Class<?> rawType;
    public final TypeAdapter<?> adapter;

    public ExactRawTypeFactory(Class<?> rawType, TypeAdapter<?> adapter) {
        this.rawType = rawType;
        this.adapter = adapter;
    }

    @Override // json.adapters.AdapterFactory
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Subclasses do not match, while generic arguments are ignored: List<String> and
        // List<Integer> both match List.class.
        return (TypeAdapter<T>) (type.getRawType() == this.rawType ? this.adapter : null);
    }

    @Override // java.lang.Object
    public String toString() {
        return "Factory[type=" + this.rawType.getName() + ",adapter=" + this.adapter + "]";
    }
}
