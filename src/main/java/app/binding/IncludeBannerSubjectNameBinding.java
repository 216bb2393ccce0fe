/*
 * Adds a typed text view and a text slot to the label binding. It routes setBannerText and
 * setSubjectName to the single abstract setText, so every caller's name ends in the same subclass
 * code.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of include_banner_subject_name: the banner's one text. The screens that include it
 * set that text under several names (text, banner text, subject name), and some bind it as a
 * {@link LabelTextBinding}.
 */
public abstract class IncludeBannerSubjectNameBinding extends LabelTextBinding {
    public final TextView textView;

    /**
     * Read by getText, and null until a subclass's setText assigns it.
     */
    protected String mText;

    protected IncludeBannerSubjectNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView) {
        // The same view goes to the base as its label and is also kept here as textView.
        super(_bindingComponent, _root, _localFieldCount, textView);
        this.textView = textView;
    }

    public abstract void setText(String text);

    public String getText() {
        return mText;
    }

    public void setBannerText(String text) {
        setText(text);
    }

    public void setSubjectName(String text) {
        setText(text);
    }
}
