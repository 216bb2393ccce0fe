/*
 * Abstract binding for a tabbed screen with a ViewPager2, a TabLayout, a MaterialToolbar with an
 * avatar image, and a floating action button. It also exposes two nested bindings,
 * LabelTextBinding and VisibilityFrameBinding. It holds a HomeworkDetailView as its view model and
 * leaves setViewModel to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import homework.detail.HomeworkDetailView;

public abstract class TabbedMainBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView avatarImage;
    public final LabelTextBinding contentBinding;
    public final FloatingActionButton fab;
    public final VisibilityFrameBinding navigationLayout;
    public final ViewPager2 pager;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;

    public HomeworkDetailView viewModel;

    /**
     * Of the two ImageView arguments, only the second is kept, as avatarImage. The
     * ConstraintLayout, the Guideline and the first ImageView are not stored in fields.
     */
    public TabbedMainBinding(Object obj, View view, int i, FloatingActionButton floatingActionButton, AppBarLayout appBarLayout2, ConstraintLayout constraintLayout, LabelTextBinding labelTextBinding, Guideline guideline, VisibilityFrameBinding visibilityFrameBinding, ViewPager2 viewPager2, TabLayout tabLayout, ImageView imageView, ImageView imageView2, MaterialToolbar materialToolbar) {
        super(obj, view, i);
        this.fab = floatingActionButton;
        this.appBarLayout = appBarLayout2;
        // The nested bindings are stored as given, so callers reach their views through these
        // fields.
        this.contentBinding = labelTextBinding;
        this.navigationLayout = visibilityFrameBinding;
        this.pager = viewPager2;
        this.tabs = tabLayout;
        this.avatarImage = imageView2;
        this.toolbar = materialToolbar;
    }

    public abstract void setViewModel(HomeworkDetailView homeworkDetailView);
}
