/*
 * Central hooks for RxJava errors and for looking up schedulers. requireScheduler calls a supplier
 * and insists on a non-null result. onError sends an error to the errorHandler field when one is
 * set; otherwise it prints the error and hands it to the current thread's uncaught exception
 * handler.
 */
package app.rx4;

import io.reactivex.Scheduler;

import io.reactivex.exceptions.Exceptions;

import throwing.ResultConsumer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Utility class to inject handlers to certain standard RxJava operations.
 */
public final class RxPlugins {
    /**
     * Volatile so that a handler set on one thread is seen by others; onError reads it once into a
     * local, so each call uses a single handler throughout.
     */
    public static volatile ResultConsumer<? super Throwable> errorHandler;

    public static Scheduler requireScheduler(Callable<Scheduler> supplier) {
        try {
            // Any throwable goes through Exceptions.propagate, including the NullPointerException
            // from the null check below, and checked exceptions come out wrapped in a
            // RuntimeException.
            Scheduler scheduler = supplier.call();
            Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable throwable) {
            throw Exceptions.propagate(throwable);
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static void onError(Throwable error) {
        ResultConsumer<? super Throwable> f = errorHandler;

        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            // Errors that point to a bug or misuse pass as they are; all others are wrapped
            if (!(error instanceof OnErrorNotImplementedException
                    || error instanceof MissingBackpressureException
                    || error instanceof IllegalStateException
                    || error instanceof NullPointerException
                    || error instanceof IllegalArgumentException
                    || error instanceof CompositeException)) {
                // For example, an IOException reaches the handler as an UndeliverableException
                // whose cause is that IOException.
                error = new UndeliverableException(error);
            }
        }

        if (f != null) {
            try {
                f.accept(error);
                return;
            } catch (Throwable e) {
                // A handler that throws is reported first. Control then falls through, so the
                // original error is reported as well.
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
