/*
 * Bridges Gson's tree callbacks, JsonSerializer and JsonDeserializer, to the streaming TypeAdapter
 * API. SingleTypeFactory decides which requested types get one of these adapters. Reading parses
 * one whole JSON value into a tree and hands it to the deserializer. Writing builds a tree with
 * the serializer and streams it out. A direction with no callback falls back to the adapter Gson
 * would pick after the owning factory, found lazily and cached. ContextImpl lets callbacks convert
 * nested values through the same Gson.
 */
package json.adapters2;

import java.io.IOException;
import java.util.Objects;

import com.google.gson.internal.$Gson$Preconditions;

import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonSerializer;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.bind.TypeAdapters;

public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    /**
     * Filled on first fallback use; volatile so other threads see the cached adapter. Two threads
     * may each look it up, and the later write stays.
     */
    public volatile TypeAdapter<T> delegate;
    public final TypeAdapterFactory factory;
    public final TypeToken<T> typeToken;
    public final JsonSerializer<T> serializer;
    /**
     * Each adapter has its own context, bound to the Gson that created it.
     */
    public final ContextImpl context;

    public final class ContextImpl implements JsonSerializationContext, JsonDeserializationContext {
        public ContextImpl() {
        }

        @Override
        public JsonElement serialize(Object src) {
            // The call goes back through Gson, so serializing a value of this adapter's type from
            // inside its own serializer comes back to this adapter.
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, java.lang.reflect.Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <R> R deserialize(JsonElement json, java.lang.reflect.Type typeOfT) {
            return (R) gson.fromJson(json, typeOfT);
        }
    }

    public static final class SingleTypeFactory implements TypeAdapterFactory {
        public final JsonDeserializer<?> deserializer;
        public final Class<?> rawClass;
        public final JsonSerializer<?> serializer;
        public final TypeToken<?> typeToken;
        /**
         * With a stored token, this also accepts a request whose raw class is the token's type;
         * for example a token of raw List also matches List<String>.
         */
        public final boolean matchSubtypes;

        @SuppressWarnings("unchecked")
        public SingleTypeFactory(Object serializerOrDeserializer, TypeToken<?> typeToken, boolean matchSubtypes, Class<?> rawClass) {
            this.matchSubtypes = matchSubtypes;
            this.serializer = serializerOrDeserializer instanceof JsonSerializer ? (JsonSerializer<?>) serializerOrDeserializer : null;
            this.deserializer = serializerOrDeserializer instanceof JsonDeserializer ? (JsonDeserializer<?>) serializerOrDeserializer : null;
            // At least one callback is required; an object that implements both interfaces fills
            // both fields.
            $Gson$Preconditions.checkArgument((this.serializer == null && this.deserializer == null) ? false : true);
            this.typeToken = typeToken;
            this.rawClass = rawClass;
        }

        @Override // json.adapters.AdapterFactory
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Without a token, rawClass must be set and any subtype matches, so Number also
            // matches Integer. With a token, the type must be equal, or the raw-class rule above
            // must apply.
            boolean matches = this.typeToken != null ? this.typeToken.equals(type) || (this.matchSubtypes && this.typeToken.getType() == type.getRawType()) : this.rawClass.isAssignableFrom(type.getRawType());
            if (matches) {
                // Passing this factory as skipPast keeps the fallback lookup from returning a new
                // adapter of this same kind.
                return new TreeTypeAdapter(this.serializer, this.deserializer, gson, type, this);
            }
            return null;
        }
    }

    public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
        this.context = new ContextImpl();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = skipPast;
    }

    @Override // json.adapters.TypeAdapter
    public T read(JsonReader in) throws IOException {
        if (this.deserializer == null) {
            return delegate().read(in);
        }
        // Streams.parse consumes one complete JSON value. A JSON null gives null without calling
        // the deserializer.
        JsonElement value = Streams.parse(in);
        Objects.requireNonNull(value);
        if (value instanceof JsonNull) {
            return null;
        }
        return this.deserializer.deserialize(value, this.typeToken.getType(), this.context);
    }

    @Override // json.adapters.TypeAdapter
    public void write(JsonWriter out, T value) throws IOException {
        JsonSerializer<T> typeAdapterFactory = this.serializer;
        if (typeAdapterFactory == null) {
            delegate().write(out, value);
        } else if (value == null) {
            out.nullValue();
        } else {
            // The serializer's tree is streamed to the writer through Gson's built-in JsonElement
            // adapter.
            TypeAdapters.JSON_ELEMENT.write(out, typeAdapterFactory.serialize(value, this.typeToken.getType(), this.context));
        }
    }

    // Lazily resolves and caches the adapter that follows this factory.
    private TypeAdapter<T> delegate() {
        TypeAdapter<T> d = this.delegate;
        TypeAdapter<T> result = d;
        if (d != null) {
            return result;
        }
        // Gson returns the adapter from the first factory registered after this.factory that
        // handles the type, skipping this one.
        TypeAdapter<T> adapter = this.gson.getDelegateAdapter(this.factory, this.typeToken);
        TypeAdapter<T> typeAdapter = adapter;
        this.delegate = adapter;
        return typeAdapter;
    }
}
