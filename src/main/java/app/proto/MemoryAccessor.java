/*
 * Abstract access to object fields by raw memory offset, with object and long implementations
 * created once as shared singletons.
 */
package app.proto;

public abstract class MemoryAccessor
{
    public static final MemoryAccessor OBJECT_ACCESSOR = new UnsafeObjectAccessor();
    public static final MemoryAccessor LONG_ACCESSOR = new UnsafeLongAccessor();

    public abstract void clearField(Object obj, long offset);

    public abstract void putObjectField(Object obj, Object value, long offset);

}
