/*
 * Gson factory that gives out its one adapter only for a type equal to the stored TypeToken,
 * generic arguments included, and returns null otherwise.
 */
package json.adapters2;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class ExactTypeFactory implements TypeAdapterFactory {
    public final TypeToken<?> typeToken;
    public final TypeAdapter<?> adapter;

    public ExactTypeFactory(TypeToken<?> typeToken, TypeAdapter<?> adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
    }

    @Override // json.adapters.AdapterFactory
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A token for List<String> matches neither List<Integer> nor the raw List.
        return (TypeAdapter<T>) (type.equals(this.typeToken) ? this.adapter : null);
    }
}
