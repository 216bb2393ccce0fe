/*
 * Empty generic marker interface that declares no methods and carries only a type parameter.
 */
package json.types;

public interface TypeMarker<T> {}
