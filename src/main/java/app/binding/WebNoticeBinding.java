/*
 * Declares the web view, title and made-by labels, and the notice item variable that
 * NoticeBoardDetailBinding fills to show a single notice.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.notice.NoticeBoardViewModel;

public abstract class WebNoticeBinding extends ViewDataBinding {
  //region binding variables

  public NoticeBoardViewModel.ListItem.NoticeBoardItem noticeItem;
  //endregion

  //region fields
  public WebNoticeBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      WebView webView,
      View divider,
      TextView madeByView,
      TextView titleView) {
    // The divider is accepted but not kept. Only the web view and the two labels become fields.
    super(bindingComponent, root, localFieldCount);
    this.webView = webView;
    this.madeByView = madeByView;
    this.titleView = titleView;
  }

  public final WebView webView;
  public final TextView madeByView;
  public final TextView titleView;
  //endregion
}
