/*
 * Unbounded linked-array queue. When the ring fills, offer allocates a new array of the same
 * length, links it from the old array's extra last slot and leaves jumpMarker in the old slot;
 * poll follows the marker into the linked array at the same offset. The producer and consumer
 * buffer fields are plain fields, so one thread may offer and one thread may poll.
 */
package qf;

import io.reactivex.internal.fuseable.SimplePlainQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.internal.util.Pow2;

public final class b_2<T> implements SimplePlainQueue<T> {


    public static final int maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public int lookAheadStep;
    public final AtomicLong consumerIndex;
    public final AtomicLong producerIndex;
    /**
     * Sentinel that poll matches by identity to mean the element moved to the linked array.
     */
    public final static Object jumpMarker = new Object();

    public AtomicReferenceArray<Object> consumerBuffer;
    public final int consumerMask;

    public AtomicReferenceArray<Object> producerBuffer;
    public final int mask;
    public long producerLimit;

    public b_2(int minCapacity) {
        // Example: a minCapacity of 5 becomes 8, giving a 9-slot array, mask 7, producerLimit 6
        // and lookAheadStep 2; index 8 is reserved for the link to the next array.
        int capacity = Pow2.roundToPowerOfTwo(Math.max(8, minCapacity));

        AtomicReferenceArray<Object> buffer = new AtomicReferenceArray<>(capacity + 1);
        this.mask = capacity - 1;

        this.consumerIndex = new AtomicLong();
        this.producerIndex = new AtomicLong();
        this.consumerBuffer = buffer;
        this.consumerMask = mask;

        this.producerLimit = consumerMask - 1L;
        this.producerBuffer = buffer;
        this.lookAheadStep = Math.min(capacity / 4, maxLookaheadStep);
        this.producerIndex.lazySet(0L);
    }

    @Override
    public boolean offer(T t) {
        Objects.requireNonNull(t, "Null is not a valid element");
        AtomicReferenceArray<Object> buffer = this.producerBuffer;
        long producerIndex = this.producerIndex.get();
        int mask = this.mask;
        int offset = (int) producerIndex & mask;
        // Fast path: below producerLimit the target slot is already known to be free, so no slot
        // needs to be read.
        if (producerIndex < this.producerLimit) {
            buffer.lazySet(offset, t);
            this.producerIndex.lazySet(producerIndex + 1L);
            return true;
        }

        long lookAheadElementIndex = producerIndex + (long) this.lookAheadStep;
        // If the slot lookAheadStep ahead is free, the limit moves to just before it; otherwise
        // the element is written in place only if the slot after the current one is still empty.
        if (buffer.get((int)lookAheadElementIndex & mask) == null) {
            this.producerLimit = lookAheadElementIndex - 1L;
            buffer.lazySet(offset, t);
            this.producerIndex.lazySet(producerIndex + 1L);
        } else {
            long p = producerIndex + 1L;
            if (buffer.get((int)p & mask) == null) {
                buffer.lazySet(offset, t);
                this.producerIndex.lazySet(p);
            } else {
                // Buffer is full: link a new buffer in the last slot and leave a jump marker
                int newBufferSize = buffer.length();
                AtomicReferenceArray<Object> newBuffer = new AtomicReferenceArray<>(newBufferSize);
                this.producerBuffer = newBuffer;
                // The new array starts empty, so writes may run almost one lap ahead:
                // producerIndex 20 with mask 7 sets the limit to 26.
                this.producerLimit = (producerIndex + (long)mask) - 1L;
                newBuffer.lazySet(offset, t);
                // The element and the link are stored before the marker, so a consumer that sees
                // the marker also finds both of them.
                buffer.lazySet(buffer.length() - 1, newBuffer);
                buffer.lazySet(offset, jumpMarker);
                this.producerIndex.lazySet(p);
            }
        }

        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T poll() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long consumerIndex = this.consumerIndex.get();
        int mask = this.consumerMask;
        int offset = (int) consumerIndex & mask;
        Object e = buffer.get(offset);
        boolean isJumped = e == jumpMarker;
        if (e == null || isJumped) {
            if (isJumped) {
                // The link sits at mask + 1, the extra slot; clearing it removes the old array's
                // reference to the new one.
                int nextIndex = mask + 1;
                AtomicReferenceArray<Object> nextBuffer = (AtomicReferenceArray<Object>) buffer.get(nextIndex);
                buffer.lazySet(nextIndex, null);
                this.consumerBuffer = nextBuffer;
                // The element was stored at the same offset in the new array, and the consumer
                // index advances only when an element is found there.
                e = nextBuffer.get(offset);
                if (e != null) {
                    nextBuffer.lazySet(offset, null);
                    this.consumerIndex.lazySet(consumerIndex + 1L);
                }
            }
        } else {
            buffer.lazySet(offset, null);
            this.consumerIndex.lazySet(consumerIndex + 1L);
        }
        return (T) e;
    }

    @Override
    public boolean offer(T first, T second) {
        return offer(first) && offer(second);
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public void clear() {
        while (this.poll() != null || !this.isEmpty()) {
            ;
        }
    }
}
