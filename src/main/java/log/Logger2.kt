/*
 * Provides leveled logging. Each LogTree turns a call into one formatted message and hands it to
 * its own log implementation, while the Forest companion forwards each call to every tree in
 * treesArray. The level methods on a tree all funnel into prepareAndLog, which reads the thread's
 * one-shot tag, formats the message and appends any stack trace. The Forest overrides every level
 * method to dispatch instead, and its own log throws, so it never writes output itself.
 */
package log

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

public class Logger2 {

    public abstract class LogTree {
        /**
         * This tag is per thread, and getTag clears it once it is read, so a tag set on a thread
         * applies only to the next log call on that thread.
         */
        @JvmField
        public val tag = ThreadLocal<String>()

        private fun getTag(): String? {
            val tag = this.tag.get()
            if (tag != null) this.tag.remove()
            return tag
        }

        open fun verbose(message: String?, vararg args: Any?) = prepareAndLog(Log.VERBOSE, null, message, args)

        open fun verboseThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            prepareAndLog(Log.VERBOSE, t, message, args)

        open fun debug(message: String?, vararg args: Any?) = prepareAndLog(Log.DEBUG, null, message, args)

        open fun debugThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            prepareAndLog(Log.DEBUG, t, message, args)

        open fun info(message: String?, vararg args: Any?) = prepareAndLog(Log.INFO, null, message, args)

        open fun infoThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            prepareAndLog(Log.INFO, t, message, args)

        open fun warn(message: String?, vararg args: Any?) = prepareAndLog(Log.WARN, null, message, args)

        open fun warnThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            prepareAndLog(Log.WARN, t, message, args)

        open fun error(message: String?, vararg args: Any?) = prepareAndLog(Log.ERROR, null, message, args)

        open fun errorThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            prepareAndLog(Log.ERROR, t, message, args)

        fun prepareAndLog(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
            var msg = message
            // The tag is read and cleared before the empty-message return below, so even a dropped
            // call consumes it.
            val tag = getTag()
            if (msg.isNullOrEmpty()) {
                if (t == null)
                    return // Swallow message if it's null or empty && throwable is null.
                msg = stackTraceToString(t)
            } else {
                // Formatting runs only when args are given, so a message containing a bare % with
                // no args passes through untouched. For example, message "x=%d" with args [5]
                // becomes "x=5".
                if (args.isNotEmpty())
                    msg = String.format(msg, *args)
                if (t != null)
                    msg = msg + "\n" + stackTraceToString(t)
            }

            log(priority, tag, msg, t)
        }

        fun stackTraceToString(t: Throwable): String {
            // Renders printStackTrace output into a string. The flush makes sure all written text
            // has reached the StringWriter before it is read.
            val sw = StringWriter(256)
            val pw = PrintWriter(sw, false)
            t.printStackTrace(pw)
            pw.flush()
            return sw.toString()
        }

        /**
         * Write a log message to its destination. Called for all level-specific methods by default.
         *
         * @param priority Log level. See [Log] for constants.
         * @param tagName Tag set for the current thread, or `null`.
         * @param message Formatted log message.
         * @param t Accompanying exception. May be `null`.
         */
        abstract fun log(priority: Int, tagName: String?, message: String?, t: Throwable?)
    }

    public companion object Forest : LogTree() {
        @JvmField
        public val trees: ArrayList<LogTree> = ArrayList()

        @Volatile
        @JvmField
        public var treesArray: Array<LogTree> = emptyArray()

        /**
         * Each call loops over the array read at that moment, so replacing treesArray during a
         * loop does not change which trees that call reaches.
         */
        @JvmStatic
        public override fun verbose(message: String?, vararg args: Any?) =
            treesArray.forEach { it.verbose(message, *args) }

        @JvmStatic
        public override fun verboseThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            treesArray.forEach { it.verboseThrowable(t, message, *args) }

        @JvmStatic
        public override fun debug(message: String?, vararg args: Any?) =
            treesArray.forEach { it.debug(message, *args) }

        @JvmStatic
        public override fun debugThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            treesArray.forEach { it.debugThrowable(t, message, *args) }

        @JvmStatic
        public override fun info(message: String?, vararg args: Any?) =
            treesArray.forEach { it.info(message, *args) }

        @JvmStatic
        public override fun infoThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            treesArray.forEach { it.infoThrowable(t, message, *args) }

        @JvmStatic
        public override fun warn(message: String?, vararg args: Any?) =
            treesArray.forEach { it.warn(message, *args) }

        @JvmStatic
        public override fun warnThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            treesArray.forEach { it.warnThrowable(t, message, *args) }

        @JvmStatic
        public override fun error(message: String?, vararg args: Any?) =
            treesArray.forEach { it.error(message, *args) }

        @JvmStatic
        public override fun errorThrowable(t: Throwable?, message: String?, vararg args: Any?) =
            treesArray.forEach { it.errorThrowable(t, message, *args) }

        /**
         * The forest only dispatches to its trees.
         * @throws AssertionError always.
         */
        override fun log(priority: Int, tagName: String?, message: String?, t: Throwable?) {
            throw AssertionError()
        }

    }

}
