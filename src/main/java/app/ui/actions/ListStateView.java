/*
 * Observable list state of a screen: the items as LiveData, plus flags for paging, emptiness and
 * error.
 */
package app.ui.actions;

import androidx.databinding.Observable;
import androidx.lifecycle.LiveData;

import java.util.List;

public interface ListStateView<T> extends Observable {
    void addItem(T item);

    void clearItems();

    LiveData<List<T>> getItems();

    boolean hasNextPage();

    boolean isEmpty();

    boolean isError();
}
