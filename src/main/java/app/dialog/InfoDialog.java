/*
 * Plain information dialog with an icon, title, subtitle and body, closed by its OK button. The
 * constructor sets no views; okButton must refer to the real button for a click to dismiss.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class InfoDialog extends BaseDialog
    implements View.OnClickListener {

  public ImageView iconImage;
  public TextView titleText;
  public TextView subtitleText;
  public TextView bodyText;
  public Button okButton;

  public InfoDialog(Context context) {
    super(context);
  }

  @Override
  public final void onClick(View v) {
    if (v.equals(this.okButton)) {
      this.dismiss();
    }
  }
}
