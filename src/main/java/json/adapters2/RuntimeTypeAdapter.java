/*
 * Wraps the adapter chosen for a declared type. Reading always goes through that delegate, while
 * writing can switch to the adapter of the value's runtime class. The runtime adapter is preferred
 * unless it is merely reflective and the delegate is not, so a custom adapter for the declared
 * type is kept.
 */
package json.adapters2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;
    public final Gson gson;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.gson = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override // json.adapters.TypeAdapter
    public T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override // json.adapters.TypeAdapter
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = this.delegate;
        Type runtimeType = getRuntimeTypeIfMoreSpecific(this.type, value);
        // When the value's class is the declared class itself, getClass returns that same Class
        // object, so the delegate is used without a second lookup.
        if (runtimeType != this.type) {
            TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>) this.gson.getAdapter(TypeToken.get(runtimeType));
            TypeAdapter<T> runtimeTypeAdapter2 = runtimeTypeAdapter;
            // For example, with declared type Animal, a custom Animal adapter and a Dog value that
            // has only a reflective adapter, the Animal adapter writes it. If Dog has its own
            // custom adapter, that one is used.
            if ((runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = this.delegate;
            } else {
                chosen = runtimeTypeAdapter2;
            }
        }
        chosen.write(out, value);
    }

    private static Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        // A null value keeps the declared type, and so does a parameterized type such as
        // List<String>, since it is not a Class.
        if (value != null && (type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) {
            type = value.getClass();
        }
        return type;
    }
}
