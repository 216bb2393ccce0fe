/*
 * Bounded ring queue over an AtomicReferenceArray whose length is the requested capacity rounded
 * up to a power of two. offer writes at producerIndex and poll clears the slot at consumerIndex,
 * each index masked into the array. A null slot means the slot is free, so null elements are
 * rejected. producerLookAhead is a plain field, so only one thread may offer at a time.
 */
package qf;

import io.reactivex.internal.fuseable.SimplePlainQueue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import io.reactivex.internal.util.Pow2;

public final class a_2<E> extends AtomicReferenceArray<E> implements SimplePlainQueue<E> {

    public static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong consumerIndex;
    public final AtomicLong producerIndex;
    public long producerLookAhead;

    public a_2(int capacity) {
        super(Pow2.roundToPowerOfTwo(capacity));
        this.mask = this.length() - 1;
        this.consumerIndex = new AtomicLong();
        this.producerIndex = new AtomicLong();
        // Uses the requested capacity rather than the rounded one: a capacity of 10 gives length
        // 16, mask 15 and a step of min(10/4, 4096) = 2.
        this.lookAheadStep = Math.min(capacity / 4, maxLookaheadStep);
    }

    @Override
    public boolean offer(E e) {
        Objects.requireNonNull(e, "Null is not a valid element");
        int mask = this.mask;
        long producerIndex = this.producerIndex.get();
        int offset = (int) producerIndex & mask;
        // Slots are checked only once the index reaches the look-ahead mark: a free slot
        // lookAheadStep ahead moves the mark forward, and otherwise an occupied current slot means
        // the queue is full.
        if (producerIndex >= this.producerLookAhead) {
            long lookAheadIndex = producerIndex + (long) this.lookAheadStep;
            if (this.get(mask & (int) lookAheadIndex) == null) {
                this.producerLookAhead = lookAheadIndex;
            } else if (this.get(offset) != null) {
                return false;
            }
        }

        this.lazySet(offset, e);
        this.producerIndex.lazySet(producerIndex + 1L);
        return true;
    }

    @Override
    public E poll() {
        long consumerIndex = this.consumerIndex.get();
        int offset = (int) consumerIndex & this.mask;
        E e = this.get(offset);
        if (e == null) return null;
        this.consumerIndex.lazySet(consumerIndex + 1L);
        this.lazySet(offset, null);
        return e;
    }

    @Override
    public void clear() {
        while (this.poll() != null || !this.isEmpty()) {
            ;
        }
    }

    @Override
    public boolean offer(E first, E second) {
        // If the first offer succeeds and the second fails, the first element stays queued while
        // the method returns false.
        return offer(first) && offer(second);
    }

    @Override
    public boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }
}
