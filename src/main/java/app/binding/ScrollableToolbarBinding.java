/*
 * Abstract holder for a scrolling detail screen with a toolbar. It keeps the scroll view, thirteen
 * nested section bindings, a content frame, the toolbar and a view model field. The constructor
 * stores each section binding under an ordinal field name that differs from its argument name: for
 * example sectionProductionDate becomes firstSectionView, and author becomes
 * thirteenthSectionView. The app bar layout and progress bar arguments are accepted but not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.attachment.AttachmentDetailView;

public abstract class ScrollableToolbarBinding extends ViewDataBinding {

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public AttachmentDetailView mViewModel;
    public final NestedScrollView scrollView;
    public final TwoLineBinding firstSectionView;
    public final AttachmentListBinding2 secondSectionView;
    public final AttachmentListBinding3 thirdSectionView;
    public final TitleSubtitleBinding fourthSectionView;
    public final LabeledTextBinding fifthSectionView;
    public final HtmlContentBinding sixthSectionView;
    public final ButtonPairBinding seventhSectionView;
    public final SubtitleBinding eighthSectionView;
    public final TextPairBinding ninthSectionView;
    public final TextPairBinding2 tenthSectionView;
    public final TextPairAltBinding eleventhSectionView;
    public final LabelValueDetailBinding twelfthSectionView;
    public final TwoTextBinding2 thirteenthSectionView;
    public final FrameLayout contentFrame;
    public final Toolbar toolbar;

    public ScrollableToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout2
        , NestedScrollView scrollView
        , TwoLineBinding sectionProductionDate
        , AttachmentListBinding2 sectionAttachmentList
        , AttachmentListBinding3 sectionPreviousAttachmentList
        , TitleSubtitleBinding sectionStatement
        , LabeledTextBinding uidTxt
        , HtmlContentBinding sectionIntro
        , ButtonPairBinding titleBtn
        , SubtitleBinding statementTxt
        , TextPairBinding pupilName
        , TextPairBinding2 pupilUid
        , TextPairAltBinding schoolType
        , LabelValueDetailBinding customIdentificator
        , TwoTextBinding2 author
        , ProgressBar progressCircular
        , FrameLayout contentFrame
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The pairing of argument to field follows the argument order, not the argument names:
        // uidTxt goes to fifthSectionView, titleBtn to seventhSectionView and statementTxt to
        // eighthSectionView. Code using this class reaches a section only through its ordinal
        // name, so keep these pairs aligned when changing the constructor.
        this.scrollView = scrollView;
        this.firstSectionView = sectionProductionDate;
        this.secondSectionView = sectionAttachmentList;
        this.thirdSectionView = sectionPreviousAttachmentList;
        this.fourthSectionView = sectionStatement;
        this.fifthSectionView = uidTxt;
        this.sixthSectionView = sectionIntro;
        this.seventhSectionView = titleBtn;
        this.eighthSectionView = statementTxt;
        this.ninthSectionView = pupilName;
        this.tenthSectionView = pupilUid;
        this.eleventhSectionView = schoolType;
        this.twelfthSectionView = customIdentificator;
        this.thirteenthSectionView = author;
        // The content frame and toolbar keep their argument names, unlike the sections above.
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
    }
}
