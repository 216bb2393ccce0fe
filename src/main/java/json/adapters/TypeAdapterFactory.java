package json.adapters;

import java.lang.reflect.Type;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

/**
 * Converts an object of type T into an element.
 */
public interface TypeAdapterFactory<T> {
  /**
   * Builds the element for the given object, using the declared type and the context.
   */
  JsonElement create(T object, Type type, JsonSerializationContext context);
}
