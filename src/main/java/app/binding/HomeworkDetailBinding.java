/*
 * Fills a detail screen from a ToolbarDetailViewModel, with each of eight views driven by one
 * model getter. Each observed property id maps to its own dirty bit. A view is refreshed only when
 * its own bit, the whole-model bit 0x1 or the invalidateAll bit 0x200 is set. The model's type
 * name picks the icon drawable. setModel registers the model, property changes raise bits, and a
 * later executeBindings pass reads and clears them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import toolbardetail.ToolbarDetailViewModel;
import hu.obroria.guardian.R;
import kotlin.text.StringsKt;
import app.ui.binding.VisibilityUtils;

public class HomeworkDetailBinding extends ToolbarDetailBinding3 {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Layout ids for slots 9 to 13; slots 0 to 8 are found by their binding tags.
    sViewsWithIds.put(R.id.app_bar_layout, 9);
    sViewsWithIds.put(R.id.toolbar, 10);
    sViewsWithIds.put(R.id.banner, 11);
    sViewsWithIds.put(R.id.nested_scroll_view, 12);
    sViewsWithIds.put(R.id.constraint_layout, 13);
  }

  /**
   * Bits 0x1 to 0x100 follow the model and its eight properties, and 0x200 is set by
   * invalidateAll; see onChangeModel for which property id sets which bit.
   */
  public long mDirtyFlags = -1L;

  public HomeworkDetailBinding(final DataBindingComponent f, final View view) {
    this(f, view, ViewDataBinding.mapBindings(f, view, 14, null, sViewsWithIds));
  }

  private HomeworkDetailBinding(final DataBindingComponent component, final View root, final Object[] bindings) {
    // Passes one observed field, the model. The argument order must match the parameter order of
    // ToolbarDetailBinding3's constructor, not the slot numbers.
    super(
        component,
        root,
        1,
        (AppBarLayout) bindings[9],
        (ConstraintLayout) bindings[11],
        (LinearLayout) bindings[13],
        (TextView) bindings[5],
        (TextView) bindings[8],
        (TextView) bindings[4],
        (NestedScrollView) bindings[12],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (TextView) bindings[3],
        (Toolbar) bindings[10],
        (ImageView) bindings[2],
        (TextView) bindings[1]);
    titleView.setTag(null);
    subtitleView.setTag(null);
    dateView.setTag(null);
    CoordinatorLayout tmpView0 = (CoordinatorLayout) bindings[0];
    tmpView0.setTag(null);
    timeView.setTag(null);
    statusView.setTag(null);
    subjectView.setTag(null);
    iconView.setTag(null);
    descriptionView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    final long _saveFlags;
    synchronized (this) {
      _saveFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final ToolbarDetailViewModel model = mModel;
    String _temp = null;
    String _temp1 = null;
    // 1023 covers all ten bits, so any pending change enters the getter block below.
    final long _k1 = _saveFlags & 1023L;
    String _temp2 = null;
    String _temp3 = null;
    String _temp4 = null;
    String _temp5 = null;
    String _temp6 = null;
    String typeAvg = null;
    // Determine which properties are dirty
    final boolean _dirtyTitle = (_saveFlags & 545L) != 0L;
    // Each mask is 0x201 plus one property bit. For example, 769 is 512 + 256 + 1, so the subtitle
    // refreshes on property 48, on a new model or on invalidateAll.
    final boolean _dirtySubtitle = (_saveFlags & 769L) != 0L;
    final boolean _dirtyDate = (_saveFlags & 529L) != 0L;
    final boolean _dirtyTime = (_saveFlags & 577L) != 0L;
    final boolean _dirtyStatus = (_saveFlags & 641L) != 0L;
    final boolean _dirtySubject = (_saveFlags & 521L) != 0L;
    final boolean _dirtyType = (_saveFlags & 517L) != 0L;
    final boolean _dirtyDesc = (_saveFlags & 515L) != 0L;

    if (_k1 != 0L) {
      // Getters are skipped for clean views and for a null model, which leaves those locals null.
      if (_dirtyTitle && model != null) {
        _temp5 = model.getHeaderText();
      }
      if (_dirtyTime && model != null) {
        _temp3 = model.getTimeText();
      }
      if (_dirtyStatus && model != null) {
        _temp2 = model.getStatusText();
      }
      if (_dirtySubtitle && model != null) {
        _temp1 = model.getSubtitleText();
      }
      if (_dirtySubject && model != null) {
        // subjectView is filled from getTitle and titleView from getHeaderText, following masks
        // 521 and 545 rather than the view names.
        _temp = model.getTitle();
      }
      if (_dirtyType && model != null) {
        typeAvg = model.getTypeName();
      }
      if (_dirtyDate && model != null) {
        _temp4 = model.getDateText();
      }
      if (_dirtyDesc && model != null) {
        _temp6 = model.getDescriptionText();
      }
    }

    // Each view whose value is refreshed also gets its visibility recomputed from the same string.
    if ((_saveFlags & 545L) != 0L) {
      TextViewBindingAdapter.setText(titleView, _temp5);
      titleView.setVisibility(VisibilityUtils.visibilityOf(_temp5));
    }

    if ((_saveFlags & 769L) != 0L) {
      TextViewBindingAdapter.setText(subtitleView, _temp1);
      subtitleView.setVisibility(VisibilityUtils.visibilityOf(_temp1));
    }

    if ((_saveFlags & 529L) != 0L) {
      TextViewBindingAdapter.setText(dateView, _temp4);
      dateView.setVisibility(VisibilityUtils.visibilityOf(_temp4));
    }

    if ((_saveFlags & 577L) != 0L) {
      TextViewBindingAdapter.setText(timeView, _temp3);
      timeView.setVisibility(VisibilityUtils.visibilityOf(_temp3));
    }

    if ((_saveFlags & 641L) != 0L) {
      TextViewBindingAdapter.setText(statusView, _temp2);
      statusView.setVisibility(VisibilityUtils.visibilityOf(_temp2));
    }

    if ((_saveFlags & 521L) != 0L) {
      TextViewBindingAdapter.setText(subjectView, _temp);
      subjectView.setVisibility(VisibilityUtils.visibilityOf(_temp));
    }

    if ((_saveFlags & 517L) != 0L) {
      final int _iconRes;
      // A null type name is treated as empty. It matches no case and no substring, so it ends at
      // ic_note_big.
      final String iconStr = typeAvg == null ? "" : typeAvg;
      // Three names are matched exactly and case-sensitively. Anything else is checked for two
      // substrings, ignoring case, and the first match wins. ic_note_big is the fallback.
      switch (iconStr) {
        case "HaziFeladatHiany":
          _iconRes = R.drawable.ic_lack_of_homework_big;
          break;
        case "Felszereleshiany":
          _iconRes = R.drawable.ic_lack_of_equipment_big;
          break;
        case "ElektronikusUzenet":
          _iconRes = R.drawable.ic_electronic_message_big;
          break;
        default:
          if (StringsKt.contains(iconStr, "Mentesseg", true)) {
            _iconRes = R.drawable.ic_relief_big;
          } else if (StringsKt.contains(iconStr, "Dicseret", true)) {
            _iconRes = R.drawable.ic_praise_big;
          } else {
            _iconRes = R.drawable.ic_note_big;
          }
          break;
      }
      iconView.setImageResource(_iconRes);
    }

    // The description gets no visibility change, unlike the other text views.
    if ((_saveFlags & 515L) != 0L) {
      TextViewBindingAdapter.setText(descriptionView, _temp6);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only bit 0x200; every view mask includes it, so all eight views refresh on the next
      // pass.
      mDirtyFlags = 512;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModel((ToolbarDetailViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(final ToolbarDetailViewModel model, final int fieldId) {
    // Property id 0 means all properties changed and sets the new-model bit 0x1, which is in every
    // mask. Each other id sets one bit: for example, 225 sets 0x4, which only mask 517 contains,
    // so only the icon is recomputed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 223) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == 225) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 214) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    } else if (fieldId == 80) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == 47) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == 50) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == 204) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId != 48) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    return true;
  }

  @Override
  public boolean setVariable(final int variableId, final Object rootObject) {
    if (231 != variableId) {
      return false;
    } else {
      setModel((ToolbarDetailViewModel) rootObject);
      return true;
    }
  }

  @Override
  public void setModel(final ToolbarDetailViewModel Model) {
    // Subscribes to the new model as local field 0, the id onFieldChange dispatches on; property
    // changes then arrive there.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(231);
    requestRebind();
  }
}
