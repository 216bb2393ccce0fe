/*
 * List contract with random access, plus mutability control and mutable copies made with a
 * requested capacity.
 */
package app.proto;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    boolean isMutable();

    void makeImmutable();

    ProtoList mutableCopyWithCapacity(int capacity);
}
