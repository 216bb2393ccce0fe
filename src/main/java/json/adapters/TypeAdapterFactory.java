package json.adapters;

import java.lang.reflect.Type;

import json.adapters.o;
import json.adapters.t_2;

/**
 * Converts an object of type T into an element.
 */
public interface TypeAdapterFactory<T> {
  /**
   * Builds the element for the given object, using the declared type and the context.
   */
  o create(T object, Type type, t_2 context);
}
