package app.attachment;

import androidx.databinding.i_2;

/**
 * Binder for a header item with a header and a footer text.
 */
public interface DetailHeaderBinder extends i_2, androidx.lifecycle.c_2 {

    void bindItem(Object item);

    String getHeader();

    String getFooter();
}
