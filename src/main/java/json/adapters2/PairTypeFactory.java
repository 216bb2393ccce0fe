/*
 * Gson factory that serves one shared adapter for either of two raw classes and returns null for
 * every other type, so that Gson keeps searching.
 */
package json.adapters2;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class PairTypeFactory implements TypeAdapterFactory {
    public final Class<?> firstType;
    public final Class<?> secondType;
    public final TypeAdapter<?> adapter;

    public PairTypeFactory(Class<?> firstType, Class<?> secondType, TypeAdapter<?> adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override // json.adapters.AdapterFactory
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // Both classes are compared by identity, so a subclass of either one is not matched.
        return (TypeAdapter<T>) ((rawType == this.firstType || rawType == this.secondType) ? this.adapter : null);
    }

    @Override // java.lang.Object
    public String toString() {
        // The text lists the first class before the second, which tells this factory apart from
        // ReversedPairTypeFactory when Gson prints it.
        return "Factory[type=" + this.firstType.getName() + "+" + this.secondType.getName() + ",adapter=" + this.adapter + "]";
    }
}
