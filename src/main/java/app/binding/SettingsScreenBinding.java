/*
 * Declares an abstract binding whose fields give direct access to every view of a long detail
 * screen: the app bar and toolbar, two included bindings, a button, a web view and many text
 * views. Each view is assigned once in the constructor and kept as a final field, while the
 * ElriRaDetailView in item can change later. Binding the item to the views is left to the subclass
 * that implements setSummaryItem.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.elrira.ElriRaDetailView;

/**
 * Base for the language task detail screen. It holds views for the header, sections, extra texts,
 * a web view and the toolbar, bound from a ElriRaDetailView.
 */
public abstract class SettingsScreenBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    /**
     * This is an included layout's binding rather than a view, so the views inside it are reached
     * through it.
     */
    public final IncludedBannerBinding header;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView descriptionText;

    public final TextView footerText;

    /**
     * Also an included binding. Its views are reached through its own fields.
     */
    public final VisibilityFrameBinding infoItem;

    public final TextView infoTitleText;

    public final MaterialButton actionButton;

    public final TextView sectionTitleText;

    public final TextView sectionSubtitleText;

    public final TextView sectionDescriptionText;

    public final TextView sectionFooterText;

    /**
     * extraText1 to extraText13 are numbered text slots that this class gives no further meaning.
     * The constructor places the web view between extraText9 and extraText10, so positional
     * arguments must keep that order.
     */
    public final TextView extraText1;

    public final TextView extraText2;

    public final TextView extraText3;

    public final TextView extraText4;

    public final TextView extraText5;

    public final TextView extraText6;

    public final TextView extraText7;

    public final TextView extraText8;

    public final TextView extraText9;

    public final WebView webView;

    public final TextView extraText10;

    public final TextView extraText11;

    public final TextView extraText12;

    public final TextView extraText13;

    public final MaterialToolbar toolbar;

    /**
     * Not final and not set in the constructor, so it is null until assigned.
     */
    public ElriRaDetailView item;

    /**
     * appHeaderView and elriRaDetailLayout are taken but not stored. Every other view
     * becomes a final field.
     */
    public SettingsScreenBinding(Object bindingComponent, View root, int localFieldCount,
        AppBarLayout appBar, ConstraintLayout appHeaderView, IncludedBannerBinding header,
        TextView titleText, TextView subtitleText, TextView descriptionText, TextView footerText,
        VisibilityFrameBinding infoItem, TextView infoTitleText, NestedScrollView elriRaDetailLayout,
        MaterialButton actionButton, TextView sectionTitleText, TextView sectionSubtitleText,
        TextView sectionDescriptionText, TextView sectionFooterText, TextView extraText1, TextView extraText2,
        TextView extraText3, TextView extraText4, TextView extraText5, TextView extraText6, TextView extraText7,
        TextView extraText8, TextView extraText9, WebView webView, TextView extraText10, TextView extraText11,
        TextView extraText12, TextView extraText13, MaterialToolbar toolbar) {
        // localFieldCount tells the superclass how many observables a subclass may register.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.header = header;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.infoItem = infoItem;
        this.infoTitleText = infoTitleText;
        this.actionButton = actionButton;
        this.sectionTitleText = sectionTitleText;
        this.sectionSubtitleText = sectionSubtitleText;
        this.sectionDescriptionText = sectionDescriptionText;
        this.sectionFooterText = sectionFooterText;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.extraText5 = extraText5;
        this.extraText6 = extraText6;
        this.extraText7 = extraText7;
        this.extraText8 = extraText8;
        this.extraText9 = extraText9;
        this.webView = webView;
        this.extraText10 = extraText10;
        this.extraText11 = extraText11;
        this.extraText12 = extraText12;
        this.extraText13 = extraText13;
        this.toolbar = toolbar;
    }


    public abstract void setSummaryItem(ElriRaDetailView item);

}
