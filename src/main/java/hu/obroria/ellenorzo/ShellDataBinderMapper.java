package hu.obroria.ellenorzo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.GuidelineProgressBinding;
import app.binding.InstituteItemBinding;
import app.binding.LoginFormBinding2;
import app.binding.MainNavigationBindingImpl;
import app.binding.NewerVersionBinding;
import app.binding.RootedDeviceBinding;
import app.binding.SearchListBinding;

import hu.obroria.guardian.R;

/**
 * Maps the layouts of the app's shell (start, main screen, the device and version warnings) to
 * their binding classes, and those of sign-in and the institute picker, as {@link DataBinderMapperImpl}
 * does for every layout. It stands in while
 * the app's own mapper is out of the build: that one names every binding class of the app, and
 * some of them do not compile yet.
 */
public class ShellDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (layoutId == R.layout.splash_activity && "layout/splash_activity_0".equals(tag)) {
      return new GuidelineProgressBinding(component, view);
    }
    if (layoutId == R.layout.main_activity && "layout/main_activity_0".equals(tag)) {
      return new MainNavigationBindingImpl(component, view);
    }
    if (layoutId == R.layout.not_supported_app_activity && "layout/not_supported_app_activity_0".equals(tag)) {
      return new NewerVersionBinding(component, view);
    }
    if (layoutId == R.layout.rooted_device_detected_activity && "layout/rooted_device_detected_activity_0".equals(tag)) {
      return new RootedDeviceBinding(component, view);
    }
    if (layoutId == R.layout.login_activity && "layout/login_activity_0".equals(tag)) {
      return new LoginFormBinding2(component, view);
    }
    if (layoutId == R.layout.insitute_picker_activity && "layout/insitute_picker_activity_0".equals(tag)) {
      return new SearchListBinding(component, view);
    }
    if (layoutId == R.layout.institute_item && "layout/institute_item_0".equals(tag)) {
      return new InstituteItemBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
