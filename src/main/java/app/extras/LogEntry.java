package app.extras;

import kotlin.jvm.functions.Function1;

import io.reactivex.Notification;

import io.reactivex.functions.Consumer;

public final class LogEntry implements Consumer {
    public final Function1 mapper;

    @Override
    public final void accept(Object accept) {
        Function1 mapper = this.mapper;
        Notification notification = (Notification) accept;
        Object text = notification;
        Object value = notification.getValue();
        // An ErrorValue counts as no value, so errors skip the mapper and keep the notification
        // itself as the text.
        // A plain value is shown through the mapper; the formatted text is not used further.
        if (value != null) {
            String mapped = (String) mapper.invoke(value);
            // A null mapping keeps the notification as the text.
            if (mapped != null) {
                text = mapped;
            }
        }
        String.valueOf(text);
    }

    public LogEntry(String label, Integer num, Function1 mapper) {
        this.mapper = mapper;
    }
}
